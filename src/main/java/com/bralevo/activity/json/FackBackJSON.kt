/*
 * Collects a feedback form (name, phone and text), checks and cleans the text, and posts the form
 * through HttpsUtil under request code 7. The server's reply comes back through fackbackJson.
 * initObject must be called before clickUtil, since every view field starts as null. The
 * ln_process panel is shown when the request is sent. fackbackJson hides it again for every
 * status, including codes it does not otherwise handle.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn

import org.json.JSONException
import org.json.JSONObject

/**
 * 问题反馈
 */
class FackBackJSON{
        private var feedback_neme: EditText? = null
        private var feedback_phone: EditText? = null
        private var feedback_info: EditText? = null
        private var feedback_btn: Button? = null
        private var ln_process: LinearLayout? = null

        fun initObject(context: Activity, lisnetersBtn: LisnetersBtn) {
                feedback_neme = context.findViewById(R.id.feedback_neme)
                feedback_phone = context.findViewById(R.id.feedback_phone)
                feedback_info = context.findViewById(R.id.feedback_info)
                ln_process = context.findViewById(R.id.ln_process)

                feedback_btn = context.findViewById(R.id.feedback_btn)
                feedback_btn?.setOnClickListener(lisnetersBtn)
        }

        //点击监听方法
        fun clickUtil(context: Context, clickName: String, clickType: Int,httpsUtil: HttpsUtil) {
                when (clickType) {
                        //关闭界面
                        10 -> {
                                (context as Activity).finish()
                        }
                        //提交反馈
                        11 -> {
                                initFackBack(context,httpsUtil)
                        }
                }
        }

        private fun initFackBack(context: Context,httpsUtil: HttpsUtil){
                // The length is checked after emoji are stripped, and it counts UTF-16 chars.
                if (EmojiUtil.filterEmoji(feedback_info?.text.toString()).length < 10) {
                        // Example: nine characters plus one emoji leaves 9 after filtering, so the
                        // form is rejected. If feedback_info is null, the text becomes the string
                        // "null" (length 4), which is also rejected.
                        Toast.makeText(context.applicationContext, "反馈内容不能少于10个字", Toast.LENGTH_SHORT).show()
                        return
                }
                // Spaces become %20, while line feeds and carriage returns are removed entirely.
                // So "a b\r\nc" is sent as "a%20bc".
                var feedbackContent = EmojiUtil.filterEmoji(
                    feedback_info?.text.toString()
                ).replace(" ".toRegex(), "%20").replace("\n".toRegex(), "").replace("\r".toRegex(), "")
                // Only an exactly empty field gets a default: "匿名用户" for the name and
                // "18888888888" for the phone. Whitespace-only input is sent unchanged. If a view
                // is null, its text becomes the string "null", which is sent as the value.
                fackBack(context,httpsUtil,
                    ln_process,if (feedback_neme?.text.toString()== "") "匿名用户" else feedback_neme?.text.toString(), if (feedback_phone?.text.toString()=="") "18888888888" else feedback_phone?.text.toString(), feedbackContent)
        }

        private fun fackBack(context: Context,httpsUtil: HttpsUtil,mProcess: LinearLayout?, name:String, phone:String, content:String){
                // The progress panel is shown before the request starts, so it stays visible until
                // fackbackJson runs.
                isHide(View.VISIBLE)
                // The parameter order is name, phone, content. The same code 7 is passed to
                // asynPost, tying this parameter set to that request.
                httpsUtil.setAjaxParams(arrayOf(name,phone,content),7)//异步请求
                httpsUtil.asynPost(context,Constant.httpHeader + Constant.domainName + Constant.feedBackOneUrl,7)
        }

        /**
         * Status 1 carries the reply body, status 2 shows a network error toast and status 3 shows
         * a toast saying emoji are not allowed.
         */
        fun fackbackJson(context: Context, data: String, status: Int){
                when(status){
                    1->{
                            // The input is cleared only when code is "0".
                            try {
                                    // getString throws JSONException when the body is not JSON or
                                    // has no "code" key. That case falls through to the error
                                    // toast below.
                                    var code = JSONObject(data).getString("code")
                                    if (code == "0") {
                                            feedback_info?.setText("")
                                            Toast.makeText(context.applicationContext, "反馈提交成功！", Toast.LENGTH_SHORT).show()
                                    }else{
                                            Toast.makeText(context.applicationContext, "反馈提交失败！", Toast.LENGTH_SHORT).show()
                                    }
                            } catch (e: JSONException) {
                                    Toast.makeText(context.applicationContext, "反馈提交发生错误！", Toast.LENGTH_SHORT).show()
                                    e.printStackTrace()
                            }
                    }
                    2->{
                            Toast.makeText(context.applicationContext, "网络异常，请检查网络是否通畅！", Toast.LENGTH_SHORT).show()
                    }
                    3->{
                        Toast.makeText(context, "反馈的内容中不能包含表情图片。", Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs after every status, so the panel is hidden even for an unrecognised status
                // value.
                isHide(View.GONE)
        }


        private fun isHide(visibility: Int){
                ln_process?:return
                ln_process?.visibility = visibility
        }

}
