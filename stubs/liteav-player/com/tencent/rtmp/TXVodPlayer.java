// Stand-in for the LiteAV SDK's TXVodPlayer (served, but its playback is native: startPlay throws
// UnsatisfiedLinkError on the JVM): only the members this app calls. It decodes nothing and sends
// no events; it keeps the state a device player would report (url, paused/playing, position).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private TXCloudVideoView mPlayerView;
    private ITXVodPlayListener mListener;
    private boolean mLoop;
    private String mUrl;
    private boolean mPlaying;
    private float mPositionSeconds;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mPlayerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    /** Where the next startPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        mPositionSeconds = seconds;
    }

    /** 0 when the url was taken, -1 for an empty one. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        mUrl = url;
        mPlaying = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mUrl = null;
        mPlaying = false;
        mPositionSeconds = 0;
        return 0;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        if (mUrl != null) {
            mPlaying = true;
        }
    }

    public void seek(int seconds) {
        mPositionSeconds = Math.max(0, seconds);
    }

    public float getCurrentPlaybackTime() {
        return mPositionSeconds;
    }
}
