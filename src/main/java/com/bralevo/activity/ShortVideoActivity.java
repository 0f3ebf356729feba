/*
 * Runs a full-screen vertical video feed. The activity unpacks its launch intent and picks one of
 * three starts: show a page of videos passed in as JSON, fetch one video by id, or fetch the next
 * list page. FeedViewModel does the loading, and the activity observes its LiveData streams (list
 * pages, single video, comments, comment results, likes, register prompts) and forwards each
 * result to a ShortVideoPlayFragment. Fragment callbacks for scrolling, refreshing, loading more,
 * commenting, liking and sharing call back into the view model and the analytics helpers. The
 * ShortVideoModel singleton gets this activity as its load listener in initView and is released
 * again in onDestroy.
 */
package com.bralevo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixroren.http.bean.Page;
import com.bralevo.activity.bean.response.BaseResponse;
import com.bralevo.activity.interfaces.ShareCallBackListener;
import com.bralevo.activity.popupwindow.LoadingUtil;
import com.bralevo.activity.popupwindow.SharePopup;
import com.bralevo.activity.ui.login.RegisterActivity;
import com.bralevo.activity.util.DataBuriedUtil;
import com.bralevo.activity.util.Login;
import com.bralevo.activity.util.ZmyDataCollectionManager;
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil;
import com.bralevo.activity.util.shareOrAuth.ShareUtil;
import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.bralevo.activity.video.shortvideo.adapter.ShortVideoPlayAdapter;
import com.bralevo.activity.video.shortvideo.core.ShortVideoModel;
import com.bralevo.activity.video.shortvideo.view.OnScrollStatusListener;
import com.bralevo.activity.video.shortvideo.view.ShortVideoPlayFragment;
import com.bralevo.activity.viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频播放activity
 */
public class ShortVideoActivity extends BaseFragmentActivity implements ShortVideoModel.IOnDataLoadFullListener {

    private final static String TAG = "ShortVideoDemo:ShortVideoActivity";

    /**
     * Created in initView only after the intent is parsed; the observers and the single-video
     * branch of initVideoData call it directly, so it must exist before any of their results
     * arrive.
     */
    private ShortVideoPlayFragment mPlayFragment;

    private FeedViewModel feedViewModel;

    /**
     * videoIdModel is set only when a video was fetched by id, and the list observer tests it for
     * null; videoModel is the video the feed starts from, taken from the intent or from that
     * fetch.
     */
    private VideoModel videoIdModel,videoModel;

    /**
     * Stays null until the fragment reports its first refresh or load-more; after that the list
     * observer uses it to stop the spinners and mark the end of data.
     */
    private RefreshLayout refreshLayout;

    private String videoId;//分享的优家Id

    private String videoModelListJson;//分享的视频list

    /**
     * Playback start position from the "current_time" extra, narrowed from long to int and passed
     * to the fragment; it defaults to 0.
     */
    private int time = 0 ;


