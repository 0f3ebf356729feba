// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * A popup is a full-window FrameLayout shown in its own transparent Dialog. The subclass's layout
 * (getImplLayoutId) is inflated into popupContentView, which the subclass type places (centre,
 * bottom, full screen); onCreate runs once, after the first inflation.
 */
public abstract class BasePopupView extends FrameLayout {
    static final long ANIMATION_DURATION = 300;
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    protected View popupImplView;
    protected FrameLayout popupContentView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The window the popup shows in; made on the first show. */
    public Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max),
                            MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Taps inside the content never reach the outside-touch listener below.
        popupContentView.setClickable(true);
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The activity the popup was built with (its context, unwrapped); null when there is none. */
    public android.app.Activity getActivity() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof android.app.Activity ? (android.app.Activity) c : null;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Builds the content; the built-in popups build theirs in code. */
    protected View createImplView(ViewGroup parent) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, parent, false);
    }

    /** Where the content sits inside the window. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams();

    protected boolean isFullScreen() {
        return false;
    }

    /** Default show animation when the builder set no custom animator. */
    protected void animateShowDefault(View content) {
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
    }

    protected void animateDismissDefault(View content) {
        content.animate().alpha(0f).setDuration(ANIMATION_DURATION).start();
    }

    public BasePopupView show() {
        handler.removeCallbacksAndMessages(null);
        if (!created) {
            created = true;
            popupImplView = createImplView(popupContentView);
            if (popupImplView != null) popupContentView.addView(popupImplView);
            addView(popupContentView, contentLayoutParams());
            // The shade is a fixed colour set once when the content is first built and stays at
            // full strength until the dialog closes, with no fade, whereas XPopup animates its
            // shadow background in and out with the popup.
            if (!isFullScreen()) setBackgroundColor(SHADOW_COLOR);
            onCreate();
        }
        if (showing) return this;
        showing = true;
        if (dialog == null) dialog = createDialog();
        applyStatusBar(dialog.getWindow());
        dialog.show();
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = popupContentView;
            popupInfo.customAnimator.initAnimator();
            post(() -> popupInfo.customAnimator.animateShow());
        } else {
            popupContentView.post(() -> animateShowDefault(popupContentView));
        }
        return this;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        d.setCancelable(false);
        d.setOnKeyListener((dlg, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
        Window w = d.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            w.setWindowAnimations(0);
        }
        return d;
    }

    @SuppressWarnings("deprecation")
    private void applyStatusBar(Window w) {
        if (w == null) return;
        w.setStatusBarColor(Color.TRANSPARENT);
        int flags = 0;
        // Full-screen popups draw under the status bar and pad themselves.
        if (isFullScreen()) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (popupInfo.isLightStatusBar) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        w.getDecorView().setSystemUiVisibility(flags);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.animateDismiss();
        } else {
            animateDismissDefault(popupContentView);
        }
        // The close always waits the fixed ANIMATION_DURATION, whatever a custom animator does,
        // and nothing here sets another length, unlike XPopup, whose animation duration can be
        // configured.
        handler.postDelayed(() -> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            onDismiss();
        }, ANIMATION_DURATION);
    }

    /** Hides the soft keyboard first, then dismisses. */
    public void smartDismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }
}
