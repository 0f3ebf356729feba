/*
 * Runs the user settings screen: it binds views from an Activity, fills them from values in
 * AssignShared, turns click types into actions, handles activity results for phone changes and for
 * picking and cropping images or video, and uploads a new header image. initObject must run first,
 * because every other method writes to the views it looks up, and a null view makes those writes
 * do nothing. captureFile and types are shared state: they are set before a picker opens and read
 * again in resultUtil when CropImage is initialised and when a crop returns with code 102. Server
 * replies come back through requestInfo, which hides the progress layout and applies the data by
 * request type.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.luck.picture.lib.entity.LocalMedia
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.popupwindow.SelectPopupWindow
import com.bralevo.activity.popupwindow.UsreInfoPopupWindow
import com.bralevo.activity.ui.login.RegisterActivity
import com.bralevo.activity.ui.user.SetUserGenderActivity
import com.bralevo.activity.ui.user.SetUserNameActivity
import com.bralevo.activity.ui.user.UpdatePhoneActivity
import com.bralevo.activity.util.AppImageUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.CropImage
import com.bralevo.activity.util.FileUtils
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.UCropUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.CircularImage

import java.io.File
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds view references and picker state for one settings Activity, so an instance should not
 * outlive or be shared across Activities.
 */
class UserSettingJSON {

    /**
     * Created only once, on the first addBrokeInfo call.
     */
    private var bitmapUtil: BitmapUtil? = null
    /**
     * Passed to CropImage.init on every result, and on request 102 it chooses readCropImage (value
     * 1) or readLocalVideo (any other value).
     */
    private var types = 0 //1.图片，其他为视频
    /**
     * Handed to CropImage.init on every result, and deleted when request 102 comes back without
     * RESULT_OK.
     */
    private var captureFile: File? = null
    /**
     * Made visible by updateRequest and hidden again at the start of every requestInfo callback.
     */
    private var ln_process: LinearLayout? = null

    private var setting_phone_btn: RelativeLayout? = null
    private var setting_wx_btn: RelativeLayout? = null
    private var setting_nickname_btn: RelativeLayout? = null
    private var setting_header_btn: RelativeLayout? = null
    private var setting_gender_btn: RelativeLayout? = null
    private var setting_pwd_btn: RelativeLayout? = null
    private var setting_phone_text: TextView? = null
    private var setting_wx_text: TextView? = null
    private var setting_nickname_text: TextView? = null
    private var setting_gender_text: TextView? = null
    private var setting_header_img: CircularImage? = null
    private var user_exit_btn: Button? = null



