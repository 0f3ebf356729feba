// Stand-in for the Tencent navigation SDK UI internals (not served) that the project's navix UI files build on: a navigation overlay view.
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NavBaseView extends View implements NavViewListener {
    public NavBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onNavigationStartReal() {
    }

    public void onNavigationStopReal() {
    }
}
