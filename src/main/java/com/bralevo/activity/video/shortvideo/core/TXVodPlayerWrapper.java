/*
 * Wraps one LiteAV TXVodPlayer bound to a single url and tracks two flags: whether the url was
 * ever started, and whether it is playing now. resumePlay loads the url the first time and resumes
 * after that. stopPlay resets both flags, so the next resumePlay loads the url again;
 * stopForPlaying keeps the loaded stream, rewound and paused. The player reports back through
 * onPlayEvent, which clears the playing flag at the end and passes progress, end and first frame
 * to the one listener set by setVodChangeListener.
 */
package com.bralevo.activity.video.shortvideo.core;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One short video's LiteAV vod player and its url: the page that shows it gives it a render view,
 * starts, pauses, seeks and stops it, and hears its progress, end and first frame.
 */
public class TXVodPlayerWrapper implements ITXVodPlayListener {

    private final TXVodPlayer mVodPlayer;
    private final String mUrl;
    private OnPlayEventChangedListener mOnPlayEventChangedListener;
    /**
     * True from the first startPlay until stopPlay; it decides whether resumePlay calls startPlay
     * or resume.
     */
    private boolean mStarted = false;
    /**
     * What isPlaying reports: set by resumePlay, cleared by pausePlay, stopPlay, stopForPlaying
     * and the end event.
     */
    private boolean mPlaying = false;

    public TXVodPlayerWrapper(Context context, String url) {
        mUrl = url;
        mVodPlayer = new TXVodPlayer(context);
        // Looping is off, so a video plays once and then ends.
        mVodPlayer.setLoop(false);
        mVodPlayer.setVodListener(this);
    }

    public void setPlayerView(TXCloudVideoView videoView) {
        mVodPlayer.setPlayerView(videoView);
    }

    public TXVodPlayer getVodPlayer() {
        return mVodPlayer;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Starts the video, or continues it where it was paused. */
    public void resumePlay() {
        if (mStarted) {
            mVodPlayer.resume();
        } else {
            mVodPlayer.startPlay(mUrl);
            mStarted = true;
        }
        mPlaying = true;
    }

    public void pausePlay() {
        mVodPlayer.pause();
        mPlaying = false;
    }

    public void seekTo(int seconds) {
        mVodPlayer.seek(seconds);
    }

    /**
     * Must be set before the first resumePlay, which calls startPlay; NewsSuperShortVideoView.play
     * sets it on a fresh wrapper before playing it.
     */
    public void setStartTime(float seconds) {
        mVodPlayer.setStartTime(seconds);
    }

    public void stopPlay() {
        // Passing true also clears the last shown frame; both flags reset, so the next resumePlay
        // loads the url from scratch.
        mVodPlayer.stopPlay(true);
        mStarted = false;
        mPlaying = false;
    }

    /** Leaving the page: the video goes back to its start, paused, ready to play again. */
    public void stopForPlaying() {
        // A player that never started has nothing to rewind; only the flag is cleared.
        if (mStarted) {
            mVodPlayer.seek(0);
            mVodPlayer.pause();
        }
        mPlaying = false;
    }

    public long getCurrentPositionMs() {
        // The player reports seconds as a float; for example 12.3456 s becomes 12345 ms, cut off
        // rather than rounded.
        return (long) (mVodPlayer.getCurrentPlaybackTime() * 1000);
    }

    public void setVodChangeListener(OnPlayEventChangedListener listener) {
        mOnPlayEventChangedListener = listener;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Read once, so every check below uses the same listener.
        OnPlayEventChangedListener listener = mOnPlayEventChangedListener;
        // Cleared before the listener check, so isPlaying is right even when no one listens.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mPlaying = false;
        }
        if (listener == null) {
            return;
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            listener.onProgress(param);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            listener.playEnd(param);
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            listener.onRcvFirstFrame();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    public interface OnPlayEventChangedListener {
        void onProgress(Bundle param);

        void playEnd(Bundle param);

        void onRcvFirstFrame();
    }
}
