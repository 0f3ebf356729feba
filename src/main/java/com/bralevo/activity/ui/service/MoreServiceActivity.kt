/*
 * Shows a page of service categories: a banner, a horizontal row of shortcut services, a tab-like
 * title list and a pager with one fragment per category, all built from one network response.
 * onCreate reads the launch extras and builds the views, then the request fills serviceDataNew and
 * each of those widgets in turn. selectPosition is the shared index of the selected category; it
 * is kept in step by scrollPosition (clicks), the pager callback and the icon list scroll
 * listener. isClick lets a click-driven scroll suppress the next listener update. onResume
 * rebuilds the shortcut row from cached ids so that it reflects any edits made elsewhere.
 */
package com.bralevo.activity.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.ixroren.http.bean.response.service.MoreServiceResponse
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityMoreServiceBinding
import com.bralevo.activity.databinding.ItemFragmentMoreServiceAutoscrollBinding
import com.bralevo.activity.databinding.ItemFragmentMoreServiceMainTitleBinding
import com.bralevo.activity.ui.search.SearchActivity
import com.bralevo.activity.util.CenterLayoutManager
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import java.util.concurrent.TimeUnit
import org.xutils.common.util.DensityUtil

class MoreServiceActivity : BaseFragmentActivity() {
    lateinit var binding: ActivityMoreServiceBinding
    /**
     * Fragment of the category chosen by the last jump, taken from the pager adapter's fragment
     * list.
     */
    var fragment: Fragment? = null
    /**
     * Icon list of the fragment chosen by the last jump; both scrollPosition and initScroll act on
     * it, so it stays null until a jump has set it.
     */
    var iconBodyList: RecyclerView? = null

    //是否点击进行指定位置跳转
    var isClick = false
    /**
     * Service title from the launch intent; once data loads, the page jumps to the category
     * holding a child with this title.
     */
    var autoScrollTitleTag: String? = null
    /**
     * Service ids from the launch intent, used for the shortcut row only when no ids are cached in
     * SPSetting.
     */
    var locationScrollServices: ArrayList<String>? = null
    /**
     * Index of the selected category, shared by the title list (bold row), the pager and the icon
     * list.
     */
    var selectPosition = 0
    lateinit var shareUtil: ShareUtil
    var topList: MutableMap<Int, Int> = mutableMapOf()

    //账户信息缓存的服务位置信息
    var locationIds = mutableListOf<String>()

    /**
     * Empty until the request in initView replaces it, so a rebuild before then finds no items.
     */
    var serviceDataNew = MoreServiceResponse() //新的数据
    /**
     * Backing list of the shortcut row, cleared and refilled by initAutoScrollList.
     */
    private var mainServiceList = mutableListOf<ServiceResponse.Item>()

    /**
     * Runs on every return to the page. If the cached JSON string is empty, locationIds keeps its
     * previous value.
     */
    override fun onResume() {
        super.onResume()
        SPSetting.appServiceLocationId(this)?.let {
            if (it.isNotEmpty()) {
                locationIds = Gson().fromJson(it, object : TypeToken<MutableList<String>>() {}.type)
            }
        }
        initAutoScrollList()
    }

