// Stand-in for the ImagePreview library (cc.shinichi, not served): only the members this app calls.
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public interface OnBigImageLongClickListener {
    /** Returns true when the long press was consumed. */
    boolean onLongClick(Activity activity, View view, int position);
}
