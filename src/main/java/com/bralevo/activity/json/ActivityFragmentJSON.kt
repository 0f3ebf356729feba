/*
 * Manages three child fragments that share one container, R.id.activity_frame_content, creating
 * each one on first use and switching between them by hiding the others. setTabSelection runs a
 * single transaction: hideFragments hides every fragment that already exists, then the chosen
 * index is added on first use or shown afterwards, and the transaction is committed. The
 * fragment1–3 fields are the only record of what has been added, so they must stay in step with
 * the FragmentManager.
 */
package com.bralevo.activity.json

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bralevo.activity.R
import com.bralevo.activity.fragment.ActivityItemFragment
import com.bralevo.activity.fragment.TopicSquareMainFragment
import com.bralevo.activity.ui.service.ServiceMain2Fragment

class ActivityFragmentJSON(private val fragment: Fragment?) : View.OnClickListener {

    /**
     * Every transaction call goes through ?., so while this is null no fragment is added, shown or
     * hidden.
     */
    private var fragmentManager: FragmentManager? = null
    var fragment1: Fragment? = null
    var fragment2: Fragment? = null
    var fragment3: Fragment? = null


    override fun onClick(view: View?) {
        clearSelection()
        when (view?.id) {
        }
    }

    /**
     * Example: selecting 2 and then 1 adds TopicSquareMainFragment, then hides it and adds
     * ServiceMain2Fragment; selecting 2 again hides fragment1 and shows the cached fragment2
     * without making a new instance. Indexes outside 1..3 just hide everything.
     */
    private fun setTabSelection(index: Int) {
        val transaction = fragmentManager?.beginTransaction()
        hideFragments(transaction)
        when (index) {
            1 -> {
                if (fragment1 == null) {
                    val bundle = Bundle()
                    // Index 1 passes "progressing", while indexes 2 and 3 both pass "unstart"
                    // under the same activityStatus key.
                    bundle.putString("activityStatus", "progressing")
                    val mainFragment = ServiceMain2Fragment()
                    mainFragment.setArguments(bundle)
                    fragment1 = mainFragment
                    transaction?.add(R.id.activity_frame_content, mainFragment)
                } else {
                    transaction?.show(fragment1!!)
                }
            }
            2 -> {
                if (fragment2 == null) {
                    val bundle = Bundle()
                    bundle.putString("activityStatus", "unstart")
                    val mainFragment = TopicSquareMainFragment()
                    mainFragment.setArguments(bundle)
                    fragment2 = mainFragment
                    transaction?.add(R.id.activity_frame_content, mainFragment)
                } else {
                    transaction?.show(fragment2!!)
                }
            }
            3 -> {
                if (fragment3 == null) {
                    val bundle = Bundle()
                    bundle.putString("activityStatus", "unstart")
                    val newsFragment = ActivityItemFragment()
                    newsFragment.setArguments(bundle)
                    fragment3 = newsFragment
                    transaction?.add(R.id.activity_frame_content, newsFragment)
                } else {
                    transaction?.show(fragment3!!)
                }
            }
        }
        transaction?.commit()
    }

    private fun clearSelection() {

    }

    /**
     * Null fields are skipped because a fragment that was never created was never added to the
     * container.
     */
    private fun hideFragments(transaction: FragmentTransaction?) {
        if (fragment1 != null) {
            transaction?.hide(fragment1!!)
        }
        if (fragment2 != null) {
            transaction?.hide(fragment2!!)
        }
        if (fragment3 != null) {
            transaction?.hide(fragment3!!)
        }
    }


    fun initObject(root: View?) {

    }
}
