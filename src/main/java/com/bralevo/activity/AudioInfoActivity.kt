/*
 * Runs an audio info screen driven by AudioInfoJSON, which onCreate builds with the click
 * dispatcher, the HTTP helper and a UMShareAPI instance. Clicks and network replies arrive at this
 * activity and are forwarded to the helper. Because the helper is nullable, callbacks that come
 * before it exists are skipped by the safe calls. Activity results go to UMShareAPI first, and
 * request code 101 also notifies the helper. onDestroy releases UMShareAPI and cancels the
 * helper's timer task.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.umeng.socialize.UMShareAPI
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.AudioInfoJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class AudioInfoActivity : BaseActivity(), LisneterClicktHandler, HttpsUtilHandler {

    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    private var mShareAPI: UMShareAPI? = null
    private var audioInfoJSON: AudioInfoJSON? = null

    override fun onData(data: String, status: Int, type: Int) {
        audioInfoJSON?.requestResult(data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        audioInfoJSON?.clickUtil(this, httpsUtil, view, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_info)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        httpsUtil.setHttpsUtilHandler(this)
        lisnetersBtn.setLisneterHandler(this)
        // This instance goes to AudioInfoJSON; it is the one UMShareAPI.get gives onActivityResult.
        mShareAPI = UMShareAPI.get(this)
        HeadLayoutUtil(this, lisnetersBtn, "中山Plus", 9)
        // Created only after both handlers are set, so initObject can already use the wired
        // lisnetersBtn and httpsUtil.
        audioInfoJSON = AudioInfoJSON(
            lisnetersBtn,
            httpsUtil,
            mShareAPI
        ).apply { initObject(this@AudioInfoActivity) }
    }

    /****************************************统一权限申请*****************************************/
    //申请权限回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1 is handled; results for any other code are ignored.
        if (requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches UMShareAPI, whatever its request code, before the 101 check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            audioInfoJSON?.onActivityResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
        // Cancelled on destroy so that the helper's timer task does not keep running after the
        // screen is gone.
        audioInfoJSON?.cancelTimertask()
    }

}
