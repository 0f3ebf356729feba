/*
 * Private configuration block for a list divider decoration.
 */
package com.bralevo.activity.adapter

import android.graphics.Color

import cn.alberia.payment.util.ext.get

import com.drake.brv.DefaultDecoration
import com.bralevo.activity.R

private typealias NewsAdapterDivider = DefaultDecoration.() -> Unit

/**
 * Sets the divider colour and a thickness read from the dp_1 dimension.
 */
private val newsAdapterDivider: NewsAdapterDivider = {
    setColor(Color.parseColor("#E4E7ED"))
    setDivider(R.dimen.dp_1.get, false)
}
