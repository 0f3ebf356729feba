// Plain stand-in for the Tencent navigation map engine (pangu, not served): the camera bubble painter; the stand-in draws nothing (null: no image).
package com.tencent.pangu.mapbiz.internal.drawable;

import android.content.Context;

import com.tencent.pangu.mapbiz.api.resource.CameraDrawDescriptor;
import com.tencent.pangu.mapbiz.api.resource.MapResourceContentDescriptor;

public final class DrawCameraTask {
    private DrawCameraTask() {
    }

    public static void init(Context context) {
    }

    public static MapResourceContentDescriptor drawCamera(CameraDrawDescriptor descriptor) {
        return null;
    }
}
