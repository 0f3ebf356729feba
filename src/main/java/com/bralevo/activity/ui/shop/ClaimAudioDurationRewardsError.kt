/*
 * Handles a scope's error by toasting the throwable's message, or a fixed fallback text when the
 * message is null.
 */
package com.bralevo.activity.ui.shop

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

object ClaimAudioDurationRewardsError : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        Toaster.show(error.message ?: "领取失败")
    }
}
