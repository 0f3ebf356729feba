/*
 * Hosts a SearchListFragment in a container and, two seconds after creation, asks it to refresh
 * with a fixed keyword. onCreate inflates the layout, puts the fragment into
 * R.id.fragmentContainer with a replace transaction, then starts a lifecycle-bound coroutine that
 * waits and calls refreshList.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drake.net.utils.scopeNetLife
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityTestFragmentContainerViewBinding
import com.bralevo.activity.ui.search.SearchListFragment
import kotlinx.coroutines.delay

class TestFragmentContainerViewActivity : BaseFragmentActivity() {
    lateinit var binding: ActivityTestFragmentContainerViewBinding
    var zhFragment: SearchListFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestFragmentContainerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a new activity instance the field starts null, so each onCreate creates a fragment of
        // type TYPE_XW.
        if (zhFragment == null) zhFragment = SearchListFragment.newInstance("TYPE_XW")
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, zhFragment!!)
            .commit()

        // commit() runs the transaction later, so the fragment may not be attached yet when
        // onCreate returns. The delayed coroutine runs refreshList afterwards, and its scope is
        // tied to the activity's lifecycle.
        scopeNetLife {
            delay(2000)

            zhFragment?.refreshList("中山")



        }

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestFragmentContainerViewActivity::class.java))
        }
    }
}
