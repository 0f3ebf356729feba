// Plain stand-in for the ByteDance short-drama SDK (not served): the privacy switches an app hands to the SDK.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isCanUseWriteExternal() {
        return true;
    }
}
