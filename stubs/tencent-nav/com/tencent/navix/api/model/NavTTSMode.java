// Plain stand-in for the Tencent navigation SDK (navix, not served): a display/voice mode.
package com.tencent.navix.api.model;

public enum NavTTSMode {
    MODE_TTS_SILENT, MODE_TTS_CONCISE, MODE_TTS_NORMAL
}
