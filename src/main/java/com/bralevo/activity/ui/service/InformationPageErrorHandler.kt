/*
 * Function object that passes a scope's error straight to that scope's handleError.
 */
package com.bralevo.activity.ui.service

import com.drake.net.scope.AndroidScope

object InformationPageErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        scope.handleError(error)
    }
}
