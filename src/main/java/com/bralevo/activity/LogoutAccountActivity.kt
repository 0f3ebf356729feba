/*
 * Shows an account screen. onCreate wires one LisnetersBtn and one HttpsUtil back to this activity
 * and gives both to LogoutAccountJSON. Clicks and network replies are then passed on to that
 * object, which is null until the end of onCreate.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.LogoutAccountJSON
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class LogoutAccountActivity : BaseActivity(), LisneterClicktHandler,HttpsUtilHandler {
    private var logoutAccountJSON: LogoutAccountJSON? = null
    private val httpsUtil = HttpsUtil()
    private val lisnetersBtn = LisnetersBtn()

    override fun onData(data: String, status: Int, type: Int) {
        logoutAccountJSON?.requestResult(data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // The clicked view is dropped; only the click name and type are passed on.
        logoutAccountJSON?.clickUtil(clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) fixOrientation()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout_account)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        // The header gets lisnetersBtn before its handler is set. Both happen within onCreate,
        // before the user can tap anything.
        HeadLayoutUtil(this,lisnetersBtn,"注销账号",5)
        lisnetersBtn.setLisneterHandler(this)
        httpsUtil.setHttpsUtilHandler(this)
        logoutAccountJSON = LogoutAccountJSON(this,lisnetersBtn,httpsUtil)
        // Runs last, after both handlers point at this activity and the field is assigned, so
        // replies to any request it starts reach requestResult.
        logoutAccountJSON?.initObject(this)
    }
}
