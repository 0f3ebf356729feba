package com.bralevo.activity.json

import androidx.fragment.app.Fragment

/**
 * 当前 5 个 Tab 对应的 Fragment 引用。
 */
data class MainTabFragments(
    val home: Fragment? = null,
    val activity: Fragment? = null,
    val service: Fragment? = null,
    val welfare: Fragment? = null,
    val mine: Fragment? = null
)
