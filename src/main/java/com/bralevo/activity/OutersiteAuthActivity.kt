/*
 * Hosts an outside-site authorization screen whose logic lives in OutersiteAuthJSON, with the
 * activity only forwarding click events from LisnetersBtn and network results from HttpsUtil to
 * that object. onCreate registers the activity as handler of both helpers, then builds
 * OutersiteAuthJSON with them and calls initObject.
 */
package com.bralevo.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.OutersiteAuthJSON
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class OutersiteAuthActivity : BaseActivity(), LisneterClicktHandler, HttpsUtilHandler {

    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()
    /**
     * Null until onCreate builds it; the forwarding callbacks use safe calls, so any event
     * arriving earlier is dropped.
     */
    private var outersiteAuthJSON: OutersiteAuthJSON? = null

    override fun onData(data: String, status: Int, type: Int) {
        outersiteAuthJSON?.requestInfo(data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        outersiteAuthJSON?.clickUtil(view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs only on API level 26 exactly, and before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outersite_auth)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        httpsUtil.setHttpsUtilHandler(this)
        lisnetersBtn.setLisneterHandler(this)
        outersiteAuthJSON = OutersiteAuthJSON(this, lisnetersBtn, httpsUtil)
        outersiteAuthJSON?.initObject(this)
    }
}
