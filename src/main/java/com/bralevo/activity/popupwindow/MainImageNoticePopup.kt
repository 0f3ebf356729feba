/*
 * Shows a centred image notice built from a PopupNotification that is set before display. onCreate
 * loads the notice image with rounded corners and wires two actions. Tapping the image records an
 * ad-click event and opens the notice url through WebStart. The close view dismisses the popup.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.ixroren.http.bean.response.home.AppStyleConfig
import com.bralevo.activity.R
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 主界面图片通知
 */
class MainImageNoticePopup(context: Context) : CenterPopupView(context) {
    private var listener: OnCustomListener? = null
    private var selectBoxNewsCard: QMUIFrameLayout? = null
    private var selectBoxServiceCard: QMUIFrameLayout? = null
    private var selectNews: ImageView? = null
    private var selectNewsText: TextView? = null
    private var selectService: ImageView? = null
    private var selectServiceText: TextView? = null
    private var selectMainPageType: SelectMainPagePopup.MainPageType = SelectMainPagePopup.MainPageType.News
    private var data: AppStyleConfig.PopupNotification = AppStyleConfig.PopupNotification()


    override fun getImplLayoutId(): Int {
        return R.layout.popup_main_image_notice
    }

    fun setCustomListener(listener: OnCustomListener):MainImageNoticePopup {
        this.listener = listener
        return this
    }


    /**
     * Must be called before show(), because data is read only in onCreate. Without it, an empty
     * PopupNotification is used.
     */
    fun setData(data: AppStyleConfig.PopupNotification):MainImageNoticePopup {
        this.data = data
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val image = findViewById<ImageView>(R.id.image)
        val close = findViewById<View>(R.id.close)
        val imageUtil = ImageUtil(context)
        // The image is loaded with a corner value of 10 each time the popup is created.
        imageUtil.loadImage(data.image).corner(10).into(image)

        image.setOnClickListener {
            // A null or blank url leaves the image inert, so no event is logged and nothing opens.
            if (data.url.isNullOrBlank()) {
                return@setOnClickListener
            }
            // The id is turned into a string by joining it to an empty string. The event is tagged
            // with the home-page and image-notice labels before the page opens.
            DataBuriedUtil.Um_Event_ADClick(
                context,
                "" + data.notification_id,
                "首页",
                "图片通知"
            )
            WebStart.start(context, data.url)
        }

        close.setOnClickListener {
            dismiss()
        }
    }

    interface OnCustomListener {
        fun finish() {}
    }

    companion object {
        const val KEY = "SelectMainPagePopup"
    }
}
