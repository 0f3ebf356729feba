/*
 * A list-item video player view that inflates its own layout and shows a video's surface, controls
 * and details such as source, date, favourite state and comment count. Play, pause, seek and stop
 * go through VideoPlaybackService when that service's current session matches this view's video id
 * and URL; otherwise they go straight to the TXVodPlayerWrapper. As the wrapper's event listener,
 * the view gets progress, end and first-frame callbacks, which drive the seek bar, time labels and
 * cover image. setViewStatus should run before the playback methods, because the id and URL are
 * read from its model. setTXVodPlayer must also run first, since each control does nothing while
 * no wrapper is set.
 */
package com.bralevo.activity.video.shortvideo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bralevo.activity.video.R;
import com.bralevo.activity.video.databinding.PlayerItemBaseView2Binding;
import com.bralevo.activity.video.service.VideoPlaybackService;
import com.bralevo.activity.video.service.VideoPlaybackSession;
import com.bralevo.activity.video.shortvideo.core.TXVodPlayerWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xutils.common.util.DensityUtil;

/**
 * 视频播放（包括交互、全屏等）视图
 */
public class NewsTXVideoBaseView extends RelativeLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, TXVodPlayerWrapper.OnPlayEventChangedListener {

    private static final String TAG = "NewsTXVideoBaseView";

    /**
     * Set only by setTXVodPlayer; each playback control returns without acting while this is null.
     */
    private TXVodPlayerWrapper mTXVodPlayerWrapper;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch, so handlePlayProgress does not move
     * the thumb while the user drags it.
     */
    private boolean mStartSeek = false;

    /**
     * Whole seconds played, updated from progress events and service sessions; the back button
     * returns it to the caller under "0_CURRENT_TIME".
     */
    public int currentTime = 0;
    private ImageView mIvCover;
    private ImageView mPauseImageView;

    private TXCloudVideoView mTXCloudVideoView;

    private TextView mProgressTime;
    private SeekBar mSeekBar;
    /**
     * Time in ms of the last seek bar refresh or of the end of a drag; handlePlayProgress skips
     * events that arrive within 500 ms of it.
     */
    private long mTrackingTouchTS = 0;
    private View mRootView;

    private PlayerItemBaseView2Binding binding2;


    /**
     * One-slot holder for the last view passed to startAnimator.
     */
    final View[] views = new View[1];
    /**
     * Captured on the first startAnimator call and restored by onStateChanged; zero means not
     * captured yet, so while the video view sits at Y 0 its position is read again on each call.
     */
    float initVideoViewHeight = 0;
    float initVideoViewY = 0;


    public NewsTXVideoBaseView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Points the wrapper's rendering at this view's surface, then tries to join a running service
     * session so its state shows at once.
     */
    public void setTXVodPlayer(TXVodPlayerWrapper txvodPlayer) {
        mTXVodPlayerWrapper = txvodPlayer;
        mTXVodPlayerWrapper.setPlayerView(mTXCloudVideoView);
        mTXCloudVideoView.requestLayout();
        Log.i(TAG, "[setTXVodPlayer] , PLAY_EVT_PLAY_PROGRESS，" + mTXVodPlayerWrapper.getVodPlayer().hashCode() + " url " + txvodPlayer.getUrl());
        tryAttachManagedPlayback();
    }

    /**
     * Flips between portrait and landscape; the back button uses it to leave landscape instead of
     * closing the screen.
     */
    void showGroupLandscape() {
        rotateScreenOrientation();
    }


    interface OrientationListener {
        default void onOrientationChanged(boolean isPortrait) {}
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    void registerOrientationListener(OrientationListener listener) {
        this.orientationListener = listener;
    }

    private OrientationListener orientationListener;

    public void setOnPlayClickListener(OnVideoClickListener onVideoClickListener){
        this.onVideoClickListener = onVideoClickListener;
    }

