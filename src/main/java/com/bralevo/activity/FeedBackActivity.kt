/*
 * Shows the feedback screen and passes all of its logic to FackBackJSON. The activity registers
 * itself as handler on both the button helper and the HTTP helper. It then forwards every click
 * and every network result to FackBackJSON, together with the same httpsUtil instance.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.FackBackJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

/**
 * 意见反馈
 */

class FeedBackActivity : BaseActivity(), LisneterClicktHandler, HttpsUtilHandler {
    /**
     * Holds the screen's logic and receives both the clicks and the responses.
     */
    private val fackBackJSON = FackBackJSON()
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()
    /**
     * Network results land here; type is dropped and only data and status are passed on.
     */
    override fun onData(data: String, status: Int, type: Int) {
        fackBackJSON.fackbackJson(this, data, status)
    }

    /**
     * Passing httpsUtil, whose handler is this activity, lets requests started from a click come
     * back through onData.
     */
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        fackBackJSON.clickUtil(this, clickName, clickType, httpsUtil)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fixOrientation runs only on API 26 and only before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        // Both handlers are set before the head layout and FackBackJSON receive lisnetersBtn.
        lisnetersBtn.setLisneterHandler(this)
        httpsUtil.setHttpsUtilHandler(this)
        HeadLayoutUtil(this, lisnetersBtn, "意见反馈", 9)
        fackBackJSON.initObject(this, lisnetersBtn)
    }
}
