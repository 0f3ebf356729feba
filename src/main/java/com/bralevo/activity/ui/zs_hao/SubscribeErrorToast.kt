package com.bralevo.activity.ui.zs_hao

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

/**
 * 新增订阅错误Toast
 */
val subscribeErrorToast: AndroidScope.(Throwable?) -> Unit = { e ->
    Toaster.show(e?.message)
}
