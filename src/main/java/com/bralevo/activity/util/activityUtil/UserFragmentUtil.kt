/*
 * Drives the user page: it wires click handlers on a view binding, switches the header between
 * logged-in and logged-out layouts, and parses JSON server replies. The constructor caches flags
 * and strings from AssignShared storage, and requestInfo writes fresh values back under the same
 * keys. A non-empty token under key 1 decides which header layout loadHeaderImage shows. The
 * expected order is to construct the object and call initObject once. After that, requestInfo
 * takes each server reply tagged with a status and type number, and activityResult refreshes the
 * header and may open a follow-up page.
 */
package com.bralevo.activity.util.activityUtil

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.ixroren.http.bean.response.LoginResponse
import com.bralevo.activity.AboutUsActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.FeedBackActivity
import com.bralevo.activity.MyCollectActivity
import com.bralevo.activity.MyCommentActivity
import com.bralevo.activity.MyGoldActivity
import com.bralevo.activity.R
import com.bralevo.activity.UserSettingActivity
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ActivityUserFragmentBinding
import com.bralevo.activity.ui.ContainerActivity
import com.bralevo.activity.ui.login.RegisterActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.DataCleanManager
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.GlideLocImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.scan.ScanUtils
import org.json.JSONException
import org.json.JSONObject

