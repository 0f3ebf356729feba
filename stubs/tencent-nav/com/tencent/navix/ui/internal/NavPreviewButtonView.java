// Stand-in for the Tencent navigation SDK UI internals (not served) that the project's navix UI files build on: the route preview button (layouts use it).
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

public class NavPreviewButtonView extends NavThemedImageView {
    public NavPreviewButtonView(Context context) {
        super(context);
    }

    public NavPreviewButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavPreviewButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
