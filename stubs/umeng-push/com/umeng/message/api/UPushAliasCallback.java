// Plain stand-in for the Umeng push SDK 6.x API (the served push 6.0.1 lacks it): the alias result callback.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