    /**
     * Each action receives the model and the adapter position captured by the last setViewStatus
     * call; this view ignores the boolean results.
     */
    public interface OnVideoClickListener {
        void clickShare(VideoModel videoModel, int position);

        boolean clickGiveUp(VideoModel videoModel, int position);

        boolean clickMore(VideoModel videoModel, int position);

        default void openMore(VideoModel videoModel, int position) {
        }

        boolean clickCollect(VideoModel videoModel, int position);

        boolean clickComment(VideoModel videoModel, int position);

        boolean clickBottomCommentBody(VideoModel videoModel, int position);

        default void playEnd() {
        }

    }

    public interface OnPlayClickListener {
        void clickComment();
    }

    private OnVideoClickListener onVideoClickListener;//监听所有子项

    /**
     * The state is also written into the model as "1" or "0", so a later setViewStatus with the
     * same model shows the same icon; a null Boolean cannot be unboxed here.
     */
    public void setCurrentVideoCollect(Boolean isCollect) {
        if (isCollect) {
            binding2.imgFas.setImageResource(R.mipmap.icon_video_select_fas);
        } else {
            binding2.imgFas.setImageResource(R.mipmap.icon_video_fas);
        }

        if (videoModel != null)
            videoModel.is_collect = isCollect ? "1" : "0";
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    private VideoModel videoModel;

    public TXVodPlayerWrapper getCurrentPlayer() {
        return mTXVodPlayerWrapper;
    }

    /**
     * Binds a model: it sets the full-screen button and favourite icon, builds the source and date
     * line, and installs click listeners that close over this model and position. Calling it again
     * replaces every listener.
     */
    public void setViewStatus(VideoModel videoModel, int position) {
        this.videoModel = videoModel;

        // The full-screen button appears only when is_horizontal_playing is exactly "1".
        if (videoModel.is_horizontal_playing != null && this.videoModel.is_horizontal_playing.equals("1")) {
            binding2.groupFullScreen.setVisibility(VISIBLE);
        } else binding2.groupFullScreen.setVisibility(GONE);

        // Despite its name, isLandscape here records only whether the info overlay is cleared;
        // rotateScreenOrientation never changes it. First tap: overlay GONE, flag true. Second
        // tap: overlay VISIBLE, flag false, and the full-screen button and comment row are applied
        // again.
        binding2.imgLandscape.setOnClickListener(v -> {
            binding2.groupCleanInfo.setVisibility(isLandscape ? VISIBLE : GONE);
            // 按切换前的状态更新图标
            boolean wasLandscape = isLandscape;
            isLandscape = !isLandscape;
            if (wasLandscape) {
                binding2.imgLandscape.setImageResource(R.mipmap.icon_clear_screen);
                if (this.videoModel.is_horizontal_playing != null && this.videoModel.is_horizontal_playing.equals("1")) {
                    binding2.groupFullScreen.setVisibility(VISIBLE);
                    isShowView(videoModel);
                } else {
                    binding2.groupFullScreen.setVisibility(GONE);
                    isShowView(videoModel);
                }
            } else {
                binding2.imgLandscape.setImageResource(R.mipmap.icon_no_clear_screen);
            }
        });

        // The time labels stay hidden in portrait; rotateScreenOrientation shows them in
        // landscape.
        mProgressTime.setVisibility(GONE);
        binding2.tvProgressTimeStart.setVisibility(GONE);
        // Builds "source, 8 dp gap, date", leaving out a part that is empty or fails to parse.
        SpanUtils spanUtils = SpanUtils.with(binding2.txtSourceAndTime);
        if (!TextUtils.isEmpty(videoModel.source)) {
            spanUtils.append(videoModel.source).appendSpace(DensityUtil.dip2px(8));//设置一定空格
        }
        try {
            String time = videoModel.publish_time;
            Date myDate;
            SimpleDateFormat myFormat;
            SimpleDateFormat chineseFormat;
            // Text that does not match the pattern throws and is logged below. A null publish_time
            // also throws, so only the source is kept.
            myFormat = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINESE);
            myDate = myFormat.parse(time);
            //将String按格式转化为Date，定义为myDate
            if (myDate != null) {
                //将Date按格式转化为String
                chineseFormat = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINESE);
                // Formatting with the same pattern drops anything the parse did not read, such as
                // a time of day.
                spanUtils.append(chineseFormat.format(myDate));
            }
        } catch (Exception e) {
            Log.w(TAG, "[setViewStatus] invalid publish_time", e);
        }
        spanUtils.create();
        // When neither source nor date was appended, the whole row is hidden.
        if (TextUtils.equals(spanUtils.get().toString(), "")) {
            binding2.groupTxtSourceAndTime.setVisibility(GONE);
        } else {
            binding2.groupTxtSourceAndTime.setVisibility(VISIBLE);
        }
        if (TextUtils.equals(this.videoModel.is_collect, "1")) {
            binding2.imgFas.setImageResource(R.mipmap.icon_video_select_fas);
        } else {
            binding2.imgFas.setImageResource(R.mipmap.icon_video_fas);
        }

