package com.bralevo.activity.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A title led by small labels: each tag shows as white text on red, then the content follows.
 */
class TagTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Null and empty tags are left out; a null content shows only the tags.
     */
    fun setContentAndTag(content: String?, tags: MutableList<String?>) {
        val text = SpannableStringBuilder()
        for (tag in tags) {
            if (tag.isNullOrEmpty()) continue
            val start = text.length
            text.append(" ").append(tag).append(" ")
            text.setSpan(BackgroundColorSpan(Color.parseColor("#E52E2E")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(Color.WHITE), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(" ")
        }
        text.append(content ?: "")
        setText(text)
    }
}
