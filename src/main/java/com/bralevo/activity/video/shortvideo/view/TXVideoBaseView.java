/*
 * Shows one short video with its cover, seek bar, time labels, texts and like, comment and share
 * buttons. setViewStatus stores the VideoModel and position, and every button passes both to the
 * OnVideoClickListener. A player wrapper is attached from outside with setTXVodPlayer. startPlay
 * registers this view as the wrapper's event listener, and those events then move the seek bar and
 * labels, hide the cover at the first frame and report playEnd. stopPlayer and stopForPlaying
 * unregister it. mStartSeek is shared between the seek bar callbacks and onProgress.
 */
package com.bralevo.activity.video.shortvideo.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bralevo.activity.video.R;
import com.bralevo.activity.video.databinding.PlayerItemBaseViewBinding;
import com.bralevo.activity.video.shortvideo.core.TXVodPlayerWrapper;
import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.tencent.rtmp.TXLiveConstants;

import java.util.Locale;

/**
 * One page of the short-video pager: the video (cover until its first frame), its progress bar,
 * and the like/comment/share buttons, which go to the OnVideoClickListener.
 */
public class TXVideoBaseView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener,
        TXVodPlayerWrapper.OnPlayEventChangedListener {

    private final PlayerItemBaseViewBinding mBinding;
    private TXVodPlayerWrapper mTXVodPlayerWrapper;
    private VideoModel mVideoModel;
    private int mPosition;
    /**
     * True while the user drags the seek bar, so player progress doesn't move the thumb under the
     * finger.
     */
    private boolean mStartSeek = false;
    private OnVideoClickListener mOnVideoClickListener;

    public TXVideoBaseView(Context context) {
        this(context, null);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = PlayerItemBaseViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.seekbarShortVideo.setOnSeekBarChangeListener(this);
        mBinding.tcvVideoView.setOnClickListener(v -> togglePlay());
        mBinding.ivPause.setOnClickListener(v -> togglePlay());
        mBinding.imgStop.setOnClickListener(v -> togglePlay());
        mBinding.imgComment.setOnClickListener(v -> {
            // A tap before setViewStatus sends a null model and position 0.
            if (mOnVideoClickListener != null) mOnVideoClickListener.clickComment(mVideoModel, mPosition);
        });
        mBinding.imgShare.setOnClickListener(v -> {
            if (mOnVideoClickListener != null) mOnVideoClickListener.clickShare(mVideoModel, mPosition);
        });
        mBinding.imgGiveUp.setOnClickListener(v -> {
            // A like counts once, and only when the screen accepted it.
            if (mVideoModel != null && mVideoModel.isLike != 1 && mOnVideoClickListener != null
                    && mOnVideoClickListener.clickGiveUp(mVideoModel, mPosition)) {
                // The shared model object is changed, so the page shows the like again when it is
                // bound to this model later.
                mVideoModel.isLike = 1;
                mVideoModel.likeNum += 1;
                showCounts();
            }
        });
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        mOnVideoClickListener = onVideoClickListener;
    }

    public void setViewStatus(VideoModel videoModel, int position) {
        // The model is kept for the buttons, for showCounts and for getVideoModel.
        mVideoModel = videoModel;
        mPosition = position;
        mBinding.txtDesc.setText(videoModel.title);
        mBinding.txtPublisher.setText(videoModel.source);
        // The cover stays on until onRcvFirstFrame. Without a detailImg, no new picture is loaded
        // into it.
        mBinding.ivCover.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(videoModel.detailImg)) {
            Glide.with(getContext()).load(videoModel.detailImg).into(mBinding.ivCover);
        }
        // Comments closed: no comment button.
        mBinding.imgComment.setVisibility(TextUtils.equals(videoModel.is_comment, "0") ? GONE : VISIBLE);
        // The count label shows and hides with the comment button.
        mBinding.txtComment.setVisibility(mBinding.imgComment.getVisibility());
        showCounts();
    }

    private void showCounts() {
        // Needs mVideoModel to be set. Both callers, setViewStatus and the like tap, ensure it is.
        mBinding.txtGiveUp.setText(String.valueOf(mVideoModel.likeNum));
        mBinding.txtComment.setText(String.valueOf(mVideoModel.commentNum));
        mBinding.imgGiveUp.setImageResource(mVideoModel.isLike == 1
                ? R.mipmap.icon_news_video_give_up_select : R.mipmap.icon_news_video_give_up_unselect);
    }

    public VideoModel getVideoModel() {
        return mVideoModel;
    }

    public void setTXVodPlayer(TXVodPlayerWrapper txVodPlayerWrapper) {
        mTXVodPlayerWrapper = txVodPlayerWrapper;
        // Each new wrapper draws into this page's video surface.
        mTXVodPlayerWrapper.setPlayerView(mBinding.tcvVideoView);
    }

    public TXVodPlayerWrapper getCurrentPlayer() {
        return mTXVodPlayerWrapper;
    }

    public void startPlay() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        // The listener is registered again on each start because both stop methods clear it.
        mTXVodPlayerWrapper.setVodChangeListener(this);
        mTXVodPlayerWrapper.resumePlay();
        mBinding.ivPause.setVisibility(GONE);
        // While playing, the toggle shows the stop icon. pausePlayer switches it back to the play
        // icon.
        mBinding.imgStop.setImageResource(R.mipmap.icon_stop);
    }

    public void pausePlayer() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        mTXVodPlayerWrapper.pausePlay();
        mBinding.ivPause.setVisibility(VISIBLE);
        mBinding.imgStop.setImageResource(R.mipmap.icon_play);
    }

    public void stopPlayer() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        mTXVodPlayerWrapper.stopPlay();
        mTXVodPlayerWrapper.setVodChangeListener(null);
        // The cover comes back so a stopped page shows its picture, not a blank surface.
        mBinding.ivCover.setVisibility(VISIBLE);
    }

    public void stopForPlaying() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        mTXVodPlayerWrapper.stopForPlaying();
        // Unlike stopPlayer, this leaves the cover as it is.
        mTXVodPlayerWrapper.setVodChangeListener(null);
    }

    /** The played position, in seconds. */
    public int getCurrentTime() {
        // Milliseconds are cut down to whole seconds. For example, 65,900 ms gives 65.
        return mTXVodPlayerWrapper == null ? 0 : (int) (mTXVodPlayerWrapper.getCurrentPositionMs() / 1000);
    }

    private void togglePlay() {
        if (mTXVodPlayerWrapper == null) {
            return;
        }
        // The wrapper's isPlaying decides the direction, so the three tap targets stay in step.
        if (mTXVodPlayerWrapper.isPlaying()) {
            pausePlayer();
        } else {
            startPlay();
        }
    }

    @Override
    public void onProgress(Bundle param) {
        if (mStartSeek) {
            return;
        }
        int progressMs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
        int durationMs = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
        // The bar's max and progress are both in milliseconds. The labels show whole seconds.
        mBinding.seekbarShortVideo.setMax(durationMs);
        mBinding.seekbarShortVideo.setProgress(progressMs);
        mBinding.tvProgressTimeStart.setText(formatTime(progressMs / 1000));
        mBinding.tvProgressTime.setText(formatTime(durationMs / 1000));
    }

    @Override
    public void playEnd(Bundle param) {
        if (mOnVideoClickListener != null) mOnVideoClickListener.playEnd(mVideoModel, mPosition);
    }

    @Override
    public void onRcvFirstFrame() {
        mBinding.ivCover.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only drags update the start label, because onProgress already sets it during
            // playback.
            mBinding.tvProgressTimeStart.setText(formatTime(progress / 1000));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mStartSeek = false;
        if (mTXVodPlayerWrapper != null) {
            // The bar counts milliseconds but seekTo is given seconds. For example, 90,500 becomes
            // 90.
            mTXVodPlayerWrapper.seekTo(seekBar.getProgress() / 1000);
        }
    }

    private static String formatTime(int seconds) {
        // For example, 125 gives "02:05". Minutes are not wrapped into hours, so 3725 gives
        // "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface OnVideoClickListener {
        boolean clickComment(VideoModel videoModel, int position);

        boolean clickGiveUp(VideoModel videoModel, int position);

        void clickShare(VideoModel videoModel, int position);

        /**
         * Has an empty default, so a listener may ignore the end of a video.
         */
        default void playEnd(VideoModel videoModel, int position) {
        }
    }
}
