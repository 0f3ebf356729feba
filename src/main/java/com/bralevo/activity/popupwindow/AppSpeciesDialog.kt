/*
 * Bottom sheet that shows a points award and a message, then asks its listener to close it.
 * Callers set the fields through the chained with* methods before the popup is created, because
 * onCreate reads them only once.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.widget.TextView
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.core.BottomPopupView
import com.bralevo.activity.R
import kotlinx.coroutines.delay

class AppSpeciesDialog(context: Context) : BottomPopupView(context) {

    var integer: String = ""
    var content: String = ""
    var closeListener: CloseListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.species_dialog_app
    }

    fun withInteger(integer: String): AppSpeciesDialog {
        this.integer = integer
        return this
    }

    fun withContent(content: String): AppSpeciesDialog {
        this.content = content
        return this
    }

    fun withCloseListener(closeListener: CloseListener): AppSpeciesDialog {
        this.closeListener = closeListener
        return this
    }

    interface CloseListener {
        fun close()
    }

    override fun onCreate() {
        super.onCreate()
        // The points value follows a fixed prefix, so "10" is shown as 积分+10; an unset value
        // leaves only the prefix.
        findViewById<TextView>(R.id.txtContent).text = "积分+$integer"
        findViewById<TextView>(R.id.txtContent2).text = content
        // close() runs after one second, and the finally block runs again when the scope ends. A
        // normal run therefore calls the listener twice, while a lifecycle ended early gives only
        // the finally call.
        scopeLife {
            delay(1000L)
            closeListener?.close()
        }.finally {
            closeListener?.close()
        }
    }
}
