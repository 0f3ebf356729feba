/*
 * Tracks each video with two flags: playing, or paused. Both false means never started, stopped,
 * ended or failed. preparePlayVideo keeps the model and its position and shows the cover; play,
 * pause, resume and stop then drive a LiteAV TXVodPlayer. Player events hide the cover and update
 * the flags. They also call the FeedPlayerCallBack with the prepared position. FeedPlayerManager
 * reads isPause and isPlaying to decide between resume and a fresh play.
 */
package com.bralevo.activity.video.player.feed.player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One video of a feed list: shows the cover of the prepared video and plays it in place with a
 * LiteAV vod player, which is made on the first play. The list position given to
 * preparePlayVideo is what the callback reports.
 */
public class FeedPlayerView extends FrameLayout {

    /**
     * Stays on top of the video surface, because the video view is later inserted at index 0
     * beneath it.
     */
    private final ImageView mCoverView;
    private TXCloudVideoView mVideoView;
    private TXVodPlayer mVodPlayer;
    private VideoModel mVideoModel;
    /**
     * Reported to the callback; -1 until preparePlayVideo has run.
     */
    private int mPosition = -1;
    private boolean mIsPlaying = false;
    private boolean mIsPause = false;
    private FeedPlayerCallBack mFeedPlayerCallBack;
    private OnFeedContentClickListener mOnFeedContentClickListener;

    /** Set by the screens when they, not the user, paused this player (so they resume it later). */
    public boolean otherStop = false;

    public FeedPlayerView(Context context) {
        this(context, null);
    }

