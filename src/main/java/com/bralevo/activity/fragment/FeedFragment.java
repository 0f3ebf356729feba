/*
 * Shows a video feed list and wires the list's callbacks to data loading, full-screen state and
 * navigation into ShortVideoActivity. The first page comes from FeedViewModel through an observed
 * LiveData. Pull-to-refresh and load-more go through FeedVodListLoader, with this class keeping
 * the page counter in page. Full-screen state is shared through the activity-scoped MainViewModel
 * and reapplied as immersive flags on resume. Lifecycle callbacks, hide and show changes and
 * permission results are forwarded to the feed view.
 */
package com.bralevo.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.liteav.demo.common.utils.IntentUtils;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.bralevo.activity.ShortVideoActivity;
import com.bralevo.activity.AlberiaApplication;
import com.bralevo.activity.bean.NewsInfo;
import com.bralevo.activity.databinding.FragmentFeedBinding;
import com.bralevo.activity.util.KeyboardUtils;
import com.bralevo.activity.util.PermissionUtil;
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil;
import com.bralevo.activity.util.shareOrAuth.ShareUtil;
import com.bralevo.activity.video.player.feed.FeedPlayerManager;
import com.bralevo.activity.video.player.feed.FeedViewCallBack;
import com.bralevo.activity.video.player.feed.feedlistview.FeedListItemView;
import com.bralevo.activity.video.player.feed.model.FeedVodListLoader;
import com.bralevo.activity.viewmodel.FeedViewModel;
import com.bralevo.activity.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import model.zsnews.com.zsnewslibrary.zximg.CaptureActivity;

public class FeedFragment extends Fragment {

    /**
     * Extra keys put on the intent that opens ShortVideoActivity. KEY_CURRENT_TIME and the model's
     * startTime both carry the item's playback progress.
     */
    public static final String KEY_CURRENT_TIME = "current_time";
    public static final String KEY_VIDEO_MODEL = "video_model";
    //当前页数
    public static final String KEY_CURRENT_PAGE = "current_page";
    //当前搜索关键字
    public static final String KEY_CURRENT_SEARCH = "current_search";

    /**
     * Set in onCreateView. The lifecycle methods below use it without a null check, so they assume
     * a view has been created.
     */
    private FragmentFeedBinding binding;
    /**
     * Last page loaded through feedVodListLoader. A refresh resets it to 0, and it advances only
     * after a load-more succeeds.
     */
    private int page = 0;
    private FeedVodListLoader feedVodListLoader = null;
    /**
     * Set and cleared by the full-screen callbacks so onResume knows to hide the system bars
     * again.
     */
    private boolean isFullScreen = false;
    private MainViewModel mainViewModel = null;
    private FeedViewModel feedViewModel = null;

    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeedBinding.inflate(inflater, container, false);


        binding.mainHeaderText1.setOnClickListener(v -> {
            //点击弹出键盘
            KeyboardUtils.showSoftInput(binding.mainHeaderText1);
        });
        binding.mainHeaderRight.setOnClickListener(v -> {
            // Status 2 is stored on the application before the permission check.
            // SkipActivityInfoUtil is constructed for CaptureActivity only when isChectPermission
            // returns false for the value 2.
            AlberiaApplication.Companion.setStatus(2);
            if (!PermissionUtil.INSTANCE.isChectPermission(getContext(), 2))
                new SkipActivityInfoUtil(getContext(), (NewsInfo) null, CaptureActivity.class, "CaptureActivity");
        });

