/*
 * Error handler for a scope that shows the exception message as a long toast.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

object WebCallBack12 : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(androidScope: AndroidScope, e: Throwable) {
        Toaster.showLong(e.message)
    }
}
