/*
 * Hosts an image screen that keeps its own view references and hands them to ImageActivityUtil.
 * Clicks on the icon, comment, cancel and failure views go through one LisnetersBtn into
 * onLisneterHandler, which passes them to clickUtil together with httpsUtil. Network replies come
 * back to onData and go to resultJson along with the views that must be updated. Umeng sharing is
 * set up in onCreate. Activity results are fed to Umeng before ImageActivityUtil, and the share
 * API is released in onDestroy.
 */
package com.bralevo.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.ImageActivityUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.view.SquareR_relative

class ImageActivity : BaseActivity(), LisneterClicktHandler, ShareCallBackListener, HttpsUtilHandler {
    private val lisnetersBtn = LisnetersBtn()
    private val imageActivityUtil = ImageActivityUtil()
    private val httpsUtil = HttpsUtil()
    /**
     * These view fields are nullable because they are filled only in init, after setContentView.
     * If an id is missing, findViewById leaves the field null, and each use through a safe call or
     * a forwarded argument then has to cope with that.
     */
    private var image_relative: SquareR_relative? = null
    private var image_linear: LinearLayout? = null
    private var imageview_desc: EditText? = null
    private var image_text1: TextView? = null
    private var image_text2: TextView? = null
    private var pinglun_count: TextView? = null
    private var image_comment_btn: RelativeLayout? = null
    private var image_cancel_btn: ImageView? = null
    private var image_icon_btn1: ImageView? = null
    private var image_icon_btn2: ImageView? = null
    private var image_icon_btn3: ImageView? = null
    private var image_icon_btn4: ImageView? = null
    private var load_viewstub: ViewStub? = null
    private var failed_bg_btn: ImageView? = null
    private var mShareAPI: UMShareAPI? = null


    override fun shareCallBack(platform: SHARE_MEDIA) {
        imageActivityUtil.shareSuc(this)
    }

    override fun onData(data: String, status: Int, type: Int) {
        // Only part of the views go to resultJson. Icon buttons 2 and 3 are included, but 1, 4,
        // the comment button and the cancel button are not.
        imageActivityUtil.resultJson(this,data, status, type,image_linear,image_text1,image_text2,pinglun_count,image_relative,imageview_desc,image_icon_btn2,image_icon_btn3,failed_bg_btn,load_viewstub)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // This activity is passed twice, once as the context and once as the handler argument,
        // next to httpsUtil, so clickUtil can start requests whose replies return to onData.
        imageActivityUtil.clickUtil(this,view,httpsUtil,this,clickName,clickType,failed_bg_btn,load_viewstub)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) fixOrientation()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        // The instance is kept for ImageActivityUtil.init. onActivityResult and onDestroy call
        // UMShareAPI.get(this) again instead of using this field.
        mShareAPI = UMShareAPI.get(this)
        this.init()
    }

    private fun init() {
        image_cancel_btn = findViewById(R.id.image_cancel_btn)
        image_relative = findViewById(R.id.image_relative)
        image_comment_btn = findViewById(R.id.image_comment_btn)
        image_linear = findViewById(R.id.image_linear)
        imageview_desc = findViewById(R.id.imageview_desc)
        image_text1 = findViewById(R.id.image_text1)
        image_text2 = findViewById(R.id.image_text2)
        pinglun_count = findViewById(R.id.pinglun_count)
        image_icon_btn1 = findViewById(R.id.image_icon_btn1)
        image_icon_btn2 = findViewById(R.id.image_icon_btn2)
        image_icon_btn3 = findViewById(R.id.image_icon_btn3)
        image_icon_btn4 = findViewById(R.id.image_icon_btn4)
        failed_bg_btn = findViewById(R.id.failed_bg_btn)
        load_viewstub = findViewById(R.id.load_viewstub)

        // One LisnetersBtn serves all seven clickable views. It must have its handler set before
        // any tap, which is why this call comes before the listeners are attached.
        lisnetersBtn.setLisneterHandler(this)
        image_icon_btn1?.setOnClickListener(lisnetersBtn)
        image_icon_btn2?.setOnClickListener(lisnetersBtn)
        image_icon_btn3?.setOnClickListener(lisnetersBtn)
        image_icon_btn4?.setOnClickListener(lisnetersBtn)
        image_comment_btn?.setOnClickListener(lisnetersBtn)
        image_cancel_btn?.setOnClickListener(lisnetersBtn)
        failed_bg_btn?.setOnClickListener(lisnetersBtn)

        // Set before imageActivityUtil.init, so any request started during init already has a
        // receiver for its reply.
        httpsUtil.setHttpsUtilHandler(this)
        imageActivityUtil.init(this,httpsUtil, mShareAPI, image_linear, imageview_desc, image_comment_btn, image_text1, image_text2, pinglun_count, image_icon_btn1, image_icon_btn2, image_icon_btn3, image_icon_btn4,load_viewstub)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        // Only request code 1 is handled. Other permission results are ignored here.
        if (requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to Umeng first so it can finish a pending share flow. ImageActivityUtil
        // then receives just the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        imageActivityUtil.activiyResult(requestCode)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate has called init.
        imageActivityUtil.activityResume(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the Umeng resources held for this activity. It runs after super.onDestroy.
        UMShareAPI.get(this).release()
    }
}
