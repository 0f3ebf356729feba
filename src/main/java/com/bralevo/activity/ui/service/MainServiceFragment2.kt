/*
 * Shows a two-column staggered feed of service content whose items may be ads, a banner, a grid
 * menu, section titles or information cards, with a floating activity list beside it. onCreateView
 * inflates the binding and then sets up the list, starts the first page-1 request and wires the
 * activity list and scroll-to-top button, in that order, because each step reads the binding. Data
 * arrives through requestData, which runs in a lifecycle-bound network scope and passes failures
 * to a shared error handler. The host can refresh, load a given page or jump to the top through
 * the public methods.
 */
package com.bralevo.activity.ui.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageInfo
import com.ixroren.http.bean.response.home.BuoyInfo
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.adapter.MainListBuoyAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.FragmentMainService2Binding
import com.bralevo.activity.databinding.ItemFragmentMainServiceAdSoltBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceBannerBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceListItemBinding
import com.bralevo.activity.databinding.ItemFragmentMainServiceMenuBinding
import com.bralevo.activity.util.AdSlotInfoFlowUtil
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Utils
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import cn.alberia.payment.util.ext.getGet
import cn.alberia.payment.util.ext.getGetFloat
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.drake.brv.BindingAdapter
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope

class MainServiceFragment2 : Fragment() {

    //数据页数
    private var page: Int = 1

    //判断悬浮图标是否存在
    private var isExistFloatingIcon: Boolean = false

    //活动按钮点击X的判断
    private var isSkipClose: Boolean = false

    //回顶部按钮
    private var iconCallbackTop: Boolean = false
    /**
     * The adapter holds this exact list instance, so it is replaced before the adapter is built
     * and must be mutated, not reassigned, afterwards.
     */
    private var buoyItem: ArrayList<BuoyInfo> = ArrayList()
    private var buoyAdapter: MainListBuoyAdapter? = null

    lateinit var binding: FragmentMainService2Binding


    var loadMoreCallback: (refreshing: Boolean) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainService2Binding.inflate(inflater, container, false)

        initList()

        initRefresh()

        //活动数据
        initActivityData()