//我的菜单工具类
class UserFragmentUtil(
    private val context: Context?,
    binding: ActivityUserFragmentBinding
) {
    /**
     * Every handler and loader below reads or writes views through this binding.
     */
    private val binding: ActivityUserFragmentBinding    //视图绑定
    /**
     * Set back to true at the end of every requestInfo call.
     */
    private var isLoad: Boolean = true    //是否可以访问接口
    /**
     * Read once at construction from key 15; requestInfo type 2 saves a new value under that key
     * but does not change this field.
     */
    private var arShow:Int  //展示AR
    /**
     * Replaced in memory by requestInfo type 2 only when arShow was 0 and the reply reports show
     * as 1.
     */
    private var arTitle:String  //AR的标题
    private var arLogo:String   //AR的图标
    private var arUrl:String    //AR的链接地址
    /**
     * Read from key 16, which requestInfo type 2 overwrites from is_show_damai_shop.
     */
    private var shopShow:Int    //是否展示积分商城
    /**
     * Read from key 17, which requestInfo type 3 overwrites with the bare integer data field.
     */
    private var drawShow:Int    //是否展示抽奖

    init {
        this.binding = binding
        // 从本地存储读取AR、积分商城和抽奖的配置
        this.arShow = AssignShared.fetchIntShared(context?.applicationContext, 15) as Int
        this.arTitle = AssignShared.fetchStringShared(context?.applicationContext, 29) as String
        this.arLogo = AssignShared.fetchStringShared(context?.applicationContext, 30) as String
        this.arUrl = AssignShared.fetchStringShared(context?.applicationContext, 31) as String
        this.shopShow = AssignShared.fetchIntShared(context?.applicationContext, 16) as Int
        this.drawShow = AssignShared.fetchIntShared(context?.applicationContext, 17) as Int
    }


    /**
     * Wires every click handler, then loads the header and shows the current cache size; call it
     * once per binding, since each call replaces the earlier listeners.
     */
    fun initObject(
    ) {
        // 头像点击事件
        binding.userImageHead.setOnClickListener {
            // A logged-out tap opens nothing, but the click is still recorded below.
            if (Login.isLogin(context)) {
                SkipActivityInfoUtil(
                    context, null, UserSettingActivity::class.java,
                    "UserSettingActivity", Constant.userFragment_6.toString()
                )
            }
            DataBuriedUtil.Um_Event_ModularClick(
                context,
                "头像",
                "我的",
                "头像"
            )
        }

        // The click is recorded before the login check, so logged-out taps are counted too.
        binding.userPlBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(
                context,
                "我的评论",
                "我的",
                "我的评论"
            )
            if (Login.isLogin(context)) {
                ContainerActivity.start(context, ContainerActivity.FragmentContainer.MyComment)
            }

        }

        // 我的收藏
        binding.userScBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(
                context,
                "我的收藏",
                "我的",
                "我的收藏"
            )
            // Status 1 skips the web-view branch of skipOtherActivity and opens the class
            // directly, with no login check here, unlike the comments and messages entries.
            skipOtherActivity(MyCollectActivity::class.java, 1, "", "", "")
        }
        // 我的消息
        binding.userBdBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(
                context,
                "我的消息",
                "我的",
                "我的消息"
            )
            // Same pattern as the comments entry: recorded first, opened only when logged in.
            if (Login.isLogin(context)) {
                ContainerActivity.start(context, ContainerActivity.FragmentContainer.MyMessage)
            }
        }
        // 清除缓存
        binding.userHcBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(
                context,
                "清除缓存",
                "我的",
                "清除缓存"
            )
            // Starts empty so that a failed clear or size lookup leaves the label blank instead of
            // showing the old size.
            var allCacheSize = ""
            try {
                // Clearing runs first and the remaining size is measured afterwards, so the label
                // shows what is left after clearing.
                DataCleanManager.clearAllCache(context)
                allCacheSize = DataCleanManager.getTotalCacheSize(context)
            } catch (e: Exception) {
                binding.userHcText.text = allCacheSize
                Toast.makeText(context?.applicationContext, "清除缓存失败！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            binding.userHcText.text = allCacheSize
            // Shown only when the try block completed without an exception.
            Toast.makeText(context?.applicationContext, "清除缓存成功！", Toast.LENGTH_SHORT).show()
        }
        // 用户反馈
        binding.userFkBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(context, "用户反馈", "我的", "用户反馈")
            // Opened without any login check, like the About entry below.
            SkipActivityInfoUtil(
                context, null, FeedBackActivity::class.java,
                "FeedBackActivity"
            )
        }
        // 关于我们
        binding.userGyBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(context, "关于我们", "我的", "关于我们")
            SkipActivityInfoUtil(
                context, null, AboutUsActivity::class.java,
                "AboutUsActivity"
            )
        }
        // 邀请码
        binding.userYqBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(context, "邀请码", "我的", "邀请码")
            if (Login.isLogin(context)) {
                // Status 2 routes through the web-view branch with the invite URL, and webId "10"
                // becomes the post_excerpt of the NewsInfo passed along.
                skipOtherActivity(WebViewActivity::class.java, 2, "邀请码", Constant.inviteCodeUrl, "10")
            }
        }

        //设置扫一扫点击事件
        binding.userCodeBtn.setOnClickListener {
            DataBuriedUtil.Um_Event_ModularClick(context, "扫一扫", "我的", "扫一扫")
            // Set before the permission check, so it stays 2 even when the scan is not started.
            AlberiaApplication.status = 2
            // A true result means no scan on this tap; the handler returns early.
            if (PermissionUtil.isChectPermission(context, 2)) {
                return@setOnClickListener
            }
            // The cast requires this object to have been built with an Activity context; any other
            // Context throws ClassCastException here.
            ScanUtils.startScan(context as Activity)
        }

        //加载用户头像，并且获取积分
        loadHeaderImage()

        // 获取缓存
        try {
            // Runs on every init so the label reflects the current cache; an exception leaves the
            // label as it was.
            val size = DataCleanManager.getTotalCacheSize(context)
            binding.userHcText.text = size
        } catch (e: Exception) {
        }
    }

    //加载用户头像，并且指定登录或者注册按钮，登录时显示积分
    fun loadHeaderImage() {
        // A non-empty value under key 1, where the login reply saves sessionToken, marks the user
        // as logged in.
        if (AssignShared.fetchStringShared(context?.applicationContext, 1) != "") {
            val userHead =
                AssignShared.fetchStringShared(context?.applicationContext, 6)
            val nickName =
                AssignShared.fetchStringShared(context?.applicationContext, 5)
            val phone =
                AssignShared.fetchStringShared(context?.applicationContext, 4)
            // Points come from Login.getUserPoint and are shown unchanged in integerNumber.
            val point = Login.getUserPoint(context)
            // Falls back to the phone number when no nickname is stored; for example, an empty
            // nickname with phone p shows p.
            binding.userName.text = if ("" == nickName) {
                phone
            } else {
                nickName
            }
            // Logged-in layout: the points prompt hides while the points block and edit link show;
            // the else branch applies the exact inverse.
            binding.userJfTextBtn.visibility = View.GONE
            binding.integerBody.visibility = View.VISIBLE
            binding.editUserInfo.visibility = View.VISIBLE
            binding.integerNumber.text = point

            // Remote avatar with loadicon_1_1 as placeholder; the logged-out branch loads the
            // local my_icon_1 instead.
            GlideImageUtil(context, binding.myImage1, userHead, R.drawable.loadicon_1_1, 0, 0, 0, 1)
        } else {
            binding.userName.text = "登录/注册"
            binding.userJfTextBtn.visibility = View.VISIBLE
            binding.integerBody.visibility = View.GONE
            binding.editUserInfo.visibility = View.GONE
            GlideLocImageUtil(context, binding.myImage1, R.drawable.my_icon_1, R.drawable.my_icon_1, 0, 0, 0, 1)
        }
    }


    //接口调用返回
    fun requestInfo(data: String, status: Int, type: Int) {
        // Status 1 means a reply body arrived and is parsed as JSON; statuses 2 and 3 are request
        // failures; any other status only resets isLoad.
        when (status) {
            1 ->                     //接口调用成功
                try {
                    val jsonObject = JSONObject(data)
                    // If code is absent, getString throws JSONException, which skips every branch
                    // and goes to the catch block.
                    val code = jsonObject.getString("code")
                    // Branches are tried in order: "0" parses by type, "201" logs out with a fixed
                    // message, and any other code logs out showing the server's error text.
                    when {
                        code == "0" -> {//返回正常数据解析
                            when (type) {
                                1 -> {//获取用户信息返回
                                    val phoneS = jsonObject.getJSONObject("data").getString("phone")
                                    // An empty phone wipes the userInfo preferences file
                                    // synchronously with commit and resets the header. It then
                                    // returns before the avatar or nickname are touched.
                                    if (phoneS == "") {//手机号为空就清除用户信息
                                        context?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.clear()?.commit()
                                        binding.userName.text = "登录/注册"
                                        binding.myImage1.setImageResource(R.drawable.my_icon_1)
                                        return
                                    } else {
                                        val mHead =
                                            AssignShared.fetchStringShared(context?.applicationContext, 6)
                                        val newHead = jsonObject.getJSONObject("data").getString("head")
                                        // Comparing against the stored head URL skips a reload
                                        // when the avatar is unchanged.
                                        if (mHead != newHead) {//接口获取用户信息后判断头像有没有变化，有变化就刷新用户头像
                                            GlideImageUtil(
                                                context,
                                                binding.myImage1,
                                                newHead,
                                                R.drawable.loadicon_1_1,
                                                0,
                                                0,
                                                0,
                                                1
                                            )
                                        }

                                        binding.userName.text =
                                            jsonObject.getJSONObject("data").getString("nickName")
                                        // The whole data object is taken as text and mapped by
                                        // Gson onto LoginResponse, so Login.save receives every
                                        // field, not just the ones read above.
                                        val userInfoList = jsonObject.getString("data")
                                        val loginResponse = Gson().fromJson(
                                            userInfoList,
                                            LoginResponse::class.java
                                        )
                                        Login.save(loginResponse) // 存储全部
                                    }
                                }
                                2 -> {//AR配置和积分商城是否显示接口返回
                                    // All five fields are read before any save, so a missing one
                                    // throws JSONException and nothing from this reply is stored.
                                    val show = jsonObject.getJSONObject("data").getInt("show")
                                    val shopShow = jsonObject.getJSONObject("data").getInt("is_show_damai_shop")
                                    val title = jsonObject.getJSONObject("data").getString("title")
                                    val logo = jsonObject.getJSONObject("data").getString("logo")
                                    val url = jsonObject.getJSONObject("data").getString("url")
                                    AssignShared.saveIntShared(context?.applicationContext, show, 15)
                                    AssignShared.saveIntShared(context?.applicationContext, shopShow, 16)
                                    AssignShared.saveStringShared(context?.applicationContext, title, 29)
                                    AssignShared.saveStringShared(context?.applicationContext, logo, 30)
                                    AssignShared.saveStringShared(context?.applicationContext, url, 31)
                                    // Only a change from hidden at construction (0) to shown (1)
                                    // updates the in-memory title and URL; in every other case the
                                    // fields keep the values read at construction.
                                    if (arShow == 0 && show == 1) {
                                        arTitle = title
                                        arUrl = url
                                    }
                                }
                                3 -> {//抽奖是否显示接口返回
                                    // Here data is a bare integer, not an object.
                                    val drawShow = jsonObject.getInt("data")
                                    AssignShared.saveIntShared(
                                        context?.applicationContext,
                                        drawShow,
                                        17
                                    )
                                }
                                // Types 87 and 88 share one handler. It clears wechatCode, then
                                // saves each data field under its own AssignShared key, with
                                // sessionToken under key 1, the key loadHeaderImage tests.
                                87, 88 -> {//微信登陆请求返回
                                    AlberiaApplication.wechatCode = ""
                                    AssignShared.saveStringShared(
                                        context?.applicationContext,
                                        jsonObject.getJSONObject("data").getString("sessionToken"),
                                        1
                                    )
                                    AssignShared.saveStringShared(
                                        context?.applicationContext,
                                        jsonObject.getJSONObject("data").getString("phone"),
                                        4
                                    )
                                    AssignShared.saveStringShared(
                                        context?.applicationContext,
                                        jsonObject.getJSONObject("data").getString("nickName"),
                                        5
                                    )
                                    AssignShared.saveStringShared(
                                        context?.applicationContext,
                                        jsonObject.getJSONObject("data").getString("head"),
                                        6
                                    )
                                    AssignShared.saveStringShared(
                                        context?.applicationContext,
                                        jsonObject.getJSONObject("data").getString("point"),
                                        9
                                    )
                                    AssignShared.saveStringShared(
                                        context?.applicationContext,
                                        jsonObject.getJSONObject("data").getString("gender"),
                                        19
                                    )
                                    AssignShared.saveStringShared(
                                        context?.applicationContext,
                                        jsonObject.getJSONObject("data").getString("id"),
                                        22
                                    )
                                    // userType may be null in the reply; it is saved only when
                                    // present, otherwise any earlier value under key 20 stays.
                                    if (!jsonObject.getJSONObject("data").isNull("userType")) {
                                        AssignShared.saveStringShared(
                                            context?.applicationContext,
                                            jsonObject.getJSONObject("data").getString("userType"),
                                            20
                                        )
                                    }
                                    // Runs after all the saves so the header reads the new token,
                                    // name and avatar.
                                    loadHeaderImage()
                                    // An empty phone after login opens RegisterActivity with "3"
                                    // as its extra argument.
                                    if (jsonObject.getJSONObject("data")
                                            .getString("phone") == ""
                                    ) {//判断有没有绑定手机，没有绑定进入绑定页面
                                        SkipActivityInfoUtil(
                                            context, null, RegisterActivity::class.java,
                                            "RegisterActivity", "3"
                                        )
                                    }
                                }
                            }
                        }
                        // Logs the user out and resets the header to its logged-out text and icon,
                        // with a fixed re-login message.
                        code == "201" -> {
                            Login.exited()
                            binding.userName.text = "登录/注册"
                            binding.myImage1.setImageResource(R.drawable.my_icon_1)
                            Toast.makeText(
                                context?.applicationContext,
                                "用户验证失败，请重新登录",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                        // Reached for any code other than "0" and "201"; the toast text comes from
                        // the reply's error field.
                        code != "0" -> {
                            Login.exited()
                            binding.userName.text = "登录/注册"
                            binding.myImage1.setImageResource(R.drawable.my_icon_1)
                            Toast.makeText(
                                context?.applicationContext,
                                jsonObject.getString("error"),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: JSONException) {
                    // Only type 99 acts on a JSONException from anywhere above. It opens the
                    // points-mall web page with the stored session token appended as a query
                    // parameter.
                    when (type) {
                        99 -> {//积分商城接口返回
                            val sessionToken =
                                AssignShared.fetchStringShared(
                                    context?.applicationContext,
                                    1
                                ) as String
                            skipOtherActivity(
                                WebViewActivity::class.java,
                                2,
                                "积分商城",
                                Constant.httpHeader + Constant.domainName + Constant.shopUrl + "?sessionToken=" + sessionToken,
                                "10"
                            )
                        }
                    }
                }
            // Failures of type 1 are ignored; every other type logs the user out and resets the
            // header.
            2, 3 ->                     //接口请求失败
                if (type != 1) {
                    Login.exited()
                    binding.userName.text = "登录/注册"
                    binding.myImage1.setImageResource(R.drawable.my_icon_1)
                    Toast.makeText(context?.applicationContext, "登录失败，请重试", Toast.LENGTH_LONG)
                        .show()
                }
        }
        isLoad = true
    }

    //跳转其他Activity
    private fun skipOtherActivity(
        mClass: Class<*>?, status: Int, webTitle: String,
        webUrl: String, webId: String
    ) {
        // Status 2 wraps the title, URL and id into a NewsInfo and opens WebViewActivity, ignoring
        // mClass. Any other status opens mClass, tagged with its simple name.
        if (status == 2) {
            val news_info = NewsInfo()
            news_info.post_excerpt = webId
            news_info.post_link = webUrl
            news_info.post_title = webTitle
            // A fixed image URL is set as the item's small picture.
            news_info.item_small_pic = "https://activity.newsapp.example/vue/assets/logo.png"
            SkipActivityInfoUtil(
                context, WebViewActivity::class.java,
                "WebViewActivity", null, null, "1", news_info
            )
            return
        }
        SkipActivityInfoUtil(
            context,
            null,
            mClass,
            mClass?.simpleName
        )
    }

    //从其他页面返回后判断然后进行跳转Activity
    fun activityResult(requestCode: Int) {
        // The header is refreshed first so it matches any login that happened on the returning
        // page.
        loadHeaderImage()
        // Follow-up navigation happens only when a session token is now stored; the request code
        // picks the page, and unmatched codes open nothing.
        if (AssignShared.fetchStringShared(context?.applicationContext, 1) != "") {
            if (requestCode == Constant.userFragment_1) {
                skipOtherActivity(FeedBackActivity::class.java, 1, "", "", "")
            } else if (requestCode == Constant.userFragment_2) {
                skipOtherActivity(MyCollectActivity::class.java, 1, "", "", "")
            } else if (requestCode == Constant.userFragment_4) {
                skipOtherActivity(MyCommentActivity::class.java, 1, "", "", "")
            } else if (requestCode == Constant.userFragment_5) {
                skipOtherActivity(MyGoldActivity::class.java, 1, "", "", "")
            }
        }
    }

    fun clickUtil(view: View, clickName: String, clickType: Int) {
    }
}
