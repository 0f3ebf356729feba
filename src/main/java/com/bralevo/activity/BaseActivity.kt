/*
 * Base for the app's activities: it pins the font scale, installs a layout factory that applies
 * the app's font to every inflated view, forces day mode and grayscale styling, and reports page
 * starts and ends to the analytics agent. It also offers helpers that subclasses call themselves.
 * initDisplay stores screen-derived sizes in shared storage, getVersionName resets flags when the
 * version changes, and fixOrientation clears the requested orientation for API 26. replaceFont
 * must run before super.onCreate, so that its factory is in place before AppCompat sets its own.
 */
package com.bralevo.activity

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.LayoutInflaterCompat
import com.githang.statusbar.StatusBarCompat
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.util.AppStyleSet
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.AssignShared.saveFloatShared
import com.bralevo.activity.util.AssignShared.saveIntShared
import com.bralevo.activity.util.FontUtils
import com.bralevo.activity.util.PixelConversionUtil
import java.lang.reflect.Field

open class BaseActivity : AppCompatActivity() {
    /**
     * 重新设置字体不随系统字体大小改变而改变
     */
    override fun getResources(): Resources {
        // Every call applies a fresh default configuration with fontScale 1 to the resources, so
        // text sizes ignore the system font size setting.
        val res = super.getResources()
        val conf = Configuration()
        conf.setToDefaults()
        conf.fontScale = 1f
        res.updateConfiguration(conf, res.displayMetrics)
        return res
    }

    /**
     * 初始化界面基本信息
     */
    fun initDisplay() {
        val wm = this.windowManager
        val width = wm.defaultDisplay.width
        val height = wm.defaultDisplay.height
        val container = PixelConversionUtil.dip2px(applicationContext, 15f)

        saveIntShared(applicationContext, width, 4)
        saveIntShared(applicationContext, height, 5)
        saveIntShared(applicationContext, container, 7)

        var imageHeight = 0f
        var sectionHeight = 0f
        var textHeight = 0f
        var signHeight = 0
        var radianHeight = 0
        var largrTitleHeight = 0
        var sectionPx = 0
        // The shorter screen side drives all sizes: the height in landscape, the width in
        // portrait. With integer division, a 1080-pixel side gives 10, 2, 45 and 40 pixels for the
        // four fractions.
        if (width > height) {
            val len1: Int = height / 100
            val len2: Int = height / 375
            val len3: Int = height / 24
            val len4: Int = height / 27
            val d1: Float = PixelConversionUtil.px2dip(applicationContext, len1.toFloat()).toFloat()
            val d2: Float = PixelConversionUtil.px2dip(applicationContext, len2.toFloat()).toFloat()
            val d3: Int = PixelConversionUtil.px2sp(applicationContext, len3.toFloat())
            val d4: Int = PixelConversionUtil.px2sp(applicationContext, len4.toFloat())
            imageHeight = d1
            sectionHeight = d2
            textHeight = d3.toFloat()
            signHeight = len1
            largrTitleHeight = d4
            radianHeight = len3
            sectionPx = len2
        } else {
            val len1: Int = width / 100
            val len2: Int = width / 375
            val len3: Int = width / 24
            val len4: Int = width / 27
            val d1: Float = PixelConversionUtil.px2dip(applicationContext, len1.toFloat()).toFloat()
            val d2: Float = PixelConversionUtil.px2dip(applicationContext, len2.toFloat()).toFloat()
            val d3: Int = PixelConversionUtil.px2sp(applicationContext, len3.toFloat())
            val d4: Int = PixelConversionUtil.px2sp(applicationContext, len4.toFloat())
            imageHeight = d1
            // Only the portrait branch raises a converted image height of 3 or less to 3.6; the
            // landscape branch keeps the raw value.
            if (imageHeight <= 3) {
                imageHeight = 3.6f
            }
            sectionHeight = d2
            textHeight = d3.toFloat()
            signHeight = len1
            largrTitleHeight = d4
            radianHeight = len3
            sectionPx = len2
        }

        saveIntShared(applicationContext, radianHeight, 6)

        saveFloatShared(applicationContext, textHeight, 1)
        saveFloatShared(applicationContext, largrTitleHeight.toFloat(), 2)
        saveFloatShared(applicationContext, imageHeight, 3)
        saveIntShared(applicationContext, signHeight, 10)
        saveFloatShared(applicationContext, sectionHeight, 4)

        saveIntShared(applicationContext, sectionPx, 14)

        // For a width of 1080 this stores 405, three eighths of the width, under two integer keys.
        saveIntShared(applicationContext, width * 3 / 8, 1)
        saveIntShared(
            applicationContext,
            width * 3 / 8,
            3
        )
    }

