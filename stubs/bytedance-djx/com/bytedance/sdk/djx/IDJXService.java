// Plain stand-in for the ByteDance short-drama SDK (not served): sign-in always reports an error (the SDK's own account service is not there) and the watch history is empty.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import java.util.ArrayList;
import java.util.List;

public class IDJXService {
    public interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);
    }

    /** Error code reported by login: the drama service cannot sign anyone in. */
    public static final int LOGIN_UNAVAILABLE = -1;

    public void login(String sign, final IDJXCallback<? super DJXUser> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new DJXError(LOGIN_UNAVAILABLE, "short-drama sign-in is not available")));
    }

    /** The SDK keeps no watch history of its own: every page is empty. */
    public void getDramaHistory(int page, int count, final IDJXCallback<List<DJXDrama>> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new ArrayList<>(), new DJXOthers()));
    }
}
