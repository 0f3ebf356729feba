/*
 * Shows a full-screen page of five entries that open the screens for the user's basic, favourites,
 * comment, points and device information, with each entry's title and description set in code. The
 * window is set to draw under a transparent status bar before super.onCreate. A spacer view is
 * then given the bar's height so the page content starts below the bar. Only the points entry
 * branches: it opens the WeChat binding screen until Login reports a bound account.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.MyCollectActivity
import com.bralevo.activity.MyCommentActivity
import com.bralevo.activity.UserSettingActivity
import com.bralevo.activity.databinding.ActivityUserInfoCollectBinding
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.ui.shop.IntegerDetailActivity
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.Login

class UserInfoCollectActivity : BaseFragmentActivity() {
    private lateinit var binding: ActivityUserInfoCollectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Layout-fullscreen with layout-stable lets content draw behind the status bar while the
        // insets stay fixed, and the transparent colour lets the page show through the bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content now starts at the very top of the screen, so the statusBar view takes the
        // bar's height to push the rest of the layout down. Light mode is also requested for the
        // bar icons.
        BarUtils.setStateBarHeight(binding.statusBar)
        BarUtils.setStatusBarLightMode(this, true)

        binding.back.setOnClickListener {
            finish()
        }

        binding.itemView1.text = "基本信息"
        binding.itemView1detail.text = "为您展示在注册中山Plus账户、设置个人主页、绑定手机号、绑定微信等安全信息时采集的个人基本信息"

        binding.itemView1.setOnClickListener {
            UserSettingActivity.startActivity(it.context)
        }

        binding.itemView2.text = "收藏信息"
        binding.itemView2detail.text = "为您展示在中山Plus中浏览新闻时采集的收藏内容信息"
        binding.itemView2.setOnClickListener {
            MyCollectActivity.startActivity(it.context)
        }


        binding.itemView3.text = "评论信息"
        binding.itemView3detail.text = "为您展示在中山Plus中评论新闻时采集的评论内容信息"
        binding.itemView3.setOnClickListener {
            MyCommentActivity.startActivity(it.context)
        }


        binding.itemView4.text = "积分信息"
        binding.itemView4detail.text = "为您展示在中山Plus中完成任务时采集的积分内容信息"
        binding.itemView4.setOnClickListener {
            // Points details open only when Login reports a bound WeChat account. Otherwise
            // BindWXActivity is shown, and nothing here reopens the points screen afterwards, so
            // the user taps again after binding.
            if (!Login.isBindWechat(it.context)){
                BindWXActivity.start(it.context)
            }else{
                IntegerDetailActivity.start(it.context)
            }
        }


        binding.itemView5.text = "设备信息"
        binding.itemView5detail.text = "为您使用中山Plus中浏览、获取服务内容时，我们会获取您的设备信息用于设备和账号安全保护"
        binding.itemView5.setOnClickListener {
            UserDeviceInfoActivity.startActivity(it.context)
        }
    }

    companion object {

        fun startActivity(context: Context?) {
            // Returns without starting the screen whenever Login.isAuthed is true for the context.
            // A null context also starts nothing because of the safe call.
            if (Login.isAuthed(context)) {
                return
            }
            context?.startActivity(Intent(context, UserInfoCollectActivity::class.java))
        }
    }
}
