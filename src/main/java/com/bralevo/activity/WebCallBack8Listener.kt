/*
 * Links a DJX user callback to the drama history request. On success and on error alike, the
 * fragment's getDramaHistory runs with the same info and bridge callback, so the user call's
 * outcome never stops the history lookup.
 */
package com.bralevo.activity

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction

class WebCallBack8Listener(private val fragment: WebViewFragment, private val info:String, private val function: CallBackFunction) : IDJXService.IDJXCallback<DJXUser> {
    override fun onSuccess(djxUser: DJXUser?, others: DJXOthers?) {
        fragment.getDramaHistory(info, function)
    }

    override fun onError(error: DJXError) {
        fragment.getDramaHistory(info, function)
    }
}
