/*
 * Drives the native side of a BridgeWebView screen: it toggles the progress bar, loading stub,
 * failure image and bottom interaction bar as page events arrive, and answers JavaScript bridge
 * calls by passing JSON strings to a CallBackFunction. Login responses are parsed and written into
 * numbered AssignShared slots, which loginSuc and sharePoint later read back, so those slots are
 * the state the methods share. Scan results taken from an Intent are relayed to the page, and http
 * or https values can also be loaded into the web view. Back handling tries the web history first,
 * and only then decides whether to finish the activity, open MainActivity or relaunch the app.
 */
package com.bralevo.activity.util.webUtil

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.huawei.hms.ml.scan.HmsScan
import com.nf.datacollectlibrary.ZMYDataCollection
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.CommentListActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.WebResponseScan
import com.bralevo.activity.json.CommentJSON
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.ui.login.RegisterActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.SildingFinishLayout

import org.json.JSONException
import org.json.JSONObject

/**
 *@describe BridgeWebView 页面处理工具类
 **/
class WebHandlerUtil {

    /**
     * 初始化数据
     * progress_bar          正在加载 进度条
     * webview_collect_btn   收藏按钮
     * type                  资讯类型  4 || 5 时设置收藏按钮图标
     */
    fun initInfo(progress_bar: ProgressBar?, webview_collect_btn: ImageView?, type: String?) {
        // ProgressBar sets its progress drawable's level from the current progress, so this gray
        // fill is clipped from the left edge and grows rightward as loading advances.
        val drawable = ClipDrawable(
            ColorDrawable(Color.GRAY),
            Gravity.LEFT,
            ClipDrawable.HORIZONTAL
        )
        progress_bar?.progressDrawable = drawable
        // Only types "4" and "5" change the collect icon; "5" gets icon_web_collect and "4" gets
        // icon_web_collect_select, while any other type, or null, leaves the button untouched.
        when (type) {
            "4", "5" -> {
                when (type) {
                    "5" -> {
                        webview_collect_btn?.setImageResource(R.mipmap.icon_web_collect)
                    }
                    else -> {
                        webview_collect_btn?.setImageResource(R.mipmap.icon_web_collect_select)
                    }
                }
            }
        }
    }

    /**进度条加载显示*/
    fun progressHandler(load_viewstub: ViewStub?, progress_bar: ProgressBar?, progress: Int) {
        // At 100 both views are hidden; between 51 and 99 only the stub is hidden and the bar
        // keeps updating; at 50 or below both stay as they are except the bar's value. For
        // example, 30 sets the bar to 30 with the stub still visible, and 70 sets it to 70 with
        // the stub gone.
        if (progress == 100) {
            progress_bar?.visibility = View.GONE // 加载完成隐藏ProgressBar
            load_viewstub?.visibility = View.GONE // 加载完毕隐藏加载动画
        } else {
            if (progress > 50) {
                load_viewstub?.visibility = View.GONE // 隐藏加载动画
            }
            progress_bar?.progress = progress // 更新加载进度
        }
    }

    /**通过外部应用打开下载链接*/
    fun downHandler(context: Context?, url: String) {
        // A null context makes this a no-op, because the intent is only started through a safe
        // call.
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context?.startActivity(intent)
    }

