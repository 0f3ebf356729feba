// Plain stand-in for the Tencent navigation SDK (navix, not served): the navigation view root; it holds the view layers and draws no map.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.navix.api.map.MapApi;

public class NavigatorLayerRootDrive extends FrameLayout {
    private final MapApi mapApi = new MapApi();

    public NavigatorLayerRootDrive(Context context) {
        super(context);
    }

    public NavigatorLayerRootDrive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapApi getMapApi() {
        return mapApi;
    }

    public void addViewLayer(View layer) {
        if (layer.getParent() == null) {
            addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void removeViewLayer(View layer) {
        removeView(layer);
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
