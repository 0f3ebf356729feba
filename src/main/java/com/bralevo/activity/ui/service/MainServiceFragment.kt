/*
 * Builds the service tab as one vertical list of up to four kinds of rows, filled from a paged
 * network request. It also shows a floating strip of activity images and a back-to-top button,
 * both driven by the scroll position. initList registers the row types and hands binding to
 * MainServiceItemBinder, initRefresh loads pages through the refresh layout, and initActivityData
 * wires the floating strip and the scroll listener. Page 1 rebuilds the outer rows, while later
 * pages append only into the nested information list that the binder stores in serverListView. The
 * strip's adapter and the refresh callback share the buoyItem list.
 */
package com.bralevo.activity.ui.service

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageResponse
import com.ixroren.http.bean.response.home.BuoyInfo
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.adapter.MainListBuoyAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.FragmentMainServiceBinding
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Utils
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

class MainServiceFragment : Fragment() {
    /**
     * Assigned at the start of onCreateView before any init method runs, since all of them read
     * views from it.
     */
    lateinit var binding: FragmentMainServiceBinding
    private var buoyAdapter: MainListBuoyAdapter? = null
    /**
     * The refresh callback clears and refills this list in place. It must stay the same instance
     * that initActivityData hands to buoyAdapter, or new items would not reach the strip.
     */
    private var buoyItem: ArrayList<BuoyInfo> = ArrayList()

    /**
     * Set by MainServiceItemBinder when the information row is bound. While it is still null,
     * later pages have nowhere to go and the safe calls skip the append.
     */
    var serverListView: RecyclerView? = null

    /**
     * Pairs each hide of the back-to-top button with an earlier show: it is set to false when the
     * button is shown and to true when it is hidden.
     */
    private var iconCallbackTop = false
    /**
     * True after the floating strip was given its slide-out animation, so the slide-in runs only
     * after a slide-out.
     */
    private var isExistFloatingIcon = false
    private var isSkipClose = false

