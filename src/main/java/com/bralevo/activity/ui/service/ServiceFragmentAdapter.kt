/*
 * ViewPager2 adapter with a single page. Each createFragment call builds a new
 * MainServiceFragment2 and stores it on the parent fragment before returning it.
 */
package com.bralevo.activity.ui.service

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ServiceFragmentAdapter(
    private val fragment: MainServiceFragment3
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 1

    override fun createFragment(position: Int): Fragment {
        fragment.mainServiceFragment2 = MainServiceFragment2()
        return fragment.mainServiceFragment2!!
    }
}