        binding2.more.setOnClickListener(v -> {
            if (onVideoClickListener != null)
                onVideoClickListener.clickMore(videoModel, position);
        });
        binding2.commonClickBody.setOnClickListener(v -> {
            // A model with is_comment "0" refuses the comment box with a toast and never reaches
            // the listener.
            if (TextUtils.equals(this.videoModel.is_comment, "0")) {
                ToastUtils.showShort("该稿件不支持评论");
                return;
            }
            if (onVideoClickListener != null)
                onVideoClickListener.clickBottomCommentBody(videoModel, position);
        });

        // The context must be an Activity for the casts here. In landscape the button only rotates
        // back to portrait. In portrait a FragmentActivity finishes with RESULT_OK and the seconds
        // played.
        binding2.ibBackPlay.setOnClickListener(v -> {


            int currOrientation = ((Activity) getContext()).getRequestedOrientation();
            if (currOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                showGroupLandscape();
                return;
            } else {
                FragmentActivity activity = null;
                if (getContext() instanceof FragmentActivity) {
                    activity = (FragmentActivity) getContext();
                }
                if (activity == null)
                    return;
                Intent intent = new Intent();
                intent.putExtra("0_CURRENT_TIME", currentTime);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        binding2.imgFas.setOnClickListener(v -> {
            if (onVideoClickListener != null)
                onVideoClickListener.clickCollect(videoModel, position);
        });

        // Posted so the comment row is set up after the description view's next layout pass.
        binding2.txtDesc2.post(() -> isShowView(videoModel));
    }

    private boolean isLandscape;

    /**
     * Publisher and description are always hidden. The comment row is hidden for is_comment "0",
     * shown with commentNum for "1", and left as it was for any other value.
     */
    private void isShowView(VideoModel videoModel) {

        binding2.groupPublisher.setVisibility(GONE);
        binding2.txtDesc2.setVisibility(GONE);
        binding2.txtPublisher.setVisibility(GONE);
        if (TextUtils.equals(videoModel.is_comment, "0")) {
            binding2.groupComment.setVisibility(GONE);
            return;
        }

        if (TextUtils.equals(videoModel.is_comment, "1")) {
            binding2.groupComment.setVisibility(VISIBLE);
            binding2.txtComment.setText(String.valueOf(videoModel.commentNum));
        }
    }

    /**
     * Only PORTRAIT and LANDSCAPE are handled; any other requested orientation leaves the screen
     * unchanged. Going to landscape hides the portrait group, pins the video's bottom to the
     * parent so it fills the screen, and shows the play button and time labels. Going back
     * restores the video bottom above the start-time label.
     */
    private void rotateScreenOrientation() {

        int currOrientation = ((Activity) getContext()).getRequestedOrientation();
        ViewGroup.LayoutParams layoutParams = binding2.tcvVideoView.getLayoutParams();
        switch (currOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding2.groupLandscape.setVisibility(GONE);
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                    constraintParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                }
                binding2.imgStop.setVisibility(VISIBLE);
                // The status bar spacer uses the bar's full height in landscape and 0 in portrait.
                binding2.statusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();

                mProgressTime.setVisibility(VISIBLE);
                binding2.tvProgressTimeStart.setVisibility(VISIBLE);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding2.groupLandscape.setVisibility(VISIBLE);
                binding2.seekbarShortVideo.setVisibility(VISIBLE);
                binding2.more.setVisibility(VISIBLE);
                binding2.topShadow.setVisibility(VISIBLE);
                binding2.ibBackPlay.setVisibility(VISIBLE);
                // The status bar is shown again because a landscape tap in onClick may have hidden
                // it.
                BarUtils.setStatusBarVisibility((Activity) getContext(), true);
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                    constraintParams.bottomToTop = binding2.tvProgressTimeStart.getId();
                    constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                }
                binding2.imgStop.setVisibility(GONE);
                mProgressTime.setVisibility(GONE);
                binding2.tvProgressTimeStart.setVisibility(GONE);
                binding2.statusBar.getLayoutParams().height = 0;
                break;
        }
    }

