/*
 * Shows a bottom comment-input dialog that gives the EditText focus and raises the keyboard when
 * it opens. While the user types, the submit button's gradient and a length counter are updated.
 * Submitting checks the length first, then strips characters and passes the text to
 * CommentJSON.comment. init must be called before the dialog is shown so that commentJSON, newsId
 * and parentId are set. If init is skipped, commentJSON stays null, so submitComment only stores
 * Constant.comment and closes the dialog.
 */
package com.bralevo.activity.popupwindow

import android.app.DialogFragment
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.hjq.toast.Toaster
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.json.CommentJSON
import com.bralevo.activity.util.EmojiUtil
import com.bralevo.activity.util.KeyboardUtils

class CommentDialogFragment : DialogFragment() {
    private var commentJSON: CommentJSON?=null
    private var submot_btn: TextView?=null
    private var mContext: Context?=null
    private var submitBody: View?=null
    private var comment_text: EditText? = null
    private var textNumber: TextView? = null
    /**
     * Defaults to "0" and is replaced by whatever init passes in.
     */
    private var parentId:String? = "0"
    private var newsId:String? = null
    /**
     * gradientDrawable1 is the translucent version of the same gradient that gradientDrawable2
     * draws opaque. It marks the button as not ready to submit.
     */
    val gradientDrawable1 = GradientDrawable()
    val gradientDrawable2 = GradientDrawable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_style_comment, null)
        submot_btn = view.findViewById(R.id.submot_btn)
        submitBody = view.findViewById(R.id.submitBody)
        textNumber = view.findViewById(R.id.textNumber)
        comment_text = view.findViewById(R.id.comment_text)
        // A tap on the root view that no child consumes hides the keyboard and closes the dialog
        // without submitting.
        view.setOnClickListener {
            KeyboardUtils.hideSoftInput(dialog.window)
            dismiss() }
        submot_btn?.setOnClickListener({
            submitComment()
        })
        comment_text?.isFocusable = true
        comment_text?.isFocusableInTouchMode = true
        comment_text?.requestFocus()

        gradientDrawable1.colors = intArrayOf(Color.parseColor("#aaFF3A4B"), Color.parseColor("#aaFF7B53"))//创建颜色 数组
        gradientDrawable1.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable2.colors = intArrayOf(Color.parseColor("#FF3A4B"), Color.parseColor("#FF7B53"))//创建颜色 数组
        gradientDrawable2.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        textNumber?.visibility = View.GONE
        submitBody?.background = gradientDrawable1


        comment_text?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //监听文本输入变化
                if (comment_text?.text?.length!! >200){
                    submitBody?.background = gradientDrawable1
                }else if (comment_text?.text?.length!! >4){
                    submitBody?.background = gradientDrawable2
                }else{
                    submitBody?.background = gradientDrawable1
                }

                // The counter appears only when the text wraps onto a second line.
                if (comment_text?.lineCount!!>1){
                    textNumber?.visibility = View.VISIBLE
                }else{
                    textNumber?.visibility = View.GONE
                }
                //监听文本输入的数量，然后执行操作
                textNumber?.text=comment_text?.text?.length.toString()+"/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The keyboard is raised only once the dialog is showing, after the focus request made
        // above. Any exception is ignored, which just leaves the keyboard hidden.
        dialog.setOnShowListener {
            try {
                KeyboardUtils.showSoftInput(view.findViewById<EditText>(R.id.comment_text))
            } catch (e: Exception) {

            }

        }
        return view
    }


    override fun onStart() {
        super.onStart()
        val window: Window? = dialog.window
        //设置窗体背景色透明
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        val dm: DisplayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        // MATCH_PARENT in both directions together with a transparent window background lets the
        // layout draw its own bottom panel over a see-through area.
        var lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM//底部
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //宽
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT

        //设置dialog宽高
        if (window == null) {
            return
        } else {
            window!!.setAttributes(lp)
        }
    }

    private fun submitComment(){

        // The length is checked before filtering, so the sent text can be shorter than five
        // characters. Example: "a b c" has length 5 and passes, but it is sent as "abc".
        if (comment_text?.text.toString().length<5){
            Toaster.show("评论的内容不能少于5个字")
        }else if (comment_text?.text.toString().length>200){
            Toaster.show("输入的文字不能超过200字")
        }else{
            var emojiStr = comment_text?.text.toString()

            //过滤掉emojiStr中的表情
            emojiStr = EmojiUtil.filterEmoji(emojiStr).replace(" ", "")
            emojiStr = emojiStr.replace("\n", "")
            emojiStr = emojiStr.replace("\r", "")
            if (emojiStr.isEmpty()) {
                Toaster.show("评论的内容不能少于5个字")
                return
            }
            // The cleaned text is stored in Constant.comment before the request, and this happens
            // even when commentJSON is null.
            Constant.comment = emojiStr
            commentJSON?.comment(newsId, emojiStr, parentId, 2)
            KeyboardUtils.hideSoftInput(dialog.window)
            dismiss()
        }

    }

    /**
     * Must be called before the dialog is shown. It supplies the target for comment() and the
     * newsId and parentId that are sent with the comment.
     */
    fun init(context: Context?, commentJSON: CommentJSON?, newsId:String, parentId:String){
        this.mContext = context
        this.commentJSON = commentJSON
        this.newsId = newsId
        this.parentId = parentId
    }

}
