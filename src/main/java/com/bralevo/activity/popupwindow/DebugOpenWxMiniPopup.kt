/*
 * Shows a full-screen debug form that launches a WeChat mini program from a typed original id and
 * page path. On creation it binds the layout and subscribes to the app bus for web data. It then
 * fills the environment row from saved debug settings and wires the submit button. Any String
 * posted to the bus appears in a confirm dialog whose confirm action copies that text. The popup
 * must be shown from a DebugWxOptionActivity, because that activity is the lifecycle owner of the
 * bus observer.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import android.widget.TextView

import cn.alberia.payment.util.ext.getFloat

import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.bralevo.activity.R
import com.bralevo.activity.databinding.PopupDebugOpenWxMiniBinding
import com.bralevo.activity.ui.user.DebugWxOptionActivity
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.SPDebugSetting
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.viewmodel.BusType

class DebugOpenWxMiniPopup(context: Context):FullScreenPopupView(context) {

    /**
     * Set by the environment picker through DebugWxOptionActivity.findTypeByName, and stays 0
     * until a choice is made.
     */
    var miniProgramType = 0
    override fun getImplLayoutId(): Int {
        return R.layout.popup_debug_open_wx_mini
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupDebugOpenWxMiniBinding.bind(popupImplView)
        // The cast only succeeds when the host is a DebugWxOptionActivity. Payloads that are not
        // Strings are skipped by the safe cast.
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.WEB_DATA_DIY,activity as DebugWxOptionActivity){
            (it as? String)?.apply {
                XPopup.Builder(context)
                    .asConfirm("返回内容", this, "", "点击复制", {
                        ClipboardUtils.copyText(this)
                        Toaster.show("已复制到剪贴板")
                    }, {}, true)
                    .show()
            }
        }
        BarUtils.setStateBarHeight(findViewById(R.id.statusBar))
        binding.back.setOnClickListener {
            dismiss()
        }
        // A null or blank saved setting is shown as 正式版, so the row always has a label.
        val debugWxMiniProgramType = SPDebugSetting.debugWxMiniProgramType(context).let { if (it.isNullOrBlank()) "正式版" else it }
        binding.itemView1.apply {
            text = "环境选择"
            detailText = debugWxMiniProgramType
            setOnClickListener {
                XPopup.Builder(this@DebugOpenWxMiniPopup.context).asCenterList("选择所需配置", arrayOf("正式版", "预览版", "测试版")) { position, text ->
                    binding.itemView1.detailText = text
                    // Only this in-memory field changes here. The saved debug setting read above
                    // is not written back.
                    miniProgramType= DebugWxOptionActivity.findTypeByName(text)

                }.show()
            }
        }


        //  创建GradientDrawable对象
        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = intArrayOf(Color.parseColor("#FF3A4B"), Color.parseColor("#FF7B53"))
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // Left-to-right two-colour gradient with rounded corners taken from the dp_30 dimension,
        // built in code rather than as a drawable resource.
        gradientDrawable.cornerRadius = R.dimen.dp_30.getFloat
//  获取有对应ID的TextView视图
        val textView = findViewById<TextView>(R.id.submit)
        val etOriginalId = findViewById<EditText>(R.id.etOriginalId)
        val etPath = findViewById<EditText>(R.id.etPath)
//  设置TextView的背景为GradientDrawable
        textView.background = gradientDrawable



//按钮点击
        textView.setOnClickListener {
            val iwxapi = ShareUtil.getApi(context)
            // The install check runs first, so a device without WeChat reports that instead of an
            // empty id.
            if (iwxapi.isWXAppInstalled) {
                if(etOriginalId.text.toString().isEmpty()){
                    Toaster.show("请输入原始id")
                    return@setOnClickListener
                }
                // The user name comes from the original id field, and the path may be empty
                // because only the id is checked.
                val req = WXLaunchMiniProgram.Req()
                req.userName = etOriginalId.text.toString()    // 填小程序原始id
                req.path  = etPath.text.toString()    // 拉起小程序页面的可带参路径
                req.miniprogramType = miniProgramType // 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req)

            }else{
                Toaster.show("请先安装微信")
            }


        }
    }
}
