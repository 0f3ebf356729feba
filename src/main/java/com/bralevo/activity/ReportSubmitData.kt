/*
 * Posts the report text as content, then shows a success toast and dismisses any open report
 * popup; if await throws, neither step runs.
 */
package com.bralevo.activity

import com.drake.net.Post
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.submitData(fragment: WebViewFragment, submitText: StringBuffer) {
    Post<Any>(ProductionApi.apiTipOffSubmit) {
        param("content", submitText.toString())
    }.await()
    Toaster.show("提交成功")
    fragment.reportPopup?.smartDismiss()
}
