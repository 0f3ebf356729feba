/*
 * Builds a submission form with title and description fields, a column picker, a photo grid and a
 * progress area, and leaves the logic to one MySubmissionJSON. onCreate must call init first,
 * because init looks up the views and wires LisnetersBtn and HttpsUtil to this activity before
 * initInfo receives the picker and progress views. Replies, picked columns, cropped images, clicks
 * and activity results are each forwarded to MySubmissionJSON with the views it needs. clearInfo
 * runs right after initInfo and again when the activity is destroyed.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.SkipRadioBtnHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.MySubmissionJSON
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.InputMethodUtil
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.view.NoScrollGridView
import com.bralevo.activity.view.RadioButtonView
import java.io.File

class MySubmissionActivity : BaseActivity(),LisneterClicktHandler,
        CropImage.OnClickBackActivity,SkipRadioBtnHandler, HttpsUtilHandler{

    /**
     * These view fields stay null until init looks them up, and callbacks pass them on as they
     * are.
     */
    private var ln_process: LinearLayout? = null
    private var radio_select_menu: RadioButtonView? = null
    private var submission_title: EditText? = null
    private var submission_desc: EditText? = null
    private var baoliao_gradview: NoScrollGridView? = null

    /**
     * Created with the activity, so it is never null and the calls on it need no safe operator.
     */
    private val mySubmissionJSON = MySubmissionJSON()

    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()

    override fun onData(data: String, status: Int, type: Int) {
        // The reply goes on with the progress area and column picker views.
        mySubmissionJSON.resultJson(this,data, status,type,ln_process,radio_select_menu)
    }

    override fun onClickBack(mType: Int, file: File?) {

    }

    override fun onClickBack(bitmap: Bitmap, mType: Int, file: File?) {
        // The cropped bitmap and its file go to MySubmissionJSON together with the photo grid.
        mySubmissionJSON.imgClickBack(this,bitmap, mType, file,baoliao_gradview)
    }

    override fun onSkipRadioHandler(columnsInfo: ColumnsInfo) {
        // A column picked in RadioButtonView lands here because init registered this activity as
        // its listener.
        mySubmissionJSON.radiooBack(columnsInfo)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // The click gets the activity, the clicked view, httpsUtil, the progress area and both
        // text fields along with the click name and type.
        mySubmissionJSON.clickUtil(this,view,httpsUtil,ln_process,submission_title,submission_desc,clickName,clickType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mysubmission)
        //设置状态栏颜色
        setStateBg(this, Color.parseColor("#FFFFFF"))
        //初始化布局
        init()
        //初始化数据
        mySubmissionJSON.initInfo(this,httpsUtil,this,radio_select_menu,ln_process)
        mySubmissionJSON.clearInfo()
        //初始化头部信息
        HeadLayoutUtil(this, lisnetersBtn, "投稿", 6)

    }

    private fun init(){
        submission_title = findViewById(R.id.submission_title)
        submission_desc = findViewById(R.id.submission_desc)
        baoliao_gradview = findViewById(R.id.baoliao_gradview)
        ln_process = findViewById(R.id.ln_process)
        // If the lookup gives null, apply and the listener registration are skipped.
        radio_select_menu = findViewById<RadioButtonView>(R.id.radio_select_menu)?.apply {
            setOnSkipRadioBtnListener(this@MySubmissionActivity)
        }
        // Called only after the listener is registered.
        radio_select_menu?.initObject()
        lisnetersBtn.setLisneterHandler(this)
        // The add-photo button shares lisnetersBtn, so its clicks reach onLisneterHandler.
        findViewById<View>(R.id.submission_addphoto_btn).setOnClickListener(lisnetersBtn)
        httpsUtil.setHttpsUtilHandler(this)
        InputMethodUtil(submission_title)
    }

    //对6.0的权限处理
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 1 is handled, and other codes are ignored.
        when(requestCode ){
            // The grant results go to PermissionUtil with the application-wide status value.
            1 -> PermissionUtil.permissionsResult(this,grantResults,AlberiaApplication.status)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after super, whatever the request code.
        mySubmissionJSON.result(this,requestCode,resultCode,data)
    }

    override fun onDestroy() {
        super.onDestroy()
        mySubmissionJSON.clearInfo()
    }

}
