/*
 * Scope error handler showing the throwable's message in a long toast.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

val webCallBack9: AndroidScope.(Throwable) -> Unit = { throwable ->
    Toaster.showLong(throwable.message)
}
