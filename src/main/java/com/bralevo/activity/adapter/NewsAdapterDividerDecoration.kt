/*
 * Divider setup for BRV lists: a light grey line whose thickness is read from R.dimen.dp_1 through
 * getGet.
 */
package com.bralevo.activity.adapter

import android.graphics.Color

import cn.alberia.payment.util.ext.getGet

import com.drake.brv.DefaultDecoration
import com.bralevo.activity.R

object NewsAdapterDividerDecoration : (DefaultDecoration) -> Unit {

    override fun invoke(divider: DefaultDecoration) {
        // 设置分隔线颜色
        divider.setColor( Color.parseColor("#E4E7ED"))
        // 设置分隔线大小
        divider.setDivider(R.dimen.dp_1.getGet(), false)
    }
}
