// Plain stand-in for the ByteDance ad SDK (not served): ad load types.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
