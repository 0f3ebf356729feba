// Stand-in for the EasyWindow library (not served): only the members this app calls.
package com.hjq.window.draggable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.WindowManager;

/** After a drag the window springs back to the nearer side edge of the screen. */
public class SpringBackWindowDraggableRule extends AbstractWindowDraggableRule {
    @Override
    protected void onDragEnd() {
        WindowManager.LayoutParams p = getWindow().getWindowParams();
        int screenWidth = getWindow().getContext().getResources().getDisplayMetrics().widthPixels;
        int width = getWindow().getDecorView().getWidth();
        int target = p.x + width / 2 < screenWidth / 2 ? 0 : Math.max(0, screenWidth - width);
        ValueAnimator animator = ValueAnimator.ofInt(p.x, target).setDuration(250);
        animator.addUpdateListener(a -> {
            p.x = (int) a.getAnimatedValue();
            getWindow().update();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchDraggingStop();
            }
        });
        animator.start();
    }
}
