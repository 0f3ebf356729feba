/*
 * Error callback for an AndroidScope that ignores every error it receives.
 */
package com.bralevo.activity.ui.service

import com.drake.net.scope.AndroidScope

object ServiceErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {

    }
}
