/*
 * Builds a screen with a list of subscription accounts that can be subscribed to, plus a two-page
 * ViewPager2 of refreshable lists with a sliding underline under two tab buttons. onCreateView
 * runs initView, initListener and initData in that order, so the account list adapter and the
 * pager exist before any observer touches them. A subscription can change in two ways: tapping an
 * item posts to the server and updates it, or an app bus event from elsewhere updates the matching
 * item. Both paths then refresh page 1 through mySubscribeRefreshLayout, and a login or logout
 * reloads the account list.
 */
package com.bralevo.activity.ui.zs_hao

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoListResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.bralevo.activity.R
import com.bralevo.activity.adapter.BindingViewHolder
import com.bralevo.activity.databinding.FragmentZsHaoBinding
import com.bralevo.activity.databinding.FragmentZsHaoListBinding
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.viewmodel.BusType
import com.bralevo.activity.viewmodel.LoginState
import org.xutils.common.util.DensityUtil

class ZSHaoFragment : Fragment() {

    lateinit var binding: FragmentZsHaoBinding
    /**
     * Holds the refresh layout of pager page 1. It stays null until that page is bound, so every
     * use goes through ?. and is skipped before then.
     */
    var mySubscribeRefreshLayout: PageRefreshLayout? = null
    /**
     * The pixel size of 16dp, set in initView.
     */
    var dp16: Int = 0

