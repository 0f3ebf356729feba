/*
 * Shows a points-ranking screen: a header with the logged-in user's avatar, name, points and
 * today's date, above a two-page ViewPager2 whose pages each hold a ranking list bound through
 * IntegerRankingItemBinder. onCreate sets the window flags, inflates the layout, then runs
 * initView to fill the header and install the pager adapter, and finally initListener to wire the
 * tabs, page callback, header fading and pull-to-refresh. topBodyHeight is written by a post
 * callback and read by the scroll listener. Actions that open the web shop first pass a
 * WeChat-binding check.
 */
package com.bralevo.activity.ui.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.welfare.WelfarePointListResponse
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.ActivityIntegerRankingBinding
import com.bralevo.activity.databinding.ViewPagerIntegerRankingBinding
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.webUtil.WebStart
import org.xutils.common.util.DensityUtil
import java.util.Calendar

class IntegerRankingActivity : BaseFragmentActivity() {

    /**
     * Assigned in onCreate before initView and initListener use it; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var binding: ActivityIntegerRankingBinding

    /**
     * Header height in pixels, measured after layout by the post in initListener; while it is
     * still 0 the scroll listener returns early.
     */
    var topBodyHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lay the content out behind a transparent status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The flags and colour are set before the content view is attached, so the layout runs
        // under a transparent status bar.
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding =  ActivityIntegerRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView installs the pager adapter that the tab clicks and the refresh listener in
        // initListener act on.
        initView()
        initListener()
    }

    /**
     * Returns true after starting BindWXActivity when the login has no WeChat binding, and callers
     * stop on true; otherwise it returns false and opens nothing.
     */
    private fun isNoBindWx():Boolean{
        if(!Login.isBindWechat(this)){
            BindWXActivity.start(this)
            return true
        }
        return false
    }

    /**
     * Opens url in the in-app web page with a fixed title, only after the WeChat check passes.
     */
    private fun jumpUrlToWeb(url: String) {
        if (isNoBindWx()) {
            return
        }
        WebStart.start(this, url, "积分商城")
    }


    private fun initView() {
        // Inside apply, head, nickName and pointNew belong to the login info, so
        // this@IntegerRankingActivity is needed to pass the Activity.
        Login.getLoginInfo(this).apply {
            ImageUtil(this@IntegerRankingActivity)
                .loadImage(head)
                .circle()
                .into(binding.imgHead)
            binding.txtName.text = nickName
            binding.txtInteger.text = pointNew
        }
        binding.searchBody.setShadowColor(Color.parseColor("#F25D44"))
        binding.searchBody.setShadowAlpha(1F)
        binding.searchBody.setShadowElevation(DensityUtil.dip2px(10f))

        // Calendar.MONTH is zero-based, hence month + 1: a month value of 2 is shown as 3, and
        // neither month nor day is zero-padded.
        Calendar.getInstance().run {
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH)
            val day = get(Calendar.DATE)
            binding.txtDate.text = "$year.${month + 1}.$day"
        }
        binding.txtRule.setOnClickListener {
            IntegerRuleActivity.start(it.context)
        }

        // The WeChat check runs here and again inside jumpUrlToWeb; the shop opens only when both
        // pass.
        binding.exchangeInteger.setOnClickListener {
            if(isNoBindWx()){
                return@setOnClickListener
            }
            jumpUrlToWeb(ShopFragment.SHOP_PATH)
        }

        // Only pull-to-refresh is used on the outer layout, handled in initListener.
        binding.refreshLayout.setEnableLoadMore(false)
        // Inline adapter with exactly two pages, one per tab; the pages differ only in whether
        // their date label is shown.
        binding.viewPager.adapter = object : RecyclerView.Adapter<BindingViewHolder<ViewPagerIntegerRankingBinding>>(){
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BindingViewHolder<ViewPagerIntegerRankingBinding> {
               return BindingViewHolder(
                   ViewPagerIntegerRankingBinding.inflate(LayoutInflater.from(parent.context),parent, false)
               )
            }

            override fun onBindViewHolder(
                holder: BindingViewHolder<ViewPagerIntegerRankingBinding>,
                position: Int
            ) {
                // Every bind rebuilds the list with a linear layout, a divider, one item type
                // bound by IntegerRankingItemBinder and a new empty model list, so a rebind clears
                // any rows.
                val itemBinding = holder.viewBinding
                itemBinding.refreshLayout.setEnableRefresh(false)
                itemBinding.refreshLayout.setEnableLoadMore(false)
                itemBinding.list.linear().divider {
                    setDivider(R.dimen.line,true)
                    setColor(Color.parseColor("#F5F5F5"))
                }.setup {
                    addType<WelfarePointListResponse>(R.layout.item_shop_integer_ranking)
                    onBind(IntegerRankingItemBinder)
                }.models = mutableListOf()
                // Both branches set visibility because page holders are reused.
                if(position==0){
                    itemBinding.txtDate.visibility = View.GONE
                }else{
                    itemBinding.txtDate.visibility = View.VISIBLE
                }
                // The page's refresh callback only ends the refresh it was handed and loads no
                // data.
                itemBinding.refreshLayout.onRefresh {
                    itemBinding.refreshLayout.finishRefresh()
                }.showLoading()
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
    }

    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.txtRule.setOnClickListener {
            IntegerRuleActivity.start(it.context)
        }
        // Tab clicks only change the pager's page; text colours and icons are updated in
        // onPageSelected, so swipes and clicks look the same.
        binding.txtTab1.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.txtTab2.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        // The selected tab gets one text colour and its "select" icon, and the other tab gets a
        // second colour and its "unselect" icon.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if(position==0){
                    binding.txtTab1.setTextColor(Color.parseColor("#F5573D"))
                    binding.txtTab2.setTextColor(Color.parseColor("#B2B2B2"))
                    binding.imgIntegerRankingDay.setImageResource(R.mipmap.icon_integer_ranking_day_select)
                    binding.imgIntegerRankingWeek.setImageResource(R.mipmap.icon_integer_ranking_week_unselect)
                }else{
                    binding.txtTab2.setTextColor(Color.parseColor("#F5573D"))
                    binding.txtTab1.setTextColor(Color.parseColor("#B2B2B2"))
                    binding.imgIntegerRankingDay.setImageResource(R.mipmap.icon_integer_ranking_day_unselect)
                    binding.imgIntegerRankingWeek.setImageResource(R.mipmap.icon_integer_ranking_week_select)
                }
            }
        })
        // post runs after layout, when topBody has a real height; reading it directly in onCreate
        // would give 0.
        binding.topBody.post {
            topBodyHeight = binding.topBody.height
        }
        // Fades the header background in as the page scrolls. For example, with topBodyHeight 400
        // and scrollY 100, alpha is 0.25 and the alpha component is (255*0.25).toInt() = 63. Below
        // 10 the background is fully transparent, and beyond topBodyHeight it is fully opaque.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(topBodyHeight==0){
                return@setOnScrollChangeListener
            }
            if(scrollY in 11..topBodyHeight){
                val alpha = scrollY.toFloat()/ topBodyHeight.toFloat()
                binding.topBody.setBackgroundColor(
                    ColorUtils.setAlphaComponent(Color.parseColor("#F25D44"),(255*alpha).toInt())
                )
            }else if(scrollY<=10){
                binding.topBody.setBackgroundColor(Color.parseColor("#00000000"))
            }else if(scrollY>topBodyHeight){
                binding.topBody.setBackgroundColor(Color.parseColor("#F25D44"))
            }
        }
        // Rebinds the pages, which resets their lists, and then ends the outer refresh at once.
        binding.refreshLayout.setOnRefreshListener {
            binding.viewPager.adapter?.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
        }
    }

    companion object{
        /**
         * Launches with an explicit intent and no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,IntegerRankingActivity::class.java))
        }
    }
}