    /**
     * Any ID that is missing from the Activity's layout leaves its field null, and the later ?.
     * calls on it then do nothing.
     */
    fun initObject(context: Activity, lisnetersBtn: LisnetersBtn) {
        setting_phone_btn = context.findViewById(R.id.setting_phone_btn)
        setting_wx_btn = context.findViewById(R.id.setting_wx_btn)
        setting_nickname_btn = context.findViewById(R.id.setting_nickname_btn)
        setting_header_btn = context.findViewById(R.id.setting_header_btn)
        setting_gender_btn = context.findViewById(R.id.setting_gender_btn)
        setting_pwd_btn = context.findViewById(R.id.setting_pwd_btn)
        setting_phone_text = context.findViewById(R.id.setting_phone_text)
        setting_wx_text = context.findViewById(R.id.setting_wx_text)
        setting_nickname_text = context.findViewById(R.id.setting_nickname_text)
        setting_gender_text = context.findViewById(R.id.setting_gender_text)
        setting_header_img = context.findViewById(R.id.setting_header_img)
        user_exit_btn = context.findViewById(R.id.user_exit_btn)
        ln_process = context.findViewById(R.id.ln_process)

        // One listener instance serves every clickable row, so it has to tell them apart itself.
        setting_phone_btn?.setOnClickListener(lisnetersBtn)
        setting_nickname_btn?.setOnClickListener(lisnetersBtn)
        setting_header_btn?.setOnClickListener(lisnetersBtn)
        setting_gender_btn?.setOnClickListener(lisnetersBtn)
        setting_pwd_btn?.setOnClickListener(lisnetersBtn)
        user_exit_btn?.setOnClickListener(lisnetersBtn)

        // Slot numbers line up with the writers below: 4 is written by request 1, 5 by response
        // 35, 6 by response 36 and 19 by response 37.
        val phone = AssignShared.fetchStringShared(context.applicationContext, 4)
        val nickName = AssignShared.fetchStringShared(context.applicationContext, 5)
        val header = AssignShared.fetchStringShared(context.applicationContext, 6)
        val gender = AssignShared.fetchStringShared(context.applicationContext, 19)
        val wx = AssignShared.fetchStringShared(context.applicationContext, 32)

        setting_phone_text?.text = phone
        // Null, an empty string and "0" all count as unbound. For example, a stored "0" shows
        // "去绑定".
        if (wx == null || wx.isEmpty() || wx == "0"){
            unbindWechat()
        }else{
            bindWechat()
        }
        setting_nickname_text?.text = nickName

        // Only an exact "1" shows 男. Null, "0" and "2" all show 女.
        if (gender == "1"){
            setting_gender_text?.text = "男"
        }else{
            setting_gender_text?.text = "女"
        }

        // The password row is hidden even though it was just given the click listener.
        setting_pwd_btn?.visibility = View.GONE
        GlideImageUtil(context, setting_header_img, header, R.drawable.loadicon_1_1,0,0,0,1)
    }


