// Plain stand-in for the Tencent navigation SDK (navix, not served): the player the navigator hands voice prompts to.
package com.tencent.navix.api.tts;

import com.tencent.navix.api.model.NavTTSInfo;

public interface NavigatorTTSPlayer {
    boolean broadcast(NavTTSInfo ttsInfo);
}
