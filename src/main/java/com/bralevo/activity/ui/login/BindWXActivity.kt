/*
 * Links a WeChat account. Tapping the WeChat icon or text shows a loading dialog and asks
 * UMShareAPI for WeChat platform info. On success, the access token and openid go to
 * BindWechatViewModel.bindWechat, and its result's locationUnionId is passed to Login.bindWX. The
 * activity closes itself once the shared AppInfoManager.appInfoViewModel reports bindWXState as
 * LoginState.BIND_WX. The loading dialog is dismissed by the view model's finally signal, or
 * directly when authorisation fails or is cancelled.
 */
package com.bralevo.activity.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ixroren.http.viewmodel.BindWechatViewModel
import com.bralevo.activity.databinding.ActivityBindWxBinding
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.Login
import com.bralevo.activity.viewmodel.LoginState
import org.xutils.common.util.DensityUtil

class BindWXActivity : FragmentActivity() {
    private lateinit var mBinding: ActivityBindWxBinding

    private lateinit var viewModel: BindWechatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        mBinding = ActivityBindWxBinding.inflate(layoutInflater)
        // The view model is scoped to this activity and must exist before initObserve and before
        // any auth callback calls bindWechat.
        viewModel = ViewModelProvider(this)[BindWechatViewModel::class.java]
        AppInfoManager.appInfoViewModel.apply {
            // The observed state lives in a shared view model, but the observer is tied to this
            // activity's lifecycle, so it stops when the activity is destroyed.
            bindWXState.observe(this@BindWXActivity) {
                if (it == LoginState.BIND_WX) {
                    finish()
                }
            }
        }
        setContentView(mBinding.root)
        init()
        initObserve()
    }

    private fun initObserve() {
        viewModel.error.observe(this) {
            // Any error from the bind request is shown as a short toast with the exception
            // message.
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.finally.observe(this) {
            // onComplete leaves the loading dialog up. It is dismissed only here, after the bind
            // request ends, whether it succeeded or failed.
            LoadingUtil.smartDismiss()
        }
        viewModel.bindWechat.observe(this) {
            Login.bindWX(it.locationUnionId)
        }
    }

    /**
     * If boxDefLogin is hidden, back only shows it again and skips super.onKeyDown. Otherwise
     * Login.cancelBindWX runs before the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.boxDefLogin.visibility == View.GONE) {
                mBinding.boxDefLogin.visibility = View.VISIBLE
                return false
            }
            Login.cancelBindWX()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun init() {
        mBinding.back.setOnClickListener {
            // This back button never closes the screen; it only shows boxDefLogin again when it is
            // hidden.
            if (mBinding.boxDefLogin.visibility == View.GONE) mBinding.boxDefLogin.visibility = View.VISIBLE
        }
        mBinding.back2.setOnClickListener {
            finish()
            // back2 closes the screen and also cancels the pending WeChat bind.
            Login.cancelBindWX()
        }
        initGradient()

        mBinding.imgWx.setOnClickListener {
            requestLoginInfo()
        }
        mBinding.txtLoginWx.setOnClickListener {
            requestLoginInfo()
        }
    }

    private val mUMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {}

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, info: Map<String, String>?) {
            // If info is null or lacks either key, that argument is passed as null.
            viewModel.bindWechat(info?.get("accessToken"), info?.get("openid"))
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            LoadingUtil.smartDismiss()
            Toast.makeText(this@BindWXActivity, t?.message, Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            LoadingUtil.smartDismiss()
        }
    }

    /**
     * Returns the same listener instance that requestLoginInfo hands to UMShareAPI.
     */
    fun getMUMAuthListener(): UMAuthListener {
        return mUMAuthListener
    }

    private fun requestLoginInfo() {
        LoadingUtil.show(this)
        val platform = SHARE_MEDIA.WEIXIN
        // The result arrives asynchronously on mUMAuthListener. Its onError and onCancel dismiss
        // the dialog shown just above.
        UMShareAPI.get(this).getPlatformInfo(this, platform, mUMAuthListener)
    }

    private fun initGradient() {
        val drawable = GradientDrawable()
        drawable.setColors(intArrayOf(Color.parseColor("#E53633"), Color.parseColor("#F47F5E")))
        mBinding.loginBtn.setTextColor(Color.WHITE)
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // Converts 20 dp to pixels, so the corner radius scales with screen density.
        drawable.cornerRadius = DensityUtil.dip2px(20F).toFloat()
        mBinding.loginBtn.background = drawable
    }

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, BindWXActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
