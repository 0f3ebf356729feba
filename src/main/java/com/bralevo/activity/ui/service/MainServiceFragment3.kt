/*
 * Builds a service page whose collapsing header holds a top banner, a vertical banner, a
 * five-column menu grid, a three-column grid section, a video list and a horizontal topic strip,
 * with a view pager of ViewPagerAdapter pages below it. onCreateView inflates the binding first
 * and then wires the menu grid, pager, pull-to-refresh and floating controls. The public init
 * methods take data later, and each one hides or fills its own section. Pull-to-refresh asks the
 * linked MainServiceFragment2 to refresh and starts a lifecycle-bound network load run by
 * RefreshLoad and RefreshError. An app bar offset listener swaps a floating activity list for a
 * back-to-top icon as the header collapses and expands.
 */
package com.bralevo.activity.ui.service

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageSZResponse
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageTalkIndexList
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageVideo
import com.ixroren.http.bean.response.home.BuoyInfo
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.adapter.MainListBuoyAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.FragmentMainService3Binding
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Utils
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.viewmodel.MainViewModel
import kotlin.math.abs

class MainServiceFragment3 : Fragment() {

    lateinit var binding: FragmentMainService3Binding
    lateinit var bannerAdapter: BannerImageAdapter<NewsInfo>
    lateinit var banner2Adapter: BannerImageAdapter<BannerCommonItem>

    internal var bannerModel: BannerModel? = null

    var menuModel: MenuModel? = null

    private var isSkipClose = false
    /**
     * Set when collapsing the header hid the activity list, so that leaving full collapse shows it
     * again; a list hidden by the close button keeps this false and stays hidden.
     */
    private var isExistFloatingIcon = false
    /**
     * Set when the back-to-top icon is hidden after leaving full collapse, and cleared when the
     * icon is shown again on reaching full collapse.
     */
    private var iconCallbackTop = false

    private var page = 1

    var buoyAdapter: MainListBuoyAdapter? = null
    /**
     * Item list handed to MainListBuoyAdapter in initActivityData, which replaces it with a fresh
     * list just before building the adapter.
     */
    var buoyItem: ArrayList<BuoyInfo> = arrayListOf()

    /**
     * Obtained through ViewModelProvider on the activity, so the same instance is shared with
     * other fragments of that activity; it stays null if there is no activity when the view is
     * created.
     */
    var mainViewModel: MainViewModel? = null
    lateinit var shareUtil: ShareUtil

