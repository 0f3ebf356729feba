/*
 * Builds a screen around one shared LisnetersBtn: the activity registers itself as its click
 * handler, hands that same object to HeadLayoutUtil and ChannelJson, and forwards each reported
 * click to ChannelJson; the back key is routed to ChannelJson rather than the default handling.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.ChannelJson
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class ChannelActivity : BaseActivity(), LisneterClicktHandler {
    private val lisnetersBtn = LisnetersBtn()
    private var channelUtil: ChannelJson? = null

    /**
     * Until onCreate assigns channelUtil, the safe call drops clicks silently.
     */
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        channelUtil?.clickUtil(clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fixOrientation runs only on API 26, and before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel)
        setStateBg(this@ChannelActivity, Color.parseColor("#f44634"))
        Constant.setOperate(false)
        lisnetersBtn.setLisneterHandler(this)
        HeadLayoutUtil(this@ChannelActivity, lisnetersBtn, "频道管理", 14)
        channelUtil = ChannelJson(this@ChannelActivity, lisnetersBtn)
        channelUtil?.initInfo()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back press, so the default back handling never runs;
        // setInfoUtil is called before setResultActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            channelUtil?.setInfoUtil()
            channelUtil?.setResultActivity()
                return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
