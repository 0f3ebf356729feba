/*
 * Shows the news category pager and a button that opens ChannelActivity for editing columns. The
 * pager and its menu popup are driven by a NewsFragmentItemUtil. That util is stored in the shared
 * Constant.newsFragmentItemUtil, replaced on every onCreateView, and used by both the click
 * handler and onActivityResult.
 */
package com.bralevo.activity.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.ChannelActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityNewsFragmentBinding
import com.bralevo.activity.util.newsFragmentUtil.NewsFragmentItemUtil
import com.bralevo.activity.util.sensitivity

class NewsFragment : Fragment() {
    private lateinit var binding: ActivityNewsFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = ActivityNewsFragmentBinding.inflate(inflater, container, false)

        init()

        // init runs first, but its click handler reads Constant.newsFragmentItemUtil only when
        // tapped, and by then this assignment has happened.
        Constant.newsFragmentItemUtil = NewsFragmentItemUtil(this, binding)

        // A category id other than "0" makes the util switch the menu straight away.
        if (Constant.newsCategoryId != "0") {
            Constant.newsFragmentItemUtil?.cutoverMenu()
        }
        return binding.root
    }

    private fun init() {
        (binding.categoryPager).sensitivity()

        binding.columnMoreLayout.setOnClickListener {
            // An open popup is closed, and status and icon are reset to 1, before ChannelActivity
            // starts.
            if (Constant.newsFragmentItemUtil?.getPopupWindow()?.isShowing() as Boolean) {
                Constant.newsFragmentItemUtil?.getPopupWindow()?.closePopupwindow()
                Constant.newsFragmentItemUtil?.setStatus(1)
                Constant.newsFragmentItemUtil?.updateIcon(1)
            }

            // The request is started on the host Activity with request code
            // Constant.newsFragment_1.
            val intent = Intent(this.context, ChannelActivity::class.java)
            (this.context as Activity).startActivityForResult(intent, Constant.newsFragment_1)

            activity?.overridePendingTransition(R.anim.slide_top_to_bottom, R.anim.my_alpha_action)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Fragments are cleared only for that request code and only when Constant.isOperate is
        // set; resultCode and data are ignored.
        if (Constant.newsFragment_1 == requestCode && Constant.isOperate) {
            Constant.newsFragmentItemUtil?.clearFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("NewsFragment") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("NewsFragment")
    }
}
