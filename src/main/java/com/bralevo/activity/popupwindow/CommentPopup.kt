/*
 * Shows a bottom sheet for typing a comment and reports the text and dismissal through an optional
 * CommentListener instead of acting on them itself. onCreate binds the views, copies any preset
 * commentContext into the EditText, and attaches a TextWatcher that updates the submit background
 * and a counter against a 200-character limit on every edit. setCommentContext can be called
 * before or after onCreate: before, the text is applied once the views are bound; after, it
 * updates comment_text directly. The setters return the popup, so calls can be chained.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.KeyboardUtils

class CommentPopup(context: Context): BottomPopupView(context) {

    companion object {

        /**
         * Returns null instead of throwing when there is no Context, so callers must handle a null
         * popup.
         */
        fun newInstance(context: Context?):CommentPopup?{
            if (context == null){
                return null
            }
            return CommentPopup(context)
        }

    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs.
     */
    interface CommentListener{
        fun onSend(comment: String) {}
        fun onDismiss(){}
        fun afterTextChanged(s: Editable?) {}
    }

    var sendListener: CommentListener? = null

    var commentContext: String? = ""
    /**
     * Stays null until onCreate binds it, which is why the setters and the watcher use safe calls
     * on it.
     */
    var comment_text:EditText? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_style_comment
    }

    fun setSendListener(sendListener: CommentListener):CommentPopup{
        this.sendListener = sendListener
        return this
    }

    fun setCommentContext_2(commentContext: String?):CommentPopup{
        this.commentContext = commentContext
        comment_text?.setText(commentContext)
        // Puts the cursor after the last character, e.g. at index 5 for "hello".
        comment_text?.setSelection(this.commentContext?.length ?: 0)

        return this
    }

    override fun onCreate() {
        super.onCreate()

        //防止相关背景处理
        findViewById<View>(R.id.bodyComment).setOnClickListener {  }

        val submitBtn = findViewById<TextView>(R.id.submot_btn)
        val submitBody = findViewById<View>(R.id.submitBody)
        val textNumber = findViewById<TextView>(R.id.textNumber)
        comment_text = findViewById<EditText>(R.id.comment_text)
        val body = findViewById<View>(R.id.body)

        // Null or empty text is skipped, so a fresh popup opens with an empty field.
        if (!commentContext.isNullOrEmpty()){
            comment_text?.setText(commentContext)
            comment_text?.setSelection(commentContext!!.length)
        }

        // Tapping the outer area hides the keyboard and dismisses after a 400 ms delay, but the
        // listener is told at once, before the popup has closed.
        body.setOnClickListener {
            KeyboardUtils.hideSoftInput(dialog.window)
            delayDismiss(400)

            if (sendListener != null){
                sendListener!!.onDismiss()
            }
        }

        // Sends the field text as it is, with no length check; the 200 limit is only shown
        // visually.
        submitBtn?.setOnClickListener {
            if (sendListener != null){
                sendListener!!.onSend(comment_text?.text.toString())
            }
        }

        // Both gradients are built once and swapped as backgrounds, so no drawable is created per
        // keystroke.
        val overLimitDrawable = GradientDrawable()
        val normalDrawable = GradientDrawable()

        overLimitDrawable.setColors(
            intArrayOf(
                Color.parseColor("#aaFF3A4B"),
                Color.parseColor("#aaFF7B53"),
            )
        )
        overLimitDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT

        normalDrawable.setColors(
            intArrayOf(
                Color.parseColor("#FF3A4B"),
                Color.parseColor("#FF7B53"),
            )
        )
        normalDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT

        // The counter starts hidden and the submit area starts with the normal gradient, which
        // matches an empty field.
        textNumber?.visibility = View.GONE
        submitBody?.background = normalDrawable

        comment_text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The listener is called before the local UI updates, and it is called even when
            // comment_text is not set yet.
            override fun afterTextChanged(s: Editable?) {
                if (sendListener != null){
                    sendListener!!.afterTextChanged(s)
                }

                if (comment_text == null){
                    return
                }

                val submitBodyTem = submitBody
                val overLimitDrawableTem = overLimitDrawable
                val normalDrawableTem = normalDrawable
                val textNumberTem = textNumber

                // Only a length above 200 switches to the over-limit gradient, so exactly 200
                // characters keeps the normal one.
                if (comment_text!!.text.length > 200){
                    submitBodyTem?.background = overLimitDrawableTem
                }else{
                    submitBodyTem?.background = normalDrawableTem
                }

                // The counter appears only when the text wraps or breaks onto a second line.
                if (comment_text!!.lineCount > 1){
                    textNumberTem?.visibility = View.VISIBLE
                }else{
                    textNumberTem?.visibility = View.GONE
                }

                // The counter is updated even while hidden, so it is already correct when it
                // reappears, e.g. "57/200" for a 57-character entry.
                textNumberTem?.text = "${comment_text!!.text.length}/200"
            }
        })
    }

    /**
     * Rejects text shorter than 5 or longer than 200 characters with a toast. It then removes
     * emoji, spaces, newlines and carriage returns, stores the result in Constant.comment and
     * shows a loading indicator. The length checks run before filtering, so the stored text can be
     * shorter than 5 characters.
     */
    private fun submitComment(commentText: String){
        if (commentText.length < 5){
            Toaster.show("评论的内容不能少于5个字")
            return
        }

        if (commentText.length > 200){
            Toaster.show("输入的文字不能超过200字")
            return
        }
        //表情过滤
        var filterComment = EmojiUtil.filterEmoji(commentText)
        //去除空格，换行，回车
        filterComment = filterComment.replace(" ".toRegex(), "")
        filterComment = filterComment.replace("\n".toRegex(), "")
        filterComment = filterComment.replace("\r".toRegex(), "")

        Constant.comment = filterComment

        LoadingUtil.show(context)
    }

}
