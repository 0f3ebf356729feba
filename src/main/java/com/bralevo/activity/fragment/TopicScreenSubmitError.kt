/*
 * Error callback that shows a fixed failure toast, ignoring the scope and the error.
 */
package com.bralevo.activity.fragment

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

internal val TopicScreenSubmitError: (AndroidScope, Throwable) -> Unit = { _, _ ->
    // hint toast
    Toaster.show("提交失败")
}