    /**
     * 页面加载状态处理
     * @param :type                处理类型
     * @param :url                 页面地址
     * @param :failed_bg_btn       网络加载失败
     * @param :progress_bar        进度条
     * @param :header_cloase_btn   关闭按钮
     * @param :relative_layout     下拉刷新父组件
     */
    fun clientHandler(
        context: Context?,
        type: Int,
        url: String,
        failed_bg_btn: ImageView?,
        progress_bar: ProgressBar?,
        header_cloase_btn: TextView?,
        relative_layout: RelativeLayout?
    ) {
        // Each integer selects one page event, and values other than 3 to 7 do nothing. The
        // failure state set by type 4 is undone by faileWebUrl.
        when (type) {
            3 -> {
                header_cloase_btn?.visibility = View.VISIBLE
            }
            4 -> {
                relative_layout?.visibility = View.GONE
                //加载失败
                failed_bg_btn?.visibility = View.VISIBLE
            }
            5 -> {
                //加载开始
                progress_bar?.visibility = View.VISIBLE
            }
            // Stores the url in AssignShared slot 8.
            6 -> {
                //保存 url
                AssignShared.saveStringShared(context, url, 8)
            }
            // Any exception from parsing or starting the intent, such as no app able to handle it,
            // is caught and ignored, so nothing is shown to the user.
            7 -> {
                //外部打开 url
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    context?.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 登录结果处理
     * @param status 登录状态
     * @param type   登录方式
     */
    fun requestInfo(
        mContext: Context,
        function: CallBackFunction?,
        data: String,
        status: Int,
        type: Int,
    ) {
        // Status 1 handles a response body, statuses 2 and 3 show a generic failure toast, and any
        // other status is ignored.
        when (status) {
            1 -> {
                try {
                    val userJson = JSONObject(data)
                    // getString coerces non-string values, so a numeric code 0 in the JSON also
                    // matches "0" here.
                    if (userJson.getString("code") == "0") {
                        AlberiaApplication.wechatCode = ""

                        // Each field is written to its own slot in this order, and a missing key
                        // throws JSONException, which the catch below swallows. For example, if
                        // "gender" is absent, slots 1, 4, 5, 6 and 9 are already written but 19
                        // and 22 are not, and no analytics sign-in or navigation happens.
                        AssignShared.saveStringShared(
                            mContext.applicationContext,
                            userJson.getJSONObject("data").getString("sessionToken"), 1
                        )

                        AssignShared.saveStringShared(
                            mContext.applicationContext,
                            userJson.getJSONObject("data").getString("phone"), 4
                        )
                        AssignShared.saveStringShared(
                            mContext.applicationContext,
                            userJson.getJSONObject("data").getString("nickName"), 5
                        )
                        AssignShared.saveStringShared(
                            mContext.applicationContext,
                            userJson.getJSONObject("data").getString("head"), 6
                        )
                        AssignShared.saveStringShared(
                            mContext.applicationContext,
                            userJson.getJSONObject("data").getString("point"), 9
                        )
                        AssignShared.saveStringShared(
                            mContext.applicationContext,
                            userJson.getJSONObject("data").getString("gender"), 19
                        )
                        AssignShared.saveStringShared(
                            mContext.applicationContext,
                            userJson.getJSONObject("data").getString("id"), 22
                        )

                        //保存用户类型
                        if (!userJson.getJSONObject("data").isNull("userType")) {
                            AssignShared.saveStringShared(
                                mContext.applicationContext,
                                userJson.getJSONObject("data").getString("userType"),
                                20
                            )
                        }
                        val id: String =userJson.getJSONObject("data").getString("id")
                        // Login types 2 to 5 each report a sign-in with their own label and the
                        // user id, and any other type skips the analytics call.
                        when(type){
                            2 -> { MobclickAgent.onProfileSignIn("ZH",id) }
                            3 -> { MobclickAgent.onProfileSignIn("WB",id) }
                            4 -> { MobclickAgent.onProfileSignIn("WX",id) }
                            5 -> { MobclickAgent.onProfileSignIn("QQ",id) }
                        }

                        //绑定用户
                        if (userJson.getJSONObject("data").getString("phone") == "") {
                            SkipActivityInfoUtil(
                                mContext, RegisterActivity::class.java,
                                "RegisterActivity", "3"
                            )
                        } else {
                            loginSuc(mContext, function)
                        }
                    } else {
                        if (userJson.getString("code") != "0") {
                            // If the response has no "error" key, getString throws and no toast
                            // appears.
                            Toast.makeText(
                                mContext.applicationContext, userJson.getString("error"),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            2, 3 -> {
                Toast.makeText(mContext.applicationContext, "登录失败，请重试", Toast.LENGTH_LONG)
                    .show() //登录失败
            }
        }
    }

    /**H5 顶部分享*/
    fun headerShare(
        shareUtil: ShareUtil?, title: String,  desc: String,  picUrl: String, posterImage: String,
        webUrl: String,  newsId: String
    ) {
        // With an empty newsId the share url stays empty; for example, newsId "123" gives
        // Constant.sharePicUrl followed by "123".
        var shareUrl = ""
        if (newsId != "") {
            shareUrl = "${Constant.sharePicUrl}${newsId}"
        }
        shareUtil?.openShare(title, desc, picUrl, posterImage, webUrl, shareUrl, null)
    }

    /**
     * Reverses the failure state set by clientHandler type 4: it hides the failure image, shows
     * the progress bar, loading stub and refresh container again, and then reloads the page.
     */
    fun faileWebUrl(progress_bar: ProgressBar?, failed_bg_btn: ImageView?, load_viewstub:ViewStub?,
                    bridgeWebView: BridgeWebView?, relative_layout: RelativeLayout?) {
        progress_bar?.visibility = View.VISIBLE
        failed_bg_btn?.visibility = View.GONE
        load_viewstub?.visibility = View.VISIBLE
        relative_layout?.visibility = View.VISIBLE
        bridgeWebView?.reload()
    }

    /**分享成功回调*/
    fun shareSuc(
        context: Context, function: CallBackFunction?, commentJSON: CommentJSON?, newsId:String,
    ) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show()
        // A bridge callback means the page asked for the share, so it only receives status 1 and
        // no points are requested; a native share with a non-empty newsId requests share points
        // instead.
        if (function != null) {
            function.onCallBack("{\"status\":1}")
        } else {
            if (newsId != "") {
                sharePoint(context, commentJSON, newsId)
            }
        }
    }

    /**分享加积分*/
    fun sharePoint(context: Context, commentJSON: CommentJSON?, newsId:String) {
        // Slot 1 holds the session token that requestInfo saves, so an empty value means no
        // logged-in user and no points request.
        if (AssignShared.fetchStringShared(context, 1) == "") {
            return
        }
        commentJSON?.comment("share", newsId, "", 1)
    }

    /**
     * 扫描结果加载页面
     */
    fun scanSuc(data: Intent, function: CallBackFunction?, bridgeWebView: BridgeWebView?, lodeUrl:Boolean = true) {
        try {
            val scan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            // If the extra is missing, scan is null and toString on the null value yields the text
            // "null", so the page receives {"data":"null"}.
            val json = JSONObject().put("data", scan?.originalValue.toString()).toString()
            if(function != null)
                function.onCallBack(json)
            val scanUrl = scan?.originalValue
            if(lodeUrl && scanUrl != null && isWebUrl(scanUrl)) {
                bridgeWebView?.loadUrl(scanUrl)
            }
        } catch (e: Exception) {
        }
    }

    private fun isWebUrl(url: String): Boolean {
        // A string without a scheme, such as "abc", parses to a null scheme and is rejected.
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    /**
     * 扫描结果
     */
    fun scanSucOpen(data: Intent, function: CallBackFunction?) {
        try {
            val scan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            val scanBean = WebResponseScan()
            scanBean.content = scan?.originalValue
            scanBean.code = WebResponseScan.Type.SUCCESS.code
            scanBean.msg = WebResponseScan.Type.SUCCESS.msg
            // Gson omits null fields by default, so a missing scan result produces JSON without a
            // content field while code and msg still report success.
            val json = Gson().toJson(scanBean)
            if(function != null)
                function.onCallBack(json)
        } catch (e: Exception) {
        }
    }

    /**登录成功*/
    fun loginSuc(context: Context?, function: CallBackFunction?) {
        val token: String? = AssignShared.fetchStringShared(
            context?.applicationContext,
            1
        )
        val phoneNumber: String? = AssignShared.fetchStringShared(
            context?.applicationContext,
            4
        )
        // This default tells the page the user is not logged in; it is sent when either the token
        // in slot 1 or the phone in slot 4 is empty.
        var mUserInfo = "{\"status\":\"0\"}"
        if (token != "" && phoneNumber != "") {
            if (!Login.isBindWechat(context)) {
                // When WeChat is not bound, the bind screen opens and the method returns before
                // calling function, so the page receives no reply for this request.
                BindWXActivity.start(context)
                return
            }

            // Each value is wrapped in a string template, so a null slot becomes the text "null",
            // and status is sent as the string "1" rather than a number.
            mUserInfo = JSONObject()
                .put("sessionToken", "${AssignShared.fetchStringShared(context?.applicationContext, 1)}")
                .put("nickName", "${AssignShared.fetchStringShared(context?.applicationContext, 5)}")
                .put("head", "${AssignShared.fetchStringShared(context?.applicationContext, 6)}")
                .put("phone", "${AssignShared.fetchStringShared(context?.applicationContext, 4)}")
                .put("gender", "${AssignShared.fetchStringShared(context?.applicationContext, 19)}")
                .put("point", "${AssignShared.fetchStringShared(context?.applicationContext, 9)}")
                .put("status", "1")
                .toString()
        }
        function?.onCallBack(mUserInfo)
    }

    /**
     * 其他监听
     */
    fun otherListener(context: Context, activityRoot: SildingFinishLayout?) {
        // The context is cast to Activity when the slide gesture finishes, so passing a context
        // that is not an Activity throws at that moment.
        activityRoot?.setOnSildingFinishListener(object : SildingFinishLayout.OnSildingFinishListener {
                override fun onSildingFinish() {
                    (context as Activity).finish()
                }
            })
    }

    /**onBack
     * 判断返回
     */
    fun onBack(context: Context, bridgeWebView: BridgeWebView?, type : String?) {
        // Web history takes priority, and the screen is only closed or redirected once the web
        // view cannot go back.
        if (canGoBack(bridgeWebView)) {
            goBack(bridgeWebView)
        } else {
            isFinish(context,type)
        }
    }

    /**判断webview是否能返回上一页
     * true 可以
     * false 不可以
     */
    fun canGoBack(bridgeWebView: BridgeWebView?): Boolean {
        // A null web view counts as unable to go back.
        return bridgeWebView?.canGoBack() == true
    }

    /**webview 回退上一页*/
    fun goBack(bridgeWebView: BridgeWebView?) {
        bridgeWebView?.goBack()
    }

    /**判断是否需要返回首页*/
     fun isFinish(context : Context, type : String?) {
        try {
            // Type "9" always opens MainActivity before closing, and "99999" simply closes; other
            // types fall through to the task check.
            if(type == "9") {
                SkipActivityInfoUtil(context,
                    MainActivity::class.java,
                    "MainActivity")
                (context as Activity).finish()
                return
            } else if(type == "99999") {
                (context as Activity).finish()
                return
            }

            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            mActivityManager.appTasks
            // Up to 100 tasks are listed, and only the first entry's activity count decides
            // whether another activity of this task is underneath. An empty list makes list[0]
            // throw, which the catch turns into a plain finish.
            val list = mActivityManager.getRunningTasks(100)
            val numActivities = list[0].numActivities
            if(numActivities > 1)
            {
                (context as Activity).finish()
            }else{
                // Base activity class names are collected from all listed tasks, so the app is
                // relaunched only when none of them is rooted at MainActivity, which stops back
                // from leaving the user with no home screen.
                val taskname = list.map {
                    it.baseActivity?.className
                }

                //任务栈中没有首页时启动应用
                if(!taskname.contains("com.bralevo.activity.MainActivity")) {
                    context.startActivity(context.packageManager.getLaunchIntentForPackage("com.bralevo.activity"))
                }

                (context as Activity).finish()
            }
        } catch (e : Exception){
            (context as Activity).finish()
        }
    }

    /**按钮点击*/
    fun onBtnClick(context : Context, commentJSON: CommentJSON?, newsId : String, type:Int) {
        when(type) {
             // Type 2 opens the comment list for newsId without any login check; every other type
             // goes to the branch below.
             2 -> { //comment列表
                 SkipActivityInfoUtil(context, CommentListActivity::class.java,
                     "CommentListActivity", null, null,
                     newsId, null
                 )
             }
            else -> {
                // Every non-2 type with a non-empty newsId is reported to ZMYDataCollection, even
                // when the user is not logged in or the type is neither 3 nor 4.
                if(newsId.length > 0){
                    ZMYDataCollection.commentArticle(newsId, Login.getUserOpenId(context))
                }
                if(Login.isLogin(context)) {
                    // Types 3 and 4 pass newsId first and their own type code last; sharePoint
                    // instead passes "share" first and newsId second.
                    when(type) {
                        3 -> { //评论
                            commentJSON?.comment(newsId,"", "", 3)
                        }
                        4 -> { //收藏
                            commentJSON?.comment(newsId,"", "", 4)
                        }
                    }
                }
            }
        }
    }

    /**webView 隐藏评论等*/
    fun webViewLayout(click : View.OnClickListener, layout_bottom_layout:RelativeLayout?,
                      webview_collect_btn : ImageView?, webview_share_btn : ImageView?,
                      webview_edittext : TextView?, newsId:String, isComment:String,
                      channel:String,){
        // A non-empty channel hides the bar regardless of newsId or isComment.
        if (channel != "") { //添加channel 不显示页面底部按钮
            layoutHide(layout_bottom_layout, webview_collect_btn, webview_share_btn,
                View.GONE, View.GONE, View.GONE)
        } else {
            //显示评论区，和收藏分享
            if(newsId != "" && isComment != "0") {
                webview_edittext?.setOnClickListener(click)
                layoutHide(layout_bottom_layout, webview_collect_btn,
                    webview_share_btn, View.VISIBLE,View.VISIBLE,View.VISIBLE)
            } else if(newsId != "" && isComment == "0") {
                webview_edittext?.setOnClickListener(null)
                layoutHide(layout_bottom_layout, webview_collect_btn,
                    webview_share_btn, View.GONE,View.GONE,View.GONE)
            } else {
                layoutHide(layout_bottom_layout, webview_collect_btn,
                    webview_share_btn, View.GONE,View.GONE,View.GONE)
            }
        }
    }

    /**互动视图*/
    fun layoutHide(layout_bottom_layout:RelativeLayout?, webview_collect_btn : ImageView?,
                           webview_share_btn : ImageView?, visible1: Int, visible2: Int, visible3: Int){
        // The three visibility values apply in order to the bottom layout, the collect button and
        // the share button.
        layout_bottom_layout?.visibility = visible1
        webview_collect_btn?.visibility = visible2
        webview_share_btn?.visibility = visible3
    }
}
