/*
 * Collects a name and an ID number and keeps the submit button's look in step with whether both
 * fields hold text. It completes identity authentication once a String token arrives on the app
 * bus. The initial call and both text watchers go through refreshButtonHeightLight, so the button
 * style always matches the current input. Tapping submit only runs checkParam, which toasts the
 * first empty field. The PUT to the identity-auth endpoint is sent from the bus observer, and
 * after it Login.authedSuccess is called and the screen closes.
 */
package com.bralevo.activity.ui.user.real_name

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.alberia.payment.util.ext.getFloat
import com.drake.net.Put
import com.drake.net.utils.scopeNetLife
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.Hashing
import com.hjq.toast.Toaster
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.BaseActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityRealNameBinding
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.Login
import com.bralevo.activity.viewmodel.BusType

class RealNameActivity : BaseActivity() {
    companion object {
        /**
         * Like the other screen's launcher, this opens nothing for an authed user or a null
         * context.
         */
        fun startActivity(context: Context?) {
            if (Login.isAuthed(context)) {
                return
            }
            context?.startActivity(Intent(context, RealNameActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityRealNameBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRealNameBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setStateBg(this, Color.parseColor("#f8f8f8"))

        mBinding.back.setOnClickListener {
            finish()
        }

        // Runs once before any listener is attached so the button starts styled for the current
        // field contents.
        refreshButtonHeightLight()

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshButtonHeightLight()
            }

        })
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshButtonHeightLight()
            }

        })

        mBinding.txtSubmit.setOnClickListener {
            // checkParam only validates and shows toasts, so no request is sent from this click.
            checkParam()

        }

        // A token arriving on the bus starts a network scope tied to this activity
        AppInfoManager.getAppInfoViewModel().appBus.observe(BusType.YUE_TOKEN, this) {
            // Only String payloads start authentication, and other payload types on YUE_TOKEN are
            // ignored.
            if (it is String) {
                scopeNetLife {
                    finishAuth()
                }
            }
        }
    }

    private fun checkParam():Boolean{
        // The name is checked before the ID number, so when both are empty only the name prompt
        // appears.
        if(mBinding.etName.text.length == 0){
            Toaster.show("请输入姓名")
            return false
        }

        if(mBinding.etNumber.text.length == 0){
            Toaster.show("请输入身份证号")
            return false
        }

        return true
    }

    private fun refreshButtonHeightLight() {
        // The button counts as enabled only when both fields are non-empty. For example, the name
        // "A" with an empty number keeps the grey fill. Each text change builds a new
        // GradientDrawable.
        var isEnable = mBinding.etNumber.text.length > 0 && mBinding.etName.text.length > 0
        if (isEnable) {
            val drawable = GradientDrawable()
            drawable.colors = intArrayOf(
                Color.parseColor("#e53633"), Color.parseColor("#f47f5e")
            )
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // Both states use the same corner radius, read from the dp_20 dimension through
            // getFloat, so only the fill changes between them.
            drawable.cornerRadius = R.dimen.dp_20.getFloat
            mBinding.txtSubmit.background = drawable
        } else {
            val drawable = GradientDrawable()
            drawable.colors = intArrayOf(
                Color.parseColor("#C0C4CC"), Color.parseColor("#C0C4CC")
            )
            drawable.cornerRadius = R.dimen.dp_20.getFloat
            mBinding.txtSubmit.background = drawable
        }
    }

    // Drops nulls, adds the ticket, sorts, and returns the upper-case SHA-1 of the joined values
    private fun sign(values: MutableList<String>, ticket: String): String {
        // The list passed in is changed in place. For example, values ["b","a"] with ticket "c"
        // sort to "abc" before hashing, so the order of the input values does not change the
        // result.
        values.removeAll { it == null }
        values.add(ticket)
        values.sort()
        val sb = StringBuilder()
        for (value in values) {
            sb.append(value)
        }
        return Hashing.sha1().hashString(sb, Charsets.UTF_8).toString().uppercase()
    }

    private fun getLicence(): String {
        return "YOUR_LICENCE_KEY"
    }

    private fun getAppId(): String {
        return "YOUR_APP_ID"
    }

    private fun finishAuth() {
        scopeNetLife {
            // An exception from the awaited PUT stops the block before authedSuccess and finish
            // run, so the screen stays open when the request fails.
            val data = Put<String>(Api.url2(ProductionApi.identityAuth)) {
            }.await()
            Login.authedSuccess()
            finish()
        }
    }
}
