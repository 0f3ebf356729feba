/*
 * Provides an activity whose `start` launches it with no extras. `onCreate` sets the window so
 * content draws behind a transparent status bar, then inflates its view binding. Activity results
 * are passed on to the held `fragment`, and a capture result additionally has its url extra read.
 */
package com.bralevo.activity.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.databinding.ActivityScanBinding

class ScanActivity : BaseFragmentActivity() {

    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_EXTRA = "KEY_EXTRA"
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ScanActivity::class.java))
        }

    }

    enum class FragmentContainer {
        USER,
        TopicSquareMore,
        VideoList,
        MyComment
    }

    lateinit var binding: ActivityScanBinding

    var fragment: Fragment? = null

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // These window flags and the transparent status bar are applied before super.onCreate, so
        // content lays out beneath the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A capture result is recognised only by Constant.captureCode together with a non-null
        // intent, and the result arrives under the "url" key.
        if (requestCode == Constant.captureCode && data != null) {
            data.getStringExtra("url")
        }
        // Every result, whatever its request code, is passed on to the fragment when one is set.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }


}
