package com.bralevo.activity.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralevo.activity.databinding.VerifationCodeItemBinding

/**
 * The SMS-code input: a row of one-digit boxes (verifation_code_item). A typed digit moves on to
 * the next box, delete on an empty box goes back one; after every change the listener gets the
 * digits typed so far, so a full code arrives as 6 characters.
 */
class GjySerialnumberLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val boxes: List<MyEditText>
    private var onInput: ((String?) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val inflater = LayoutInflater.from(context)
        // The boxes share the row equally.
        boxes = List(CODE_LENGTH) {
            val item = VerifationCodeItemBinding.inflate(inflater, this, false)
            addView(item.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            item.tvCode
        }
        boxes.forEachIndexed { index, box ->
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            box.inputType = InputType.TYPE_CLASS_NUMBER
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty() && index + 1 < boxes.size) boxes[index + 1].requestFocus()
                    onInput?.invoke(code())
                }
            })
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    box.text.isNullOrEmpty() && index > 0
                ) {
                    boxes[index - 1].text?.clear()
                    boxes[index - 1].requestFocus()
                    true
                } else false
            }
        }
    }

    fun setOnInputListener(listener: (code: String?) -> Unit) {
        onInput = listener
    }

    private fun code(): String = boxes.joinToString("") { it.text?.toString() ?: "" }

    companion object {
        const val CODE_LENGTH = 6
    }
}
