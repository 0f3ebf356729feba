/*
 * An image button that shows whether the traffic layer is on or off. setTrafficOn stores the state
 * and resolves the matching icon for the current theme through ThemeResUtil. On a day/night change
 * the base class runs first, then the stored state is reapplied so the icon follows the new theme.
 * Until setTrafficOn is called, the icon is the unthemed "on" icon, while trafficOn is false.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.core.util.ThemeResUtil;
import com.tencent.navix.publish.R;

public class NavTrafficButtonView extends NavThemedImageView {

    private boolean trafficOn;

    public NavTrafficButtonView(Context context) {
        super(context);
        initIcon();
    }

    public NavTrafficButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public NavTrafficButtonView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    private void initIcon() {
        setImageResource(R.drawable.navix_ui_icon_traffic_on);
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        super.onDayNightStatusChange(status);
        // Reapplies the stored state after the theme change so the icon resource is resolved again
        // for the new theme.
        setTrafficOn(trafficOn);
    }

    public void setTrafficOn(boolean trafficOn) {
        this.trafficOn = trafficOn;
        if (trafficOn) {
            setImageResource(ThemeResUtil.getDrawableId(getContext(),
                    R.drawable.navix_ui_icon_traffic_on));
        } else {
            setImageResource(ThemeResUtil.getDrawableId(getContext(),
                    R.drawable.navix_ui_icon_traffic_off));
        }
    }

}
