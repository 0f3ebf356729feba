// Plain stand-in for the Tencent navigation SDK (navix, not served): the placeholder a layout puts where the navigation view
// goes; inflate() puts a NavigatorLayerRootDrive in it.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.navix.api.model.NavRouteReqParam;

public class NavigatorViewStub extends FrameLayout {
    private NavRouteReqParam.TravelMode travelMode;
    private NavigatorLayerRootDrive navigatorView;

    public NavigatorViewStub(Context context) {
        super(context);
    }

    public NavigatorViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatorViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTravelMode(NavRouteReqParam.TravelMode travelMode) {
        this.travelMode = travelMode;
    }

    public void inflate() {
        if (navigatorView == null) {
            navigatorView = new NavigatorLayerRootDrive(getContext());
            addView(navigatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The view inflate() made, or null before inflate(). */
    public NavigatorLayerRootDrive getNavigatorView() {
        return navigatorView;
    }
}
