// Plain stand-in for the Tencent navigation SDK (navix, not served): the driving navigator. A route search is recorded (see
// getLastRouteRequest) and answered with an error, as there is no route service; so guidance never starts.
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;

import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;

import java.util.ArrayList;
import java.util.List;

public class NavigatorDrive {
    public static final int ERROR_ROUTE_UNAVAILABLE = 1001;

    private final LocationApi locationApi;
    private final List<SimpleNavigatorDriveObserver> observers = new ArrayList<>();
    private NavigatorLayerRootDrive boundView;
    private NavigatorTTSPlayer ttsPlayer;
    private RoutePlanRequester lastRouteRequest;
    private String navigatingRouteId;

    public NavigatorDrive(LocationApi locationApi) {
        this.locationApi = locationApi;
    }

    public LocationApi locationApi() {
        return locationApi;
    }

    public void bindView(NavigatorLayerRootDrive view) {
        boundView = view;
    }

    public void unbindView(NavigatorLayerRootDrive view) {
        if (boundView == view) {
            boundView = null;
        }
    }

    public void registerObserver(SimpleNavigatorDriveObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(SimpleNavigatorDriveObserver observer) {
        observers.remove(observer);
    }

    /** The last route request handed to searchRoute, or null. */
    public RoutePlanRequester getLastRouteRequest() {
        return lastRouteRequest;
    }

    public void searchRoute(RoutePlanRequester request, final DriveRoutePlanRequestCallback callback) {
        lastRouteRequest = request;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResultCallback(null,
                new NavError(ERROR_ROUTE_UNAVAILABLE, "route planning is not available")));
    }

    /** Only a route from a plan could be followed; the stand-in never plans one, so nothing starts. */
    public void startNavigation(String routeId) {
    }

    public void stopNavigation() {
        if (navigatingRouteId == null) {
            return;
        }
        navigatingRouteId = null;
        for (SimpleNavigatorDriveObserver observer : new ArrayList<>(observers)) {
            observer.onDidStopNavigation();
        }
    }

    public NavigatorTTSPlayer getTTSPlayer() {
        return ttsPlayer;
    }

    public void setTTSPlayer(NavigatorTTSPlayer player) {
        ttsPlayer = player;
    }
}
