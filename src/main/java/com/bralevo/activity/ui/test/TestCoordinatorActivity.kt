/*
 * An activity opened through its companion start helper, whose only setup is showing the rank-list
 * layout on creation.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R

class TestCoordinatorActivity : BaseFragmentActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestCoordinatorActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base activity's setup finishes before the view is set.
        setContentView(R.layout.activity_project_rank_list)
    }
}
