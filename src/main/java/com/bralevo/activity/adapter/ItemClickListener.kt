package com.bralevo.activity.adapter

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.video.DiamondAreaItem
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart

/**
 * Click on a menu cell of HomeEnumAdapter: logs a module click for page/columnName and opens the
 * cell's mini program (original_id) or its web page (url). The first three arguments are unused by
 * the only caller, which passes null, -1 and "".
 */
internal class ItemClickListener(
    private val owner: Any?,
    private val position: Int,
    private val tag: String,
    private val page: String,
    private val columnName: String,
    private val isNotFirst: Boolean
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val item = holder.getModel<DiamondAreaItem>()
        DataBuriedUtil.Um_Event_ModularClick(holder.context, item.name ?: "", page, columnName)
        if (!item.original_id.isNullOrEmpty()) {
            ShareUtil(holder.context).openShareMin(item.original_id!!, item.path ?: "")
        } else {
            WebStart.start(holder.context, item.url, item.name)
        }
    }
}
