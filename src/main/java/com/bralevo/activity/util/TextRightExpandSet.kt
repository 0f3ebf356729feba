/*
 * Switches a TextView between a shortened form and the full text. The shortened form keeps the
 * first two lines, with the second ellipsized to make room for a clickable " 展开" label, and the
 * full form is the original text followed by a clickable " 收起" label. setTextRightExpand waits for
 * the next pre-draw so that the view has a layout, applies one form based on isExpand, and flips
 * the flag. After that, the label spans call expandText and collapseText directly, and those calls
 * leave isExpand unchanged.
 */
package com.bralevo.activity.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.bralevo.activity.span.ClickSpan

/*
描述: textView右边展开效果
*/
class TextRightExpandSet {
    /**
     * Chooses what the next setTextRightExpand call shows: false gives the shortened two-line
     * text, true gives the full text.
     */
    var isExpand = false
    /**
     * The labels are appended as they are, so their leading space separates them from the text,
     * and their lengths decide where the spans start.
     */
    var expand = " 展开"
    var collapse = " 收起"

    /**
     * textContent should be the full text: collapseText displays it, while expandText measures
     * whatever the view currently shows.
     */
    fun setTextRightExpand(contentTextView: TextView, textContent: String) {
        contentTextView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself so it runs only once. Returning false cancels this
                // frame's draw so the newly set text is laid out before it is shown.
                contentTextView.viewTreeObserver.removeOnPreDrawListener(this)
                if (isExpand) {
                    collapseText(contentTextView, textContent)
                    isExpand = !isExpand
                } else {
                    expandText(contentTextView, textContent)
                    isExpand = !isExpand
                }
                return false
            }
        })
    }

    /**
     * TextView 展开
     *
     * @param contentTextView TextView控件
     * @param textContent     原始文字内容
     */
    internal fun expandText(contentTextView: TextView, textContent: String) {
        val text = contentTextView.text
        val availableTextWidth = contentTextView.width
        val textPaint = contentTextView.paint
        // layout is null until the view has been laid out, which is why this runs from the
        // pre-draw listener.
        val staticLayout = contentTextView.layout
        // With two lines or fewer, the text is left unchanged and no label is added.
        if (staticLayout.lineCount > 2) {
            val lineStart = staticLayout.getLineStart(1)
            val endOffset = staticLayout.getLineVisibleEnd(1)
            val lineString = text.subSequence(lineStart, endOffset)
            // The second line is cut to the view width minus the label width. For example, a 600px
            // view with a 60px label leaves 540px, so the cut text plus the label fit on one line.
            var ellipsizeText = TextUtils.ellipsize(lineString, textPaint, availableTextWidth - textPaint.measureText(expand),
                TextUtils.TruncateAt.END)
            var textColor = Color.parseColor("#1D89FF")
            val clickableSpan: ClickableSpan = object : ClickSpan(false, textColor) {
                override fun onClick(widget: View) {
                    collapseText(contentTextView, textContent)
                }
            }
            val ssb = SpannableStringBuilder()
            ssb.append(text.subSequence(0, lineStart))
            ssb.append(ellipsizeText).append(expand)
            ssb.setSpan(ForegroundColorSpan(-0x232323), ssb.length - expand.length, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Both spans cover only the label, which is the last expand.length characters.
            ssb.setSpan(clickableSpan, ssb.length - expand.length, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what passes taps to the ClickableSpan.
            contentTextView.movementMethod = LinkMovementMethod.getInstance()
            contentTextView.text = ssb
        }
    }

    /**
     * TextView 收起
     *
     * @param contentTextView TextView控件
     * @param textContent     原始文字内容
     */
    internal fun collapseText(contentTextView: TextView, textContent: String) {
        var textColor = Color.parseColor("#1D89FF")
        val clickableSpan: ClickableSpan = object : ClickSpan(false, textColor) {
            override fun onClick(widget: View) {
                expandText(contentTextView, textContent)
            }
        }
        val ssb = SpannableStringBuilder()
        // The text is rebuilt from textContent rather than from the view, so the full text comes
        // back even after it was ellipsized.
        ssb.append(textContent)
        ssb.append(collapse)
        ssb.setSpan(ForegroundColorSpan(0x232323), ssb.length - collapse.length, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(clickableSpan, ssb.length - collapse.length, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        contentTextView.text = ssb
    }
}
