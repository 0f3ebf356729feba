/*
 * Shows a full-screen tap-through guide whose steps depend on the main page type set before
 * display. onCreate makes one of four step groups visible based on pageType. Each tap hides the
 * current step and reveals the next, until the last step dismisses the popup and calls the
 * listener's finish. The News and Service guides have three steps each, while Video and every
 * other type have a single step. Both setters return the popup, so they can be chained before
 * show().
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.impl.FullScreenPopupView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.bralevo.activity.R
import com.bralevo.activity.util.BarUtils

/**
 * 应用指引提示
 */
class GuidePopup(context: Context) : FullScreenPopupView(context) {
    private var listener: OnCustomListener? = null
    private var selectBoxNewsCard: QMUIFrameLayout? = null
    private var selectBoxServiceCard: QMUIFrameLayout? = null
    private var selectNews: ImageView? = null
    private var selectNewsText: TextView? = null
    private var selectService: ImageView? = null
    private var selectServiceText: TextView? = null
    private var selectMainPageType: SelectMainPagePopup.MainPageType = SelectMainPagePopup.MainPageType.News
    private var pageType: SelectMainPagePopup.MainPageType = SelectMainPagePopup.MainPageType.News


    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide
    }

    fun setCustomListener(listener: OnCustomListener): GuidePopup {
        this.listener = listener
        return this
    }

    /**
     * Must be called before the popup is created, because pageType is read only in onCreate.
     * Without this call it stays News.
     */
    fun setStyleType(pageType: SelectMainPagePopup.MainPageType): GuidePopup {
        this.pageType = pageType
        return this
    }

    override fun onCreate() {
        super.onCreate()
        BarUtils.setStateBarHeight(findViewById(R.id.statusBar))

        val stepBody1 = findViewById<View>(R.id.stepBody1)
        val stepBody2 =
            findViewById<View>(R.id.stepBody2)
        val stepBody3 =
            findViewById<View>(R.id.stepBody3)
        val stepBody4 =
            findViewById<View>(R.id.stepBody4)

        // Only the matching group is made visible. For example, Service shows stepBody2 and its
        // step_2 chain. Any type other than News, Service or Video falls through to stepBody3.
        when (pageType) {
            SelectMainPagePopup.MainPageType.News -> {
                stepBody1.visibility = View.VISIBLE
            }
            SelectMainPagePopup.MainPageType.Service -> {
                stepBody2.visibility = View.VISIBLE
            }
            SelectMainPagePopup.MainPageType.Video -> {
                stepBody4.visibility = View.VISIBLE
            }
            else -> {
                stepBody3.visibility = View.VISIBLE
            }
        }


        val step11 = findViewById<View>(R.id.step_1_1)
        val step12 = findViewById<View>(R.id.step_1_2)
        val step13 = findViewById<View>(R.id.step_1_3)
        // Tap chain: step_1_1 reveals step_1_2, which reveals step_1_3, and the third tap closes
        // the guide.
        step11.setOnClickListener {
            step11.visibility = View.GONE
            step12.visibility = View.VISIBLE
        }
        step12.setOnClickListener {
            step12.visibility = View.GONE
            step13.visibility = View.VISIBLE
        }
        step13.setOnClickListener {
            // dismiss is called before finish, so the listener is notified while the popup is
            // already closing.
            dismiss()
            listener?.finish()
        }

        val step21 = findViewById<View>(R.id.step_2_1)
        val step22 = findViewById<View>(R.id.step_2_2)
        val step23 = findViewById<View>(R.id.step_2_3)
        // The Service chain works like the News one: step_2_1 leads to step_2_2, then step_2_3
        // ends the guide.
        step21.setOnClickListener {
            step21.visibility = View.GONE
            step22.visibility = View.VISIBLE
        }
        step22.setOnClickListener {
            step22.visibility = View.GONE
            step23.visibility = View.VISIBLE
        }
        step23.setOnClickListener {
            dismiss()
            listener?.finish()
        }

        // The single-step guides close and notify the listener on the first tap.
        findViewById<View>(R.id.step_3_1).setOnClickListener {
            dismiss()
            listener?.finish()
        }

        findViewById<View>(R.id.step_4_1).setOnClickListener {
            dismiss()
            listener?.finish()
        }
    }

    interface OnCustomListener {
        /**
         * Has an empty default body, so implementers override it only when they must react to the
         * guide ending.
         */
        fun finish() {}
    }

    companion object {
        const val KEY = "SelectMainPagePopup"
    }
}
