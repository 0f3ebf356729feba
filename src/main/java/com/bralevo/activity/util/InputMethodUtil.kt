/*
 * Schedules a one-shot timer that, 998 ms after construction, shows the soft keyboard for the
 * given field from the timer's own thread.
 */
package com.bralevo.activity.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.util.Timer
import java.util.TimerTask

class InputMethodUtil(editText: EditText?) {
    init {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // This ends the timer thread, because the task runs only once.
                timer.cancel()
                //展示键盘,
                val inputManager =
                    editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(editText,0)

            }
        }, 998)
    }
}
