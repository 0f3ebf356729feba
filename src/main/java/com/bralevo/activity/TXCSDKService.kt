package com.bralevo.activity

import android.content.Context

/**
 * Start-up of the LiteAV (Tencent Cloud video) player SDK, called once from AlberiaApplication. The SDK's licence
 * (URL and key) is not part of this code, so none is set here and the player runs unlicensed.
 */
object TXCSDKService {
    fun init(context: Context) {
    }
}
