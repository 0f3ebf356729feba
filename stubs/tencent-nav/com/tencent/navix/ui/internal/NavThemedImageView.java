// Stand-in for the Tencent navigation SDK UI internals (not served) that the project's navix UI files build on: an image view that follows the day/night theme.
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.navix.api.model.NavDayNightStatus;

public class NavThemedImageView extends ImageView implements NavStateListener {
    private NavDayNightStatus dayNightStatus = NavDayNightStatus.DAY;

    public NavThemedImageView(Context context) {
        super(context);
    }

    public NavThemedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavThemedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        dayNightStatus = status;
    }
}
