/*
 * An image button that shows whether voice guidance is on or off. setTtsOn stores the state and
 * sets the themed open or closed icon through ThemeResUtil. On a day/night change the base class
 * runs first, then the stored state is reapplied to pick up the new theme's icon. The initial icon
 * is the unthemed open one.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.core.util.ThemeResUtil;
import com.tencent.navix.publish.R;

public class NavTtsButtonView extends NavThemedImageView {

    private boolean ttsOn;

    public NavTtsButtonView(Context context) {
        super(context);
        initIcon();
    }

    public NavTtsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public NavTtsButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    private void initIcon() {
        setImageResource(R.drawable.navix_ui_icon_tts_open);
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        super.onDayNightStatusChange(status);
        // Re-resolves the icon for the new theme using the last state passed to setTtsOn.
        setTtsOn(ttsOn);
    }

    public void setTtsOn(boolean ttsOn) {
        this.ttsOn = ttsOn;
        if (ttsOn) {
            setImageResource(ThemeResUtil.getDrawableId(getContext(), R.drawable.navix_ui_icon_tts_open));
        } else {
            setImageResource(ThemeResUtil.getDrawableId(getContext(), R.drawable.navix_ui_icon_tts_closed));
        }
    }
}
