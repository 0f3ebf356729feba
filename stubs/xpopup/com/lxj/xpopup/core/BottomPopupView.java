// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A sheet sliding up from the bottom. With enableDrag a downward drag that no scrolling child
 * takes moves the sheet; released past a third of its height, it dismisses.
 */
public class BottomPopupView extends BasePopupView {
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void animateShowDefault(View content) {
        content.setTranslationY(content.getHeight() > 0 ? content.getHeight() : getHeight());
        content.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    protected void animateDismissDefault(View content) {
        content.animate().translationY(content.getHeight()).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!popupInfo.enableDrag) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getRawY() - downY > touchSlop && inContent(ev)
                        && !scrollsUp(popupContentView, ev.getRawX(), ev.getRawY())) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                popupContentView.setTranslationY(Math.max(0f, ev.getRawY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (popupContentView.getTranslationY() > popupContentView.getHeight() / 3f) {
                    dismiss();
                } else {
                    popupContentView.animate().translationY(0f).setDuration(ANIMATION_DURATION / 2).start();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean inContent(MotionEvent ev) {
        int[] loc = new int[2];
        popupContentView.getLocationOnScreen(loc);
        return ev.getRawY() >= loc[1];
    }

    /** True when a view under the finger can still scroll its content down. */
    private static boolean scrollsUp(View v, float x, float y) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        if (x < loc[0] || x > loc[0] + v.getWidth() || y < loc[1] || y > loc[1] + v.getHeight()) return false;
        if (v.canScrollVertically(-1)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (scrollsUp(g.getChildAt(i), x, y)) return true;
            }
        }
        return false;
    }
}
