package com.bralevo.activity.ui.user

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.popupwindow.ClearMessageBadgeDialog
import com.bralevo.activity.util.SPSetting

/**
 * Confirming the clear dialog marks every message read: the system and pushed-news badges count
 * from now on, the interaction messages are marked read on the server (no id: all of them) and in
 * the list, and the badge numbers are asked for again.
 */
class ClearMessageDialogListener(private val fragment: MyMessageFragment) : ClearMessageBadgeDialog.DialogListener {
    override fun confirm() {
        SPSetting.appBadgeTimeMessageSystem()
        SPSetting.appBadgeTimeMessageNews()
        fragment.scopeNetLife {
            Post<Any>(ProductionApi.interactionMessagesRead).await()
            fragment.activityFragment?.cleanDataUnRead()
            fragment.requestBadgeNumber()
        }
    }
}
