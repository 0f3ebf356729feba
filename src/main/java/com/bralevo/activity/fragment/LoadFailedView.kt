/*
 * Writes a fixed failure message into the view's msg TextView; the second argument is ignored.
 */
package com.bralevo.activity.fragment

import android.view.View
import android.widget.TextView
import com.bralevo.activity.R

val LoadFailedView: (View, Any?) -> Unit = { view: View, _: Any? ->
    view.findViewById<TextView>(R.id.msg).text ="加载失败\n请手动下拉刷新"
}
