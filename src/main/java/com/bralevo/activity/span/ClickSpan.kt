/*
 * A base for clickable text spans that draws the text with an optional underline and a set
 * highlight color, while subclasses supply the click handling.
 */
package com.bralevo.activity.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * 为点击的字体设置下划线和高亮颜色
 */
abstract class ClickSpan(
    var isUnderlineText: Boolean = true,
    var highlight: Int = Color.parseColor("#E74B48")
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // The parent call sets the default link style first, and the two lines below then override
        // its underline and color.
        super.updateDrawState(ds)
        ds.isUnderlineText = this.isUnderlineText
        ds.color = highlight
    }
}
