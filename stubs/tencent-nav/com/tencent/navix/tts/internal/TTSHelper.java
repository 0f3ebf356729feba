// Plain stand-in for the Tencent navigation SDK (navix, not served): the speech engine; there is none, so nothing is spoken
// and it is never playing. Listeners and volume are kept.
package com.tencent.navix.tts.internal;

import android.content.Context;

import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.tts.api.TTSPlayListener;

import java.util.ArrayList;
import java.util.List;

public final class TTSHelper {
    private static TTSHelper instance;

    private final List<TTSPlayListener> listeners = new ArrayList<>();
    private float volume = 1f;

    private TTSHelper() {
    }

    public static synchronized TTSHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TTSHelper();
        }
        return instance;
    }

    public void addListener(TTSPlayListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TTSPlayListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return false;
    }

    public void speak(NavTTSInfo info, boolean interrupt, int speed) {
    }

    public void stop() {
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
