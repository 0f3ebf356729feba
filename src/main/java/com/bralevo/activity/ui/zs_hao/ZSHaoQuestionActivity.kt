/*
 * Lets the user type a question for the account whose id comes in the launch intent, then asks for
 * confirmation before it is submitted. start only launches when the id is non-empty and the
 * context is non-null, and onCreate reads the id back under KEY_ID. The submit button rejects
 * empty text with a toast, then shows a confirm popup. Confirming it shows a loading dialog and
 * runs a network scope whose finally block dismisses that dialog.
 */
package com.bralevo.activity.ui.zs_hao

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.drake.net.utils.scopeNetLife
import com.drake.net.Post
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityZsHaoQuestionBinding
import com.bralevo.activity.popupwindow.LoadingUtil

class ZSHaoQuestionActivity : BaseFragmentActivity() {
    lateinit var binding: ActivityZsHaoQuestionBinding
    lateinit var haoId: String
    companion object {
        const val KEY_ID = "KEY_ID"
        fun start(context: Context?, haoId: String?) {
            if (!TextUtils.isEmpty(haoId)) {
                var intent = Intent(context, ZSHaoQuestionActivity::class.java)
                intent.putExtra(KEY_ID, haoId)
                if (context != null) {
                    context!!.startActivity(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZsHaoQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // toString on a missing extra gives the text "null" instead of throwing, so haoId is
        // always initialised.
        haoId = intent.getStringExtra(KEY_ID).toString()

        initView()
        initListener()
    }

    private fun initListener() {
        binding.close.setOnClickListener {
            finish()
        }
        binding.goQuestion.setOnClickListener {
            // Only zero-length text is rejected; whitespace-only text passes because the length is
            // checked without trimming.
            if (binding.editQuestion.getText().toString().length <= 0) {
                Toaster.show("请填写您的问题")
                return@setOnClickListener
            }
            XPopup.Builder(this).asConfirm("确定提交内容？",
                "提交后将无法修改与撤回", "取消", "确定", {
                    LoadingUtil.show(this)
                    // The finally block runs however the scope ends, so the loading dialog shown
                    // just above is always dismissed.
                    scopeNetLife() {
                        Post<String>(Api.url(ProductionApi.zshSubscriptionAccountAsQuestion)) {
                            param("id", haoId)
                            param("problem", binding.editQuestion.text.toString())
                        }.await()
                        Toaster.show("提交成功")
                        finish()
                    }.finally {
                        LoadingUtil.dismiss()
                    }
                }, {

                }, false).show()

        }
    }

    private fun initView() {
    }

}
