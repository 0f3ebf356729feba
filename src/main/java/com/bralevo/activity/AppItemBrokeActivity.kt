/*
 * Runs a form screen whose logic lives in AppItemBrokeJSON. The activity registers itself as the
 * listener for button clicks (LisnetersBtn), network replies (HttpsUtil) and image crops
 * (CropImage), and forwards each callback to the matching AppItemBrokeJSON method. Clicks go to
 * clickUtil together with httpsUtil, so replies to requests started there come back through onData
 * into brokeJson. AppItemBrokeJSON.clearInfo runs both when the screen is created and when it is
 * destroyed.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.tencent.map.geolocation.TencentLocationManager
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.AppItemBrokeJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

import java.io.File

class AppItemBrokeActivity : BaseActivity(), LisneterClicktHandler,
    CropImage.OnClickBackActivity, HttpsUtilHandler {

    private var cropImage: CropImage? = null

    private val appItemBrokeJSON = AppItemBrokeJSON()
    private val lisnetersBtn = LisnetersBtn()
    private var mLocationManager: TencentLocationManager? = null

    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        appItemBrokeJSON.brokeJson(this, data, status)
    }

    override fun onClickBack(mType: Int, file: File?) {

    }

    /**
     * CropImage calls back here because init made this activity its listener; the bitmap, type
     * code and file go unchanged to imgClickBack.
     */
    override fun onClickBack(bitmap: Bitmap, mType: Int, file: File?) {
        appItemBrokeJSON.imgClickBack(this, bitmap, mType, file)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        appItemBrokeJSON.clickUtil(this, view, httpsUtil, clickName, clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fixOrientation runs only on API 26 exactly, and it runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appitem_baoliao)
        setStateBg(this, Color.parseColor("#FFFFFF"))
        init()
        appItemBrokeJSON.clearInfo()
        startLocation()
    }

    /**
     * Both handlers are registered before initObject, so the LisnetersBtn handed to
     * AppItemBrokeJSON already routes clicks to this activity.
     */
    private fun init() {
        lisnetersBtn.setLisneterHandler(this)
        httpsUtil.setHttpsUtilHandler(this)
        cropImage = CropImage().apply {
            setOnClickBackListener(this@AppItemBrokeActivity)
        }

        appItemBrokeJSON.initObject(this, lisnetersBtn)
    }

    /******************************************位置服务***********************************************/

    private fun startLocation() {
    }


    private fun stopLocation() {
    }


    /****************************************统一权限申请*****************************************/
    //申请权限回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1 is handled; results for any other code are ignored.
        if (requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    //处理页面返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // cropImage is passed along with the result, and since its listener is this activity, any
        // crop it produces returns through onClickBack.
        appItemBrokeJSON.result(this, cropImage, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's state again after super.onDestroy, so it is cleared at both ends of
        // the screen's life.
        appItemBrokeJSON.clearInfo()
        stopLocation()

    }

}
