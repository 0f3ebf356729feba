/*
 * Receives WeChat SDK callbacks and, for payment responses, posts the result code as text to the
 * app-wide bus under the pay-status key.
 */
package com.bralevo.activity.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.viewmodel.BusType

class WXPayEntryActivity: WXCallbackActivity(), IWXAPIEventHandler {


    /**
     * Used by onNewIntent to route a newly delivered intent back to this activity as the event
     * handler.
     */
    private var api:IWXAPI ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        api?.handleIntent(intent,this)
    }

    override fun onReq(req: BaseReq) {
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        // Forward the WeChat pay result code to the app bus
        if(resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX){
            Log.e("TAG","onPayFinish,errCode="+resp.errCode)
            // The code is posted as a string, so a successful payment (code 0) arrives as "0".
            // Responses of other types post nothing.
            AppInfoManager.getAppInfoViewModel().appBus.postValue(BusType.WX_PAY_STATUS, resp.errCode.toString())
        }
    }
}
