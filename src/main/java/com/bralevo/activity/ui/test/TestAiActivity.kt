/*
 * Hosts an AiFragment2 on a screen of its own: onCreate inflates the view binding, sets its root
 * as the content and puts the fragment into fragmentContainer.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityTestAiBinding
import com.bralevo.activity.ui.ai.AiFragment2

class TestAiActivity : BaseFragmentActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TestAiActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityTestAiBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTestAiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // There is no savedInstanceState check, so each onCreate puts in a new instance that
        // replaces whatever the container holds.
        val fragment = AiFragment2()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }


}
