// Plain stand-in for the Tencent navigation SDK (navix, not served): picks a resource for the day/night theme; there is one
// (day) set of resources, so the given id is the themed one.
package com.tencent.navix.core.util;

import android.content.Context;

public final class ThemeResUtil {
    private ThemeResUtil() {
    }

    public static int getDrawableId(Context context, int drawableId) {
        return drawableId;
    }

    public static int getColorId(Context context, int colorId) {
        return colorId;
    }
}