    /**
     * Fills mainServiceList in the order of the id list, searching all children of all categories
     * for each id. For ids ["b","a"], the row shows b's item before a's. An id that matches
     * children in two categories is added twice.
     */
    private fun initAutoScrollList() {
        mainServiceList.clear()

        val locationId = SPSetting.appServiceLocationId(this)
        // Ids cached in SPSetting take precedence; the intent ids are used only when nothing is
        // cached.
        if (!locationId.isNullOrEmpty()) {
            locationIds.forEach { item ->
                serviceDataNew.list?.forEach { items ->
                    items.children?.forEach { itemService ->
                        if (locationId.isNotEmpty() && item == itemService.id) {
                            mainServiceList.add(itemService)
                        }
                    }
                }
            }
        } else {
            if (!locationScrollServices.isNullOrEmpty()) {
                locationScrollServices?.forEach {
                    serviceDataNew.list?.forEach { items ->
                        items.children?.forEach { itemchild ->
                            if (itemchild.id == it) {
                                mainServiceList.add(itemchild)
                            }
                        }
                    }
                }
            }
        }
        // This method runs on every resume and after loading, so the decoration is added only
        // once; otherwise the 10dp gaps would stack.
        if (binding.autoScrollList.itemDecorationCount == 0) {
            binding.autoScrollList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = DensityUtil.dip2px(10f)
                }
            })
        }
        binding.autoScrollList.linear(LinearLayoutManager.HORIZONTAL).setup {
            addType<ServiceResponse.Item>(R.layout.item_fragment_more_service_autoscroll)
            onBind {
                val binding = getBinding<ItemFragmentMoreServiceAutoscrollBinding>()
                binding.text.text = getModel<ServiceResponse.Item>().title
                ImageUtil(context as FragmentActivity).loadImage(getModel<ServiceResponse.Item>().image)
                    .into(binding.image)
                // resolveAttribute writes the theme's ColorBlack value into the TypedValue, and
                // its data field is used as the colour for both the tint and the text.
                binding.image.setColorFilter(TypedValue().let { value ->
                    context.theme?.resolveAttribute(R.attr.ColorBlack, value, true)
                    value.data
                })
                binding.text.setTextColor(TypedValue().let { value ->
                    context.theme?.resolveAttribute(R.attr.ColorBlack, value, true)
                    value.data
                })
            }

            onClick(R.id.root) {
                val activity = context as MoreServiceActivity
                // The "更多服务" item calls scrollPosition with the current selectPosition and then
                // stops, so it neither searches nor opens a web page.
                if (getModel<ServiceResponse.Item>().title == "更多服务") {
                    activity.scrollPosition(activity.selectPosition, activity.binding.titleList.adapter as BindingAdapter)
                    return@onClick
                }

                DataBuriedUtil.Um_Event_MoreServiceClick(activity, getBinding<ItemFragmentMoreServiceAutoscrollBinding>().text.text.toString())
                var find = false
                // The label lets the nested forEach loops stop at the first child whose id
                // matches.
                run outer@ {
                    activity.serviceDataNew.list?.forEachIndexed { categoryIndex, category ->
                        category.children?.forEachIndexed { childIndex, child ->
                            if(child.id == getModel<ServiceResponse.Item>().id) {
                                // For a match in the third category at child 1, categoryIndex is 2 and
                                // childIndex is 1. The title list and pager move to category 2, that
                                // fragment's icon list becomes iconBodyList, and the list scrolls
                                // to position 1.
                                val adapter = activity.binding.titleList.adapter as BindingAdapter?
                                if(adapter != null) {
                                    activity.scrollPosition(categoryIndex, adapter)
                                    activity.fragment = (activity.binding.viewPager.adapter as MoreServiceFragmentPagerAdapter).fragments[categoryIndex]
                                    val fragmentManagerMore = (activity.fragment as MoreServiceFragment?)
                                    activity.iconBodyList = fragmentManagerMore?.returnIconBodyList()
                                    fragmentManagerMore?.returnIconBodyList()
                                        ?.scrollToPosition(childIndex)

                                    find = true
                                    return@outer
                                }
                            }
                        }
                    }
                }
                // When no category contains the item, its url is opened in a web page instead.
                if (!find) {
                    val model = this.getModel<ServiceResponse.Item>()
                    WebStart.start(
                        activity,
                        model.url
                    )
                }
            }
        }.models = mainServiceList
        binding.autoScrollList.adapter?.notifyDataSetChanged()
    }

    /**
     * Acts only when the index changes. Both old and new title rows are refreshed so onBind
     * redraws the bold state. The title list is then smooth-scrolled to the new index, and the
     * icon list is scrolled so that position sits 10dp above the top. isClick is set first so the
     * scroll it causes is not fed back into selectPosition.
     */
    fun scrollPosition(modelPosition: Int, adapter: BindingAdapter) {
        val old = selectPosition
        if (modelPosition != old) {
            selectPosition = modelPosition
            adapter.notifyItemChanged(old)
            adapter.notifyItemChanged(selectPosition)

            val layoutManager = binding.titleList.layoutManager as CenterLayoutManager
            layoutManager.smoothScrollToPosition(binding.titleList, RecyclerView.State(), selectPosition)

            isClick = true
            (iconBodyList?.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(selectPosition, -DensityUtil.dip2px(10f))
        }
    }

    companion object {
        /**
         * Extra keys shared by start and onCreate.
         */
        val TAG_AUTO_SCROLL_TITLE = "TAG_AUTO_SCROLL_TITLE"
        val TAG_LOCATION_SCROLL_SERVICES = "TAG_LOCATION_SCROLL_SERVICES"

        /**
         * Defaults launch with an empty title (no jump) and an empty id list.
         */
        fun start(context: Context?, autoScrollTitle: String? = "", locationScrollServices: ArrayList<String> = arrayListOf()) {
            val start = Intent(context, MoreServiceActivity::class.java)
            start.putExtra(TAG_AUTO_SCROLL_TITLE, autoScrollTitle)
            start.putExtra(TAG_LOCATION_SCROLL_SERVICES, locationScrollServices)
            context?.startActivity(start)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be read before initView, whose load callback uses autoScrollTitleTag.
        autoScrollTitleTag = intent.getStringExtra(TAG_AUTO_SCROLL_TITLE)
        locationScrollServices = intent.getStringArrayListExtra(TAG_LOCATION_SCROLL_SERVICES)

        binding = ActivityMoreServiceBinding.inflate(layoutInflater)
        shareUtil = ShareUtil(this)

        setContentView(binding.root)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"))

        initView()
        initListener()
    }

    lateinit var bannerAdapter: BannerImageAdapter<BannerCommonItem>
    /**
     * Empty or null input hides the banner. Swiping is enabled only for more than one slide. The
     * adapter starts with an empty list that setDatas then fills.
     */
    private fun initBanner(homeSides: List<BannerCommonItem>?) {
        if (homeSides.isNullOrEmpty()) {
            binding.banner.visibility = View.GONE
            return
        }

        binding.banner.visibility = View.VISIBLE
        //设置指示器默认不显示
        binding.banner.setIndicator(CircleIndicator(this), false)
        binding.banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        // Ties the banner to this activity's lifecycle.
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setUserInputEnabled(homeSides.size > 1)
        val banners = mutableListOf<BannerCommonItem>()
        bannerAdapter = object : BannerImageAdapter<BannerCommonItem>(banners) {
            override fun onBindView(holder: BannerImageHolder, data: BannerCommonItem, position: Int, size: Int) {
                ImageUtil(this@MoreServiceActivity).loadImage(data.img).into(holder.imageView)
                holder.imageView.setOnClickListener {
                    WebStart.start(this@MoreServiceActivity, data.url)
                }
            }
        }
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.setDatas(homeSides)
    }

    /**
     * The pager callback keeps the title selection in step with the page shown.
     */
    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.edit.setOnClickListener {
            MoreServiceEditActivity.start(this, locationScrollServices = locationScrollServices)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Returning early when the page already matches avoids refreshing and scrolling
                // the title list again, for example after scrollPosition has set the same index.
                if (position == selectPosition) return
                val old = selectPosition
                selectPosition = position
                binding.titleList.adapter?.notifyItemChanged(old)
                binding.titleList.adapter?.notifyItemChanged(selectPosition)

                val layoutManager = binding.titleList.layoutManager as CenterLayoutManager
                layoutManager.smoothScrollToPosition(binding.titleList, RecyclerView.State(), selectPosition)
            }
        })
    }

    /**
     * Adds nothing while iconBodyList is null, so it must be called after a fragment's icon list
     * has been assigned.
     */
    internal fun initScroll() {
        iconBodyList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                (recyclerView.layoutManager as LinearLayoutManager).let {
                    // Treats the item before the first fully visible one as current, unless that
                    // item is the first: a value of 0 gives 0 and a value of 3 gives 2.
                    val fcv = if (0 == it.findFirstCompletelyVisibleItemPosition()) 0 else it.findFirstCompletelyVisibleItemPosition() - 1
                    // With no fully visible item the call returns -1, fcv becomes -2, and nothing
                    // changes.
                    if (fcv < 0) return@let

                    if (fcv != selectPosition) {
                        // Consumes the flag set by scrollPosition, so the first differing position
                        // after a click is skipped rather than applied.
                        if (isClick) {
                            isClick = false
                        } else {
                            val old = selectPosition
                            selectPosition = fcv
                            binding.titleList.adapter?.notifyItemChanged(old)
                            binding.titleList.adapter?.notifyItemChanged(selectPosition)

                            val layoutManager = binding.titleList.layoutManager as CenterLayoutManager
                            layoutManager.smoothScrollToPosition(binding.titleList, RecyclerView.State(), selectPosition)
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        // Two opposite gradients, from transparent to white, used as edge fades.
        binding.tailGradient1.background = GradientDrawable().apply {
            this.colors = intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#FFFFFF"))
            this.orientation = GradientDrawable.Orientation.RIGHT_LEFT
        }
        binding.tailGradient2.background = GradientDrawable().apply {
            this.colors = intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#FFFFFF"))
            this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }

        binding.mainHeaderSearch.setOnClickListener {
            SearchActivity.start(this, "TYPE_XW")
            DataBuriedUtil.Um_Event_SearchClick(this, "更多服务")
        }

        // The refresh layout is used only as a container, with both pull gestures off.
        binding.bodyRefreshLayout.setEnableRefresh(false)
        binding.bodyRefreshLayout.setEnableLoadMore(false)

        //背景色
        binding.bgTopView.background = GradientDrawable().apply {
            this.colors = intArrayOf(Color.parseColor("#EFF1F7"), Color.parseColor("#D9E5F8"))
            this.orientation = GradientDrawable.Orientation.BL_TR
        }

        binding.titleList.itemDecorationCount
        binding.titleList
            .setup {
                addType<String>(R.layout.item_fragment_more_service_main_title)
                onBind {
                    // Only the row whose position equals selectPosition is bold, which is why a
                    // selection change must notify both rows.
                    getBinding<ItemFragmentMoreServiceMainTitleBinding>().text.text = getModel<String>()
                    getBinding<ItemFragmentMoreServiceMainTitleBinding>().text.setTypeface(null, if (this@MoreServiceActivity.selectPosition == modelPosition) Typeface.BOLD else Typeface.NORMAL)

                    val itemBinding = getBinding<ItemFragmentMoreServiceMainTitleBinding>()
                    // The underline is sized to the row width minus 48dp, measured after the row is laid out.
                    itemBinding.root.post {
                        val layoutParms = itemBinding.tip.layoutParams
                        layoutParms.width = itemBinding.root.width - DensityUtil.dip2px(48f)
                        itemBinding.tip.layoutParams = layoutParms
                    }
                }

                onClick(R.id.itemView) {
                    scrollPosition(modelPosition, this.adapter)
                }
            }
            .models = mutableListOf()

        // The request runs in a scope tied to the activity. Any failure goes to requestFail and
        // netServiceError.
        scopeNetLife {
            serviceDataNew = Get<MoreServiceResponse>(Api.url_fast(ProductionApi.convenientServicesIndex)) {
            }.await()

            // Banner, shortcut row and titles are built from the response before the pager adapter
            // is set.
            initBanner(serviceDataNew.slide)
            initAutoScrollList()
            binding.titleList.models = serviceDataNew.list?.map {
                it.title
            }

            //禁用滚动触摸事件, 可以代码控制滚动
            binding.viewPager.isUserInputEnabled = false
            // The pager gets its adapter only now, so its fragments exist only after data has
            // loaded.
            binding.viewPager.adapter = MoreServiceFragmentPagerAdapter(this@MoreServiceActivity)

            // The subscribe body is empty; only finish acts, so the jump to autoScrollTitleTag
            // waits until this interval ends rather than running as soon as the adapter is set.
            // life stops it with the activity.
            Interval(1, 1, TimeUnit.SECONDS, 2).life(this@MoreServiceActivity).subscribe {

            }.finish {
                // With no title from the intent, the page stays on the first category.
                if (autoScrollTitleTag.isNullOrEmpty()) return@finish

                // This title always selects category 0.
                if (autoScrollTitleTag == "便民服务") {
                    scrollPosition(0, binding.titleList.adapter as BindingAdapter)
                    return@finish
                }

                //便民服务位置跳转
                serviceDataNew.list?.forEachIndexed { index, serviceResponse ->
                    val children = serviceResponse.children

                    // Children are matched by title, not id, and the loop does not stop. Each
                    // match repeats the jump, so the last matching child decides the final
                    // position.
                    children?.forEach { item ->
                        if (item.title == autoScrollTitleTag) {
                            val adapter = binding.titleList.adapter as BindingAdapter?
                            if (adapter != null) {
                                scrollPosition(index, adapter)
                                fragment = (binding.viewPager.adapter as MoreServiceFragmentPagerAdapter).fragments[index]
                                val fragmentManagerMore = (fragment as MoreServiceFragment?)
                                iconBodyList = fragmentManagerMore?.returnIconBodyList()
                                // indexOf returns the first child equal to item, which is the
                                // position the fragment's list scrolls to.
                                fragmentManagerMore?.returnIconBodyList()?.scrollToPosition(children.indexOf(item))
                            }
                        }
                    }
                }
            }.start()
        }.catch {
            requestFail()
            netServiceError(it)
        }
    }
}