        return binding.root
    }

    private fun initActivityData() {
        val widthScreen: Int = Utils.getDisplayWidth(context)
        // Scales a 70-unit width against a 414-unit reference width with integer division, e.g.
        // 1080 px gives 75600 / 414 = 182 px.
        val buoyWidth = widthScreen * 70 / 414
        val listLayoutParams = binding.buoyList.layoutParams

        // If the view has no layout params yet, no width is set; otherwise the new width is
        // applied on the next layout pass.
        listLayoutParams?.width = buoyWidth

        buoyItem = ArrayList()
        buoyAdapter = MainListBuoyAdapter(context, object : MainListBuoyAdapter.OnItemClickListener {
            override fun itemClick(url: String) {
                // Null or empty links are ignored, so tapping such an item does nothing.
                if (!url.isNullOrEmpty()) {
                    val newsInfo = NewsInfo()
                    newsInfo.post_excerpt = "10"
                    newsInfo.post_link = url
                    newsInfo.post_title = "在中山，就上中山+"
                    newsInfo.item_small_pic = "https://activity.example/vue/assets/plus.png"

                    SkipActivityInfoUtil(
                        context,
                        WebViewActivity::class.java,
                        "WebViewActivity",
                        null,
                        null,
                        "1",
                        newsInfo
                    )
                }
            }
        }, buoyItem)

        binding.buoyList.adapter = buoyAdapter
        // Hides the whole activity block, not just the list, and records that the user closed it.
        binding.closeActivityList.setOnClickListener {
            isSkipClose = true
            binding.activityListBody.visibility = View.GONE
        }

        binding.iconCallbackTop.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    private fun initRefresh() {
        // The first load always asks for page 1.
        requestData(1)
    }

    private fun requestData(targetPage: Int) {
        // The request runs in a coroutine tied to this fragment's lifecycle; any thrown error is
        // routed to the catch block instead of crashing.
        scopeNetLife {
            requestDataBlock(targetPage, this@MainServiceFragment2)
        }.catch {
            requestErrorHandler(it)
        }
    }

    /**
     * Jumps to the top instantly without animation, unlike the scroll-to-top button, which scrolls
     * smoothly.
     */
    fun smoothScrollToPosition0() {
        binding.recyclerView.scrollToPosition(0)
    }

    fun refreshList() {
        requestData(1)
    }

    /**
     * Loads whatever page number the caller passes; this class does not track it.
     */
    fun loadMore(targetPage: Int) {
        requestData(targetPage)
    }

    private fun initList() {
        // Read from shared storage and used below as the screen width in pixels for sizing banners
        // and images.
        val screenWidthPx = AssignShared.fetchIntShared(context?.applicationContext, 4) as Int
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // With no off-screen view cache, items that scroll back into view are always rebound, so
        // ads and images load again.
        binding.recyclerView.setItemViewCacheSize(0)

        // Each model class maps to one layout, and that layout's id is the item view type checked
        // in onCreate and onBind; the list starts empty and is filled by the requests.
        binding.recyclerView.setup {
            addType<HoverHeaderModel>(R.layout.item_fragment_main_service_title)
            addType<BannerModel>(R.layout.item_fragment_main_service_banner)
            addType<MenuModel>(R.layout.item_fragment_main_service_menu)
            addType<String>(R.layout.item_fragment_main_service_ad_solt)
            addType<InformationServicePageInfo>(R.layout.item_fragment_main_service_list_item)

            //横幅、菜单、标题占满整行
            onCreate {
                // Only these layouts span both columns; ad slots and list cards stay one column
                // wide.
                if (itemViewType == R.layout.item_fragment_main_service_banner || itemViewType == R.layout.item_fragment_main_service_menu || itemViewType == R.layout.item_fragment_main_service_title) {
                    val clp = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    clp.isFullSpan = true // 开启跨列模式
                    itemView.layoutParams = clp // 使修改生效
                }
            }

            onBind {
                when (itemViewType) {
                    R.layout.item_fragment_main_service_ad_solt -> {
                        /** 广告**/
                        val itemBindingSolt = getBinding<ItemFragmentMainServiceAdSoltBinding>()
                        AdSlotInfoFlowUtil.loadNativeAd(
                            act = activity,
                            container = itemBindingSolt.root,
                        )
                    }
                    R.layout.item_fragment_main_service_banner -> {
                        /** banner **/
                        val itemBindingBanner = getBinding<ItemFragmentMainServiceBannerBinding>()
                        val bannerModel = getModel<BannerModel>()
                        // The banner gets two thirds of the width left after the dp_16 margin,
                        // e.g. 1080 px minus 48 px is 1032, giving 688 px.
                        val height = (screenWidthPx - R.dimen.dp_16.getGet()) * 2 / 3
                        itemBindingBanner.banner.init(context = requireContext(), status = 1, height = height, columnType = "0", margins = 0, categoryId = "1")
                        itemBindingBanner.banner.setTouchSkipListener(bannerTouchSkipHandler(bannerModel, this@MainServiceFragment2))
                        itemBindingBanner.banner.update(bannerModel.homeSides)
                    }
                    R.layout.item_fragment_main_service_menu -> {
                        /**便民服务**/
                        val itemMenuBinding = getBinding<ItemFragmentMainServiceMenuBinding>()
                        val menuModel = getModel<MenuModel>()
                        // Builds a five-column vertical grid on every bind and replaces its models
                        // with this item's services.
                        itemMenuBinding.recyclerView.grid(5, RecyclerView.VERTICAL).setup(menuSetup(this@MainServiceFragment2)).models = menuModel.convenientService
                    }
                    R.layout.item_fragment_main_service_list_item -> {
                        /**列表项**/
                        val binding = getBinding<ItemFragmentMainServiceListItemBinding>()
                        val data = getModel<InformationServicePageInfo>()
                        // Only when both dimensions are present is the height fixed; otherwise the
                        // layout's own height (dp_100) is restored.
                        if (data.imgWidth !== null && data.imgHeight !== null) {
                            binding.image.measure(View.MeasureSpec.AT_MOST, 0)
                            // Half the remaining width is one column, multiplied by height over
                            // width, e.g. 1032 / 2 = 516 and an 800-by-400 image gives 1032 px.
                            val exactly = ((screenWidthPx - R.dimen.dp_16.getGetFloat()) / 2) * (data.imgHeight!! / data.imgWidth!!)
                            val layoutParams = binding.image.layoutParams
                            layoutParams.height = exactly.toInt()
                            binding.image.layoutParams = layoutParams
                        } else {
                            binding.image.layoutParams = binding.image.layoutParams.apply { height = R.dimen.dp_100.getGet() }
                        }

                        // Loads the picture with only the top corners rounded by 6.
                        ImageUtil(this@MainServiceFragment2)
                            .loadImage(data.img)
                            .corner(6, RoundedCornersTransformation.CornerType.TOP)
                            .into(binding.image)
                        binding.title.text = data.title
                        binding.source.text = data.source
                        // publishTime is shown after conversion by AppTimeUtil.
                        binding.time.text = AppTimeUtil().stringLongToData(data.publishTime)
                    }
                }
            }

            // Fires for any item whose layout contains a view with the root id, whatever its type.
            onClick(R.id.root) {
                menuClickHandler(this@MainServiceFragment2)
            }

        }.models = ArrayList()
    }

    private suspend fun CoroutineScope.requestDataBlock(targetPage: Int, fragment: MainServiceFragment2) =
        loadInformationPage(this, targetPage, fragment)

    private fun AndroidScope.requestErrorHandler(e: Throwable) = InformationPageErrorHandler(this, e)

    private fun bannerTouchSkipHandler(bannerModel: BannerModel, fragment: MainServiceFragment2) = TouchSkipImpl(bannerModel, fragment)

    private fun menuSetup(fragment: MainServiceFragment2): BindingAdapter.(RecyclerView) -> Unit =
        MainServiceFragmentInitListMenuSetup(fragment)

    private fun BindingAdapter.BindingViewHolder.menuClickHandler(fragment: MainServiceFragment2) =
        MainServiceFragmentInitListOnClick(fragment)(this, R.id.root)
}