    public NewsTXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsTXVideoBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Inflates with no parent, then adds the root to this RelativeLayout. The fields found below
     * are the same views the binding holds; mProgressTime is the end-time label.
     */
    private void init(Context context) {
        binding2 = PlayerItemBaseView2Binding.inflate(LayoutInflater.from(context), null, false);
        binding2.statusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();

        binding2.txtFullScreen.setOnClickListener(v -> {
            rotateScreenOrientation();
        });
        // The play/pause button in landscape toggles on the wrapper's current playing state.
        binding2.imgStop.setOnClickListener(v -> {
            if (mTXVodPlayerWrapper == null) {
                return;
            }
            if (mTXVodPlayerWrapper.isPlaying()) {
                pausePlayer();
            } else {
                startPlay();
            }
        });

        mRootView = binding2.getRoot();
        addView(mRootView);

        mSeekBar = mRootView.findViewById(com.bralevo.activity.video.R.id.seekbar_short_video);
        mSeekBar.setOnSeekBarChangeListener(this);
        mIvCover = mRootView.findViewById(com.bralevo.activity.video.R.id.iv_cover);
        mPauseImageView = mRootView.findViewById(com.bralevo.activity.video.R.id.iv_pause);
        mPauseImageView.setOnClickListener(this);
        mTXCloudVideoView = mRootView.findViewById(R.id.tcv_video_view);
        mTXCloudVideoView.setOnClickListener(this);
        mProgressTime = mRootView.findViewById(com.bralevo.activity.video.R.id.tv_progress_time_end);
        setProgressTimeColor(mProgressTime.getText().toString());

    }

    private void setProgressTimeColor(String text) {
    }

    /**
     * Only COLLAPSED and HIDDEN act, COLLAPSED falling through to HIDDEN. They put the video back
     * at its captured Y with WRAP_CONTENT height and re-centre the pause icon, with the time label
     * below it. With initial Y 100, height 600 and icon height 80, the icon goes to 360 and the
     * label to 440.
     */
    public void onStateChanged(int newState) {
        ViewGroup.LayoutParams layoutParams;
        int screenWidth = ScreenUtils.getScreenWidth();
        int ivCoverHeight = binding2.ivCover.getHeight();
        int tcvVideoViewHeight = binding2.tcvVideoView.getHeight();
        float statusHeight = DensityUtil.dip2px(210);
        switch (newState) {

            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                break;
            case BottomSheetBehavior.STATE_SETTLING:
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:

            case BottomSheetBehavior.STATE_HIDDEN:
                binding2.tcvVideoView.setY(initVideoViewY);
                binding2.ivPause.setY(initVideoViewY + initVideoViewHeight / 2 - binding2.ivPause.getHeight() / 2f);
                binding2.tvProgressTime.setY(initVideoViewY + initVideoViewHeight / 2 + binding2.ivPause.getHeight() / 2f);
                layoutParams = binding2.tcvVideoView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding2.tcvVideoView.setLayoutParams(layoutParams);
                break;
            case BottomSheetBehavior.STATE_DRAGGING:
                break;
        }
    }


