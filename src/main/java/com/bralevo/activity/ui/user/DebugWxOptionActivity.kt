/*
 * Provides a debug screen with three rows: choosing the mini program environment label stored
 * through SPDebugSetting, asking UMShareAPI for WeChat platform info and showing the result as a
 * toast, and opening a DebugOpenWxMiniPopup to configure a mini program launch. onCreate inflates
 * the binding first and then wires each row through its own helper, since every helper writes into
 * binding.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityDebugWxOptionBinding
import com.bralevo.activity.popupwindow.DebugOpenWxMiniPopup
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.SPDebugSetting

class DebugWxOptionActivity : BaseFragmentActivity() {

    companion object {
        fun startActivity(context: Context?) {
            context?.startActivity(Intent(context, DebugWxOptionActivity::class.java))
        }

        fun findTypeByName(debugWxMiniProgramType: String?): Int {
            return 0
        }

        fun findTypeByLocation(context: Context?): Int {
            return 0
        }
    }

    private lateinit var binding: ActivityDebugWxOptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityDebugWxOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStateBarHeight(binding.statusBar)
        BarUtils.setStatusBarLightMode(this, true)
        binding.back.setOnClickListener { finish() }
        // These helpers must run after setContentView because each one sets text and listeners on
        // views in binding.
        wxMiniProgramTypeSetting()
        wxAuthLogin()
        openOptionWxMiniProgram()
    }

    private fun openOptionWxMiniProgram() {
        binding.itemView3.setText("打开指定小程序")
        binding.itemView3.setDetailText("点击进行配置")
        binding.itemView3.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(DebugOpenWxMiniPopup(this))
                .show()
        }
    }

    private fun wxAuthLogin() {
        binding.itemView2.setText("微信授权登录")
        binding.itemView2.setDetailText("点击获取参数")
        binding.itemView2.setOnClickListener {
            // The platform info request goes through UMShareAPI for SHARE_MEDIA.WEIXIN. On
            // completion the returned map is shown as a toast string, and on error the throwable's
            // message is shown. Start and cancel events are ignored.
            UMShareAPI.get(this).getPlatformInfo(
                this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onStart(platform: SHARE_MEDIA?) {
                    }

                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                        Toaster.show(data.toString())
                    }

                    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                        Toaster.show(t?.message)
                    }

                    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                    }
                }
            )
        }
    }

    private fun wxMiniProgramTypeSetting() {
        // When nothing is stored, or only blank text is stored, the first option label is shown,
        // so the row's detail text starts non-blank.
        var debugWxMiniProgramType = SPDebugSetting.debugWxMiniProgramType(this)
        if (debugWxMiniProgramType.isNullOrBlank()) {
            debugWxMiniProgramType = "正式版"
        }
        binding.itemView1.setText("小程序环境配置")
        binding.itemView1.setDetailText(debugWxMiniProgramType)
        binding.itemView1.setOnClickListener {
            // The chosen label itself, not its position, is passed to SPDebugSetting, so stored
            // values use the same labels as the fallback above.
            XPopup.Builder(this).asCenterList(
                "选择所需配置",
                arrayOf("正式版", "预览版", "测试版")
            ) { position, text ->
                SPDebugSetting.debugWxMiniProgramType(text)
                // The detail text is set straight from the selection rather than read back from
                // storage.
                binding.itemView1.setDetailText(text)
            }.show()
        }
    }
}
