package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.sign

/**
 * A ScrollView whose content follows the finger at half speed past the top or bottom and springs
 * back when it is let go.
 */
class SpringBackScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private var lastY = 0f
    private var pulled = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Seen until the view takes over from a child, so the first move is measured from there.
        lastY = ev.y
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val overTop = !canScrollVertically(-1) && dy > 0
                val overBottom = !canScrollVertically(1) && dy < 0
                if (pulled != 0f || overTop || overBottom) {
                    val next = pulled + dy / 2
                    // Pushing back past the resting place ends the pull.
                    pulled = if (pulled != 0f && next.sign != pulled.sign) 0f else next
                    content.translationY = pulled
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pulled != 0f) {
                content.animate().translationY(0f).setDuration(300).start()
                pulled = 0f
            }
        }
        return super.onTouchEvent(ev)
    }
}
