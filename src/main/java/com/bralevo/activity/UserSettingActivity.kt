/*
 * Account settings screen: it hands HTTP results, header clicks and avatar uploads to one
 * UserSettingJSON helper, and itself handles WeChat bind and unbind, the real-name status label
 * and links to other screens. WeChat binding first gets authorization through UMShareAPI, then
 * calls BindWechatViewModel, whose LiveData observers update the helper and Login. The loading
 * dialog opened before each request is closed by the finally observer. onResume re-runs initObject
 * and refreshes the status label, so edits made on screens opened from here show on return.
 */
package com.bralevo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.lxj.xpopup.XPopup
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yalantis.ucrop.UCrop
import com.ixroren.http.viewmodel.BindWechatViewModel
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.UserSettingJSON
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.ui.user.SetUserSummaryActivity
import com.bralevo.activity.ui.user.real_name.RealNameActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

import java.io.File

class UserSettingActivity : BaseFragmentActivity(), LisneterClicktHandler, HttpsUtilHandler, CropImage.OnClickBackActivity {
    /**
     * Created in init, which also registers this activity as its listener for cropped avatar
     * results.
     */
    private var cropImage: CropImage? = null
    /**
     * One helper instance for the activity's lifetime: it receives data, clicks and uploads, and
     * its state is released in onDestroy.
     */
    private val userSettingJSON = UserSettingJSON()
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()
    /**
     * Assigned in initViewModel; the WeChat click listener reads it, so initViewModel has to run
     * before init.
     */
    lateinit var bindWechatViewModel: BindWechatViewModel

    companion object{

        /**
         * 设置跳转路径
         */
        fun startActivity(context: Context?) {
            // A null context does nothing.
            context?.apply {
                startActivity(Intent(context,UserSettingActivity::class.java))
            }
        }

    }

    /**
     * Every HttpsUtil response reaches the helper with status and type unchanged.
     */
    override fun onData(data: String, status: Int, type: Int) {
        userSettingJSON.requestInfo(this, data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        userSettingJSON.clickUtil(this, httpsUtil, view, clickName, clickType)
    }

    override fun onClickBack(mType: Int, file: File?) {

    }
    /**
     * Receives the cropped avatar and uploads the file through the same updateRequest used by
     * onActivityResult; file may be null and is passed on as is.
     */
    override fun onClickBack(bitmap: Bitmap, mType: Int,file: File?) {
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        userSettingJSON.updateRequest(this, httpsUtil, file)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API level 26 only, fixOrientation runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_setting)
        setStateBg(this, Color.parseColor("#FFFFFF"))//设置状态栏背景颜色
        // Runs before init because init's WeChat click listener dereferences bindWechatViewModel.
        initViewModel()
        init()
        HeadLayoutUtil(this, lisnetersBtn, "账号设置", 9)
        userSettingJSON.initObject(this, lisnetersBtn)
    }

    override fun onResume() {
        super.onResume()
        // On first launch this runs right after onCreate's call, so initObject runs twice.
        userSettingJSON.initObject(this, lisnetersBtn)
        //审核身份
        setAuthedData()
    }

    private fun initViewModel() {
        // Scoped to this activity, so the ViewModel survives configuration changes; each observer
        // stops with the activity's lifecycle.
        bindWechatViewModel = ViewModelProvider(this).get(BindWechatViewModel::class.java)
        bindWechatViewModel.apply {
            bindWechat.observe(this@UserSettingActivity) {
                userSettingJSON.bindWechat()
                // The union id stored by Login comes from the bind response, not from the
                // authorization data.
                Login.bindWX(it.locationUnionId)
            }
            unbindWechat.observe(this@UserSettingActivity) {
                userSettingJSON.unbindWechat()
                Login.unBindWX()
            }
            error.observe(this@UserSettingActivity) {

            }
            finally.observe(this@UserSettingActivity) {
                // Runs whether the request succeeded or failed, closing the dialog shown in the
                // click listener.
                LoadingUtil.smartDismiss()
            }
        }
    }

    private fun init() {
        httpsUtil.setHttpsUtilHandler(this)
        lisnetersBtn.setLisneterHandler(this)
        cropImage = CropImage()
        //设置头像点击返回的事件管理者
        cropImage!!.setOnClickBackListener(this)
        //审核身份
        setAuthedData()
        //实名前往按钮
        findViewById<RelativeLayout>(R.id.setting_sf_btn).setOnClickListener {
            RealNameActivity.startActivity(this)
        }
        //更改描述信息
        findViewById<RelativeLayout>(R.id.userSummaryBody).setOnClickListener {
            SetUserSummaryActivity.startActivity(this)
        }
        //绑定微信
        findViewById<RelativeLayout>(R.id.setting_wx_btn).setOnClickListener {
            // A stored value of "1" under key 32 counts as bound: the tap asks for confirmation
            // and unbinds. Any other value starts WeChat authorization.
            if (AssignShared.fetchStringShared(this, 32) == "1") {
                //解绑微信
                XPopup.Builder(this)
                        .asConfirm("是否确定解绑微信？", "", "否", "是",
                                {
                                    LoadingUtil.show(this)
                                    bindWechatViewModel.unbindWechat()
                                }, {}, false)
                        .show()
            } else {
                // Closed by onError or onCancel below, or after onComplete by the ViewModel's
                // finally observer.
                LoadingUtil.show(this)
                //获取微信授权信息
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onStart(platform: SHARE_MEDIA?) {
                    }

                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                        // A missing unionid is sent as an empty string.
                        bindWechatViewModel.bindWechat(data?.get("unionid") ?: "")
                    }

                    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                        LoadingUtil.smartDismiss()
                    }

                    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                        LoadingUtil.smartDismiss()
                    }
                })
            }
        }
    }

    // 按实名认证状态显示文字和颜色
    private fun setAuthedData() {
        val settingSfText = findViewById<TextView>(R.id.setting_sf_text)
        // Authenticated shows grey "已认证". Otherwise a red "去认证" prompt is shown.
        if (Login.isAuthed(this)) {
            settingSfText.text = "已认证"
            settingSfText.setTextColor(Color.parseColor("#c0c4cc"))
        } else {
            settingSfText.text = "去认证"
            settingSfText.setTextColor(Color.parseColor("#E53531"))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 1 is handled, using the global status value that was set before
            // the permission request.
            1 -> PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    /**
     * 处理返回信息
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK shows the cancel toast and stops.
        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "取消", Toast.LENGTH_SHORT).show()
            return
        } else if (requestCode == 96) {
            Toast.makeText(this, "取消", Toast.LENGTH_SHORT).show()
            return
        }
        var path: String
        if (data != null) {
            when (requestCode) {
                // Only uCrop's result is handled: the output Uri's path becomes a File and is
                // uploaded. A missing Uri gives an empty path.
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data)
                    path = resultUri?.path ?: ""
                    val file = File(path)
                    userSettingJSON.updateRequest(this, httpsUtil, file)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper's state.
        userSettingJSON.clearInfo()
    }

}
