// Stand-in for the Toaster library (not served): only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Shows texts as android.widget.Toast from any thread; one toast at a time. */
public final class Toaster {
    private static Application application;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Object text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(Object text, int duration) {
        if (application == null) throw new IllegalStateException("Toaster.init was not called");
        CharSequence s = text instanceof CharSequence ? (CharSequence) text : text == null ? null : String.valueOf(text);
        if (TextUtils.isEmpty(s)) return;
        Runnable r = () -> {
            if (current != null) current.cancel();
            current = Toast.makeText(application, s, duration);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
