// Plain stand-in for the Umeng push SDK 6.x API (the served push 6.0.1 lacks it): the enable/disable result callback.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
