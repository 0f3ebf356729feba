/*
 * Shows a screen with a white status bar and closes it about one second after creation. The wait
 * runs as a suspending delay inside a scopeNetLife coroutine, so the main thread is not blocked.
 */
package com.bralevo.activity.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.drake.net.utils.scopeNetLife
import com.githang.statusbar.StatusBarCompat
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityMiniBinding
import kotlinx.coroutines.delay

class MiniActivity: BaseFragmentActivity() {
    lateinit var binding: ActivityMiniBinding

    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMiniBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"));

        // Close the screen after a short delay
        scopeNetLife {
            // The delay is in milliseconds, so finish runs roughly one second after onCreate.
            delay(1000)
            finish()
        }.catch {
            System.currentTimeMillis()
        }
    }

    companion object {
        fun start (context: Context?) {
            // A null context returns before any intent is built.
            if (context == null) return
            Intent(context, MiniActivity::class.java).also {
                context?.startActivity(it)
            }
        }
    }
}
