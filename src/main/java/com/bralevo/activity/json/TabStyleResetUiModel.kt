package com.bralevo.activity.json

import com.bralevo.activity.R

/**
 * Icon resources and text color for resetting the tab styles.
 */
internal data class TabStyleResetUiModel(
    val homeIconRes: Int,
    val activityIconRes: Int = R.mipmap.icon_main_tab_square_noselect,
    val welfareIconRes: Int = R.mipmap.main_tab_4_2,
    val mineIconRes: Int = R.mipmap.main_tab_5_2,
    val textColor: String
)
