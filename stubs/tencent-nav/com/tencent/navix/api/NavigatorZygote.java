// Plain stand-in for the Tencent navigation SDK (navix, not served): the entry point; init and start succeed silently.
package com.tencent.navix.api;

import android.content.Context;

import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.navigator.NavigatorDrive;

public final class NavigatorZygote {
    /** The application context handed to the latest with() call of a new application. */
    public static Context applicationContext;

    private static NavigatorZygote instance;

    private final LocationApi locationApi;
    private final NavigatorDrive navigatorDrive;
    private NavigatorConfig config;
    private boolean started;

    private NavigatorZygote(Context context) {
        locationApi = new LocationApi(context);
        navigatorDrive = new NavigatorDrive(locationApi);
    }

    public static synchronized NavigatorZygote with(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || applicationContext != app) {   // one application per process (a new one per Robolectric test)
            applicationContext = app;
            instance = new NavigatorZygote(app);
        }
        return instance;
    }

    public void init(NavigatorConfig config) {
        this.config = config;
    }

    public void start() {
        started = true;
    }

    public LocationApi locationApi() {
        return locationApi;
    }

    @SuppressWarnings("unchecked")
    public <T> T navigator(Class<T> type) {
        if (type.isInstance(navigatorDrive)) {
            return (T) navigatorDrive;
        }
        throw new IllegalArgumentException("no navigator of type " + type.getName());
    }
}
