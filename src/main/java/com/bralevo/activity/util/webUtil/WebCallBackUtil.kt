/*
 * Turns numbered commands from a JS bridge web page into native actions such as sharing, image
 * preview, scanning, dialing and navigation. Most branches first pass the JSON payload to
 * stringToJson, which fills the long-lived newsInfo and a few private fields. The branch then
 * reads those values and acts, or answers the page through the CallBackFunction. stringToJson only
 * overwrites keys that appear in the payload, so values from an earlier command can carry into a
 * later one. Permission-gated actions go through permission, which records a status code and then
 * reaches setShareInfo or the scanner.
 */
package com.bralevo.activity.util.webUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.hjq.toast.Toaster
import com.bralevo.activity.AboutUsActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.json.UserJSON
import com.bralevo.activity.ui.login.LoginActivity
import com.bralevo.activity.ui.zs_hao.ZSHaoMainActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DeviceInfoUtil
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.scan.ScanUtils
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

class WebCallBackUtil(private val mContext: Context?,
                      private val mShareUtil: ShareUtil?,//分享对象
                      private val mHttpsUtil: HttpsUtil?) {


    /**
     * Built once and changed in place on every parse; it is never replaced, so fields missing from
     * a new payload keep their old values.
     */
    private val newsInfo: NewsInfo

    /**
     * Only types 2 and 19 assign the share fields; other code can read them but only this class
     * can write them.
     */
    var shareTitle: String = ""
        private set
    var shareDesc: String = ""
        private set
    var shareLink: String = ""
        private set
    var shareImg: String = ""
        private set
    /**
     * Starts true; stringToJson only ever sets it to false, when the payload's isNeedBind is
     * exactly "0".
     */
    var isNeedBind: Boolean = true
    private var appId: String = ""
    private var sign: String = ""
    private var nonce: String = ""
    private var address: String = ""
    /**
     * Taken from currentIndex whenever a payload carries photos; type 5 uses it as the preview
     * start position.
     */
    private var index = 0
    /**
     * Assigned only when a payload has a photos key; until then it is empty, so type 5 opens
     * nothing.
     */
    private var picList: Array<String> = arrayOf()

    private var function: CallBackFunction? = null

    init {
        newsInfo = NewsInfo()
    }

    /**
     * Dispatches on type; codes not listed here do nothing. The callback is stored before
     * dispatch, but the branches use the parameter directly.
     */
    fun otherUtil(context: Context?, type: Int, info: String, function: CallBackFunction, userJSON: UserJSON?, mBridgeWebView: BridgeWebView?) {
        this.function = function
        when (type) {
            1 -> {
                // Set before parsing, so a "type" key in the payload still overrides this "0".
                newsInfo.post_cart = "0"
                stringToJson(info)
                setShareInfo(type, function)
            }
            2, 19 -> {
                val alberiaToken = AssignShared.fetchStringShared(mContext, 8)
                stringToJson(info)
                shareTitle = newsInfo.post_title
                shareDesc = newsInfo.post_content
                // An empty post_link falls back to shared string slot 8; a null post_link becomes
                // "".
                shareLink = if (newsInfo.post_link == "") {
                    alberiaToken as String
                } else {
                    newsInfo.post_link ?: ""
                }
                // An empty small picture is replaced by a fixed default logo URL.
                shareImg = if (newsInfo.item_small_pic == "") {
                    "https://static.example/vue/assets/logo.png"
                } else {
                    newsInfo.item_small_pic
                }
            }
            5 -> {
                // Cleared first so an earlier gallery never mixes in. Example: photos
                // ["a","b","c"] with currentIndex 1 opens the preview at "b".
                Constant.picItem.clear()
                stringToJson(info)
                val length = picList.size

                for (i in 0 until length) {
                    Constant.picItem.add(picList[i])
                }

                // An index past the end opens nothing; a negative index is clamped to 0 just
                // below.
                if (index >= Constant.picItem.size) {
                    return
                }

                index = Math.max(index, 0)
                ImagePreviewStart.start(mContext, Constant.picItem, defIndex = index)
            }
            // Types 6 and 26 both use status 4, so they share only when the check returns false;
            // the type is passed on so setShareInfo can choose a single-image share or a base64
            // bitmap share.
            6//微信分享图片
            -> permission(function, info, 4, type)
            // Status 2 leads to the scanner; the payload is not used.
            7//扫一扫
            -> permission(null, "", 2, type)
            8//摇一摇
            -> initShake(ShakeUtils(mContext), function)
            13//判断登录
            -> if (!Login.isLogin(context, false)) {
                LoginActivity.start(context, true)
            }
            15//新分享分享
            -> {
                stringToJson(info)
                setShareInfo(type, function)
            }
            17//弹出标题提示
            -> {
                stringToJson(info)
                Toaster.show(newsInfo.post_title)
            }
            18 -> {
                stringToJson(info)
            }
            20//调用微信小程序
            -> {
                stringToJson(info)
                mShareUtil?.openShareMin(newsInfo)
            }
            21//拨打电话
            -> {
                stringToJson(info)
                AlberiaApplication.status = 8
                // The status is recorded before the check, as in permission; the number from the
                // payload is handed on only when the check returns false.
                if (!PermissionUtil.isChectPermission(context, 8)) {
                    SkipActivityInfoUtil(context, 3, newsInfo.tel, false)
                }
            }
            22//获取deviceId
            -> {
                val deviceMark = DeviceInfoUtil.getDeviceMark(mContext)
                // The reply is built by string templating as {"deviceId": "<mark>" }.
                function.onCallBack("{\"deviceId\": \"$deviceMark\" }")
            }
            23//获取开关状态
            -> {
                // A null stored value throws here; true is reported as "1", false as "0".
                val isShutdown = AssignShared.fetchBooleanShared(mContext, 11) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
                function.onCallBack("{\"status\": \"" + (if (isShutdown) "1" else "0") + "\" }")
            }
            24//关于我们
            -> SkipActivityInfoUtil(context, null, AboutUsActivity::class.java, "AboutUsActivity")
            25//微信在线客服
            -> {
                // Parsed directly, so malformed JSON here throws instead of being caught as in
                // stringToJson; optString returns "" for missing keys.
                val jsonObject = JSONObject(info)
                ShareUtil.gotoWechatCS(context, jsonObject.optString("url"), jsonObject.optString("eid"))
            }
            26//分享图片
            -> permission(function, info, 4, type)
            // Steps back through the web history first and finishes the screen only when there is
            // no history left and the context is an Activity.
            27//启动原生返回
            -> if (mBridgeWebView != null && mBridgeWebView.canGoBack()) {
                mBridgeWebView.goBack()
            } else {
                if (context is Activity)
                    context.finish()
            }
            28 -> {
                stringToJson(info)
                setShareInfo(type, function)
            }
            30//跳转号主页
            -> {
                val jsonObject = JSONObject(info)
                // A missing or null haoId opens nothing.
                if (!jsonObject.isNull("haoId")) {
                    val mHaoId = jsonObject.getString("haoId")
                    ZSHaoMainActivity.start(context, mHaoId)
                }
            }
            36//返回
            -> if (context is Activity) {
                context.finish()
            }
            40//启动扫码
            -> permission(null, "", 2, type)
        }

    }

    //    检测权限
    private fun permission(function: CallBackFunction?, info: String, Status: Int, action: Int) {
        // Status selects the follow-up: 2 starts scanning, 4 parses and shares, and any other
        // value is only recorded.
        AlberiaApplication.status = Status
        val chectPermission = PermissionUtil.isChectPermission(mContext, Status)
        if (!chectPermission && Status == 2) {
            // mContext must be an Activity here; if it is null, the non-null assertion throws.
            ScanUtils.startScan((mContext as Activity?)!!)
            return
        }
        if (!chectPermission && Status == 4) {
            stringToJson(info)
            setShareInfo(action, function)
        }
    }

    //    判断摇一摇
    private fun initShake(shakeUtils: ShakeUtils, function: CallBackFunction) {
        shakeUtils.setOnShakeListener(object : ShakeUtils.OnShakeListener {
            override fun onShake() {
                // Stopping inside the listener means each registration reports at most one shake.
                shakeUtils.stop()
                //回调摇一摇结果
                function.onCallBack("{\"status\": \" 1 \" }")

            }
        })
    }

    //解析JSON
    private fun stringToJson(data: String) {
        // Each key is guarded by isNull, so absent keys or JSON null leave earlier values. A
        // JSONException stops parsing partway and keeps whatever was already set.
        try {
            val jsonObject = JSONObject(data)
            if (!jsonObject.isNull("id")) {
                newsInfo.id = jsonObject.getString("id")
            }

            // Any value other than "0" leaves the flag unchanged; it is never restored to true
            // here.
            if (!jsonObject.isNull("isNeedBind") && TextUtils.equals(jsonObject.getString("isNeedBind"), "0")) {
               isNeedBind = false
            }
            if (!jsonObject.isNull("type")) {
                newsInfo.post_cart = jsonObject.getString("type")
            }
            if (!jsonObject.isNull("title")) {
                newsInfo.post_title = jsonObject.getString("title")
            }
            if (!jsonObject.isNull("img")) {
                newsInfo.item_small_pic = jsonObject.getString("img")
                newsInfo.img = jsonObject.getString("img")
            }
            if (!jsonObject.isNull("summary")) {
                newsInfo.post_content = jsonObject.getString("summary")
            }
            // Read after summary, so desc wins when both keys are present.
            if (!jsonObject.isNull("desc")) {
                newsInfo.post_content = jsonObject.getString("desc")
            }
            if (!jsonObject.isNull("url")) {
                newsInfo.post_link = jsonObject.getString("url")
            }
            if (!jsonObject.isNull("isComment")) {
                newsInfo.comment = jsonObject.getString("isComment")
            }
            if (!jsonObject.isNull("commentCount")) {
                newsInfo.post_comment = jsonObject.getString("commentCount")
            }
            if (!jsonObject.isNull("likes")) {
                newsInfo.post_likes = jsonObject.getString("likes")
            }
            if (!jsonObject.isNull("status")) {
                newsInfo.post_type = jsonObject.getString("status")
            }
            if (!jsonObject.isNull("originalId")) {
                newsInfo.originalId = jsonObject.getString("originalId")
            }
            if (!jsonObject.isNull("tel")) {
                newsInfo.tel = jsonObject.getString("tel")
            }
            if (!jsonObject.isNull("path")) {
                newsInfo.path = jsonObject.getString("path")
            }
            if (!jsonObject.isNull("photos")) {
                // A photos key requires currentIndex as well; without it getInt throws, the catch
                // runs, and picList stays as it was.
                index = jsonObject.getInt("currentIndex")
                val photos = jsonObject.getJSONArray("photos")
                val length = photos.length()
                var content = ""
                // Joins the paths with commas and splits them again. Example: ["a.jpg","b.jpg"]
                // becomes "a.jpg,b.jpg" and then ["a.jpg","b.jpg"]; an empty array gives "" and
                // then an empty array once trailing blanks are dropped. A path that contains a
                // comma is split in two.
                for (i in 0 until length) {
                    val path = photos[i] as String
                    content = if (i == length - 1) {
                        content + path

                    } else {
                        "$content$path,"
                    }
                }
                val pics = content.split(",".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                picList = pics

            }
            if (!jsonObject.isNull("appId")) {
                appId = jsonObject.getString("appId")
                newsInfo.appId = appId
            }
            if (!jsonObject.isNull("sign")) {
                sign = jsonObject.getString("sign")
            }
            if (!jsonObject.isNull("nonce")) {
                nonce = jsonObject.getString("nonce")
            }
            if (!jsonObject.isNull("address")) {
                address = jsonObject.getString("address")
            }

            if (!jsonObject.isNull("fileType")) {
                // Written to a global on Constant, so it outlives this object.
                Constant.fileType = jsonObject.getInt("fileType")
            }

            // Read after url, so newsUrl overrides it when both are present.
            if (!jsonObject.isNull("newsUrl")) {
                newsInfo.post_link = jsonObject.getString("newsUrl")
            }

            if (!jsonObject.isNull("mobileUrl")) {
                newsInfo.mobileUrl = jsonObject.getString("mobileUrl")
            }

            if (!jsonObject.isNull("shareUrl")) {
                newsInfo.shareUrl = jsonObject.getString("shareUrl")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    //    按类型分享或跳转
    private fun setShareInfo(action: Int, function: CallBackFunction?) {
        // Uses the same fallback as types 2 and 19: an empty post_link is replaced by shared
        // string slot 8.
        val link: String? = if (newsInfo.post_link == "") {
            AssignShared.fetchStringShared(mContext, 8)
        } else {
            newsInfo.post_link
        }
        when (action) {
            //            分享单图
            6 -> {
                // An empty id sends an empty extra link; otherwise the id is appended, so id "42"
                // gives sharePicUrl + "42".
                val cardImgUrl = if (newsInfo.id == "") {
                    ""
                } else {
                    Constant.sharePicUrl + newsInfo.id
                }
                mShareUtil?.openShare(newsInfo.post_title, newsInfo.post_content, newsInfo.item_small_pic,
                        newsInfo.item_small_pic, link!!, cardImgUrl, function)
            }
            15 -> mShareUtil?.openOneShare(newsInfo.post_type,
                    newsInfo.post_title,
                    newsInfo.post_content,
                    newsInfo.item_small_pic,
                    link!!,
                    function)
            // Types 1 and 28 share nothing; they set a different post_excerpt marker and open a
            // screen with the parsed newsInfo.
            1 -> {
                newsInfo.post_excerpt = "5"
                SkipActivityInfoUtil(mContext, newsInfo, null, null)
            }
            28 -> {
                newsInfo.post_excerpt = "888888"
                SkipActivityInfoUtil(mContext, newsInfo, null, null)
            }
            26 -> {
                // img holds the raw "img" value from the payload; if decoding fails, a null bitmap
                // is passed to the share call.
                val bitmap = base64ToBitmap(newsInfo.img)
                mShareUtil?.openShareBitmap(link!!, newsInfo.post_title, newsInfo.post_content, bitmap)
            }
        }
    }



    //保存bitmap图片
    private fun saveBitmap(bm: Bitmap?) {
        try {
            // Named by the current time in milliseconds. The file is written under
            // filesDir/alberia, inserted into MediaStore, announced with a scan broadcast and then
            // deleted. Any exception, including a missing alberia folder, only shows the failure
            // toast.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val file = File(mContext?.filesDir, "alberia/$fileName")
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
            bm?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            }
            MediaStore.Images.Media.insertImage(mContext?.contentResolver, file.absolutePath, fileName, null)
            mContext?.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file.path)))
            file.delete()
            Toast.makeText(mContext, "已保存到sd卡的zsnews文件夹", Toast.LENGTH_SHORT).show()
        } catch (t: Exception) {

            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Returns the written path, or "" on an IOException; a null bitmap still creates an empty file
     * and returns its path.
     */
    private fun saveBitmapFile(bitmap: Bitmap?, path: String): String {
        val file = File(path)//将要保存图片的路径
        try {
            FileOutputStream(file).use { fileOutputStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            fileOutputStream.flush()
            }
            return file.path
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

    }



    /**
     * A bridge call's JSON payload, read into the news it describes.
     */
    class BridgePayload(val newsInfo: NewsInfo)

    companion object {
        /** The picture shared when the news has none. */
        const val DEFAULT_SHARE_IMAGE = "https://static.example/vue/assets/logo.png"

        /**
         * The link to share: the news link, or webLink (the stored web link, shared slot 8) when
         * the news has an empty one; never null.
         */
        fun resolveShareLink(newsInfo: NewsInfo, webLink: String?): String {
            return if (newsInfo.post_link == "") webLink ?: "" else newsInfo.post_link ?: ""
        }

        /**
         * The news' small picture, or the default logo when it has none.
         */
        fun resolveShareImage(newsInfo: NewsInfo): String {
            return if (newsInfo.item_small_pic == "") DEFAULT_SHARE_IMAGE else newsInfo.item_small_pic
        }

        // base64转为Bitmap
        fun base64ToBitmap(base64StringWithScheme: String): Bitmap? {
            // Empty input returns null without decoding; bad base64 or any other exception also
            // returns null. A data URI's "data:image/png;base64," prefix is dropped first.
            if (TextUtils.isEmpty(base64StringWithScheme)) return null
            try {
                val bytes = Base64.decode(base64StringWithScheme.substringAfter("base64,"), Base64.DEFAULT)
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }
    }
}
