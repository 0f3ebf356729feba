/*
 * Styles the list divider as a light grey line with a width of one.
 */
package com.bralevo.activity.fragment

import android.graphics.Color
import com.drake.brv.DefaultDecoration

/**
 * 列表分割线
 */
object TopicSquareMainFragmentInitView5Divider : (DefaultDecoration) -> Unit {

    override fun invoke(defaultDecoration: DefaultDecoration) {
        defaultDecoration.setColor(Color.parseColor("#DBDBDB"))
        // The true flag tells the library to read the width 1 as dp, not pixels.
        defaultDecoration.setDivider(1, true)
    }
}
