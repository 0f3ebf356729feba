/*
 * Content screen with a header bar: back closes it, and share opens a share panel for the current
 * title, description, image and link. onSortHandler fills those four fields from a JSON string
 * and, depending on shareType, also shares straight to one platform. initView looks up the header
 * views and creates ShareUtil, and the null checks skip sharing until that has run. On API 26 it
 * clears the orientation stored in the platform Activity's info by reflection and ignores later
 * setRequestedOrientation calls.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * 内容页WebView跳转
 *
 */
class WebViewContentActivity : BaseActivity(), View.OnClickListener, BigCastSortHandler {

    private var head_layout: RelativeLayout? = null
    private var header_back_btn: View? = null
    private var header_title_text: TextView? = null
    private var header_share_btn: ImageView? = null
    private var shareUtil: ShareUtil? = null

    /**
     * Shared between onSortHandler and the header share button; all four stay empty until
     * onSortHandler parses them.
     */
    private var title = ""
    private var desc = ""
    private var picUrl = ""
    private var webUrl = ""

    /**
     * Keys are read in order shareType, title, text, img, uri. If "img" is missing, title and desc
     * are already replaced while picUrl and webUrl keep old values, and the exception is
     * swallowed. For example, {"shareType":"QQ",...} with all keys calls openOneShare with "2". An
     * unknown shareType still updates the fields but shares nothing.
     */
    override fun onSortHandler(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val type = jsonObject.getString("shareType")
            title = jsonObject.getString("title")
            desc = jsonObject.getString("text")
            picUrl = jsonObject.getString("img")
            webUrl = jsonObject.getString("uri")
            when (type) {
                "WechatMoments" -> {
                    //朋友圈
                    if (shareUtil != null) {
                        shareUtil!!.openOneShare("4", title, desc, picUrl, webUrl, null)
                    }
                }
                "Wechat" -> {
                    //微信
                    if (shareUtil != null) {
                        shareUtil!!.openOneShare("3", title, desc, picUrl, webUrl, null)
                    }
                }
                "SinaWeibo" -> {
                    //微博
                    if (shareUtil != null) {
                        shareUtil!!.openOneShare("1", title, desc, picUrl, webUrl, null)
                    }
                }
                "QQ" -> {
                    //QQ
                    if (shareUtil != null) {
                        shareUtil!!.openOneShare("2", title, desc, picUrl, webUrl, null)
                    }
                }
            }
        } catch (e: JSONException) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stonesun_app_content)
        initView()
    }

    private fun initView() {
        head_layout = findViewById(R.id.head_layout)
        header_title_text = findViewById(R.id.header_title_text)
        header_back_btn = findViewById(R.id.header_back_btn)
        header_share_btn = findViewById(R.id.header_share_btn)

        header_back_btn?.setOnClickListener(this)
        header_share_btn?.setOnClickListener(this)

        head_layout?.visibility = View.VISIBLE
        header_share_btn?.visibility = View.VISIBLE
        header_title_text?.text = "中山Plus"

        shareUtil = ShareUtil(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_back_btn -> this@WebViewContentActivity.finish()
            // Shares whatever the fields hold at the moment of the tap.
            R.id.header_share_btn -> headerShare(this@WebViewContentActivity, title, desc, picUrl, webUrl)
        }
    }
    /**
     *
     * 解析返回的数据，保存分享用的标题、描述、图片和链接
     * @param str 返回的JSON数据
     */
    private fun onLoaded(str: String?) {
        if (null != str) {
            try {
                val obj = JSONObject(str)
                //以下字段缺失时会抛出JSONException
                title = obj.getString("title")
                desc = obj.getString("extract")
                picUrl = obj.getString("shareimg")
                webUrl = obj.getString("shareurl")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    private fun headerShare(context: Context, title: String, desc: String, picUrl: String, webUrl: String) {
        // Set before the permission check so that onRequestPermissionsResult passes status 4 to
        // PermissionUtil.
        AlberiaApplication.status = 4
        if (!PermissionUtil.isChectPermission(context, 4)) {
            if (shareUtil != null) {
                // Reached only when isChectPermission returns false; picUrl fills two argument
                // slots.
                shareUtil!!.openShare(title, desc, picUrl, picUrl, webUrl, "", null)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 orientation requests are dropped; all other levels pass them to the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //nothing to do
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun fixOrientation(): Boolean {
        try {
            // Reads the private mActivityInfo field of android.app.Activity and sets its
            // screenOrientation to unspecified. Returns true on success; any exception, such as a
            // missing field or a failed cast, is printed and gives false.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field?.isAccessible = true

            val info = field?.get(this)
            (info as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field?.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

}
