/*
 * Speaks navigation prompts and free text through a shared TTSHelper, serving both navigator
 * broadcasts and direct play calls. Each speaking path first checks the mute flag and then
 * branches on whether the helper is already speaking. Speed is clamped to 20–100 before use, and
 * setMuted stops current speech when muting.
 */
package com.tencent.navix.tts;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.tts.api.TTSPlayListener;
import com.tencent.navix.tts.api.TTSPlayer;
import com.tencent.navix.tts.internal.TTSHelper;

public class DefaultTTSPlayer implements NavigatorTTSPlayer, TTSPlayer {
    private final TTSHelper ttsHelper;
    private boolean muted = false;

    /**
     * Counts consecutive broadcasts refused because speech was in progress; it is reset to 0
     * whenever a broadcast is spoken.
     */
    private int failCount = 0;

    private int defaultSpeed = 50;

    public DefaultTTSPlayer() {
        this.ttsHelper = TTSHelper.getInstance(NavigatorZygote.applicationContext);
    }

    @Override
    public void addTTSPlayListener(TTSPlayListener listener) {
        ttsHelper.addListener(listener);
    }

    @Override
    public boolean broadcast(NavTTSInfo ttsInfo) {
        if (muted) {
            // While muted, true is returned without speaking, so the caller sees the broadcast as
            // handled.
            return true;
        }
        // 正在播报时最多连续拒绝 20 次，之后强制播报
        if (ttsHelper.isPlaying() && failCount < 20) {
            // Refusals 1 to 20 return false; on the 21st call, failCount is 20 and the check
            // fails, so the prompt is spoken anyway.
            failCount++;
            return false;
        }
        failCount = 0;
        ttsHelper.speak(ttsInfo, false, defaultSpeed);
        return true;
    }

    @Override
    public boolean isPlaying() {
        return ttsHelper.isPlaying();
    }

    @Override
    public void play(String text, int priority) {
        play(text, priority, defaultSpeed);
    }

    @Override
    public void removeTTSPlayListener(TTSPlayListener listener) {
        ttsHelper.removeListener(listener);
    }

    @Override
    public void setDefaultSpeed(int defaultSpeed) {
        // For example, 10 becomes 20 and 150 becomes 100.
        this.defaultSpeed = Math.min(100, Math.max(20, defaultSpeed));
    }


    @Override
    public void setMuted(boolean muted) {
        // Only muting stops speech in progress; unmuting just clears the flag.
        if (ttsHelper.isPlaying() && muted) {
            ttsHelper.stop();
        }
        this.muted = muted;
    }

    @Override
    public void setVolume(float volume) {
        ttsHelper.setVolume(volume);
    }

    @Override
    public void stop() {
        ttsHelper.stop();
    }


    @Override
    public void play(String text, int priority, int speed) {
        if (muted) {
            return;
        }


        // 如果正在播报
        if (ttsHelper.isPlaying()) {
            int mSpeed = Math.min(100, Math.max(20, speed));

            // 优先级不大于 10 或大于 30 时不播报
            if (priority > 10) {
                if (priority <= 20) {
                    // Priorities 11–20 pass false and 21–30 pass true as the second argument to
                    // speak.
                    ttsHelper.speak(new NavTTSInfo(0, text), false, mSpeed);
                } else if (priority <= 30) {
                    ttsHelper.speak(new NavTTSInfo(0, text), true, mSpeed);
                }
            }
        } else {
            // 空闲的直接播报
            ttsHelper.speak(new NavTTSInfo(0, text), false, Math.min(100, Math.max(20, speed)));
        }
    }
}
