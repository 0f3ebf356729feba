package com.bralevo.activity.ui.service

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * MoreServiceActivity's pager: one page holding all categories, so [fragments] gives that same
 * page for every category index.
 */
class MoreServiceFragmentPagerAdapter(activity: MoreServiceActivity) : FragmentStateAdapter(activity) {
    private val page = MoreServiceFragment()
    val fragments: List<Fragment> = List(activity.serviceDataNew.list?.size ?: 1) { page }

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = page
}
