package com.bralevo.activity.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.TouchSkipHandler

/**
 * The news-flash strip: one title at a time, sliding up to the next every three seconds. A tap
 * reports the title on show to the TouchSkipHandler as (0, count, index, 1).
 */
class TextBannerView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    private var touchSkipHandler: TouchSkipHandler? = null

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
        setOnClickListener {
            touchSkipHandler?.onTouchSkipHandler(0, childCount, displayedChild, 1)
        }
    }

    fun setTouchSkipListener(handler: TouchSkipHandler?) {
        touchSkipHandler = handler
    }

    /**
     * Replaces the titles; a single title stays still.
     */
    fun setDatas(items: ArrayList<NewsInfo>) {
        stopFlipping()
        removeAllViews()
        for (item in items) {
            addView(TextView(context).apply {
                text = item.post_title
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (items.size > 1) startFlipping()
    }

    private fun slide(from: Float, to: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
        ).apply { duration = 500 }
}
