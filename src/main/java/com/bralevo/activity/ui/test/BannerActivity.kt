/*
 * Shows a ViewPager2 banner whose inner RecyclerView has right padding, so nearby pages stay in
 * view, then stretches each page horizontally by its offset from the centre and adds a margin
 * between pages. The adapter starts empty and is tied to the activity's lifecycle. It is filled
 * with five entries only after the padding and both transformers are in place, so the first layout
 * already uses them.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import cn.alberia.payment.util.ext.getGet
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityTestBannerBinding
import com.bralevo.activity.util.Utils

class BannerActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityTestBannerBinding

    companion object {
        /**
         * Starts the screen with no extras, and onCreate reads nothing from the intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, BannerActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var mSnapHelper: PagerSnapHelper

    lateinit var bannerAdapter: BannerImageAdapter<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTestBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bannerAdapter = object : BannerImageAdapter<String>(ArrayList()) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
            }
        }
        binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter, true)


        val width = Utils.getDisplayWidth(this)
        val widthF = width.toFloat()
        val itemWidth = (width - getGet(R.dimen.dp_10) * 2) / 2
        val pageMargin = getGet(R.dimen.dp_10)


        // Right padding on the inner RecyclerView lets the following page show beside the current one
        val recyclerView = binding.banner.viewPager2.getChildAt(0)
        // The right padding is the width minus 0.2620865 of it. On a 1080 px screen that is 1080 -
        // 283.05 = 796.95, truncated to 796, which leaves about 284 px for the current page. Top
        // and bottom padding stay as ViewPager2 had them.
        recyclerView.setPadding(0, binding.banner.viewPager2.paddingTop, (widthF - 0.2620865f * widthF).toInt(), binding.banner.viewPager2.paddingBottom)

        if (recyclerView is RecyclerView) {
            // With clipToPadding on, pages would be cut off at the padding edge and the
            // neighbouring page would not draw.
            recyclerView.clipToPadding = false
        }

        // position is the page's offset from the centre. Inside (-1, 1) the scale is 1 - position
        // on the left and 1 + position on the right, so position = -0.5 or 0.5 gives 1.5 and a
        // centred page gets 1. At or beyond ±1 the scale is 2.
        binding.banner.addPageTransformer { page, position ->
            val scaleFactor = 2.0f
            Log.e("recyclerview", "addPageTransformer$position")
            if (position >= 1 || position <= -1) {
                // This page is off-screen, reset it
                page.scaleX = scaleFactor
            } else {
                if (position < 0) {
                    page.scaleX = scaleFactor + (position + 1) * (1 - scaleFactor)
                } else {
                    page.scaleX = scaleFactor + (1 - position) * (1 - scaleFactor)
                }
            }
        }
        binding.banner.addPageTransformer(MarginPageTransformer(getGet(R.dimen.dp_10)))
        bannerAdapter.setDatas(arrayListOf("", "", "", "", "",        ))


    }


}
