/*
 * Presents a full-screen debug page where each row shows a current setting and opens a chooser,
 * then a confirmation, before anything changes. Confirmed choices are written to persisted debug
 * settings. For environment and API version they are also written to the live Api fields, so later
 * requests use them, and the row's detail text is refreshed at the same time. Switching
 * environment also calls Login.exited. The bottom button opens a list of instructions whose rows
 * set a debug status flag, and most of them also close the app's activities.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import cn.alberia.payment.util.ext.getFloat

import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixroren.http.api.Api
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.PopupDebugIntelBinding
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPDebugSetting
import com.bralevo.activity.util.SPSetting

class DebugIntelPopup(context: Context) : FullScreenPopupView(context) {

    var miniProgramType = 0

    override fun getImplLayoutId(): Int {
        return R.layout.popup_debug_intel
    }

    override fun onCreate() {
        super.onCreate()

        // Binds the popupImplView that is already inflated instead of inflating it again, so the
        // binding refers to the views on screen.
        val binding = PopupDebugIntelBinding.bind(popupImplView)

        binding.back.setOnClickListener { dismiss() }

        binding.itemView1.setText("当前环境")
        // Shows the name of the current environment constant, e.g. TESTING.
        binding.itemView1.setDetailText(Api.env.name)
        binding.itemView1.setOnClickListener {
            //环境切换
            XPopup.Builder(context)
                    .asCenterList("环境切换", arrayOf(
                            "测试环境",
                            "正式环境",
                    )) { _, text ->

                        XPopup.Builder(context)
                                .asConfirm("注意", "切换后会立即清除登录信息，确定切换？") {
                                    // Matches on the displayed label, so renaming a list entry
                                    // also requires changing these comparisons.
                                    if (text == "测试环境") {
                                        SPSetting.debugApiSetting(Api.Environment.TESTING.name)
                                        binding.itemView1.setDetailText(Api.Environment.TESTING.name)
                                        Api.env = Api.Environment.TESTING
                                    } else if (text == "正式环境") {
                                        SPSetting.debugApiSetting(Api.Environment.PRODUCTION.name)
                                        binding.itemView1.setDetailText(Api.Environment.PRODUCTION.name)
                                        Api.env = Api.Environment.PRODUCTION
                                    }

                                    // Runs after either branch, so confirming logs the user out
                                    // even when the same environment was chosen again.
                                    Login.exited()
                                }
                                .show()

                    }.show()
        }

        binding.itemView2.setText("apiVersion")
        binding.itemView2.setDetailText(Api.apiVersion)
        binding.itemView2.setOnClickListener {
            //apiVersion切换
            XPopup.Builder(context)
                    .asCenterList("环境apiVersion", arrayOf("29", "28", "27", "26", "25"), { _, text ->
                        XPopup.Builder(context)
                                .asConfirm("注意", "切换后新的请求才会应用生效，确定切换？"){
                                    // The in-memory value changes first, so new requests use it at
                                    // once; requests already sent keep the old value.
                                    Api.apiVersion = text
                                    SPDebugSetting.debugIntelApiVersion(text)
                                    binding.itemView2.setDetailText(text)
                                }
                                .show()
                    }) .show()
        }

        binding.itemView3.setText("反抓包")
        // A stored value of "1" is shown as on, and any other value is shown as off.
        binding.itemView3.setDetailText("${if (SPDebugSetting.debugAntiPacketCaptureStatus(context) == "1") "已开启" else "已关闭"}")
        binding.itemView3.setOnClickListener {
            XPopup.Builder(context)
                .asConfirm("注意", "切换后才会应用生效") {
                    // Reads the current status again inside the confirm callback and writes the
                    // opposite, so two confirmations return it to where it started.
                    SPDebugSetting.debugAntiPacketCaptureStatus(
                        if (SPDebugSetting.debugAntiPacketCaptureStatus(context) == "1") "0" else "1"
                    )
                    // Read again after the write, so the label shows what was persisted.
                    binding.itemView3.setDetailText("${if (SPDebugSetting.debugAntiPacketCaptureStatus(context) == "1") "已开启" else "已关闭"}")
                }
                .show()


        }

        // 按钮
        val drawable = GradientDrawable()
        drawable.setColors(intArrayOf(Color.parseColor("#FF3A4B"), Color.parseColor("#FF7B53")))
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.cornerRadius = R.dimen.dp_30.getFloat

        val loginText = findViewById<TextView>(R.id.submit)
        loginText.background = drawable
        loginText.setOnClickListener {
            scopeLife {
                val text = "应用已经退出，进某个环境时只有按照下述方式操作才能正常进入:\n\n"
                val text1 = "进入测试环境\n"
                val text2 = "\t\t\t\t\t\t\t\t\t\t\t 请先使用手机号码13800000000，密码<password>登录\n"
                val text3 = "\t\t\t\t\t\t\t\t\t\t\t 然后进入找医生 - 服务 - 我的预约 - 第一个Tab页 - 点击右上角广告图片\n"
                val text4 = "\t\t\t\t\t\t\t\t\t\t\t 这时会跳转一个WebView，等待5秒钟，上方的条件筛选即可出现\n"
                val text5 = "\t\t\t\t\t\t\t\t\t\t\t 条件选择优先选科室这一项，找一个免费咨询，点击确认预约，等待15秒后" +
                        "高级筛选会出现医生列表，长按其中一个头像\n"
                val text6 = "\t\t\t\t\t\t\t\t\t\t\t 按住5秒钟松手后，会自动跳转另一个WebView：如果是进入到'未诊所'的WebView，之后去'未具体问题具体分析'页面停几分钟，点击接口操作按钮，发起接口操作\n"
                val text7 = "\t\t\t\t\t\t\t\t\t\t\t 如果是进入到'示例机构'的WebView，极有可能是小箭头页面，进去等待20+秒，点击接口操作按钮，发起接口操作"

                val text8 = "进入正式环境\n"
                val text9 = "\t\t\t\t\t\t\t\t\t\t\t 请先使用手机号码13800000000，密码<password>登录\n"
                val text10 = "\t\t\t\t\t\t\t\t\t\t\t 然后进入找医生 - 服务 - 我的阅读 - 第一个Tab页，点击右上角广告图片，快速跳转WebView，即可进行测试"

                // Touching outside does not close this list. A heading row does nothing, the last
                // testing-step row stores status "8" and keeps the app open, and every other row
                // stores "0" and closes the app.
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asCenterList(
                        "",
                        arrayOf(
                            text,
                            text1,
                            text2,
                            text3,
                            text4,
                            text5,
                            text6,
                            text7,
                            text8,
                            text9,
                            text10
                        ),
                        { i, s ->
                            if (s == text1 || s == text8) {
                                // The two section headings change no setting.
                                return@asCenterList
                            }
                            if (s == text7) {
                                // This row records status "8" without closing the app.
                                SPDebugSetting.debugStatusSet("8")
                                return@asCenterList
                            }
                            // Every remaining row, including the intro and the production steps,
                            // resets the status to "0" before closing.
                            SPDebugSetting.debugStatusSet("0")
                            closeApp()
                        }).show()



            }
        }
    }

    /**
     * Exits through AlberiaApplication.finishToMainActivities and is called only after the debug
     * status has been written.
     */
    fun closeApp(){
        AlberiaApplication.finishToMainActivities()
    }

}
