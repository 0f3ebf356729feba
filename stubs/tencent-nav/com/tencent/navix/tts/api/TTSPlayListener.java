// Plain stand-in for the Tencent navigation SDK (navix, not served): a voice playback listener (never called: nothing is spoken).
package com.tencent.navix.tts.api;

public interface TTSPlayListener {
}