    /**
     * Set from outside; when it is null, refresh and back-to-top skip the calls into it.
     */
    var mainServiceFragment2 : MainServiceFragment2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first because every init call below reads binding.
        binding = FragmentMainService3Binding.inflate(inflater, container, false)
        mainViewModel =
            activity?.let {
                ViewModelProvider(it).get(MainViewModel::class.java)
            }
        shareUtil = ShareUtil(context)
        initEnum()
        initList()
        initRefresh()
        initActivityData()
        return binding.root
    }

    //region Banner
    fun initBanner(homeSides: ArrayList<NewsInfo>?) {
        // Null or empty data hides the whole banner container; otherwise each call builds a new
        // adapter and hands it the list.
        if (homeSides == null || homeSides.isEmpty()) {
            binding.bannerBody.visibility = View.GONE
        } else {
            binding.bannerBody.visibility = View.VISIBLE

            val indicator = CircleIndicator(context)
            binding.banner.addBannerLifecycleObserver(this)
            // The indicator is shown and swiping enabled only with more than one item. The elvis
            // binds before the comparison, so a single item gives 1 > 1, which is false.
            binding.banner.setIndicator(indicator, homeSides?.size ?: 0 > 1)
            binding.banner.setUserInputEnabled(homeSides?.size ?: 0 > 1)
            bannerAdapter = object : BannerImageAdapter<NewsInfo>(mutableListOf()) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: NewsInfo,
                    position: Int,
                    size: Int
                ) {
                    ImageUtil(this@MainServiceFragment3).loadImage(data.item_small_pic)
                        .into(holder.imageView)

                    // Each tap passes the bound NewsInfo to SkipActivityInfoUtil, which picks the
                    // destination from it.
                    holder.imageView.setOnClickListener {
                        SkipActivityInfoUtil(context, data, null, null)
                    }
                }
            }
            binding.banner.setAdapter(bannerAdapter)
            binding.banner.setDatas(homeSides)
        }
    }

    fun initBanner2(homeSides: ArrayList<BannerCommonItem>?) {
        if (homeSides == null || homeSides.isEmpty()) {
            binding.banner2.visibility = View.GONE
        } else {
            binding.banner2.visibility = View.VISIBLE

            val indicator = CircleIndicator(context)
            // The indicator is attached but not shown, and the pager scrolls vertically; swiping
            // still needs more than one item.
            binding.banner2.setIndicator(indicator, false)
            binding.banner2.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            binding.banner2.addBannerLifecycleObserver(this)
            binding.banner2.setUserInputEnabled(homeSides?.size ?: 0 > 1)
            banner2Adapter = object : BannerImageAdapter<BannerCommonItem>(mutableListOf()) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerCommonItem,
                    position: Int,
                    size: Int
                ) {
                    ImageUtil(this@MainServiceFragment3).loadImage(data.img)
                        .into(holder.imageView)

                    holder.imageView.setOnClickListener {
                        // Opens the item's URL through WebStart.
                        WebStart.start(context, data.url)
                    }
                }
            }
            binding.banner2.setAdapter(banner2Adapter)
            binding.banner2.setDatas(homeSides)
        }
    }


    fun initSZList(szResponse: InformationServicePageSZResponse?) {
        // Returns without touching the section when the response or its data list is null or
        // empty, so earlier contents stay on screen.
        if (szResponse == null) {
            return
        }
        val datas = szResponse.datas
        if (datas == null || datas.isEmpty()) {
            return
        }
        // Falls back to a fixed default title when the response has none; the same title is passed
        // to MoreServiceActivity.
        binding.tvSZTitle.text = (szResponse?.title ?: "深圳专区")

        binding.bodySZ.setOnClickListener {
            MoreServiceActivity.start(context, szResponse?.title ?: "深圳专区")
        }

        binding.rvSZ.getItemDecorationCount()

        // Width is a fixed fraction of the display width, and height is a fixed fraction of that
        // width. At 1080 px this gives 636.92 and 307.38, truncated to 636 by 307.
        val bodyWidth = Utils.getDisplayWidth(context) * 0.5897436f
        val bodyHeight = bodyWidth * 0.4826087f
        val layoutParams: ViewGroup.LayoutParams = binding.bodySZ.getLayoutParams()
        layoutParams.width = bodyWidth.toInt()
        layoutParams.height = bodyHeight.toInt()
        binding.bodySZ.setLayoutParams(layoutParams)


        // Three-column grid; binding and image taps go to SZListOnBind and SZListOnClick, both of
        // which receive this fragment.
        binding.rvSZ.grid(3).setup {
            addType<InformationServicePageConvenientService>(R.layout.fragment_main_service3_sz_item)
            onBind(SZListOnBind(this@MainServiceFragment3))
            onClick(R.id.image, block = SZListOnClick(this@MainServiceFragment3))
        }.models = szResponse.datas
    }


    fun initVideoList(videoList: ArrayList<InformationServicePageVideo>?) {

        binding.bodyVideo.setOnClickListener {
            // Tapping the header writes 1 to the shared view model's tabCheck, which reaches every
            // observer of that activity-scoped model.
            mainViewModel?.tabCheck?.value = 1
        }

        //额外的视频间隙
        if (binding.rvVideo.getItemDecorationCount() == 0) {
            binding.rvVideo.addItemDecoration(VideoItemDecoration())
        }

        // Vertical linear list bound by VideoOnBind, with VideoOnClick handling image taps.
        binding.rvVideo.linear(RecyclerView.VERTICAL).setup {
            addType<InformationServicePageVideo>(R.layout.fragment_main_service3_video_item)
            onBind(VideoOnBind(this@MainServiceFragment3))
            onClick(R.id.image, block = VideoItemClickHandler)
        }.models = videoList
    }

    fun initTopicList(topicList: ArrayList<InformationServicePageTalkIndexList>?) {
        // Null or empty data hides the topic section and skips all setup below.
        if (topicList == null || topicList.isEmpty()) {
            binding.bodyTopic.visibility = View.GONE
            return
        } else {
            binding.bodyTopic.visibility = View.VISIBLE
        }


        binding.bodyTopic.setOnClickListener {
            WebStart.startTopicMain(context)
        }

        //边距间隙(table宽)
        if (binding.rvTopic.getItemDecorationCount() == 0) {
            binding.rvTopic.addItemDecoration(TopicItemDecoration())
        }

        // Sized with the same two fractions as the grid section above.
        val bodyWidth = Utils.getDisplayWidth(context) * 0.5897436f
        val bodyHeight = bodyWidth * 0.4826087f
        val layoutParams: ViewGroup.LayoutParams = binding.bodyTopic.getLayoutParams()
        layoutParams.width = bodyWidth.toInt()
        layoutParams.height = bodyHeight.toInt()
        binding.bodyTopic.setLayoutParams(layoutParams)

        // Each of three visible items gets an equal share of the width left after one dp_16 gap
        // and three dp_6 gaps. With bodyWidth 636.92 and those dimensions at 48 and 18 px, (636.92
        // − 48 − 54) / 3 ≈ 178.3.
        val itemWidth =
            (bodyWidth - R.dimen.dp_16.getFloat - R.dimen.dp_6.getFloat * 3) / 3

        // TopicSetup receives the computed item width and this fragment and configures the
        // horizontal list.
        binding.rvTopic.linear(RecyclerView.HORIZONTAL).setup (TopicSetup(itemWidth,this@MainServiceFragment3)).models = topicList
    }


    //endregion
    //region Enum
    private fun initEnum() {


        // Models come from menuModel as it stands at this call, which runs from onCreateView.
        binding.enumRecyclerView.grid(5, RecyclerView.VERTICAL).setup {
            addType<InformationServicePageConvenientService>(R.layout.item_news_meun_list)
            onBind(EnumOnBind())
            onClick(R.id.body, block = EnumOnClick(this@MainServiceFragment3))
        }.models = menuModel?.convenientService
    }
    //endregion
    //region Activity ，按钮
    private fun initActivityData() {
        // Integer arithmetic: at 1080 px, 1080 * 70 / 414 = 182 after truncation. The width is
        // written into the list's existing layout params if it has any.
        val rvWidth = Utils.getDisplayWidth(context) * 70 / 414
        val layoutParams = binding.buoyList.layoutParams
        layoutParams?.width = rvWidth

        buoyItem = ArrayList()
        buoyAdapter = MainListBuoyAdapter(context, object : MainListBuoyAdapter.OnItemClickListener {
            override fun itemClick(url: String) {
                // Empty URLs are ignored. Otherwise a NewsInfo is built around the URL with a
                // fixed excerpt, title and picture, then opened in WebViewActivity.
                if (!TextUtils.isEmpty(url)) {
                    val post = NewsInfo()
                    post.post_excerpt = "10"
                    post.post_link = url
                    post.post_title = "在中山，就上中山+"
                    post.item_small_pic =
                        "https://static.example/vue/assets/plus.png"
                    SkipActivityInfoUtil(context, WebViewActivity::class.java, "WebViewActivity", null, null, "1", post)
                }
            }
        }, buoyItem)
        binding.buoyList.adapter = buoyAdapter
        //关闭
        binding.closeActivityList.setOnClickListener {
            // Hiding through the close button leaves isExistFloatingIcon false, so the offset
            // listener below never brings the list back.
            isSkipClose = true
            binding.activityListBody.visibility = View.GONE
        }
        //置顶
        binding.iconCallbackTop.setOnClickListener {
            // Expands the header without animation and asks the linked pager fragment, if any, to
            // scroll its list to the start.
            binding.appBarLayout.setExpanded(true, false)

            mainServiceFragment2?.smoothScrollToPosition0()

        }
        // verticalOffset is 0 when fully expanded and reaches -totalScrollRange when fully
        // collapsed. With a range of 600, -600 takes the collapsed branch, while 0 and -300 take
        // the two identical non-collapsed branches.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                // Restores the activity list only if collapsing hid it, and hides the back-to-top
                // icon once; both changes use slide animations.
                if (binding.activityListBody.visibility == View.GONE && isExistFloatingIcon) {
                    isExistFloatingIcon = false
                    binding.activityListBody.visibility = View.VISIBLE
                    binding.activityListBody.animation =
                        AnimationUtils.makeInAnimation(context, false)
                }
                if (binding.iconCallbackTop.visibility == View.VISIBLE && !iconCallbackTop) {
                    iconCallbackTop = true
                    binding.iconCallbackTop.visibility = View.GONE
                    binding.iconCallbackTop.animation =
                        AnimationUtils.makeOutAnimation(context, true)
                }
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                // At full collapse the activity list slides out and is marked for restoring, and
                // the back-to-top icon slides in.
                if (binding.activityListBody.visibility == View.VISIBLE) {
                    isExistFloatingIcon = true
                    binding.activityListBody.visibility = View.GONE
                    binding.activityListBody.animation =
                        AnimationUtils.makeOutAnimation(context, true)
                }
                if (binding.iconCallbackTop.visibility == View.GONE) {
                    iconCallbackTop = false
                    binding.iconCallbackTop.visibility = View.VISIBLE
                    binding.iconCallbackTop.animation = AnimationUtils.makeInAnimation(context,
                        false
                    )
                }
            } else {
                // A partly collapsed header behaves like a fully expanded one: as soon as the
                // header leaves full collapse, the list returns and the icon goes.
                if (binding.activityListBody.visibility == View.GONE && isExistFloatingIcon) {
                    isExistFloatingIcon = false
                    binding.activityListBody.visibility = View.VISIBLE
                    binding.activityListBody.animation =
                        AnimationUtils.makeInAnimation(context, false)
                }
                if (binding.iconCallbackTop.visibility == View.VISIBLE && !iconCallbackTop) {
                    iconCallbackTop = true
                    binding.iconCallbackTop.visibility = View.GONE
                    binding.iconCallbackTop.animation =
                        AnimationUtils.makeOutAnimation(context, true)
                }
            }
        })
    }
    //endregion

    private fun initRefresh() {
        // Only pull-down refresh is used; load-more paging is off.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.onRefresh {
            // Each refresh reaches the linked pager fragment first. It then starts a network scope
            // tied to this fragment's lifecycle, where RefreshLoad receives the refresh layout and
            // this fragment and RefreshError handles any failure.
            mainServiceFragment2?.refreshList()


            scopeNetLife(block = ServiceRefreshLoader(this@onRefresh, this@MainServiceFragment3))
                .catch(RefreshErrorHandler(this@MainServiceFragment3))


        }
        // Called after onRefresh is registered, so the callback is in place before the loading
        // state is shown.
        binding.refresh.showLoading()
    }
    private fun initList() {
        // Pages come from ViewPagerAdapter, which is created with this fragment.
        binding.viewPager.adapter = ServiceFragmentAdapter(this)
    }
}