    @SuppressLint("Range")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZsHaoBinding.inflate(inflater, container, false)
        // initView must run first, because the observers registered in initData read
        // listFine.models and bindingAdapter.
        initView()
        initListener()
        initData()
        return binding.root
    }

    private fun initListener() {
        binding.txtFineSelectMore.setOnClickListener {
            startZSHListActivity(context)
        }
        binding.imgFineSelectMore.setOnClickListener {
            startZSHListActivity(context)
        }
        // 让 coordinator 占满顶部栏以上的剩余屏幕高度
        binding.coordinator.post {
            // The coordinator's position on screen is only known after layout, which is why this
            // runs inside post.
            val location = IntArray(2)
            binding.coordinator.getLocationOnScreen(location)
            val y = location[1]
            //屏幕高度
            val screenHeight: Int = DensityUtil.getScreenHeight()
            // Example: with a screen height of 2340, y of 300, a stopBar height of 150 and a
            // status bar height of 80, the height is 2340-300-150+80 = 1970.
            val height =
                screenHeight - y - binding.stopBar.height + BarUtils.getStatusBarHeight()
            binding.coordinator.layoutParams.height = height
            // Assigning the params back makes the view lay out again, so the new height takes
            // effect.
            binding.coordinator.layoutParams = binding.coordinator.layoutParams
        }
    }

    private fun initData() {
        initListFineData()
        AppInfoManager.getAppInfoViewModel().appBus.observe(
            BusType.ZS_HAO_SUBSCRIBE,
            this
        ) { event: Any? ->
            if (event is SubscriptionAccountInfoResponse) {
                // Only items whose id matches the event are changed, and they are changed in
                // place. If models is null, the event is ignored.
                binding.listFine.models?.forEachIndexed { index: Int, model: Any? ->
                    if (model is SubscriptionAccountInfoResponse && model.id == event.id) {
                        model.alreadySubscription = event.alreadySubscription
                        binding.listFine.bindingAdapter.notifyItemChanged(index)
                        mySubscribeRefreshLayout?.refresh()
                    }
                }
            }
        }
        AppInfoManager.getAppInfoViewModel().loginState.observe(
            this
        ) { loginState: LoginState? ->
            if (loginState == LoginState.LOGGED_IN || loginState == LoginState.EXITED) {
                initListFineData()
                mySubscribeRefreshLayout?.refresh()
            }
        }
    }

    private fun initListFineData() {
        // The request runs in a coroutine tied to the fragment's lifecycle, so it is cancelled
        // when the fragment goes away.
        scopeNetLife {
            val url = Api.url(ProductionApi.zshSubscriptionAccountInfoList)

            val data =
                Get<SubscriptionAccountInfoListResponse>(url) {
                }.await()
            // This replaces the whole list, including any flags changed locally before.
            binding.listFine.models = data.subscriptionAccounts
        }
    }

    /**
     * maxRight and oldX are the underline's x positions for page 1 and page 0. Both stay 0 until
     * the post on viewBottomLine runs.
     */
    var maxRight = 0f
    var oldX = 0f
    var screenWidth = 0

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        screenWidth = DensityUtil.getScreenWidth()
        dp16 = DensityUtil.dip2px(16f)

        // With no item animator, notifyItemChanged redraws a row without a change animation.
        binding.listFine.itemAnimator = null
        binding.listFine.linear().setup {
            addType<SubscriptionAccountInfoResponse>(R.layout.item_fragment_zs_hao_fine_select)
            bindFineItem(this@ZSHaoFragment)()
            // Both the row and its button send the same subscribe-toggle request.
            onClick(R.id.itemView, R.id.btn) {
                val model = getModel<SubscriptionAccountInfoResponse>()
                scopeNetLife {
                    val response =
                        Post<Map<*, *>>(Api.url(ProductionApi.zshSubscriptionAccountSubscription)) {
                            param("id", model.id)
                        }.await()
                    // The answer "subscription" sets the flag to 1 and "cancelSubscription" sets
                    // it to 0. A missing key or any other value leaves the flag unchanged, but the
                    // refresh and redraw below still run.
                    if (response.containsKey("subscription")) {
                        val subscription =
                            response["subscription"] as String?
                        if (subscription == "subscription") {
                            model.alreadySubscription = 1
                        } else if (subscription == "cancelSubscription") {
                            model.alreadySubscription = 0
                        }
                    }
                    mySubscribeRefreshLayout?.refresh()
                    binding.listFine.bindingAdapter.notifyItemChanged(modelPosition)
                }
            }
        }.models = ArrayList()

        binding.btnFineSelect.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.btnMySubscribe.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        // The x positions are read after layout, when the underline and tab button have been
        // placed.
        binding.viewBottomLine.post {
            oldX = binding.viewBottomLine.x
            maxRight = binding.btnMySubscribe.x
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // 滑动中：指示线按滑动比例在两个标签之间移动
                if (positionOffsetPixels != 0) {
                    // Example: with oldX at 100, maxRight at 500, an offset of 540 pixels and a
                    // screen width of 1080, the rate is 0.5 and the line moves to 100 + 400 * 0.5
                    // = 300.
                    val down = maxRight - oldX
                    val rate = positionOffsetPixels * 1.0f / DensityUtil.getScreenWidth()
                    val x = oldX + down * rate
                    binding.viewBottomLine.x = x
                    return
                }
                // After settling, with the offset at 0, the line snaps to the selected tab and the
                // two tab colours swap. This is skipped until the positions are known.
                if (oldX == 0f) return
                if (position == 0) {
                    binding.viewBottomLine.x = oldX
                    binding.btnFineSelect.setTextColor(Color.parseColor("#E53531"))
                    binding.btnMySubscribe.setTextColor(Color.parseColor("#232323"))
                } else {
                    binding.viewBottomLine.x = maxRight
                    binding.btnFineSelect.setTextColor(Color.parseColor("#232323"))
                    binding.btnMySubscribe.setTextColor(Color.parseColor("#E53531"))
                }
            }
        })
        binding.viewPager.adapter =
            object : RecyclerView.Adapter<BindingViewHolder<FragmentZsHaoListBinding>>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BindingViewHolder<FragmentZsHaoListBinding> {
                    val listBinding = FragmentZsHaoListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                    return BindingViewHolder(listBinding)
                }

                override fun onBindViewHolder(
                    holder: BindingViewHolder<FragmentZsHaoListBinding>,
                    position: Int
                ) {
                    // Both pages use the same layout. Each bind starts the inner list empty and
                    // turns off auto load-more.
                    val viewBinding = holder.viewBinding
                    viewBinding.refreshLayout.setEnableAutoLoadMore(false)
                    viewBinding.list.linear().bindMyListItems(this@ZSHaoFragment).models =
                        ArrayList()
                    // Page 1 is the one btnMySubscribe selects. Only it gets the empty layout,
                    // whose button opens the account list screen, and only it is kept in
                    // mySubscribeRefreshLayout.
                    if (position == 1) {
                        viewBinding.refreshLayout.setEmptyLayout(R.layout.empty_zs_hao_my_subscribe)
                        viewBinding.refreshLayout.setRetryIds()
                        viewBinding.refreshLayout.onEmpty {
                            findViewById<View>(R.id.btnGoSubscribe)
                                .setOnClickListener {
                                    startZSHListActivity(this@onEmpty.context)
                                }
                        }
                        mySubscribeRefreshLayout = viewBinding.refreshLayout
                    }
                    // The refresh callback is chosen by page position, so each page loads its own
                    // data.
                    viewBinding.refreshLayout.onRefresh(
                        onRefreshCallback(position, this@ZSHaoFragment)
                    )
                    // Every bind shows the loading state again.
                    viewBinding.refreshLayout.showLoading()
                }

                override fun getItemCount(): Int {
                    // The pager always has exactly two pages, which match the two tab buttons.
                    return 2
                }
            }
    }

    fun startZSHListActivity(context: Context?) {
        // A null context, such as when the fragment is detached, does nothing.
        context?.let { ZSHaoListActivity.start(it) }
    }

}
