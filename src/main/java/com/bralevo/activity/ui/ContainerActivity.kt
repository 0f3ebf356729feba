/*
 * Hosts one of several screens inside a single activity, picked by an enum value carried in the
 * launching intent. start puts that value under KEY_TYPE and any non-blank extra string under
 * KEY_EXTRA. onCreate reads them, creates the matching fragment, adjusts the status bar and back
 * button, and commits the fragment into the frame layout. onActivityResult handles results that
 * return with Constant.captureCode, then passes every result on to the hosted fragment.
 */
package com.bralevo.activity.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.huawei.hms.ml.scan.HmsScan
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityFragmentContainerBinding
import com.bralevo.activity.fragment.FeedFragment2
import com.bralevo.activity.fragment.TopicSquareFragment
import com.bralevo.activity.ui.user.MyCommentMainPageFragment
import com.bralevo.activity.ui.user.MyMessageFragment
import com.bralevo.activity.ui.user.UserFragment
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.scan.ScanUtils

class ContainerActivity: BaseFragmentActivity() {
    lateinit var binding: ActivityFragmentContainerBinding

    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the content lay out behind the status bar, which is then made transparent.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)
        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        findViewById<View>(R.id.imgBack).setOnClickListener { finish() }

        val type = intent.getSerializableExtra(KEY_TYPE)
        // If the extra is missing or is not this enum, no fragment is created and nothing is
        // placed in the frame layout.
        if (type is FragmentContainer) {
            when (type) {
                FragmentContainer.USER -> {
                    fragment = UserFragment()
                    // Only USER keeps the back button, tinted white. Every other case hides it and
                    // turns on status bar light mode.
                    binding.imgBack.setColorFilter(Color.WHITE)
                }

                FragmentContainer.VideoList -> {
                    BarUtils.setStatusBarLightMode(this, true)
                    fragment = FeedFragment2.newInstance()
                    binding.imgBack.visibility = View.GONE
                }

                FragmentContainer.MyMessage -> {
                    BarUtils.setStatusBarLightMode(this, true)
                    fragment = MyMessageFragment()
                    binding.imgBack.visibility = View.GONE
                }

                FragmentContainer.TopicSquareMore -> {
                    BarUtils.setStatusBarLightMode(this, true)
                    fragment = TopicSquareFragment()
                    binding.imgBack.visibility = View.GONE
                }

                FragmentContainer.MyComment -> {
                    BarUtils.setStatusBarLightMode(this, true)
                    fragment = MyCommentMainPageFragment()
                    // This is null when start got a blank or null extra, because start only stores
                    // non-blank values. The fragment then receives a null "comment_bean" argument.
                    val extra = intent.getStringExtra(KEY_EXTRA)
                    fragment?.apply {
                        arguments = Bundle().apply {
                            putString("comment_bean", extra)
                        }
                    }
                    binding.imgBack.visibility = View.GONE
                }
            }

            if (fragment != null)
                supportFragmentManager.beginTransaction().let { fragmentTransaction ->
                    fragmentTransaction.replace(R.id.frameLayout, fragment!!)
                    fragmentTransaction.commit()
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.captureCode) { // 扫码结果
            // A "SCAN_RESULT_CODE" of 0 is taken as success. Because the default is also 0, an
            // intent without that extra is handled the same way.
            if (data != null && data.getIntExtra("SCAN_RESULT_CODE", 0) == 0) {
                val scan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
                // If the parcelable is absent, a null value is passed straight to
                // ScanUtils.openScan.
                ScanUtils.openScan(scan?.originalValue, this)
            }
        }

        // Every result is forwarded, including scan results already handled above. The field is
        // null only when onCreate found no valid type.
        fragment?.apply {
                    onActivityResult(requestCode, resultCode, data)
                }
    }

    /**
     * These values travel through the intent as Serializable extras, which Kotlin enums support.
     */
    enum class FragmentContainer {
        USER, TopicSquareMore, VideoList, MyComment, MyMessage
    }

    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_EXTRA = "KEY_EXTRA"

        /**
         * extra defaults to "", which is blank, so by default nothing is stored under KEY_EXTRA.
         * With a null context the intent is built but never started.
         */
        fun start (context: Context?, type: FragmentContainer, extra: String? = "") {
            Intent(context, ContainerActivity::class.java).apply {
                if (extra?.isNotBlank() == true) {
                    putExtra(KEY_EXTRA, extra)
                }
                putExtra(KEY_TYPE, type)
            }.let { context?.startActivity(it) }
        }
    }
}