    /**
     * Makes the video follow a sliding view whose top is parentY. Height is parentY minus the
     * status bar, capped at the initial height; Y is parentY minus the initial height, clamped to
     * between 0 and the initial Y. With initial Y 200, height 600, status bar 60 and parentY 500,
     * the result is height 440 at Y 0.
     */
    public void startAnimator(View view) {
        views[0] = view;
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        int statusBarHeight = BarUtils.getStatusBarHeight();


        float tcvVideoViewY = binding2.tcvVideoView.getY();
        if (initVideoViewY == 0) {
            initVideoViewY = tcvVideoViewY;
        }
        if (initVideoViewHeight == 0) {
            initVideoViewHeight = binding2.tcvVideoView.getHeight();
        }
        float parentY = view.getY();
        view.getY();
        Log.e("startAnimator", "parentY" + parentY + " initVideoViewHeight:" + initVideoViewHeight + " tcvVideoViewY:" + tcvVideoViewY + " initVideoViewY:" + initVideoViewY);

        float newHeight = 0;
        //0、重新设置视频容器的高度
        if (parentY < initVideoViewHeight || parentY > tcvVideoViewY) {
            ViewGroup.LayoutParams layoutParams = binding2.tcvVideoView.getLayoutParams();

            newHeight = Math.min(parentY - statusBarHeight, initVideoViewHeight);

            layoutParams.height = (int) newHeight;
            binding2.tcvVideoView.setLayoutParams(layoutParams);
        }

        //1、重新设置子容器的Y(即使 父容器的高度小到只有状态栏高度，依然可以通过重置 父容器的 Y ，使得子容器达到全屏的效果)
        float newTcvVideoViewY = Math.min(Math.max(parentY - initVideoViewHeight, 0), initVideoViewY);
        Log.e("startAnimator", "newTcvVideoViewY" + newTcvVideoViewY);
        binding2.tcvVideoView.setY(newTcvVideoViewY);
        // newHeight stays 0 when no resize happened, and the icon and label keep their place.
        if (newHeight != 0) {
            binding2.ivPause.setY(newTcvVideoViewY + newHeight / 2 - binding2.ivPause.getHeight() / 2f);
            binding2.tvProgressTime.setY(newTcvVideoViewY + newHeight / 2 + binding2.ivPause.getHeight() / 2f);
        }

    }


    /**
     * currentTime is updated on every event, even a throttled one, and the bar works in
     * milliseconds. The start label shows EVT_PLAY_PROGRESS seconds as mm:ss without wrapping the
     * minutes: 125 gives "02:05" and 3700 gives "61:40". The end label needs a bound model,
     * because it reads videoModel.duration.
     */
    private void handlePlayProgress(Bundle param) {
        if (mStartSeek) {
            return;
        }

        int progress = param.getInt("EVT_PLAY_PROGRESS");
        int duration = param.getInt("EVT_PLAY_DURATION");

        int progressMS = param.getInt("EVT_PLAY_PROGRESS_MS");
        int durationMS = param.getInt("EVT_PLAY_DURATION_MS");
        currentTime = progressMS / 1000;

        long curTS = System.currentTimeMillis();
        // 每隔500ms刷新一次
        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = curTS;

        if (mSeekBar != null) {
            // The max is set before the progress, so the new position is not clamped to an older,
            // shorter max.
            mSeekBar.setMax(durationMS);
            mSeekBar.setProgress(progressMS);
        }

        if (mProgressTime != null) {
            String playProgress = String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60);
            binding2.tvProgressTimeStart.setText(playProgress);
            String playDuration = formattedTime(videoModel.duration);
            binding2.tvProgressTimeEnd.setText(playDuration);
            SpanUtils.with(binding2.tvProgressTime)
                    .append(playProgress)
                    .append(" / " + playDuration)
                    .setForegroundColor(Color.parseColor("#88FFFFFF"))
                    .create();
        }
    }

