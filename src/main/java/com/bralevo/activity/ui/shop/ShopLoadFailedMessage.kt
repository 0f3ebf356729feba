/*
 * Item-view binder that sets the view's msg TextView to a fixed load-failure prompt and ignores
 * the model.
 */
package com.bralevo.activity.ui.shop

import android.view.View
import android.widget.TextView
import com.bralevo.activity.R

val ShopLoadFailedMessage: ((View, Any?) -> Unit) = { itemView: View, maybeModel: Any? ->
    itemView.findViewById<TextView>(R.id.msg).text = "加载失败\n请手动下拉刷新"
}
