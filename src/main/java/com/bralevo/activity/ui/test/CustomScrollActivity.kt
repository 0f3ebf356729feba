/*
 * Test screen whose buttons drive scrollCardGroup from the layout. Only the two auto buttons
 * change its state, and each of them turns autoScroll on and sets autoScrollDirection.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityTestCustomScrollBinding

class CustomScrollActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityTestCustomScrollBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CustomScrollActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestCustomScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.setID1.setOnClickListener {
        }
        binding.setID2.setOnClickListener {
        }
        binding.setID3.setOnClickListener {
        }
        binding.setID4.setOnClickListener {
        }
        binding.setID5.setOnClickListener {
        }
        binding.setID6.setOnClickListener {
        }
        binding.setID7.setOnClickListener {
        }
        // Right sets autoScrollDirection to false and Left sets it to true. Neither button turns
        // autoScroll back off, so once on it stays on, and pressing the other button only flips
        // the direction.
        binding.setAutoRight.setOnClickListener {
            binding.scrollCardGroup.autoScroll = true
            binding.scrollCardGroup.autoScrollDirection = false
        }
        binding.setAutoLeft.setOnClickListener {
            binding.scrollCardGroup.autoScroll = true
            binding.scrollCardGroup.autoScrollDirection = true
        }

    }
}