    public void setStartTime(float i) {
    }

    /**
     * Pads to at least two digits: 7 gives "07" and 123 gives "123".
     */
    protected String asTwoDigit(long digit) {
        return (digit < 10 ? "0" : "") + String.valueOf(digit);
    }


    /**
     * Turns seconds into mm:ss, or hh:mm:ss once there is a full hour: 59 gives "00:59" and 3725
     * gives "01:02:05".
     */
    protected String formattedTime(long rest) {

        long hours = rest / 3600;
        rest = rest % 3600;

        long minutes = rest / 60;
        rest = rest % 60;

        long seconds = rest;

        if (hours == 0)
            return asTwoDigit(minutes) + ":" + asTwoDigit(seconds);
        else
            return asTwoDigit(hours) + ":" + asTwoDigit(minutes) + ":" + asTwoDigit(seconds);
    }

    /**
     * In portrait, a tap on the video or the pause icon toggles playback. In landscape the pause
     * icon still toggles playback, while a tap on the video shows or hides the controls and status
     * bar. The play/pause button's visibility serves as the shown-or-hidden flag.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tcv_video_view || id == R.id.iv_pause) {
            int currOrientation = ((Activity) getContext()).getRequestedOrientation();
            switch (currOrientation) {
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    playOrPause();
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    if (view.getId() == R.id.iv_pause) {
                        playOrPause();
                        break;
                    }


                    if (binding2.imgStop.getVisibility() == VISIBLE) {
                        binding2.imgStop.setVisibility(GONE);
                        binding2.tvProgressTimeStart.setVisibility(GONE);
                        binding2.seekbarShortVideo.setVisibility(GONE);
                        binding2.tvProgressTimeEnd.setVisibility(GONE);
                        binding2.more.setVisibility(GONE);
                        binding2.topShadow.setVisibility(GONE);
                        binding2.ibBackPlay.setVisibility(GONE);
                        BarUtils.setStatusBarVisibility((Activity) getContext(), false);
                    } else {
                        binding2.imgStop.setVisibility(VISIBLE);
                        binding2.tvProgressTimeStart.setVisibility(VISIBLE);
                        binding2.seekbarShortVideo.setVisibility(VISIBLE);
                        binding2.tvProgressTimeEnd.setVisibility(VISIBLE);
                        binding2.more.setVisibility(VISIBLE);
                        binding2.topShadow.setVisibility(VISIBLE);
                        binding2.ibBackPlay.setVisibility(VISIBLE);
                        BarUtils.setStatusBarVisibility((Activity) getContext(), true);
                    }

                    break;
            }
        }
    }

    private void playOrPause() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        if (!mTXVodPlayerWrapper.isPlaying()) {
            startPlay();
        } else {
            pausePlayer();
        }
    }

    /**
     * Fires for user drags and for setProgress calls from handlePlayProgress and syncPlaybackUi.
     * Both values are in ms: 65000 gives "01:05". Here the end label comes from the bar's max, not
     * from the model's duration.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mProgressTime != null) {
            String playProgress = String.format(Locale.CHINA, "%02d:%02d", progress / 1000 / 60, progress / 1000 % 60);
            String playDuration = String.format(Locale.CHINA, "%02d:%02d", seekBar.getMax() / 1000 / 60, seekBar.getMax() / 1000 % 60);
            binding2.tvProgressTimeStart.setText(playProgress);

            binding2.tvProgressTimeEnd.setText(playDuration);
            SpanUtils.with(binding2.tvProgressTime)
                    .append(playProgress)
                    .append(" / " + playDuration)
                    .setForegroundColor(Color.parseColor("#88FFFFFF"))
                    .create();
        }
    }

    /**
     * Stops the parent from taking the drag as a scroll; the view must already be attached so that
     * getParent is non-null.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * The service receives the position in ms, while the wrapper receives whole seconds, so 65900
     * ms becomes 65. Resetting the timestamp holds off progress refreshes for 500 ms while the
     * player settles.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (mTXVodPlayerWrapper != null) {
            Log.i(TAG, "[onStopTrackingTouch] seekBar.getProgress() " + seekBar.getProgress());
            if (VideoPlaybackService.matchesCurrentSession(getVideoId(), getVideoUrl())) {
                VideoPlaybackService.seekFromView(getContext(), getVideoId(), getVideoUrl(), seekBar.getProgress());
            } else {
                mTXVodPlayerWrapper.seekTo(seekBar.getProgress() / 1000);
            }
        }
        mTrackingTouchTS = System.currentTimeMillis();
        mStartSeek = false;
    }

    /**
     * Pauses through the service or the wrapper, then shows the paused UI in either case.
     */
    public void pausePlayer() {
        if (mTXVodPlayerWrapper != null) {
            if (VideoPlaybackService.matchesCurrentSession(getVideoId(), getVideoUrl())) {
                VideoPlaybackService.pauseFromView(getContext(), getVideoId(), getVideoUrl());
            } else {
                mTXVodPlayerWrapper.pausePlay();
            }
            mPauseImageView.setVisibility(View.VISIBLE);
            binding2.tvProgressTime.setVisibility(VISIBLE);
            binding2.imgStop.setImageResource(com.tencent.liteav.demo.superplayer.R.mipmap.icon_play);

        }
    }


