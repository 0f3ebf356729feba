/*
 * Error callback for a scope: switches the fragment's refresh layout to its error state, if still
 * bound, and toasts the message.
 */
package com.bralevo.activity.ui.video

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

internal class InitRefreshErrorHandler(
    private val fragment: MainVideoFragment2
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        fragment._binding?.refresh?.showError()
        Toaster.show(throwable.message)
    }
}
