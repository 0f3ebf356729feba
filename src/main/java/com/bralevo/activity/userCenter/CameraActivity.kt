/*
 * Hosts a full-screen video recording screen whose click, recording-finished and teardown handling
 * is passed to one CameraJSON instance. The activity registers itself on a shared LisnetersBtn
 * before the header and CameraJSON receive that button helper.
 */
package com.bralevo.activity.userCenter

import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.bralevo.activity.BaseActivity
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.CameraJSON
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.view.CameraRecorderView

/**
 * 视频录制
 */
class CameraActivity : BaseActivity(), LisneterClicktHandler, CameraRecorderView.OnRecordFinishListener {

    /**
     * Passes the click's name and type on unchanged, with this activity as the first argument; the
     * view itself is not used.
     */
    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        cameraJSON.clickUtil(this, clickName, clickType)
    }

    private val lisnetersBtn = LisnetersBtn()
    private val cameraJSON = CameraJSON()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs only when the SDK level equals Android O (26) exactly, and before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this order
        // must hold.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(R.layout.activity_camera)
        setStateBg(activity = this@CameraActivity, color = Color.parseColor("#FFFFFF"))
        // Registers this activity before the helper is handed to HeadLayoutUtil and CameraJSON, so
        // clicks routed through it reach onLisneterHandler.
        lisnetersBtn.setLisneterHandler(this)
        HeadLayoutUtil(this@CameraActivity, lisnetersBtn, "视频录制", 9)
        cameraJSON.initObject(this@CameraActivity, lisnetersBtn, this)
    }

    override fun onRecordFinish(info: String?, type: Int) {
        cameraJSON.onRecordFinishUtil(this, info, type)
    }

    override fun onDestroy() {
        // The base class teardown runs first, then CameraJSON releases its own state.
        super.onDestroy()
        cameraJSON.destroyUtil()
    }

}
