// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.animator.PopupAnimator;

/** The options an XPopup.Builder hands to the popup it builds. */
public class PopupInfo {
    public boolean isLightStatusBar = false;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public PopupAnimator customAnimator;
}
