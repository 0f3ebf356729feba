// Plain stand-in for the Tencent navigation map engine (pangu, not served): the common bubble painter; the stand-in draws nothing (null: no image).
package com.tencent.pangu.mapbiz.internal.drawable;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.pangu.mapbiz.api.resource.BubbleDrawDescriptor;
import com.tencent.pangu.mapbiz.api.resource.MapResourceContentDescriptor;

public final class DrawBubbleHelper {
    private DrawBubbleHelper() {
    }

    public static void init(Context context) {
    }

    public static void init(Resources resources) {
    }

    public static MapResourceContentDescriptor drawBubble(BubbleDrawDescriptor descriptor) {
        return null;
    }
}
