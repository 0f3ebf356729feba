/*
 * Shows the caught error's message as a toast; the scope argument goes unused, so every scope
 * behaves alike.
 */
package com.bralevo.activity.ui.search

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

object SearchListFragmentRequestSortDataCatch : (AndroidScope, Throwable) -> Unit {
            override fun invoke(scope: AndroidScope, error: Throwable) {
                // 在异常捕获时执行的代码
                Toaster.show(error.message)
            }
        }
