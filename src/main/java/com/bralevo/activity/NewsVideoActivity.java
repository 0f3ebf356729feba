/*
 * Runs a full-screen, swipeable news and short-video player by hosting NewsShortVideoPlayFragment
 * and connecting it to FeedNewsViewModel and the app's network helpers. Intent extras give the
 * video type, an optional starting video id, a list JSON and a start time. initView reads them,
 * requests the first page of videos, and observes the view model so loaded lists, comment results
 * and login changes reach the fragment. The fragment's listeners for scrolling, paging, comments,
 * likes, collecting and sharing call back into this class. Those callbacks call singleton network
 * objects, each taking three callbacks, with the data arriving in the first. The shared videoId
 * tracks the video on screen, and local broadcasts mark when in-app playback starts and stops.
 */
package com.bralevo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ixroren.http.bean.Page;
import com.bralevo.activity.bean.response.BaseResponse;
import com.bralevo.activity.interfaces.ShareCallBackListener;
import com.bralevo.activity.net.AddPointNet;
import com.bralevo.activity.net.CommentNet;
import com.bralevo.activity.net.NewsNet;
import com.bralevo.activity.net.ReportNet;
import com.bralevo.activity.popupwindow.LoadingUtil;
import com.bralevo.activity.popupwindow.ReportWebPopup;
import com.bralevo.activity.popupwindow.SharePopup;
import com.bralevo.activity.popupwindow.VideoMoreInfoPopup;
import com.bralevo.activity.ui.login.RegisterActivity;
import com.bralevo.activity.util.AppInfoManager;
import com.bralevo.activity.util.DataBuriedUtil;
import com.bralevo.activity.util.Login;
import com.bralevo.activity.util.ZmyDataCollectionManager;
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil;
import com.bralevo.activity.util.shareOrAuth.ShareUtil;
import com.bralevo.activity.util.webUtil.WebStart;
import com.bralevo.activity.video.player.feed.feeddetailview.CommentListClickListener;
import com.bralevo.activity.video.service.VideoPlaybackService;
import com.bralevo.activity.video.shortvideo.adapter.NewsShortVideoPlayAdapter;
import com.bralevo.activity.video.shortvideo.core.ShortVideoModel;
import com.bralevo.activity.video.shortvideo.view.NewsShortVideoPlayFragment;
import com.bralevo.activity.viewmodel.BusType;
import com.bralevo.activity.viewmodel.FeedNewsViewModel;
import com.bralevo.activity.viewmodel.LoginState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Receives load results from the ShortVideoModel singleton through IOnDataLoadFullListener, after
 * initView registers this instance.
 */
public class NewsVideoActivity extends BaseFragmentActivity implements ShortVideoModel.IOnDataLoadFullListener  {

    private final static String TAG = "ShortVideoDemo:ShortVideoActivity";

    /**
     * Extra keys for the launch intent: a Serializable VideoType, and a boolean passed to the
     * fragment's newInstance.
     */
    public static final String KEY_VIDEO_TYPE = "KEY_VIDEO_TYPE";
    public static final String KEY_IS_AUTO_EXPAND_COMMENT = "KEY_IS_AUTO_EXPAND_COMMENT";

    /**
     * videoModel comes from the "video_model" extra and is put at the head of lists in
     * onLoadedSuccess.
     */
    private VideoModel videoModel, videoIdModel;
    /**
     * Starts as the "video_model_id" extra, then becomes the id of each video scrolled to. Paging
     * requests and comment load-more use the current value.
     */
    private String videoId;
    /**
     * Raw "video_model_list" JSON, handed to the fragment as is. A non-null value also makes
     * onLoadedSuccess prepend videoModel.
     */
    private String videoModelListJson;
    private FeedNewsViewModel feedViewModel;
    /**
     * Start position from the "current_time" long extra, narrowed by an int cast, so values
     * outside int range wrap.
     */
    private int time = 0;

    private VideoType videoType;

