/*
 * Forces every scroll this Scroller starts to run for mDuration, whichever startScroll overload is
 * called, and setDuration changes that length for scrolls started afterwards.
 */
package com.bralevo.activity.util.viewpageUtil;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class MyScroller extends Scroller {

    /**
     * Scroll length in milliseconds, 800 until setDuration replaces it; a scroll already running
     * keeps the length it started with.
     */
    private int mDuration = 800;

    public MyScroller(Context context) {
        super(context);
    }
    public MyScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public MyScroller(Context context, Interpolator interpolator, boolean flywhell){
        super(context, interpolator, flywhell);
    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy,mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }
}
