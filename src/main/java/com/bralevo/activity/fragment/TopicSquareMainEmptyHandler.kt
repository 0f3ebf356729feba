/*
 * Wires the empty-state subscribe button so a tap opens `ZSHaoListActivity`.
 */
package com.bralevo.activity.fragment

import android.view.View
import com.bralevo.activity.R
import com.bralevo.activity.ui.zs_hao.ZSHaoListActivity

/**
 * 空状态视图绑定
 */
internal object TopicSquareMainEmptyHandler : (View, Any?) -> Unit {
    override fun invoke(emptyView: View, item: Any?) {
            // The item argument is ignored.
            val btnGoSubscribe = emptyView.findViewById<View>(R.id.btnGoSubscribe)
        btnGoSubscribe.setOnClickListener {
            ZSHaoListActivity.start(emptyView.context)
        }
    }
}
