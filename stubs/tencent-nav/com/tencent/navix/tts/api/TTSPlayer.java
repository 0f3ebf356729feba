// Plain stand-in for the Tencent navigation SDK (navix, not served): a voice player.
package com.tencent.navix.tts.api;

public interface TTSPlayer {
    void addTTSPlayListener(TTSPlayListener listener);

    void removeTTSPlayListener(TTSPlayListener listener);

    boolean isPlaying();

    void play(String text, int priority);

    void play(String text, int priority, int speed);

    void setDefaultSpeed(int defaultSpeed);

    void setMuted(boolean muted);

    void setVolume(float volume);

    void stop();
}
