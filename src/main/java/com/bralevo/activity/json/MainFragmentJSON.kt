package com.bralevo.activity.json

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bralevo.activity.R

/**
 * 主 Tab 对应 Fragment 的标签。
 */
const val MAIN_TAB_HOME_TAG = "main_tab_home"
const val MAIN_TAB_ACTIVITY_TAG = "main_tab_activity"
const val MAIN_TAB_SERVICE_TAG = "main_tab_service"
const val MAIN_TAB_WELFARE_TAG = "main_tab_welfare"
const val MAIN_TAB_MINE_TAG = "main_tab_mine"

const val TAB_SELECTED_TEXT_COLOR = "#FF0000"

/**
 * A tag with no matching fragment leaves that field null.
 */
fun findMainTabFragments(fragmentManager: FragmentManager): MainTabFragments {
    return MainTabFragments(
        home = fragmentManager.findFragmentByTag(MAIN_TAB_HOME_TAG),
        activity = fragmentManager.findFragmentByTag(MAIN_TAB_ACTIVITY_TAG),
        service = fragmentManager.findFragmentByTag(MAIN_TAB_SERVICE_TAG),
        welfare = fragmentManager.findFragmentByTag(MAIN_TAB_WELFARE_TAG),
        mine = fragmentManager.findFragmentByTag(MAIN_TAB_MINE_TAG)
    )
}

/**
 * 只在已添加且未隐藏的 Fragment 中判定当前主 Tab，找不到时返回 0。
 */
fun resolveVisibleMainTabIndex(fragments: MainTabFragments): Int {
    // This list order fixes the indices 0 to 4 that resolveTabSelectionUi expects. When no
    // fragment is visible the result is 0, the same as when home is visible.
    return listOf(
        fragments.home,
        fragments.activity,
        fragments.service,
        fragments.welfare,
        fragments.mine
    ).indexOfFirst { fragment ->
        fragment != null && fragment.isAdded && !fragment.isHidden
    }.takeIf { it >= 0 } ?: 0
}

/**
 * Any index outside 0 to 4 returns null.
 */
fun resolveTabSelectionUi(index: Int): TabSelectionUiModel? {
    return when (index) {
        0 -> TabSelectionUiModel(R.mipmap.main_tab_1_3, TAB_SELECTED_TEXT_COLOR)
        1 -> TabSelectionUiModel(R.mipmap.icon_main_tab_square_select_web, TAB_SELECTED_TEXT_COLOR)
        // Only index 2 passes the two false flags. The other tabs use the defaults.
        2 -> TabSelectionUiModel(R.mipmap.main_tab_3_3, TAB_SELECTED_TEXT_COLOR, false, false)
        3 -> TabSelectionUiModel(R.mipmap.main_tab_4_3, TAB_SELECTED_TEXT_COLOR)
        4 -> TabSelectionUiModel(R.mipmap.main_tab_5_3, TAB_SELECTED_TEXT_COLOR)
        else -> null
    }
}
