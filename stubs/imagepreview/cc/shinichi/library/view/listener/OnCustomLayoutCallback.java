// Stand-in for the ImagePreview library (cc.shinichi, not served): only the members this app calls.
package cc.shinichi.library.view.listener;

import android.view.View;

/** Called with the inflated custom preview layout before the preview shows. */
public interface OnCustomLayoutCallback {
    void onLayout(View parentView);
}
