/*
 * Hosts two tabs in one child frame: an ActivityItemFragment and a TopicSquareMainFragment, each
 * created on first selection and afterwards hidden or shown rather than replaced. Clicking a tab
 * header restyles both headers (background, indicator, text size and colour) and then runs a child
 * FragmentTransaction through setTabSelection. The tab chosen on creation, and again whenever the
 * fragment becomes visible, comes from AlberiaApplication.topicSquareChangIndex, which is read once
 * and reset to 0, so a request for the topic square applies to one display only. Page start and
 * end are reported to MobclickAgent in onResume and onPause.
 */
package com.bralevo.activity.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import cn.alberia.payment.util.ext.getGetFloat
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.ActivityFragmentBinding
import com.bralevo.activity.json.ActivityFragmentJSON

class ActivityFragment : Fragment() {
    lateinit var binding: ActivityFragmentBinding
    private var root: View? = null
    private var mContext: Context? = null
    /**
     * Built in onCreateView from this fragment and initialised on the inflated root view.
     */
    private var activityFragmentJSON: ActivityFragmentJSON? = null

    /**
     * Children of activity_frame_content, created lazily: fragment2 for PageType.ACTIVITY and
     * fragment3 for TOPIC_SQUARE; null means the child has not been added yet.
     */
    var fragment2: Fragment? = null
    var fragment3: Fragment? = null


    enum class PageType {
        ACTIVITY, TOPIC_SQUARE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        mContext = activity
        activityFragmentJSON = ActivityFragmentJSON(this).apply {
            initObject(binding.root)
        }

        // Posted so the programmatic click runs after the click listeners below are set; called
        // directly here, performClick would hit headers that have no listener yet.
        binding.select2Body.post {
            findIndexByChangFragment()
        }
        binding.select1Body.setOnClickListener {
            binding.imgTopBg.setImageResource(R.mipmap.bg_fragment_activity_top_select_1)
            binding.imgSelect1.visibility = View.VISIBLE
            binding.imgSelect2.visibility = View.GONE
            // Sizes are passed as pixel units: the selected tab gets sp_18 and the other tab gets
            // sp_14.
            binding.txtSelect1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_18))
            binding.txtSelect2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_14))
            binding.txtSelect1.setTextColor(Color.parseColor("#F66524"))
            binding.txtSelect2.setTextColor(Color.parseColor("#FFFFFF"))

            setTabSelection(PageType.ACTIVITY)
        }
        binding.select2Body.setOnClickListener {
            binding.imgTopBg.setImageResource(R.mipmap.bg_fragment_activity_top_select_2)
            binding.imgSelect1.visibility = View.GONE
            binding.imgSelect2.visibility = View.VISIBLE
            binding.txtSelect1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_14))
            binding.txtSelect2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_18))
            binding.txtSelect1.setTextColor(Color.parseColor("#FFFFFF"))
            binding.txtSelect2.setTextColor(Color.parseColor("#F66524"))

            setTabSelection(PageType.TOPIC_SQUARE)
        }

        return binding.root
    }


    private fun findIndexByChangFragment(){
        // A value of 1 selects the topic square and any other value selects the activity tab.
        // Because the index is cleared afterwards, a later re-show falls back to the activity tab
        // unless something sets it to 1 again.
        if (AlberiaApplication.topicSquareChangIndex == 1) {
            binding.select2Body.performClick()
        }else{
            binding.select1Body.performClick()
        }
        AlberiaApplication.topicSquareChangIndex = 0
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction
     * 用于对Fragment执行操作的事务
     */
    @SuppressLint("CommitTransaction")
    private fun hideFragments(transaction: FragmentTransaction?) {
        // Only children that already exist are hidden, which keeps their state; a null child has
        // never been added to the frame.
        if (fragment2 != null) {
            transaction?.hide(fragment2!!)
        }
        if (fragment3 != null) {
            transaction?.hide(fragment3!!)
        }
    }

    /**
     * 根据传入的pageType参数来设置选中的tab页。
     *
     * @param pageType
     * 要显示的页面类型。
     */
    @SuppressLint("CommitTransaction")
    private fun setTabSelection(pageType:PageType) {
        // 开启一个Fragment事务
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // 先隐藏掉所有的Fragment
        hideFragments(transaction)
        when (pageType) {
            // The first selection adds the child and later ones only show it, so each child is
            // added at most once for the life of this instance.
            PageType.ACTIVITY -> if (fragment2 == null) {
                val bundle = Bundle()
                bundle.putString("activityStatus", "unstart")
                fragment2 = com.bralevo.activity.fragment.ActivityItemFragment()
                transaction.add(R.id.activity_frame_content, fragment2!!)
            } else {
                // 如果fragment2不为空，则直接将它显示出来
                transaction.show(fragment2!!)
            }
            PageType.TOPIC_SQUARE ->  if (fragment3 == null) {
                fragment3 = com.bralevo.activity.fragment.TopicSquareMainFragment()
                transaction.add(R.id.activity_frame_content, fragment3!!)
            } else {
                // 如果fragment3不为空，则直接将它显示出来
                transaction.show(fragment3!!)
            }
        }
        // commit() schedules the transaction, so the hide step and the add or show step take
        // effect together when it runs.
        transaction.commit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible again, the fragment re-applies topicSquareChangIndex, which clicks a
        // header and so reruns setTabSelection.
        if (hidden == false) {
            findIndexByChangFragment()
        }
    }
    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("ActivityFragment") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("ActivityFragment") //统计页面结束
    }
}