    /**
     * Always plays through the service, starting a session at the wrapper's current position with
     * playWhenReady true; this view is passed in as the listener.
     */
    public void startPlay() {
        if (mTXVodPlayerWrapper != null) {
            mPauseImageView.setVisibility(View.GONE);
            binding2.tvProgressTime.setVisibility(GONE);
             mIvCover.setVisibility(View.GONE);
            binding2.imgStop.setImageResource(R.mipmap.icon_stop);
            VideoPlaybackService.playFromView(getContext(), buildPlaybackSession(true), mTXVodPlayerWrapper, mTXCloudVideoView, this);
            Log.i(TAG, "[startPlay] mTXVodPlayerWrapper.url " + mTXVodPlayerWrapper.getUrl());
        }
    }

    /**
     * The listener is cleared after stopping, so this view gets no more events from the wrapper.
     */
    public void stopPlayer() {
        if (mTXVodPlayerWrapper != null) {
            if (VideoPlaybackService.matchesCurrentSession(getVideoId(), getVideoUrl())) {
                VideoPlaybackService.stopFromView(getContext(), getVideoId(), getVideoUrl());
            } else {
                mTXVodPlayerWrapper.stopPlay();
            }
            mTXVodPlayerWrapper.setVodChangeListener(null);
            Log.i(TAG, "[stopPlayer] mTXVodPlayerWrapper.url " + mTXVodPlayerWrapper.getUrl());
            mPauseImageView.setVisibility(View.GONE);
            mIvCover.setVisibility(View.GONE);
            binding2.imgStop.setImageResource(R.mipmap.icon_stop);
        }
    }