    /**
     * Stays null until the fragment first calls the refresh or load-more listener, which passes
     * its layout in. Until then the list observer skips finishing refresh and load-more.
     */
    private RefreshLayout refreshLayout;

    private NewsShortVideoPlayFragment mPlayFragment;

    /**
     * The instance that last registered with the ShortVideoModel singleton. It is static because
     * the singleton outlives any one activity, and onDestroy checks it so an older instance does
     * not unregister a newer one.
     */
    private static NewsVideoActivity sListenerOwner;

    /**
     * Launches with startActivity, so no result is returned. Only the type, the auto-expand flag
     * and an optional id are set, so initView reads the "video_model" and "video_model_list"
     * extras as null and "current_time" as 0.
     */
    public static void startForResult(Context activity, boolean autoExpand, String videoModelId, VideoType type, boolean isClearTop) {
        Intent intent = new Intent(activity, NewsVideoActivity.class);
        Bundle bundle = new Bundle();
        // Adds an empty bundle first. The extras put afterwards make sure getIntent().getExtras()
        // in initView is non-null.
        intent.putExtras(bundle);
        intent.putExtra(KEY_VIDEO_TYPE, type);
        intent.putExtra(KEY_IS_AUTO_EXPAND_COMMENT, autoExpand);
        // When the id is null it is left out, and initView then falls back to requestListData
        // instead of loading by id.
        if (videoModelId != null) {
            intent.putExtra("video_model_id", videoModelId);
        }
        if (isClearTop) {
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so this screen
            // becomes its only activity.
            int flag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            intent.addFlags(flag);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not stored, so getIntent() keeps returning the original extras.
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        // Playback is released and the notification service stopped before super.finish(), while
        // the fragment is still attached.
        if (mPlayFragment != null) {
            mPlayFragment.finishAndReleasePlayback();
        }
        stopNotificationService();
        super.finish();
        // Pairs with the start broadcast sent in onCreate, so local receivers learn that in-app
        // playback ended.
        Intent intent = new Intent("com.bralevo.audio.ACTION_INTERNAL_PLAYBACK_STOP");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The transition is overridden after super.finish() so it applies to this closing
        // animation.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving the screen relies on the fragment's
        // finishResult.
        if (mPlayFragment != null) {
            mPlayFragment.finishAndReleasePlayback();
            mPlayFragment.finishResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the content lays out under the status bar, which is made
        // transparent on the next line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(com.bralevo.activity.video.R.layout.player_activity_shortvideo);
        initView();

        // Snapshot of how many activities exist when this one is created. Example: created with a
        // count of 3, a later bus value of 4 pauses the video. A return to 3 does not resume it
        // here; onStart restores playback instead.
        int initialActivityCount = AlberiaApplication.alberiaApplication.getActivityCount();
        AppInfoManager.INSTANCE.getAppInfoViewModel().getAppBus().observe(BusType.APP_ACTIVITY_COUNT,this, count -> {

            // Values on the app bus are untyped, so only Integer values are compared.
            if (count instanceof Integer){
                int appTaskCount = (int) count;
                // another activity was opened on top of this one
                if (appTaskCount >initialActivityCount){
                    mPlayFragment.pauseVideo();
                }
            }

        });
        // Announces to local receivers that in-app playback has started. finish() sends the
        // matching stop broadcast.
        Intent intent = new Intent("com.bralevo.audio.ACTION_INTERNAL_PLAYBACK_START");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * The observers registered below use mPlayFragment, which is created later in this method.
     * mPlayFragment must therefore be assigned before any of them delivers a value.
     */
    protected void initView() {

        // A view model from ViewModelProvider(this) is scoped to this activity and survives
        // configuration changes.
        feedViewModel = new ViewModelProvider(this).get(FeedNewsViewModel.class);
        feedViewModel.setUserOpenId(Login.INSTANCE.getUserOpenId(this));

        // Without an intent, comments do not auto-expand and videoType stays null.
        // getSerializableExtra also returns null when the extra is absent.
        boolean isAutoExpandComment = false;
        if (getIntent() != null) {
            isAutoExpandComment = getIntent().getBooleanExtra(KEY_IS_AUTO_EXPAND_COMMENT, false);
            videoType = (VideoType) getIntent().getSerializableExtra(KEY_VIDEO_TYPE);
        }
        feedViewModel.setVideoType(videoType);

        if (getIntent() != null) {
            videoModel = (VideoModel) getIntent().getExtras().getSerializable("video_model");
            videoId = getIntent().getExtras().getString("video_model_id");
            videoModelListJson = getIntent().getExtras().getString("video_model_list");

            BaseResponse<Page<ArrayList<VideoModel>>> baseResponse = new Gson().fromJson(videoModelListJson, new TypeToken<BaseResponse<Page<ArrayList<VideoModel>>>>() {
            }.getType());
            // Loading by id requests the page the view model currently holds, while the plain list
            // requests the next one. For example, with getPage() at 1 the first branch asks for
            // page 1 and the second for page 2.
            if (!TextUtils.isEmpty(videoId)) {
                feedViewModel.requestVideoListById(videoId, feedViewModel.getPage());
            } else {
                feedViewModel.requestListData(feedViewModel.getPage() + 1);
            }
            time = (int) getIntent().getLongExtra("current_time", 0);
        }


        // When the user becomes logged in, the activity closes and relaunches itself with the
        // current videoId and type, without clear-top or auto-expand. This reloads the data for
        // the logged-in user; the "video_model" and list extras are not carried over.
        AppInfoManager.INSTANCE.getAppInfoViewModel().getLoginState().observe(this,loginState->{
            if (loginState==LoginState.LOGGED_IN){
                finish();
                startForResult(NewsVideoActivity.this,false,videoId,videoType,false);
            }
        });

        feedViewModel.getStartActivity().observe(this, type->{

            // Event value 1 opens registration. Building the SkipActivityInfoUtil is the whole
            // action, and the instance is not kept.
            if (type==1){
                new SkipActivityInfoUtil(this,null, RegisterActivity.class,"RegisterActivity","3");
            }
        });

        // The loading indicator is dismissed for every response, even one without data. Only
        // responses with data show the message. Code 1 means success and is passed to maskClick,
        // and code 201 calls isLogin with true, the form used throughout where a logged-in user is
        // required.
        feedViewModel.getCommentData().observe(this, response -> {
            LoadingUtil.Companion.dismiss();
            if (response.getData() != null) {
                boolean isSuccess = response.getCode() == 1;
                if (response.getCode() == 201) {
                    Login.INSTANCE.isLogin(this, true);
                }
                Toaster.show(response.getMsg());
                mPlayFragment.maskClick(isSuccess);
            }
        });

        // Handles comment like results the same way, but without updating the fragment.
        feedViewModel.getCommentLikeData().observe(this, likesData -> {
            LoadingUtil.Companion.dismiss();
            if (likesData.getData() != null) {
                if (likesData.getCode() == 201) {
                    Login.INSTANCE.isLogin(this, true);
                }
                Toaster.show(likesData.getMsg());
            }
        });

        // Both refresh and load-more are finished because either may be pending. An empty page
        // sets no-more-data, which stops further load-more.
        feedViewModel.getListData().observe(this, list -> {
            if (list != null) {

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (list.isEmpty()) {
                        refreshLayout.setNoMoreData(true);
                    }
                }

                // The last argument of onLoaded is true whenever videoIdModel is null.
                if (videoIdModel != null) {
                    mPlayFragment.onLoaded(list, feedViewModel.getPage(), false);
                } else {
                    mPlayFragment.onLoaded(list, feedViewModel.getPage(), true);
                }
            }
        });


        // Registers this activity with the shared ShortVideoModel and records it as owner, so
        // onDestroy can release the singleton only if this is still the owner.
        ShortVideoModel.getInstance(this).setOnDataLoadFullListener(this);
        sListenerOwner = this;

        mPlayFragment = NewsShortVideoPlayFragment.newInstance(isAutoExpandComment, videoModelListJson, time);
        mPlayFragment.style = 1;
        // Comment paging uses the activity's videoId and the view model's comment page. The page
        // advances only when a response arrives, and an empty or null list is passed as the final
        // flag.
        mPlayFragment.setCommentOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                CommentNet.INSTANCE.getCommentList(NewsVideoActivity.this,videoId,feedViewModel.getCommentPage(),(commentListData)->{
                    if(commentListData!=null){
                        feedViewModel.setCommentPage(feedViewModel.getCommentPage()+1);
                        mPlayFragment.setCommentData(commentListData.getList(),true, commentListData.getList() == null || commentListData.getList().isEmpty());
                    }
                        return Unit.INSTANCE;
                },(scope, ex)->{
                    // When loading fails, an empty list is sent so the fragment can still end its
                    // loading state.
                    mPlayFragment.setCommentData(new ArrayList(),true);
                    return Unit.INSTANCE;
                },(scope, ex)->{
                    return Unit.INSTANCE;
                });
            }
        });
        mPlayFragment.setOnCommentListClickListener(new CommentListClickListener() {
            @Override
            public void clickNewsGiveUp(ApiShortVideoCommentListResponse mNewsCommentListBean, int adapterPosition) {

                // Comments without an id are not liked. Only the last callback does anything,
                // dismissing any loading indicator.
                if (mNewsCommentListBean.getId() != null) {
                    CommentNet.INSTANCE.likeComment(NewsVideoActivity.this,mNewsCommentListBean.getId(),(object)->{
                        return Unit.INSTANCE;
                    },(s,t)->{
                        return Unit.INSTANCE;
                    },(s,e)->{
                        LoadingUtil.Companion.smartDismiss();
                        return Unit.INSTANCE;
                    });
                }
            }

            @Override
            public void clickGiveUp(ApiShortVideoCommentListResponse mNewsCommentListBean, int adapterPosition) {

            }

            @Override
            public void onItemClickListener(ApiShortVideoCommentListResponse mNewsCommentListBean, int adapterPosition) {

            }
        });
        // The first call through either method stores the fragment's RefreshLayout for the list
        // observer. Load-more re-requests the view model's current page by id, while refresh
        // always requests page 1.
        mPlayFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NewsVideoActivity.this.refreshLayout == null) {
                    NewsVideoActivity.this.refreshLayout = refreshLayout;
                }
                feedViewModel.requestVideoListById(videoId, feedViewModel.getPage());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NewsVideoActivity.this.refreshLayout == null) {
                    NewsVideoActivity.this.refreshLayout = refreshLayout;
                }
                feedViewModel.requestVideoListById(videoId, 1);

            }
        });
        // Runs on each scroll settle. The video now on screen becomes videoId, and its open event
        // is recorded for every user. isLogin is called with false so that read points are added
        // silently, only for logged-in users.
        mPlayFragment.setOnScrollStatusListener((listPosition, shortVideoModel) -> {
            if (shortVideoModel != null) {
                videoId = shortVideoModel.id;
                ZmyDataCollectionManager.openArticle(shortVideoModel.id, feedViewModel.getUserOpenId());
                if (Login.INSTANCE.isLogin(this, false)) {
                    AddPointNet.INSTANCE.addPoint(this,shortVideoModel.id, AddPointNet.PointType.ReadNews,(o)->{
                        return Unit.INSTANCE;
                    },(scopeDialog,exception) -> {

                        return Unit.INSTANCE;
                    },(s,e)->{
                        return Unit.INSTANCE;
                    });
                }
            }

            // load the next page when close to the end of the list
            if (feedViewModel.getCurrentListNum() > 0 && listPosition > feedViewModel.getCurrentListNum() - 5) {
                feedViewModel.requestVideoListById(videoId, feedViewModel.getPage());
            }
        });
        // The comment event is recorded and the loading indicator shown before sending. On success
        // the result is marked as the user's own and passed to the fragment as JSON with its
        // parentId. The last callback dismisses the indicator.
        mPlayFragment.setOnCommentSendListener((content, newsId, parentId, pos) -> {
            ZmyDataCollectionManager.commentArticle(newsId, Login.INSTANCE.getUserOpenId(this));
            LoadingUtil.Companion.show(this);
            DataBuriedUtil.INSTANCE.Um_Event_ContentComment(this, content, newsId, "文章");
            CommentNet.INSTANCE.send(NewsVideoActivity.this,newsId,content,parentId,(result)->{
                Toaster.show("评论成功，待审核");
                result.set_me(true);
                mPlayFragment.sendSuccess(parentId,new Gson().toJson(result));
                return Unit.INSTANCE;
            },(s,ex)->{
                return Unit.INSTANCE;
            },(s,e)->{
                LoadingUtil.Companion.smartDismiss();
                return Unit.INSTANCE;
            });

        });
        // Item actions from the player adapter. Those returning boolean report whether the action
        // went ahead.
        mPlayFragment.setOnPlayClickListener(new NewsShortVideoPlayAdapter.OnItemClickListener() {
            @Override
            public void openMore(VideoModel itemVideoModel, int listPosition) {
                // Info-video items open as a web news page, and short-video items open a draggable
                // detail popup. Any other type does nothing.
                if (TextUtils.equals(itemVideoModel.type, VideoType.VIDEO_TYPE_INFO_VIDEO.type)) {
                    WebStart.INSTANCE.startNews(NewsVideoActivity.this, itemVideoModel.news_detail_url,itemVideoModel.title,"0",itemVideoModel.id,"0",Constant.INSTANCE.getIc_launcher_png());
                } else if (TextUtils.equals(itemVideoModel.type, VideoType.VIDEO_TYPE_SHORT_VIDEO.type)) {
                    new XPopup.Builder(NewsVideoActivity.this).isLightStatusBar(true).enableDrag(true)
                            .asCustom(new VideoMoreInfoPopup(NewsVideoActivity.this).setEventListener(new VideoMoreInfoPopup.EventListener() {
                                @Override
                                public void onDismiss() {
                                    // Tells the fragment the detail popup closed.
                                    mPlayFragment.detailDialogClose();
                                }
                            }).setData(itemVideoModel)).show();
                }
            }

            @Override
            public boolean clickComment(VideoModel itemVideoModel, int listPosition) {
                // Comments are fetched only for a logged-in user and only when the tapped video
                // differs from the one last loaded. Reopening the same video's comments keeps the
                // pages already loaded. A new video resets the comment page to 1 before the
                // request.
                boolean state = Login.INSTANCE.isLogin(NewsVideoActivity.this, true);
                if (state && !TextUtils.equals(feedViewModel.getVideoId(), itemVideoModel.id)) {
                    feedViewModel.setCommentPage(1);
                    feedViewModel.setVideoId(itemVideoModel.id);


                    CommentNet.INSTANCE.getCommentList(NewsVideoActivity.this,itemVideoModel.id,feedViewModel.getCommentPage(),(commentListData)->{
                        if(commentListData!=null){
                            feedViewModel.setCommentPage(feedViewModel.getCommentPage()+1);
                            mPlayFragment.setCommentData(commentListData.getList(),commentListData.getList() == null || commentListData.getList().isEmpty());
                        }
                        return Unit.INSTANCE;
                    },(scope, ex)->{
                        mPlayFragment.setCommentData(new ArrayList(), true);

                        return Unit.INSTANCE;
                    },(scope, ex)->{
                        return Unit.INSTANCE;
                    });


                }
                // Returns the login result, so the fragment can tell whether the comment panel may
                // open.
                return state;
            }

            @Override
            public boolean clickCollect(VideoModel itemVideoModel, int listPosition) {
                videoCollect(itemVideoModel);
                return false;
            }

            @Override
            public boolean clickMore(VideoModel itemVideoModel, int listPosition) {
                showShareDialog(itemVideoModel);

                return false;
            }
            @Override
            public boolean clickGiveUp(VideoModel itemVideoModel, int listPosition) {
                boolean isLogin = Login.INSTANCE.isLogin(NewsVideoActivity.this, true);
                // The like event is recorded before the login check, so taps from logged-out users
                // are counted too.
                DataBuriedUtil.INSTANCE.Um_Event_ContentLike(NewsVideoActivity.this, itemVideoModel.id,"文章");

                if (isLogin) {
                    ZmyDataCollectionManager.likeArticle(itemVideoModel.id, Login.INSTANCE.getUserOpenId(NewsVideoActivity.this));

                    NewsNet.INSTANCE.like(NewsVideoActivity.this,itemVideoModel.id,(result)->{
                        return Unit.INSTANCE;
                    },(scope,e)->{


                        return Unit.INSTANCE;
                    },(oper,res)->{

                        return Unit.INSTANCE;
                    });
                }
                return isLogin;
            }

            @Override
            public void clickShare(VideoModel itemVideoModel, int listPosition) {
                showShareDialog(itemVideoModel);
            }

            @Override
            public boolean clickBottomCommentBody(VideoModel videoModel, int listPosition) {
                return false;
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(com.bralevo.activity.video.R.id.player_frame_layout, mPlayFragment);
        fragmentTransaction.commit();

    }

    /**
     * Requires login. The flag sent to collect is true exactly when is_collect equals "0". The
     * fragment receives the returned value through collectSuccess.
     */
    private void videoCollect(VideoModel itemVideoModel) {
        if (Login.INSTANCE.isLogin(this, true)){
            NewsNet.INSTANCE.collect(NewsVideoActivity.this,itemVideoModel.id, TextUtils.equals(itemVideoModel.is_collect, "0"),(collect)->{
                mPlayFragment.collectSuccess(collect);
                return Unit.INSTANCE;
            },(s,ex)->{
                return Unit.INSTANCE;
            },(s,e)->{
                return Unit.INSTANCE;
            });

        }
    }

    /**
     * Kept as a field so the report request's last callback can dismiss the popup after either
     * outcome.
     */
    ReportWebPopup reportWebPopup;

    /**
     * Sharing requires login. The listener handles reporting, collecting from the share sheet, and
     * recording completed shares.
     */
    private void showShareDialog(VideoModel videoModel) {
        boolean isLogin = Login.INSTANCE.isLogin(NewsVideoActivity.this, true);
        if (isLogin) {
            ShareUtil shareUtil = new ShareUtil(NewsVideoActivity.this);
            shareUtil.setShareCallBackListener(new ShareCallBackListener() {
                @Override
                public void report() {
                    // The report popup submits the collected text against the video's url. The
                    // loading indicator is shown for the request, and a toast reports each
                    // outcome.
                    reportWebPopup = new ReportWebPopup(NewsVideoActivity.this).setCustomListener(new ReportWebPopup.OnCustomListener() {
                        @Override
                        public void submitData(StringBuffer sbBuffer) {
                            LoadingUtil.Companion.show(NewsVideoActivity.this);
                            ReportNet.INSTANCE.reportNews(NewsVideoActivity.this, videoModel.url, sbBuffer.toString(),()->{
                                Toaster.show("提交成功");
                                return Unit.INSTANCE;
                            },(s,ex)->{
                                Toaster.show("提交失败");
                                return Unit.INSTANCE;
                            },(s,res)->{
                                LoadingUtil.Companion.dismiss();
                                if (reportWebPopup != null){
                                    reportWebPopup.dismiss();
                                }
                                return Unit.INSTANCE;
                            });
                        }

                        @Override
                        public void finish() {

                        }
                    });
                    new XPopup.Builder(NewsVideoActivity.this).isLightStatusBar(true).asCustom(reportWebPopup).show();
                }

                @Override
                public void shareClickItem(SharePopup.ShareEnum shareEnum) {
                    // Of the three sheet items checked, only COLLECT has an action; it reuses
                    // videoCollect.
                    if (shareEnum == SharePopup.ShareEnum.COLLECT || shareEnum == SharePopup.ShareEnum.REPORT || shareEnum == SharePopup.ShareEnum.COPY_LINK) {
                        if (shareEnum == SharePopup.ShareEnum.COLLECT) {
                            videoCollect(videoModel);
                        } else if (shareEnum == SharePopup.ShareEnum.REPORT) {

                        } else if (shareEnum == SharePopup.ShareEnum.COPY_LINK) {

                        }
                    }
                }

                @Override
                public void shareCallBackRefresh() {
                }

                @Override
                public void shareCallBack(SHARE_MEDIA share_media) {
                    // A completed share is recorded in both analytics helpers with the same
                    // channel, and share points are added.
                    ZmyDataCollectionManager.shareArticle(videoModel.id, Login.INSTANCE.getUserOpenId(NewsVideoActivity.this), ShareUtil.Companion.getBuriedChannel(share_media));
                    DataBuriedUtil.INSTANCE.Um_Event_ContentShare(NewsVideoActivity.this, videoModel.id, "文章", ShareUtil.Companion.getBuriedChannel(share_media));
                    AddPointNet.INSTANCE.addPoint(NewsVideoActivity.this,videoModel.id, AddPointNet.PointType.ShareNews,(o)->{

                        return Unit.INSTANCE;
                    },(scopeDialog,exception) -> {

                        return Unit.INSTANCE;
                    },(s,e)->{
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void shareCallBackCollect() {

                }
            });
            // Landscape uses the full-screen share entry point, and portrait uses the news-video
            // one. Both get an empty third argument.
            if (getResources() != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                shareUtil.listenerShareBtnByFullScreen(videoModel.title, videoModel.summary, "", videoModel.url);
            } else {
                shareUtil.openShareByNewsVideo(videoModel.title, videoModel.summary, "", videoModel.url);
            }
        }
    }

    @Override
    public void onLoadedSuccess(List<VideoModel> videoList) {
        if (videoModelListJson != null) {
            videoList.add(0, videoModel);
        }
    }

    @Override
    public void onLoadedFailed(int errCode) {
        // The failure toast appends the numeric error code to the localized message.
        ToastUtils.showLong(getString(com.bralevo.activity.video.R.string.short_video_get_data_failed) + errCode);
    }

    /**
     * 停止通知消息栏播放控制服务
     */
    private void stopNotificationService() {
        Intent stopIntent = new Intent(this, VideoPlaybackService.class);
        // Sends a stop action to VideoPlaybackService through startService. finish() calls this
        // method.
        stopIntent.setAction("com.bralevo.video.notification.ACTION_STOP");
        startService(stopIntent);
    }
    @Override
    protected void onStart() {
        super.onStart();
        if (mPlayFragment != null) {
            mPlayFragment.restoreManagedPlayback();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // Only the recorded owner releases the singleton and clears its listener. This keeps one
        // instance's onDestroy from undoing a newer instance's registration.
        if (sListenerOwner == this) {
            ShortVideoModel.getInstance(this).release();
            ShortVideoModel.getInstance(this).setOnDataLoadFullListener(null);
            sListenerOwner = null;
        }
        super.onDestroy();
    }

    /**
     * The type strings are compared with VideoModel.type in openMore. desc is not read in this
     * class.
     */
    public enum VideoType {
        VIDEO_TYPE_INFO_VIDEO("89", "视频优先的图文新闻"),
        VIDEO_TYPE_SHORT_VIDEO("88", "视听频道的新闻");
        public final String type, desc;

        VideoType(String type, String desc) {
            this.type = type;
            this.desc = desc;
        }

    }
}
