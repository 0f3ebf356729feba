// Plain stand-in for the Umeng push SDK 6.x API (the served push 6.0.1 lacks it): there is no push service to register with, so registration,
// alias and enable/disable calls report failure; the handlers the app sets are kept.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

public class PushAgent {
    /** Marks the 6.2.0+ push / 7.1.0+ share SDKs: Umeng common 9.3+ (UMConfigure.init) looks for this field and toasts without it. */
    public static boolean isZyb = true;

    public static final String ERR_UNAVAILABLE = "-1";
    public static final String ERR_UNAVAILABLE_DESC = "push service not available";

    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private int notificationPlaySound;
    private boolean packageListenerEnable = true;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * The mode is only kept in a field that nothing here reads, so it has no effect, unlike the
     * Umeng SDK, where it decides whether an arriving notification plays a sound.
     */
    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }

    public String getNotificationChannelName() {
        return "Push";
    }

    public void register(final UPushRegisterCallback callback) {
        if (callback != null) {
            post(() -> callback.onFailure(ERR_UNAVAILABLE, ERR_UNAVAILABLE_DESC));
        }
    }

    public void setAlias(String alias, String type, final UPushAliasCallback callback) {
        reportAliasFailure(callback);
    }

    public void deleteAlias(String alias, String type, final UPushAliasCallback callback) {
        reportAliasFailure(callback);
    }

    public void enable(final UPushSettingCallback callback) {
        reportSettingFailure(callback);
    }

    public void disable(final UPushSettingCallback callback) {
        reportSettingFailure(callback);
    }

    private static void reportAliasFailure(final UPushAliasCallback callback) {
        if (callback != null) {
            post(() -> callback.onMessage(false, ERR_UNAVAILABLE_DESC));
        }
    }

    private static void reportSettingFailure(final UPushSettingCallback callback) {
        if (callback != null) {
            post(() -> callback.onFailure(ERR_UNAVAILABLE, ERR_UNAVAILABLE_DESC));
        }
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
