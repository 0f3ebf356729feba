/*
 * Opens a page with a back button and a white status bar, and when it is created it fills its
 * frame with a NewsPaperFragment.
 */
package com.bralevo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.githang.statusbar.StatusBarCompat
import com.bralevo.activity.fragment.NewsPaperFragment

class ReadNewsActivity : BaseFragmentActivity() {
    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, ReadNewsActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_read_news)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        findViewById<View>(R.id.imgBack).setOnClickListener {
            finish()
        }

        val fragment = NewsPaperFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in that frame, so only one NewsPaperFragment is
        // shown; commit applies the change asynchronously.
        transaction.replace(com.bralevo.activity.video.R.id.player_frame_layout, fragment)
        transaction.commit()
    }

}
