/*
 * Shows a submission-failed toast for any error, ignoring the scope and the throwable's details.
 */
package com.bralevo.activity

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

private object ReportSubmitFailure : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        Toaster.show("提交失败")
    }
}