    /**
     * video_model_id is stored as a String and only when non-null, so initView's getString sees
     * null when no id was given. The slide animation is applied only through the launcher; the
     * plain startActivity path does not pass the options.
     */
    public static void startForResult(Context activity, ActivityResultLauncher<Intent> activityResultLauncher, VideoModel videoModel, boolean isAutoExpandComment, String videoModelListJson,int page,String search,Integer videoModelId) {
        Intent starter = new Intent(activity, ShortVideoActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("video_model", videoModel);
        extras.putString("video_model_list", videoModelListJson);
        starter.putExtras(extras);
        starter.putExtra("KEY_IS_AUTO_EXPAND_COMMENT", isAutoExpandComment);
        starter.putExtra("current_page", page);
        starter.putExtra("current_search", search);
        if (videoModelId != null){
            starter.putExtra("video_model_id",String.valueOf(videoModelId));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeCustomAnimation(activity, R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused and the
        // activities above it are finished, rather than a second copy being stacked.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(starter, options);
        } else {
            activity.startActivity(starter);
        }
    }

    /**
     * Plays the reverse slide so that leaving mirrors the entry animation set in startForResult.
     */
    @Override
    public void finish(){
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    /**
     * super is not called: the fragment's finishResult decides how to close, and Back does nothing
     * while the fragment is null.
     */
    @Override
    public void onBackPressed() {
        if (mPlayFragment != null)
            mPlayFragment.finishResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and setContentView so the layout is drawn
        // under the transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(com.bralevo.activity.video.R.layout.player_activity_shortvideo); // FrameLayout放Fragment
        initView();
        initData();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs){
        return super.onCreateView(name,context,attrs);
    }

    protected void initView() {
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        feedViewModel.setUserOpenId(Login.INSTANCE.getUserOpenId(this));

        boolean isAutoExpandComment = false;
        if (getIntent() != null){
            isAutoExpandComment = getIntent().getBooleanExtra("KEY_IS_AUTO_EXPAND_COMMENT", false);
        }

        if (getIntent() != null){
            videoModel = (VideoModel) getIntent().getExtras().getSerializable("video_model");
            videoId = getIntent().getExtras().getString("video_model_id");
            videoModelListJson = getIntent().getExtras().getString("video_model_list");
            // Gson returns null for a null JSON string, so a launch without a list gives a null
            // pageResponse and falls through to the id or page request below.
            BaseResponse<Page< ArrayList<VideoModel>>> pageResponse = new Gson().fromJson(videoModelListJson,new TypeToken<BaseResponse<Page<ArrayList<VideoModel>>>>(){}.getType());
            // A passed-in list is used only together with a start video and at least one item;
            // otherwise a video id is fetched if there is one, else the next list page.
            if (videoModel != null && pageResponse != null && pageResponse.getData() != null && pageResponse.getData().getItems() != null && pageResponse.getData().getItems().size() > 0){
                initVideoData(pageResponse);
            } else {
                if (!TextUtils.isEmpty(videoId)){
                    feedViewModel.requestVideoData(videoId);
                } else {
                    feedViewModel.requestListData(feedViewModel.getPage() + 1);
                }
            }
            time = (int) getIntent().getLongExtra("current_time" , 0);
        }
        // The second argument is true when the page holds fewer than 15 comments (9 gives true, 15
        // gives false). The page number is saved so the load-more listener asks for current + 1,
        // and a null current is stored as 0.
        feedViewModel.getCommentListData().observe(this, baseResponseResult -> {
            if (baseResponseResult.getData() != null && baseResponseResult.getData().getItems() != null){
                mPlayFragment.setCommentData(baseResponseResult.getData().getItems(), baseResponseResult.getData().getItems().size() < 15);
                feedViewModel.setCommentPage(baseResponseResult.getData().getCurrent() != null ? baseResponseResult.getData().getCurrent() : 0);
            }
        });
        // Only the value 1 opens RegisterActivity; other values are ignored.
        feedViewModel.getStartActivity().observe(this, integer -> {
            if (integer == 1) {
                new SkipActivityInfoUtil(this, null, RegisterActivity.class, "RegisterActivity", "3");
            }
        });
        // Dismisses the loading view shown by the comment send listener. Only code 1 counts as
        // success for maskClick, and code 201 runs the login check again with its true flag; the
        // server message is shown whenever data is present.
        feedViewModel.getCommentData().observe(this, baseResponseResult -> {
            LoadingUtil.Companion.dismiss();
            if (baseResponseResult.getData() != null) {
                boolean isSuccess = baseResponseResult.getCode() == 1;
                if (baseResponseResult.getCode() == 201) {
                    Login.INSTANCE.isLogin(this, true);
                }
                Toaster.show(baseResponseResult.getMsg());
                mPlayFragment.maskClick(isSuccess);
            }
        });
        // Same handling as comment results, but no mask update.
        feedViewModel.getCommentLikeData().observe(this, baseResponseResult -> {
            LoadingUtil.Companion.dismiss();
            if (baseResponseResult.getData() != null) {
                if (baseResponseResult.getCode() == 201) {
                    Login.INSTANCE.isLogin(this, true);
                }
                Toaster.show(baseResponseResult.getMsg());
            }
        });

        // Code 1 makes the fetched video both the start video and the id-fetched one, then builds
        // a one-item feed. Code -1 shows any message and closes the screen. Other codes are
        // ignored.
        feedViewModel.getSingleData().observe(this, videoModelBaseResponse -> {
            if (videoModelBaseResponse.getData() != null) {
                if (videoModelBaseResponse.getCode() == 1) {
                    videoIdModel = videoModelBaseResponse.getData();
                    videoModel = videoModelBaseResponse.getData();
                    initVideoData(null);
                } else if (videoModelBaseResponse.getCode() == -1){
                    if (!TextUtils.isEmpty(videoModelBaseResponse.getMsg())) {
                        Toaster.show(videoModelBaseResponse.getMsg());
                    }
                    finish();
                }
            }

        });

        // Both finishRefresh and finishLoadMore are called because either kind of request may be
        // pending. An empty page turns on no-more-data. The last onLoaded argument is true only
        // when no video was fetched by id.
        feedViewModel.getListData().observe(this, baseResponse -> {
            if (baseResponse.getData() != null) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (baseResponse.getData().getItems() == null || baseResponse.getData().getItems().size() == 0){
                        refreshLayout.setNoMoreData(true);
                    }
                }
                feedViewModel.setPage(baseResponse.getData().getCurrent() != null ? baseResponse.getData().getCurrent() : 0);
                mPlayFragment.onLoaded(baseResponse.getData().getItems(), feedViewModel.getPage(), videoIdModel == null);

            }
        });

        // Cleared again in onDestroy.
        ShortVideoModel.getInstance(this).setOnDataLoadFullListener(this);
        mPlayFragment = ShortVideoPlayFragment.newInstance(isAutoExpandComment, videoModelListJson,time);
        mPlayFragment.setCommentOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This loads the next comment page for the video whose comments are open.
                feedViewModel.requestCommentList(feedViewModel.getCommentPage() + 1, feedViewModel.getVideoId());
            }
        });
        mPlayFragment.setOnCommentListClickListener(new CommentListClickListener() {
            @Override
            public void onItemClickListener(ApiShortVideoCommentListResponse apiShortVideoCommentListResponse, int position) {

            }

            @Override
            public void clickGiveUp(ApiShortVideoCommentListResponse apiShortVideoCommentListResponse, int position) {
                // Comments without an id cannot be liked and are ignored.
                if (apiShortVideoCommentListResponse.getId() != null)
                    feedViewModel.requestCommentLike(apiShortVideoCommentListResponse.getId());
            }
        });
        mPlayFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The first layout reported by either callback is kept for the list observer.
                if (ShortVideoActivity.this.refreshLayout == null) {
                    ShortVideoActivity.this.refreshLayout = refreshLayout;
                }
                feedViewModel.requestListData(feedViewModel.getPage() + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (ShortVideoActivity.this.refreshLayout == null) {
                    ShortVideoActivity.this.refreshLayout = refreshLayout;
                }
                // A refresh restarts from page 1; the observer then stores the page number the
                // response reports.
                feedViewModel.requestListData(1);
            }
        });
        // Each video scrolled to is logged as opened and a WatchVideo record is committed; a null
        // video is skipped.
        mPlayFragment.setOnScrollStatusListener(new OnScrollStatusListener() {
            @Override
            public void onScroll(int position, VideoModel videoModel) {
                if (videoModel != null) {
                    ZmyDataCollectionManager.openArticle(videoModel.id, feedViewModel.getUserOpenId());
                    feedViewModel.integerCommit(videoModel.id, "WatchVideo", it -> null);
                }
            }
        });
        // The loading view shown here is dismissed by the getCommentData observer. Only targetId
        // and content are sent with the comment.
        mPlayFragment.setOnCommentSendListener((content, targetId, parentId, position) -> {
            ZmyDataCollectionManager.commentArticle(feedViewModel.getVideoId(), Login.INSTANCE.getUserOpenId(this));
            LoadingUtil.Companion.show(this);
            DataBuriedUtil.INSTANCE.Um_Event_ContentComment(this, content, feedViewModel.getVideoId(), "视频");
            feedViewModel.requestComment(targetId, content);
        });

        mPlayFragment.setOnPlayClickListener(new ShortVideoPlayAdapter.OnItemClickListener() {
            @Override
            public boolean clickComment(VideoModel videoModel, int position) {
                // Comments are reloaded from page 1 only when this video differs from the one
                // whose comments were loaded last, so reopening the same video keeps its list. The
                // return value tells the adapter whether the user is logged in.
                boolean isLogin = Login.INSTANCE.isLogin(ShortVideoActivity.this, true);
                if (isLogin && !TextUtils.equals(feedViewModel.getVideoId(), videoModel.id)) {
                    feedViewModel.setCommentPage(1);
                    feedViewModel.requestCommentList(feedViewModel.getCommentPage(), videoModel.id);
                }
                return isLogin;
            }

            @Override
            public boolean clickGiveUp(VideoModel videoModel, int position) {
                boolean isLogin = Login.INSTANCE.isLogin(ShortVideoActivity.this, true);
                // The like analytics event is sent before the login check, so it also fires for
                // taps made while logged out.
                DataBuriedUtil.INSTANCE.Um_Event_ContentLike(ShortVideoActivity.this, videoModel.id, "视频");
                if (isLogin) {
                    ZmyDataCollectionManager.likeArticle(videoModel.id, Login.INSTANCE.getUserOpenId(ShortVideoActivity.this));
                    feedViewModel.requestLike(videoModel.id);
                }
                return isLogin;
            }

            @Override
            public void clickShare(VideoModel videoModel, int position) {
                // Sharing is offered only to logged-in users.
                boolean isLogin = Login.INSTANCE.isLogin(ShortVideoActivity.this, true);
                if (isLogin) {
                    ShareUtil shareUtil = new ShareUtil(ShortVideoActivity.this);
                    shareUtil.setShareCallBackListener(new ShareCallBackListener() {

                        @Override
                        public void shareCallBack(SHARE_MEDIA media) {
                            // A ShareVideo record is committed once the share callback reports a
                            // target platform.
                            feedViewModel.integerCommit(videoModel.id, "ShareVideo", it -> null);
                        }

                        @Override
                        public void shareCallBackRefresh() {

                        }

                        @Override
                        public void report() {

                        }

                        @Override
                        public void shareClickItem(SharePopup.ShareEnum shareEnum) {
                            // The chosen share item is mapped to channel names for both analytics
                            // systems.
                            ZmyDataCollectionManager.shareArticle(videoModel.id, Login.INSTANCE.getUserOpenId(ShortVideoActivity.this), ShareUtil.Companion.getChannel2(shareEnum));
                            DataBuriedUtil.INSTANCE.Um_Event_ContentShare(ShortVideoActivity.this, videoModel.id, "视频", ShareUtil.Companion.getBuriedChannel(ShareUtil.Companion.getChannelChange(shareEnum)));
                        }

                        @Override
                        public void shareCallBackCollect() {

                        }
                    });
                    // Only the title and shareUrl are supplied; the other two text arguments are
                    // empty.
                    shareUtil.openShareNotCard(videoModel.title, "", "", videoModel.shareUrl);
                }
            }
        });
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        // The fragment fills player_frame_layout, replacing any fragment already there.
        transaction.replace(com.bralevo.activity.video.R.id.player_frame_layout, mPlayFragment);
        transaction.commit();
    }

    /**
     * 添加分享的视频数据到列表的第一个
     */
    private void initVideoData(BaseResponse<Page<ArrayList<VideoModel>>> pageResponse){
        // For a passed-in page, drops every item before the start video. For a fetched video,
        // builds a one-item page.
        ArrayList<VideoModel> videoModelList = new ArrayList<>();
        if (pageResponse != null && pageResponse.getData() != null && pageResponse.getData().getItems() != null){
            boolean isAdd = false;
            // Items are copied from the start video onward: items [A,B,C,D,E,F] with start video C
            // give [C,D,E,F]. If the start video is absent, the list stays empty.
            for (int i = 0;i < pageResponse.getData().getItems().size(); i ++){
                VideoModel videoModel = pageResponse.getData().getItems().get(i);
                if (isAdd){
                    videoModelList.add(videoModel);
                } else {
                    if (TextUtils.equals(videoModel.id,this.videoModel.id)){
                        isAdd = true;
                        videoModelList.add(videoModel);
                    }
                }
            }
            // A short trimmed list triggers a prefetch: [C,D,E,F] has 4 items, so with current 2
            // the next request is page 3, and with a null current it is page 1.
            if (videoModelList.size() < 5){
                feedViewModel.requestListData((pageResponse.getData().getCurrent() != null ? pageResponse.getData().getCurrent() : 0) + 1);
            }
            if (pageResponse.getData() != null){
                pageResponse.getData().setItems(videoModelList);
            }
            feedViewModel.setPage(pageResponse.getData().getCurrent() != null ? pageResponse.getData().getCurrent() : 0);
            // initView calls this before it registers the list observer. LiveData keeps the value
            // and hands it to that observer once the activity starts, and the fragment exists by
            // then.
            feedViewModel.getListData().setValue(pageResponse);
        } else {
            // Builds a response with code 1 and page 1 that holds only the fetched video.
            pageResponse = new BaseResponse<>();
            pageResponse.setCode(1);
            pageResponse.setData(new Page<>());
            pageResponse.getData().setCurrent(1);
            videoModelList.add(videoIdModel);
            // Page 1 of the feed is requested so the other videos follow the fetched one. When it
            // arrives, the list observer passes false because videoIdModel is now set.
            feedViewModel.requestListData(1);
            if (pageResponse.getData() != null){
                pageResponse.getData().setItems(videoModelList);
            }
            feedViewModel.setPage(pageResponse.getData().getCurrent() != null ? pageResponse.getData().getCurrent() : 0);
            // This branch runs from the single-video observer, after the fragment exists, so it
            // calls onLoaded directly with true.
            mPlayFragment.onLoaded(videoModelList, feedViewModel.getPage(), true);
        }
    }

    protected void initData() {
    }

    @Override
    public void onLoadedSuccess(List<VideoModel> videoModelList) {
        if (videoModelListJson!= null)
        videoModelList.add(0,videoModel);
    }

    @Override
    public void onLoadedFailed(int code) {
        // Shows the failure text followed by the numeric code.
        ToastUtils.showLong(getString(com.bralevo.activity.video.R.string.short_video_get_data_failed) + code);
    }

    @Override
    protected void onDestroy() {
        // The shared model is released and its listener cleared before super, so the singleton no
        // longer points at this destroyed activity.
        ShortVideoModel.getInstance(this).release();
        ShortVideoModel.getInstance(this).setOnDataLoadFullListener(null);
        super.onDestroy();
    }

}
