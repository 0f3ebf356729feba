package com.bralevo.activity.ui.user

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.bralevo.activity.R
import com.bralevo.activity.ui.real_name.SystemMessageResponse
import com.bralevo.activity.util.webUtil.WebStart

/**
 * The system-message rows: MySystemMessageOnBind fills them, and a tap on a message with a url
 * opens that page.
 */
internal object MySystemMessageSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<SystemMessageResponse>(R.layout.item_message_system)
        adapter.onBind(MySystemMessageOnBind)
        adapter.onClick(R.id.itemView) {
            val model = getModel<SystemMessageResponse>()
            WebStart.start(context, model.url, model.title)
        }
    }
}