    /**
     * 判断是否是第一次进入当前新版本
     */
    fun getVersionName() {
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val version = packageInfo.versionName
            val versionName: String?
            versionName = AssignShared.fetchStringShared(
                applicationContext,
                2
            )
            // A stored name that differs from the installed one switches three feature flags back
            // on.
            if (versionName != version) { // 版本不一致
                AssignShared.saveBooleanShared(
                    applicationContext,
                    true,
                    6
                ) // 帅选打开新的版本
                AssignShared.saveBooleanShared(
                    applicationContext,
                    true,
                    8
                ) // 本周热点打开新的版本
                AssignShared.saveBooleanShared(
                    applicationContext,
                    true,
                    16
                ) // 使用spinner页面展示
            }
            val column: Boolean = AssignShared.fetchBooleanShared(applicationContext, 15) as Boolean
            // The column flag is cleared together with the stored string once it has been read, so
            // this reset runs once each time the flag is set.
            if (column) { //更改过栏目，删除本地存储的信息
                AssignShared.saveBooleanShared(applicationContext, false, 15)
                AssignShared.saveStringShared(applicationContext, "", 13)
            }
            // The version is stored last, so the next call sees the current version and skips the
            // reset.
            AssignShared.saveStringShared(applicationContext, version, 2) // 刷新版本名
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    // 监听返回键事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handled on key down by finishing directly, so it never reaches the default
        // handling or onBackPressed; other keys fall through.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26, orientation requests are ignored, matching fixOrientation, to avoid the
        // exception that version raises for non-fullscreen activities.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    //Android 解决Only fullscreen activities can request orientation
    open fun fixOrientation(): Boolean {
        try {
            // Reaches the private mActivityInfo field by reflection and sets its orientation to
            // unspecified; any failure is printed and reported as false.
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.setAccessible(true)
            val info: Any = field.get(this)
            (info as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.setAccessible(false)
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun setStateBg(activity: Activity, color: Int) {
        StatusBarCompat.setStatusBarColor(activity, color)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // A LayoutInflater accepts only one factory, so this one is set before super.onCreate lets
        // AppCompat install its own.
        replaceFont()
        super.onCreate(savedInstanceState)
        // 去除夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        //App变灰色UI
        AppStyleSet.setAppGrayscale(window)
    }

    private fun replaceFont() {
        LayoutInflaterCompat.setFactory2(layoutInflater, object : LayoutInflater.Factory2 {
            override fun onCreateView(
                parent: View?,
                name: String,
                context: Context,
                attrs: AttributeSet
            ): View? {
                // AppCompat's delegate creates the view first, so its widget substitutions still
                // apply, and FontUtils then applies the font to the result.
                val view = delegate.createView(parent, name, context, attrs)
                return FontUtils.setFont(view, context, attrs, name)
            }

            override fun onCreateView(
                name: String,
                context: Context,
                attrs: AttributeSet
            ): View? {
                // Returning null leaves views created without a parent to the inflater's default
                // creation.
                return null
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Page start and end, and resume and pause, are reported in pairs keyed by the class name,
        // so every subclass is tracked as its own page.
        MobclickAgent.onPageStart(javaClass.name)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
        MobclickAgent.onPause(this)
    }
}
