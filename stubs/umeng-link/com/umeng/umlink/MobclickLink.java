// Plain stand-in for the Umeng link SDK (not served): a deep link is read from the URI itself (its path and
// query parameters); there is no link service, so no install parameters are ever found.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, final Uri uri, final UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null) {
            post(() -> listener.onError("no link URI"));
            return;
        }
        final HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        final String path = uri.getPath() == null ? "" : uri.getPath();
        post(() -> listener.onLink(path, params));
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, final UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        post(() -> listener.onInstall(new HashMap<>(), Uri.EMPTY));
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
