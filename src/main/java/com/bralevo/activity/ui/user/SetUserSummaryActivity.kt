/*
 * Lets the user edit a personal profile text. On open it fetches the current profile from
 * ProductionApi.userPersonalProfile and puts it in the input field. The submit button posts the
 * field back to the same endpoint. checkParam holds the single length rule.
 * refreshButtonHeightLight calls it silently after every edit to tint the submit button, and the
 * submit handler calls it with toasts. A successful post shows a toast and leaves the screen.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.alberia.payment.util.ext.getGetFloat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivitySetUserSummaryBinding
import com.bralevo.activity.popupwindow.LoadingUtil

class SetUserSummaryActivity : BaseFragmentActivity() {
    /**
     * Must be assigned before the watcher, the fetch or refreshButtonHeightLight run, since they
     * all read it.
     */
    lateinit var mBinding: ActivitySetUserSummaryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySetUserSummaryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setStateBg(this, Color.WHITE)
        mBinding.back.setOnClickListener {
            finish()
        }

        // Runs once before the watcher is attached, so the button starts grey while the field is
        // still empty.
        refreshButtonHeightLight()
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Also fires for the setText of the fetched profile, so the counter and button update
            // when data arrives. The counter shows length over the limit: for example, 57
            // characters displays "57/200".
            override fun afterTextChanged(s: Editable?) {
                refreshButtonHeightLight()
                mBinding.txtMaxCount.text = s?.length.toString() + "/200"
            }
        })

        scopeNetLife {
            LoadingUtil.show(this@SetUserSummaryActivity)
            // The response is read as a map of strings to nullable strings, and only the
            // "personal_profile" key is used.
            val profile = Get<Map<String, String?>>(ProductionApi.userPersonalProfile).await()
            // A missing or blank profile leaves the field untouched, so neither "null" nor
            // whitespace is written into it.
            if (!profile["personal_profile"].isNullOrBlank()) {
                mBinding.etName.setText(profile["personal_profile"].toString())
            }
        }.finally {
            LoadingUtil.dismiss()
        }

        mBinding.txtSubmit.setOnClickListener {
            // On invalid input the toast comes from checkParam and no request is sent.
            if (!checkParam()) {
                return@setOnClickListener
            }
            scopeNetLife {
                Post<String>(ProductionApi.userPersonalProfile) {
                    param("personal_profile", mBinding.etName.text.toString())
                }.await()
                // The toast and the return to the previous screen only run after await returns
                // without throwing.
                Toaster.show("提交成功")
                onBackPressed()
            }
        }
    }


    /**
     * Valid means non-blank and at most 200 characters, so 200 passes and 201 fails. Passing
     * needToast as false lets the button refresh reuse the rule without showing messages.
     */
    private fun checkParam(needToast: Boolean = true): Boolean {
        if (mBinding.etName.text.isBlank() || mBinding.etName.text.length >= 201) {
            // Blank is tested again only to choose the message; any non-blank text that reaches
            // here must be too long.
            if (mBinding.etName.text.isNullOrBlank()) {
                if (needToast) {
                    Toaster.show("请输入简介内容")
                }
            } else {
                if (needToast) {
                    Toaster.show("请不要超过200个字符")
                }
            }
            return false
        }
        return true
    }


    //刷新按钮高亮
    private fun refreshButtonHeightLight() {
        // Valid input gets a left-to-right two-color gradient. Otherwise the button gets a flat
        // grey, built from two equal colors. Both use the dp_20 corner radius, so only the fill
        // changes.
        if (checkParam(false)) {
            val shape = GradientDrawable()
            //添加渐变色
            var colors = intArrayOf(
                Color.parseColor("#e53633"), Color.parseColor("#f47f5e")
            )
            shape.colors = colors //设置渐变数组
            shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT //设置渐变为从左到右
            shape.cornerRadius = getGetFloat(R.dimen.dp_20)
            mBinding.txtSubmit.background = shape
        } else {
            val shape1 = GradientDrawable()
            //添加渐变色
            var colors = intArrayOf(
                Color.parseColor("#c0c4cc"), Color.parseColor("#c0c4cc")
            )
            shape1.colors = colors //设置渐变数组
            shape1.cornerRadius = getGetFloat(R.dimen.dp_20)
            mBinding.txtSubmit.background = shape1
        }
    }


    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun startActivity(activity: Context?) {
            activity?.let {
                it.startActivity(Intent(it, SetUserSummaryActivity::class.java))
            }
        }
    }
}
