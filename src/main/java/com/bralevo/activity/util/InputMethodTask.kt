/*
 * A TimerTask that, when its Timer runs it, asks the input method service from the EditText's
 * context to show the soft keyboard for that EditText.
 */
package com.bralevo.activity.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.util.TimerTask

class InputMethodTask(private val editText: EditText?) : TimerTask() {

    override fun run() {
        val inputManager = editText?.context?.getSystemService(Context
            .INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }
}
