// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.animator;

import android.view.View;

/** Custom show/dismiss animation of a popup's content; targetView is set before initAnimator. */
public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator() {
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
