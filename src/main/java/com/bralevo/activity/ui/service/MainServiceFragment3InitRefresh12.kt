/*
 * On a failed refresh, passes the error to the scope's handler, then shows the layout's error
 * state.
 */
package com.bralevo.activity.ui.service

import com.drake.net.scope.AndroidScope

class RefreshErrorHandler(private val fragment: MainServiceFragment3) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        scope.handleError(error)
        fragment.binding.refresh.showError()
    }
}