        // MainViewModel comes from the activity's store, so it is shared with anything else in
        // that activity that asks for it. FeedViewModel is scoped to this fragment and outlives
        // view recreation.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        binding.feedAcFeedView.setFeedViewCallBack(new FeedViewCallBack() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onStartFullScreenPlay() {
                isFullScreen = true;
                mainViewModel.isFullScreen().setValue(true);
            }

            @Override
            public void onStopFullScreenPlay() {
                isFullScreen = false;
                mainViewModel.isFullScreen().setValue(false);
            }

            @Override
            public void onListItemClick(final FeedPlayerManager feedPlayerManager,
                                        final FeedListItemView feedListItemView,
                                        VideoModel videoModel, int positon) {
                Intent intent = new Intent(getContext(), ShortVideoActivity.class);
                Bundle bundle = new Bundle();
                // The serialized model carries startTime set to the item's current progress, and
                // the same progress also goes as a separate extra. FeedViewModel's page and search
                // are added as well.
                videoModel.startTime = feedListItemView.getProgress();
                bundle.putSerializable(KEY_VIDEO_MODEL, videoModel);
                intent.putExtras(bundle);
                intent.putExtra(KEY_CURRENT_TIME, feedListItemView.getProgress());
                intent.putExtra(KEY_CURRENT_PAGE, feedViewModel.getPage());
                intent.putExtra(KEY_CURRENT_SEARCH, feedViewModel.getSearch());
                IntentUtils.safeStartActivity(getContext(), intent);
            }

            @Override
            public void clickComment(FeedPlayerManager feedPlayerManager, FeedListItemView feedListItemView, VideoModel videoModel, int position) {
                Intent intent = new Intent(getContext(), ShortVideoActivity.class);
                Bundle bundle = new Bundle();
                videoModel.startTime = feedListItemView.getProgress();
                bundle.putSerializable(KEY_VIDEO_MODEL, videoModel);
                intent.putExtras(bundle);
                intent.putExtra(KEY_CURRENT_TIME, feedListItemView.getProgress());
                // Builds the same intent as a list item click, plus a flag extra set to true. Its
                // key is a literal string, not one of the constants above.
                intent.putExtra("KEY_IS_AUTO_EXPAND_COMMENT", true);
                intent.putExtra(KEY_CURRENT_PAGE, feedViewModel.getPage());
                intent.putExtra(KEY_CURRENT_SEARCH, feedViewModel.getSearch());
                IntentUtils.safeStartActivity(getContext(), intent);
            }

            @Override
            public void clickShare(FeedPlayerManager feedPlayerManager, FeedListItemView feedListItemView, VideoModel videoModel, int position) {
                ShareUtil shareUtil = new ShareUtil(getContext());
                shareUtil.openShare("李华：最大限度降低治水对群众影响 凝聚全民治水强大合力", "desc", "https://app.example/mobile/images/plus.png", "https://app.example/mobile/images/plus.png", "https://app.example/mobile/news/viewNews/614327", "https://activity.example/api/poster/article/id/614327", null);
            }

            @Override
            public boolean clickGiveUp(FeedPlayerManager feedPlayerManager, FeedListItemView feedListItemView, VideoModel videoModel, int position) {

                // Only shows a toast and returns false to the feed view.
                Toast.makeText(getContext(),"clickGiveUp",Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        feedVodListLoader = new FeedVodListLoader(getActivity());

        // Requests page 1 of the initial list from FeedViewModel. The result arrives through the
        // observer below, not through feedVodListLoader.
        feedViewModel.requestListData(1);
        // Observing with the view lifecycle removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers. Responses whose code is not 1 (success in
        // BaseResponse) are ignored and leave the refresh running.
        feedViewModel.getListData().observe(getViewLifecycleOwner(), response -> {
            if (isDetached()) return;
            if (response == null)
                return;
            if (response.getCode() == 1) {
                binding.feedAcFeedView.finishRefresh();
                // Items from a successful response are passed with true, the same flag the refresh
                // path uses, after the refresh indicator is stopped.
                ArrayList<VideoModel> itemList = response.getData().getItems();
                binding.feedAcFeedView.addData(itemList, true);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadData(final boolean showProgress) {
        // A refresh always restarts from page 0, so the next loadMore asks for page 1.
        page = 0;
        feedVodListLoader.loadListData(0, new FeedVodListLoader.LoadDataCallBack() {
            @Override
            public void onLoadedData(List<VideoModel> videoModels) {
                if (isDetached()) return;
                binding.feedAcFeedView.addData(videoModels, true);
                // Only a call with showProgress true stops the refresh indicator, and the refresh
                // callback always passes true.
                if (showProgress) {
                    binding.feedAcFeedView.finishRefresh();
                }
            }

            @Override
            public void onError(int errorCode) {
                // Also checks getContext, because this path needs a context for its toast.
                if (isDetached() || getContext() == null) return;
                if (showProgress) {
                    binding.feedAcFeedView.finishRefresh();
                }
                Toast.makeText(getContext(), "暂未获取到数据", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Forwards only the request code and grant results to the feed view.
        binding.feedAcFeedView.onRequestPermissionsResult(requestCode, grantResults);
    }

    private void loadMore() {
        // Requests the page after the last one loaded. After a refresh page is 0, so page 1 is
        // requested and page becomes 1 on success. An error leaves page at 0, so a retry asks for
        // page 1 again.
        feedVodListLoader.loadListData(page + 1, new FeedVodListLoader.LoadDataCallBack() {
            @Override
            public void onLoadedData(List<VideoModel> videoModels) {
                if (isDetached()) return;
                page++;
                // Passes false, unlike the refresh paths, then finishes the load-more with (true,
                // false). The error path uses (false, true).
                binding.feedAcFeedView.addData(videoModels, false);
                binding.feedAcFeedView.finishLoadMore(true, false);
            }

            @Override
            public void onError(int errorCode) {
                if (isDetached()) return;
                binding.feedAcFeedView.finishLoadMore(false, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.feedAcFeedView.onResume();
        // Keeps the screen awake while the feed is resumed. onPause clears the flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When an item was left in full screen, the navigation and status bars are hidden again
        // with sticky immersive mode.
        if (isFullScreen) {
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView != null) {
                int mUIFlag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // For hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // For hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(mUIFlag);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing or hiding the fragment through a transaction does not call onPause or onResume,
        // so the feed view is paused and resumed here too.
        if (hidden) {
            binding.feedAcFeedView.onPause();
        } else {
            binding.feedAcFeedView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.feedAcFeedView.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the feed view after the fragment itself is destroyed.
        binding.feedAcFeedView.onDestroy();
    }
}
