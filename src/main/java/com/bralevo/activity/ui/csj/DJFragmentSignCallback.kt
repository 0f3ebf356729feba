/*
 * Calls requestTitle on the fragment when the sign-in callback finishes, whether it succeeds or
 * fails.
 */
package com.bralevo.activity.ui.csj

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser

class DJFragmentSignCallback(private val fragment: DJFragment) : IDJXService.IDJXCallback<DJXUser> {
    override fun onSuccess(user: DJXUser?, others: DJXOthers?) {
        fragment.requestTitle()
    }

    override fun onError(error: DJXError) {
        fragment.requestTitle()
    }
}
