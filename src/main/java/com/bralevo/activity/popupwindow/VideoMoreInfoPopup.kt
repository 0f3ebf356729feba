/*
 * Bottom sheet that shows one video's title, a subtitle of its source and relative publish time,
 * and its statement text. The model must be passed through setData before the popup is created,
 * because onCreate reads it only once. A listener set with setEventListener hears about every
 * dismissal, and the sheet's height is capped at half the screen.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.alberia.payment.util.ext.getGet

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.bralevo.activity.R
import com.bralevo.activity.util.AppTimeUtil
import com.blankj.utilcode.util.SpanUtils

class VideoMoreInfoPopup(context: Context):BottomPopupView(context) {

    var model:VideoModel?=null
    fun setData(model: VideoModel):VideoMoreInfoPopup{
        this.model=model
        return this
    }
    private var listener: EventListener? = null

    fun setEventListener(listener: EventListener): VideoMoreInfoPopup {
        this.listener = listener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
        val title = findViewById<TextView>(R.id.title)
        val subTitle = findViewById<TextView>(R.id.subTitle)
        val content = findViewById<TextView>(R.id.content)

        title.text = model?.title
        // A blank or missing source or time is skipped, and a dp_5 space follows the source.
        // create() ends the span chain started on subTitle.
        val spanUtils = SpanUtils.with(subTitle)
        model?.source?.let {
            if (it.isNotBlank()){
                spanUtils.append(it).appendSpace(R.dimen.dp_5.getGet())
            }
        }
        model?.publish_time?.let {
            if (it.isNotBlank()) spanUtils.append(AppTimeUtil().timeDifference(it))
        }
        spanUtils.create()
        content.text = model?.statement
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_style_video_more_info
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen caps the sheet at 1000 px.
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    override fun onDismiss() {
        // The listener runs before the base class finishes its own dismissal.
        listener?.onDismiss()
        super.onDismiss()
    }
    var commentContext: String?=""


    companion object{
        fun newInstance(context: Context?,model:VideoModel):VideoMoreInfoPopup?{
            // Returns null when there is no context, so callers can skip showing.
            if (context==null ) return null
            return VideoMoreInfoPopup(context).setData(model)
        }

    }
    interface EventListener {
        fun onDismiss() {}
    }
}
