// Plain stand-in for the Tencent navigation SDK (navix, not served): dp to pixel conversion with the display density.
package com.tencent.navix.core.util;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
