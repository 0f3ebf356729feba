package com.bralevo.activity.util

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The notice that tells why a permission is asked for while the system's permission dialog is up.
 * Only one is shown at a time; dismiss hides it once the answer has come.
 */
object SnackBarUtil {
    private var snackbar: Snackbar? = null

    fun show(activity: Activity, view: View, title: String, text: String) {
        if (activity.isFinishing) return
        snackbar?.dismiss()
        snackbar = Snackbar.make(view, "$title\n$text", Snackbar.LENGTH_INDEFINITE).apply { show() }
    }

    fun dismiss() {
        snackbar?.dismiss()
        snackbar = null
    }
}