    // 加载起始页
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainServiceBinding.inflate(inflater, container, false)
        // initList must run before initRefresh, because the refresh feeds its rows into the
        // adapter that setup creates there.
        initList()
        initRefresh()
        initActivityData()
        return binding.root
    }

    // 服务页列表
    private fun initList() {
        val screenWidth = AssignShared.fetchIntShared(
                context?.applicationContext, 4
            ) as Int
        val screenHeight = AssignShared.fetchIntShared(
                context?.applicationContext, 5
            ) as Int
        // Each addType registers its layout as the view type that MainServiceItemBinder switches
        // on; a model class without a matching addType cannot be shown.
        binding.recyclerView.linear().setup {
            addType<BannerModel>(R.layout.item_fragment_main_service_banner)
            addType<MenuModel>(R.layout.item_fragment_main_service_menu)
            addType<HoverHeaderModel>(R.layout.item_fragment_main_service_hover_header)
            addType<InformationModel>(R.layout.item_fragment_main_service_list)
            // screenWidth is passed on for sizing the banner row, and the fragment is passed so
            // the binder can reach its context and set serverListView.
            onBind(MainServiceItemBinder(screenWidth, this@MainServiceFragment))
        }
    }

    // 下拉刷新及加载更多
    private fun initRefresh() {
        // Runs for both pull-to-refresh and load-more. index is the layout's page counter, so 1
        // means a fresh first page and larger values mean the next page.
        binding.refresh.onRefresh {
            scopeNetLife {
                val server = Api.url2(ProductionApi.informationServicePage)
                val response = Get<InformationServicePageResponse>(server) {
                    param("page", index)
                }.await()
                val list = mutableListOf<Any>()
                // For a later page the outer rows are left as they are and the new items go into
                // the nested list. For example, page 2 with 10 items appends 10 cards below page
                // 1's, and list stays empty so addData adds no outer rows.
                if (index > 1) {
                    if (binding.recyclerView.models != null && response.infoList != null) {
                        serverListView?.bindingAdapter?.addModels(response.infoList)
                    }
                } else {
                    // 添加浮动广告
                    if (response.activityList != null) {
                        // Only replaced when activityList is present; if it is null, the old items
                        // remain but the strip is hidden just below.
                        buoyItem.clear()
                        for (item in response.activityList) {
                            val info = BuoyInfo()
                            info.activityImg = item.activityImg ?: ""
                            info.activityUrl = item.activityUrl ?: ""
                            buoyItem.add(info)
                        }
                        buoyAdapter?.notifyDataSetChanged()
                    }

                    // The strip is shown only when there is at least one activity and the user has
                    // not closed it; it is hidden for a null or empty list.
                    if (!response.activityList.isNullOrEmpty() && !isSkipClose){
                        binding.activityListBody.visibility = View.VISIBLE
                    }else{
                        binding.activityListBody.visibility = View.GONE
                    }

                    // 加入头部banner固定模块
                    if (response.homeSides != null && response.homeSides!!.size > 0) {
                        // Null fields from the banner entries become empty strings, so NewsInfo
                        // never receives null.
                        val swiperList: ArrayList<NewsInfo> = ArrayList()
                        for (item in response.homeSides!!) {
                            val info = NewsInfo()
                            info.item_small_pic = item.img ?: ""
                            info.post_title = item.bannerTitle ?: ""
                            info.post_link = item.url ?: ""
                            info.lable = item.lable ?: ""
                            swiperList.add(info)
                        }
                        // Row order is banner, menu, hover header, then information list; the
                        // scroll listener's position checks depend on this order.
                        list.add(BannerModel(swiperList))
                    }
                    // 加入菜单固定模块
                    if (response.convenientService != null && response.convenientService!!.size > 0) {
                        list.add(MenuModel(response.convenientService!!))
                    }
                    // 加入信息服务模块
                    if (response.infoList != null && response.infoList!!.size > 0) {
                        // 悬停title
                        list.add(HoverHeaderModel())
                        // Added right after its hover header, and both are added only when
                        // infoList has items. The whole first page of items sits in this single
                        // outer row.
                        list.add(InformationModel(response.infoList))
                    }
                }
                // The lambda reports whether more pages may follow: an empty or null infoList,
                // such as a page 4 that returns nothing, turns load-more off.
                addData(list) {
                    !response.infoList.isNullOrEmpty()
                }
            }.catch {
                // On failure the error goes to handleError, and the refresh layout shows its error
                // state instead of content.
                handleError(it)
                binding.refresh.showError()
            }
        }

        // Starts the first load through the same onRefresh block, with index at its first page.
        binding.refresh.autoRefresh()

    }

    /**
     * 初始化浮动广告
     */
    private fun initActivityData() {
        // Scales 70 units of a 414-wide layout to the screen. A 1080-pixel display gives 1080 * 70
        // / 414 = 182 pixels, with integer division dropping the fraction.
        val width = Utils.getDisplayWidth(context) * 70 / 414
        val params: ViewGroup.LayoutParams? = binding.buoyList.layoutParams
        params?.width = width

        // The refresh callback later fills this same instance, so the adapter created below sees
        // those items after notifyDataSetChanged.
        buoyItem = ArrayList()
        buoyAdapter = MainListBuoyAdapter(
            context,
            object : MainListBuoyAdapter.OnItemClickListener {
                override fun itemClick(url: String) {
                    // 处理这里的点击事件
                    if (!TextUtils.isEmpty(url)) {
                        val info = NewsInfo()
                        info.post_excerpt = "10"
                        info.post_link = url
                        info.post_title = "在中山，就上中山+"
                        info.item_small_pic = "https://cdn.example/assets/banner.png"
                        SkipActivityInfoUtil(
                            context,
                            WebViewActivity::class.java,
                            "WebViewActivity",
                            null,
                            null,
                            "1",
                            info
                        )

                    }
                }
            },
            buoyItem
        )
        binding.buoyList.adapter = buoyAdapter

        // Hides the strip and records the close in isSkipClose.
        binding.closeActivityList.setOnClickListener {
            isSkipClose = true;
            binding.activityListBody.visibility = View.GONE
        }

        binding.iconCallbackTop.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
        }
        // onScrolled fires many times during one scroll, so each transition below is guarded by a
        // flag or a visibility check to act once per crossing.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisiblePosition = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisiblePosition = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // Position 2 is the hover header only when both the banner and menu rows exist; if
                // either is missing, the same check falls on a different row.
                if (firstVisiblePosition == 2) {
                    isExistFloatingIcon = true;
                    binding.activityListBody.setAnimation(
                        AnimationUtils.makeOutAnimation(
                            context,
                            true
                        )
                    )
                }
                // Only reverses an earlier slide-out, because the flag is set solely by the branch
                // above.
                if (firstVisiblePosition == 1  && isExistFloatingIcon) {
                    isExistFloatingIcon = false;
                    binding.activityListBody.setAnimation(
                        AnimationUtils.makeInAnimation(
                            context,
                            false
                        )
                    )
                }

                // Shows the back-to-top button once the list has scrolled to position 2. The GONE
                // check keeps this from firing again on every scroll event.
                if (firstVisiblePosition == 2 && binding.iconCallbackTop.visibility == View.GONE) {
                    iconCallbackTop = false
                    binding.iconCallbackTop.visibility = View.VISIBLE
                    binding.iconCallbackTop.setAnimation(
                        AnimationUtils.makeInAnimation(
                            context,
                            false
                        )
                    )
                }
                // Hides the button again when the first visible row returns to position 1,
                // mirroring the show branch above.
                if (firstVisiblePosition == 1 && binding.iconCallbackTop.visibility == View.VISIBLE && !iconCallbackTop) {
                    iconCallbackTop = true
                    binding.iconCallbackTop.visibility = View.GONE
                    binding.iconCallbackTop.setAnimation(
                        AnimationUtils.makeOutAnimation(
                            context,
                            true
                        )
                    )
                }
            }
        })
    }
}
