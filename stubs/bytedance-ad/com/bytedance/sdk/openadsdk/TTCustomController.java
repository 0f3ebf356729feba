// Plain stand-in for the ByteDance ad SDK (not served): the privacy switches an app hands to the SDK.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.Map;

public abstract class TTCustomController {
    public String getDevOaid() {
        return null;
    }

    public Map<String, Object> userPrivacyConfig() {
        return Collections.emptyMap();
    }

    public boolean alist() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
