// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): told of map match feedback.
package com.tencent.map.geolocation.routematch.api;

import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;

public interface MapMatchFeedbackObserver {
    void onMMFUpdate(MapMatchFeedbackInfo info);
}
