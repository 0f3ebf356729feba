// Stand-in for the EasyWindow library (not served): only the members this app calls.
package com.hjq.window.draggable;

import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

/** Moves the window with the finger once it has travelled past the touch slop. */
public abstract class AbstractWindowDraggableRule {
    private EasyWindow<?> window;
    private OnWindowDraggingListener windowDraggingListener;
    private int touchSlop;
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    /**
     * Only the stop callback exists in this stub. It is dispatched after a drag ends, or after the
     * spring-back when SpringBackWindowDraggableRule is used. EasyWindow's listener also reports
     * the start of a drag and its movement.
     */
    public interface OnWindowDraggingListener {
        default void onWindowDraggingStop(EasyWindow<?> easyWindow) {
        }
    }

    public void start(EasyWindow<?> window) {
        this.window = window;
        touchSlop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
    }

    public EasyWindow<?> getWindow() {
        return window;
    }

    public OnWindowDraggingListener getWindowDraggingListener() {
        return windowDraggingListener;
    }

    public void setWindowDraggingListener(OnWindowDraggingListener listener) {
        windowDraggingListener = listener;
    }

    /** Returns true while the gesture is a drag (the window's children then get no click). */
    public boolean onTouch(MotionEvent ev) {
        WindowManager.LayoutParams p = window.getWindowParams();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = p.x;
                startY = p.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX, dy = ev.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) {
                    p.x = startX + Math.round(dx);
                    p.y = startY + Math.round(dy);
                    window.update();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                onDragEnd();
                return true;
            default:
                return dragging;
        }
    }

    protected void onDragEnd() {
        dispatchDraggingStop();
    }

    protected void dispatchDraggingStop() {
        if (windowDraggingListener != null) windowDraggingListener.onWindowDraggingStop(window);
    }
}
