// Plain stand-in for the Umeng push SDK 6.x API (the served push 6.0.1 lacks it): the registration result callback.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
