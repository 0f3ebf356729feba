// Stand-in for the drake StateLayout library (not served): only the members this app calls.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

/** App-wide default layouts of the empty, error and loading views. */
object StateConfig {
    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
}
