package com.bralevo.activity.ui.shop

import com.drake.net.scope.AndroidScope
import com.bralevo.activity.popupwindow.LoadingUtil
import kotlin.jvm.internal.Lambda

internal object ShopSignInFinally : Lambda<Unit>(2), Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        // Dismisses the loading popup whether or not error is null.
        LoadingUtil.smartDismiss()
    }
}
