/*
 * On a failed index request, hides the audio duration section and shows the refresh layout's error
 * state; the scope is not used.
 */
package com.bralevo.activity.ui.shop

import android.view.View
import com.drake.net.scope.AndroidScope

/**
 * 索引接口错误处理。
 */
internal class ShopIndexErrorHandler(
    private val fragment: ShopFragment,
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        fragment.binding.audioDurationBody.visibility = View.GONE
        fragment.binding.refreshLayout.showError()
    }
}