    public FeedPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverView = new ImageView(context);
        mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap on the whole view goes to the content listener if one is set, and only otherwise
        // to the callback's onSingleTapUp.
        setOnClickListener(v -> {
            if (mOnFeedContentClickListener != null) {
                mOnFeedContentClickListener.onFeedContentClick();
            } else if (mFeedPlayerCallBack != null) {
                mFeedPlayerCallBack.onSingleTapUp();
            }
        });
    }

    /** Shows the video's cover and keeps it (and its list position) for a later play. */
    public void preparePlayVideo(int position, VideoModel videoModel) {
        // The models are compared by identity, so binding the same object again does not interrupt
        // its playback.
        if (mVideoModel != videoModel) {
            stop();
        }
        mPosition = position;
        mVideoModel = videoModel;
        // A running or paused video keeps its frame visible; the cover is shown only while idle.
        if (!mIsPlaying && !mIsPause) {
            mCoverView.setVisibility(VISIBLE);
        }
        if (videoModel != null && !TextUtils.isEmpty(videoModel.listImg)) {
            Glide.with(getContext()).load(videoModel.listImg).into(mCoverView);
        }
    }

    public void play(VideoModel videoModel) {
        if (videoModel != null) {
            mVideoModel = videoModel;
        }
        if (mVideoModel == null) {
            return;
        }
        // playUrl is preferred and listMediaUrl is the fallback. With neither, the callback gets
        // onPlayError and the flags stay as they were.
        String url = !TextUtils.isEmpty(mVideoModel.playUrl) ? mVideoModel.playUrl : mVideoModel.listMediaUrl;
        if (TextUtils.isEmpty(url)) {
            if (mFeedPlayerCallBack != null) mFeedPlayerCallBack.onPlayError(mPosition);
            return;
        }
        // One player per view, made on the first play; its surface goes to index 0 so the cover
        // hides it until the first frame arrives.
        if (mVodPlayer == null) {
            mVideoView = new TXCloudVideoView(getContext());
            addView(mVideoView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mVodPlayer = new TXVodPlayer(getContext());
            mVodPlayer.setPlayerView(mVideoView);
            mVodPlayer.setVodListener(mPlayListener);
        }
        // Applies a start time stored by seek before any player existed; 0 or less starts from the
        // beginning.
        if (mVideoModel.startTime > 0) {
            mVodPlayer.setStartTime(mVideoModel.startTime);
        }
        mVodPlayer.startPlay(url);
        // The flags change as soon as playback is requested, before the player reports that it has
        // begun.
        mIsPlaying = true;
        mIsPause = false;
    }

    public void pause() {
        if (mVodPlayer != null && mIsPlaying) {
            mVodPlayer.pause();
        }
        mIsPlaying = false;
        // The flags are set even without a player. A pause before any play marks the view paused;
        // a later resume then finds no player and calls play(null) with the kept model.
        mIsPause = true;
    }

    /** Continues a paused video; a video never started is started. */
    public void resume() {
        // When not paused, resume starts the video if it is idle and leaves a playing video alone.
        if (mVodPlayer == null || !mIsPause) {
            if (!mIsPlaying) play(null);
            return;
        }
        mVodPlayer.resume();
        mIsPlaying = true;
        mIsPause = false;
    }

    public void stop() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        mIsPlaying = false;
        mIsPause = false;
        // The cover comes back because the stopped player no longer shows a frame.
        mCoverView.setVisibility(VISIBLE);
    }

    public void seek(int seconds) {
        // Before a player exists, the seconds are saved as the model's startTime and used by the
        // next play.
        if (mVodPlayer != null) {
            mVodPlayer.seek(seconds);
        } else if (mVideoModel != null) {
            mVideoModel.startTime = seconds;
        }
    }

    /** The played position in seconds (0 before any play). */
    public int getProgress() {
        // The player's position in seconds is truncated, so 12.8 seconds reads as 12.
        return mVodPlayer != null ? (int) mVodPlayer.getCurrentPlaybackTime() : 0;
    }

    public boolean isPause() {
        return mIsPause;
    }

    public boolean isPlaying() {
        return mIsPlaying;
    }

    public VideoModel getVideoModel() {
        return mVideoModel;
    }

    public void setFeedPlayerCallBack(FeedPlayerCallBack feedPlayerCallBack) {
        mFeedPlayerCallBack = feedPlayerCallBack;
    }

    public void setOnFeedContentClickListener(OnFeedContentClickListener listener) {
        mOnFeedContentClickListener = listener;
    }

    /**
     * The first frame hides the cover. The begin event reports onPlayStart. The end event clears
     * playing and then calls onPlayEnd and onPlayingCompletion, in that order. Any negative event
     * code is treated as an error.
     */
    private final ITXVodPlayListener mPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            // The callback is read once, so all calls for this event go to the same listener.
            FeedPlayerCallBack callBack = mFeedPlayerCallBack;
            if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                mCoverView.setVisibility(GONE);
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                if (callBack != null) callBack.onPlayStart(mPosition);
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                // mIsPause stays false, so both flags are false after an end;
                // FeedPlayerManager.play then starts the video again instead of resuming it.
                mIsPlaying = false;
                if (callBack != null) {
                    callBack.onPlayEnd(mPosition);
                    callBack.onPlayingCompletion(mPosition);
                }
            } else if (event < 0) {
                mIsPlaying = false;
                if (callBack != null) callBack.onPlayError(mPosition);
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {
        }
    };

    /** A tap on the video's content (not on the player's controls). */
    public interface OnFeedContentClickListener {
        void onFeedContentClick();
    }

    /** Player events for the list; every event is optional. */
    public interface FeedPlayerCallBack {
        /**
         * Of these methods, this view calls only onSingleTapUp, onPlayStart, onPlayEnd,
         * onPlayingCompletion and onPlayError.
         */
        default void onStartFullScreenPlay() {
        }

        default void onStartFullScreenPlay2() {
        }

        default void onStopFullScreenPlay() {
        }

        default void onSingleTapUp() {
        }

        default void onClickSmallReturnBtn() {
        }

        default void onPlayStart(int position) {
        }

        default void onPlayEnd(int position) {
        }

        default void onPlayingCompletion(int position) {
        }

        default void onPlayError(int position) {
        }

        default void onToFullScreen(int position) {
        }

        default void onPauseByAlert(int position) {
        }
    }
}
