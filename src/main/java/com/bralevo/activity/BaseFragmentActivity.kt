/*
 * Base for the app's fragment-hosting activities, modelled on BaseActivity: it pins the font
 * scale, applies the app's font to every inflated view, forces day mode and grayscale styling, and
 * reports page starts and ends to the analytics agent. Unlike BaseActivity it leaves the back key
 * to the framework, so fragments and back-press callbacks still see it. requestFail and
 * netServiceError are the failure hooks its subclasses call from a request's catch block.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.LayoutInflaterCompat
import com.githang.statusbar.StatusBarCompat
import com.hjq.toast.Toaster
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.util.AppStyleSet
import com.bralevo.activity.util.FontUtils
import java.lang.reflect.Field

open class BaseFragmentActivity : AppCompatActivity() {

    override fun getResources(): Resources {
        // Text sizes ignore the system font size setting, as in BaseActivity.
        val res = super.getResources()
        val conf = Configuration()
        conf.setToDefaults()
        conf.fontScale = 1f
        res.updateConfiguration(conf, res.displayMetrics)
        return res
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // API 26 throws for orientation requests from non-fullscreen activities.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    //Android 解决Only fullscreen activities can request orientation
    fun fixOrientation(): Boolean {
        try {
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            (field.get(this) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun setStateBg(activity: Activity, color: Int) {
        StatusBarCompat.setStatusBarColor(activity, color)
    }

    /**
     * Tells the user that the page's data could not be loaded.
     */
    fun requestFail() {
        Toaster.show("网络请求失败，请稍后重试")
    }

    /**
     * Records why a request of this page failed.
     */
    fun netServiceError(e: Throwable) {
        Log.e(javaClass.simpleName, "request failed", e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The font factory must be set before super.onCreate lets AppCompat install its own.
        replaceFont()
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppStyleSet.setAppGrayscale(window)
    }

    private fun replaceFont() {
        LayoutInflaterCompat.setFactory2(layoutInflater, object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
                return FontUtils.setFont(delegate.createView(parent, name, context, attrs), context, attrs, name)
            }

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
                return null
            }
        })
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
        MobclickAgent.onPause(this)
    }
}
