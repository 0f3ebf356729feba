/*
 * Opens a screen that only inflates its view binding layout and shows it. onCreate does no further
 * setup, so everything on screen comes from the layout itself, and start launches it from any
 * Context.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityTestLottieBinding

class TestLottie : BaseFragmentActivity() {
    lateinit var binding: ActivityTestLottieBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestLottieBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestLottie::class.java))
        }
    }
}
