package com.bralevo.activity.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** What the news tests share besides StandIn: tapping a text, the app's double-tap guard. */
object NewsTestSupport {

    /** Taps the nearest clickable view around the visible text [text] under [root]. */
    fun clickText(root: View, text: String): Boolean {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: return false
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() ?: false
    }


    /** SkipActivityInfoUtil opens a screen only 500 ms after the last one it opened (AlberiaApplication.skipActivityTime). */
    fun pastClickGuard() = Thread.sleep(600)
}