    /**
     * Both label setters return early if initObject has not yet found the WeChat text view.
     */
    fun bindWechat(){
        setting_wx_text?:return
        setting_wx_text?.text = "解绑"
    }
    fun unbindWechat(){
        setting_wx_text?:return
        setting_wx_text?.text = "去绑定"
    }
    /**
     * 功能描述：点击事件回调方法
     * 参数：view：点击的View ，clickName：点击名称，clickType：事件类型
     * 返回值：无
     */
    fun clickUtil(context: Context,httpsUtil: HttpsUtil,view: View, clickName: String, clickType: Int){
        // 10 closes the screen, 20 opens registration, 43 opens phone change, 44 opens name
        // change, 45 picks a header photo, 46 opens gender change and 47 opens the user info
        // popup. Any other value does nothing.
        when(clickType){
            10 -> {
                (context as Activity).finish()
            }
            20 -> {
                // Registration opens only when the stored phone is longer than 10 characters. An
                // 11-digit number passes, while an empty string (length 0) shows the toast.
                val phone = AssignShared.fetchStringShared(context, 4)
                if (phone!!.length <= 10) {
                    Toast.makeText(context.applicationContext, "请先绑定手机号!", Toast.LENGTH_SHORT).show()
                }else{
                    // Opens RegisterActivity and passes it the string "4".
                    SkipActivityInfoUtil(context,null,RegisterActivity::class.java,"RegisterActivity","4")
                }
            }
            43 -> {
                UpdatePhoneActivity.startActivity(context)
            }
            44 -> {
                SetUserNameActivity.startActivity(context)
            }
            45 -> {
                // The application status is set to 10 before the permission check, whichever way
                // that check goes.
                AlberiaApplication.setStatus(10)
                // The single-photo picker opens only when isChectPermission returns false for code
                // 10.
                if (!PermissionUtil.isChectPermission(context, 10)){
                    AppImageUtil().selectPhoto(context,1,
                        object : AppImageUtil.IOnResultCallbackListener(){
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                // A null result is ignored. Only the first selected item is sent
                                // on to UCropUtil.cropHeader.
                                result?:return
                                val s = result[0]
                                s?.let{
                                    UCropUtil.cropHeader(context, it)
                                }
                            }
                            override fun onCancel() {
                                Toast.makeText(context.applicationContext, "取消", Toast.LENGTH_SHORT).show()
                            }
                        })
                }
            }
            46 -> {
                SetUserGenderActivity.startActivity(context)
            }
            47 -> {
                // The popup receives the progress layout so it can show progress, and it is given
                // mode 3.
                val setting: UsreInfoPopupWindow = UsreInfoPopupWindow(
                    context,
                    httpsUtil,
                    view,
                    3,
                    ln_process
                )
            }
        }
    }

    /**
     * 功能描述：整个页面的返回回调方法
     * 参数：requestCode：请求码  resultCode：响应码  data：返回的Intent
     * 返回值：无
     */
    fun resultUtil(context: Context,cropImage: CropImage?,requestCode: Int, resultCode: Int, data: Intent?){
        // Runs before every request code is handled, so CropImage always sees the current
        // captureFile and types; addBrokeInfo must set both before the picker opens.
        cropImage?.init(captureFile,context,0,types, null)
        // resultCode is checked only for request 102. The other branches act on data whether the
        // Activity returned OK or not.
        when (requestCode) {
            1 -> { //修改手机号
                try {
                    if (data != null) {
                        // If data is null, neither the stored phone nor the displayed phone
                        // changes.
                        val userNo = data.getStringExtra("phone")
                        AssignShared.saveStringShared(context, userNo, 4)
                        setting_phone_text?.text = userNo
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            302 -> {
                try {
                    // Hands the picked URI to readLocalImage1. Any exception is swallowed without
                    // a message.
                    cropImage?.readLocalImage1(data?.data)
                } catch (e: java.lang.Exception) {
                }
            }
            402 -> { //按选中图片的路径进行裁剪
                try {
                    val uri = data?.data
                    // Turns the content URI into a file path. If that fails, or File creation
                    // throws, the user sees the read-failure toast.
                    val path = FileUtils.getPath(context, uri)
                    val file = File(path)
                    // captureFile stays the pending capture file, so a cancelled crop (request 102)
                    // deletes that file and not the picked one.
                    cropImage?.startPicCut(Uri.fromFile(file))
                } catch (e: java.lang.Exception) {
                    Toast.makeText(context.applicationContext, "图片读取失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            }
            101->{
                try {
                    // path stays null when no Intent came back, and null is not equal to "error",
                    // so readRecordVideo is then called with null.
                    var path: String? = null
                    if (data != null) {
                        path = data.getStringExtra("path")
                    }
                    // Only the exact string "error" skips reading the recorded video.
                    if (path != "error") {
                        cropImage?.readRecordVideo(path)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            102 -> {
                try {
                    if (resultCode == Activity.RESULT_OK) { //返回正确
                        // With types 1, the cropped image is read from the crop output. Otherwise
                        // the video URI comes from the returned Intent, and it is null if no
                        // Intent came back.
                        if (types == 1) {
                            cropImage?.readCropImage()
                        } else {
                            var imgUrl: Uri? = null
                            if (data != null) {
                                imgUrl = data.data
                            }
                            cropImage?.readLocalVideo(imgUrl)
                        }
                    } else {
                        Toast.makeText(context.applicationContext, "取消", Toast.LENGTH_SHORT).show()
                        if (captureFile != null) {
                            // The file is deleted but captureFile still points at it, and it is
                            // passed to the next init.
                            captureFile?.delete() //取消操作，则删除
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            else -> {
            }
        }
    }

    /**
     * 功能描述：上传头像图片
     * 参数：file：要上传的文件
     * 返回值：无
     */
    fun updateRequest(context: Context,httpsUtil: HttpsUtil,file:File?) {
        // The progress layout stays visible until requestInfo is called for this upload.
        ln_process?.visibility = View.VISIBLE
        // The file is placed into httpsUtil's parameters before the post, so this order matters.
        httpsUtil.setAjaxParams(file)
        // The URL is built from three Constant parts. Tag 36 routes the reply to the header branch
        // of userSettingJson.
        httpsUtil.asynPost(context, Constant.httpHeader + Constant.domainName+Constant.updateUserHeaderUrl, 36)
    }

    /**
     * 功能描述：网络请求之后回调
     * 参数：data:请求返回的数据 status:请求状态 type:请求类型
     * 返回值：
     */
    fun requestInfo(context: Context,data:String,status: Int,type: Int){
        // Progress is hidden for every type, including ones that no branch below handles.
        ln_process?.visibility = View.GONE
        when(type){
            33 ->{
                // Logout clears the login state, empties slot 1, signs off the analytics profile,
                // returns userFragment_6 as the result and closes the Activity, all without
                // checking status.
                Login.exited()
                AssignShared.saveStringShared(context.applicationContext, "", 1)
                MobclickAgent.onProfileSignOff() //登出
                (context as Activity).setResult(Constant.userFragment_6)
                context.finish()
            }
            35,
            36,
            37 -> { //回填数据
                // Types 35, 36 and 37 share the same parsing of the reply and differ only in where
                // the data field goes.
                userSettingJson(context,data,status,type)
            }
        }
    }


    private fun userSettingJson(context: Context,data:String,status: Int,type: Int){
        // Status 1 means the request completed, 2 means a network failure and 3 means the content
        // held emoji. Any other status shows nothing.
        if (status == 1) {
            try {
                val result = JSONObject(data)
                // Code "0" applies the data, "201" re-checks login and any other code shows the
                // failure toast. A missing "code" or "data" key throws JSONException, which shows
                // the same toast.
                if (result.getString("code") == "0") {
                    val contents = result.getString("data")
                    when(type){
                        // Type 35 updates both the displayed nickname and stored slot 5.
                        35 ->{
                            setting_nickname_text?.text = contents
                            AssignShared.saveStringShared(context, contents, 5)
                        }
                        36 -> { //修改头像
                            // The header URL is saved to slot 6 before the image reloads, so
                            // initObject shows the new header next time.
                            AssignShared.saveStringShared(context, contents, 6)
                            GlideImageUtil(context, setting_header_img, contents, R.drawable.loadicon_1_1,0,0,0,1)
                        }
                        else -> {
                            // Only type 37 reaches this branch, because requestInfo passes only
                            // 35, 36 or 37.
                            AssignShared.saveStringShared(context, contents, 19)
                            //修改性别
                            if (contents == "1") {
                                setting_gender_text?.text = "男"
                            } else {
                                setting_gender_text?.text = "女"
                            }
                        }
                    }
                    Toast.makeText(context.applicationContext, "请求成功！", Toast.LENGTH_SHORT).show()
                } else if (result.getString("code") == "201") { //重新校验登录
                    Login.isLogin(context)
                } else {
                    Toast.makeText(context.applicationContext, "请求失败，请重试！", Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                Toast.makeText(context.applicationContext, "请求失败，请重试！", Toast.LENGTH_SHORT).show()
            }
        } else if (status == 2) {
            Toast.makeText(
                context.applicationContext,
                "网络异常，请检查网络是否通畅！",
                Toast.LENGTH_SHORT
            ).show()
        } else if (status == 3) {
            Toast.makeText(
                context,
                "反馈的内中不能包含表情图片。",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun addBrokeInfo(context: Context,view: View){
        // creadFile is called only on the first use, when the BitmapUtil is created.
        if (bitmapUtil == null) {
            bitmapUtil = BitmapUtil(context.applicationContext)
            bitmapUtil!!.creadFile()
        }
        // Marks the coming pick as an image, so a later request 102 reads a cropped image and not
        // a video.
        types = 1
        // Timestamp names keep repeated uploads from overwriting each other under
        // filesDir/alberia/uploadimg.
        captureFile = File(context.filesDir.toString() + "/alberia/uploadimg/" + System.currentTimeMillis() + ".jpg")
        // The popup gets the same captureFile and types that resultUtil later passes to
        // CropImage.init, so both must be set before this call.
        SelectPopupWindow().showFavWindow(context,view, 2,captureFile,types,null,null)
    }

    fun clearInfo(){

    }

}
