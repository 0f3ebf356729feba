// Stand-in for the EasyWindow library (not served): only the members this app calls.
package com.hjq.window;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hjq.window.draggable.AbstractWindowDraggableRule;

/**
 * A floating view in its own application window over an activity, added through the activity's
 * WindowManager; it is cancelled when the activity is destroyed.
 */
@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowLayout decorView;
    private AbstractWindowDraggableRule draggableRule;
    private boolean showing;

    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) {
            cancel();
            activity.unregisterActivityLifecycleCallbacks(this);
        }
    };

    public interface OnClickListener {
        void onClick(EasyWindow<?> easyWindow, View view);
    }

    private EasyWindow(Activity activity) {
        this.activity = activity;
        windowManager = activity.getWindowManager();
        decorView = new WindowLayout(activity);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        activity.registerActivityLifecycleCallbacks(lifecycle);
    }

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        decorView.addView(LayoutInflater.from(activity).inflate(layoutId, decorView, false));
        return (X) this;
    }

    public X setWindowDraggableRule(AbstractWindowDraggableRule rule) {
        draggableRule = rule;
        if (rule != null) rule.start(this);
        return (X) this;
    }

    public X setWindowAnim(int animStyleId) {
        params.windowAnimations = animStyleId;
        return (X) this;
    }

    public X setWindowLocation(int gravity, int x, int y) {
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        return update();
    }

    /** true lets touches outside the window reach the activity below. */
    public X setOutsideTouchable(boolean touchable) {
        if (touchable) params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        else params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        return update();
    }

    public X setImageDrawableByImageView(int viewId, int drawableId) {
        ((ImageView) findViewById(viewId)).setImageResource(drawableId);
        return (X) this;
    }

    public X setOnClickListenerByView(int viewId, OnClickListener listener) {
        findViewById(viewId).setOnClickListener(v -> listener.onClick(this, v));
        return (X) this;
    }

    public <V extends View> V findViewById(int id) {
        return decorView.findViewById(id);
    }

    public Context getContext() {
        return activity;
    }

    public View getDecorView() {
        return decorView;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    /** Applies changed params to a window on screen. */
    public X update() {
        if (showing) windowManager.updateViewLayout(decorView, params);
        return (X) this;
    }

    public void show() {
        if (showing) {
            update();
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) return;
        windowManager.addView(decorView, params);
        showing = true;
    }

    public void cancel() {
        if (!showing) return;
        showing = false;
        windowManager.removeViewImmediate(decorView);
    }

    /** Root of the window: hands touches to the draggable rule, which takes them once a drag starts. */
    private final class WindowLayout extends FrameLayout {
        WindowLayout(Context context) {
            super(context);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return (draggableRule != null && draggableRule.onTouch(ev)) || super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (draggableRule == null) return super.onTouchEvent(ev);
            draggableRule.onTouch(ev);
            return true;
        }
    }
}
