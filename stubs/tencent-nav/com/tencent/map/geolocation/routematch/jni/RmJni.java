// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): the route matcher's native bridge; there is no native
// matcher, so the calls do nothing and the cached location stream is empty.
package com.tencent.map.geolocation.routematch.jni;

public final class RmJni {
    private RmJni() {
    }

    public static String getCachedLocationStream() {
        return "";
    }

    public static void addHighFreqLocInfoListener() {
    }

    public static void removeHighFreqLocInfoListener() {
    }

    public static void addMatchResultListener() {
    }

    public static void removeMatchResultListener() {
    }

    public static void addMapMatchFeedbackObserver() {
    }

    public static void removeMapMatchFeedbackObserver() {
    }
}
