// Plain stand-in for the ByteDance short-drama SDK (not served): the hook the SDK asks when it needs a signed-in user.
package com.bytedance.sdk.djx;

public interface IDJXRouter {
    void onLogin(IDJXService.IDJXCallback<Boolean> callback);
}
