package com.bralevo.activity.ui.shop

import com.drake.net.scope.AndroidScope
import com.bralevo.activity.popupwindow.LoadingUtil
import kotlin.jvm.internal.Lambda

internal object ShopSignInFinally : Lambda<Unit>(2), Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(it: AndroidScope, e: Throwable?) {
        // Dismisses the loading popup whether or not e is null.
        LoadingUtil.smartDismiss()
    }
}
