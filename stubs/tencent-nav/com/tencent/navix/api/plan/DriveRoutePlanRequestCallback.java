// Plain stand-in for the Tencent navigation SDK (navix, not served): the route plan result callback.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.DriveRoutePlan;
import com.tencent.navix.api.model.NavError;

public interface DriveRoutePlanRequestCallback {
    void onResultCallback(DriveRoutePlan plan, NavError error);
}
