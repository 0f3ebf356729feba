// Plain stand-in for the Tencent navigation SDK (navix, not served): the driving guidance layer; no guidance runs, so it shows nothing.
package com.tencent.navix.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigatorLayerViewDrive extends FrameLayout {
    public NavigatorLayerViewDrive(Context context) {
        super(context);
    }
}