    /**
     * A session the service owns is only detached from this view, so playback goes on in the
     * background. Otherwise the player stops and the cover is shown again.
     */
    public void stopForPlaying() {
        if (mTXVodPlayerWrapper != null) {
            if (VideoPlaybackService.matchesCurrentSession(getVideoId(), getVideoUrl())) {
                detachPlayerForBackground();
                return;
            }

            mTXVodPlayerWrapper.stopForPlaying();
            mTXVodPlayerWrapper.setVodChangeListener(null);
            Log.i(TAG, "[stopForPlaying] mTXVodPlayerWrapper.url " + mTXVodPlayerWrapper.getUrl());
            mPauseImageView.setVisibility(View.GONE);
            binding2.tvProgressTime.setVisibility(GONE);
            binding2.imgStop.setImageResource(R.mipmap.icon_stop);
            mIvCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgress(Bundle param) {
        handlePlayProgress(param);
    }

    @Override
    public void playEnd(Bundle param) {
        if (onVideoClickListener != null) onVideoClickListener.playEnd();
        mPauseImageView.setVisibility(View.VISIBLE);
        binding2.tvProgressTime.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRcvFirstFrame() {
        Log.i(TAG, "[onPrepared in TXVideoBaseView]");
        // 首帧到达后隐藏封面
        mIvCover.setVisibility(View.GONE);
    }

    /**
     * For a service-owned session the service drops this view. Otherwise the listener and the
     * render view are removed from the wrapper, which is left in whatever state it was.
     */
    public void detachPlayerForBackground() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        if (VideoPlaybackService.matchesCurrentSession(getVideoId(), getVideoUrl())) {
            VideoPlaybackService.detachPlaybackView(getVideoId(), getVideoUrl());
            return;
        }
        mTXVodPlayerWrapper.setVodChangeListener(null);
        mTXVodPlayerWrapper.setPlayerView(null);
    }

    /**
     * If the service takes this view for the bound id and URL, its session state is copied into
     * the UI. Before setViewStatus, the id and URL passed are null.
     */
    public void tryAttachManagedPlayback() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        if (VideoPlaybackService.attachPlaybackView(getVideoId(), getVideoUrl(), mTXCloudVideoView, this)) {
            syncPlaybackUi(VideoPlaybackService.getCurrentSession());
        }
    }

    /**
     * Only the bar's progress changes here, not its max, so the position is clamped to the last
     * max until the next progress event.
     */
    private void syncPlaybackUi(VideoPlaybackSession session) {
        if (session == null) {
            return;
        }
        currentTime = (int) (session.getProgressMs() / 1000);
        if (mSeekBar != null) {
            mSeekBar.setProgress((int) session.getProgressMs());
        }
        if (session.isPlaying()) {
            mPauseImageView.setVisibility(View.GONE);
            binding2.tvProgressTime.setVisibility(GONE);
            binding2.imgStop.setImageResource(R.mipmap.icon_stop);
            mIvCover.setVisibility(View.GONE);
        } else {
            mPauseImageView.setVisibility(View.VISIBLE);
            binding2.tvProgressTime.setVisibility(View.VISIBLE);
            binding2.imgStop.setImageResource(com.tencent.liteav.demo.superplayer.R.mipmap.icon_play);
        }
    }

    public boolean isManagedByPlaybackService() {
        return VideoPlaybackService.matchesCurrentSession(getVideoId(), getVideoUrl());
    }

    /**
     * The position comes from the wrapper, or is 0 without one; title and image are null while no
     * model is bound.
     */
    private VideoPlaybackSession buildPlaybackSession(boolean playWhenReady) {
        long progressMs = mTXVodPlayerWrapper != null ? mTXVodPlayerWrapper.getCurrentPositionMs() : 0;
        return VideoPlaybackService.buildSession(
                getVideoId(),
                videoModel != null ? videoModel.title : null,
                getVideoUrl(),
                videoModel != null ? videoModel.detailImg : null,
                progressMs,
                playWhenReady
        );
    }

    /**
     * The id and the play URL together are the key for matching the service's current session.
     */
    private String getVideoId() {
        return videoModel != null ? videoModel.id : null;
    }

    private String getVideoUrl() {
        return videoModel != null ? videoModel.playUrl : null;
    }
}
