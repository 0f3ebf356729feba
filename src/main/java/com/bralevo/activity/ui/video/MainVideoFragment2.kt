/*
 * Shows one category's audiovisual feed in a paged RecyclerView. Each page comes from the
 * audiovisual endpoint and becomes a mixed model list: the slides list and the diamond-area list
 * each form one row, followed by the news items. A per-type layout selector and one onBind block
 * render these rows. When scrolling settles, a scroll listener picks the topmost fully visible
 * video row and plays it. That player is tracked in currentFeedPlayerView and currentPosition,
 * which the hide, pause and resume callbacks then pause and resume. onCreateView calls initList
 * before initRefresh, because showLoading in initRefresh starts the first load into the adapter
 * that initList sets up.
 */
package com.bralevo.activity.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.DiamondAreaItem
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.ixroren.http.bean.response.video.VideoListResponse
import com.bralevo.activity.R
import com.bralevo.activity.adapter.HomeEnumAdapter
import com.bralevo.activity.adapter.HorizontalList3Adapter
import com.bralevo.activity.convert.toNewsInfo
import com.bralevo.activity.databinding.FragmentMainVideo2Binding
import com.bralevo.activity.databinding.IncludeNewsItem13182326Binding
import com.bralevo.activity.databinding.IncludeNewsItemVerticalBannerBinding
import com.bralevo.activity.databinding.IncludeNewsItemVideoBinding
import com.bralevo.activity.databinding.IncludeNewsitem3imageBinding
import com.bralevo.activity.databinding.IncludeNewsitemBigImageBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderBannerBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderMenuBinding
import com.bralevo.activity.databinding.IncludeNewsitemImage2Binding
import com.bralevo.activity.databinding.IncludeNewsitemLeftTextRightImageBinding
import com.bralevo.activity.databinding.IncludeNewsitemTextBinding
import com.bralevo.activity.databinding.IncludeXituText1Binding
import com.bralevo.activity.databinding.ItemSearchListBottomBinding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.IsWifi
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.video.player.feed.player.FeedPlayerView
import cn.alberia.payment.util.ext.get
import kotlin.math.ceil
import org.xutils.common.util.DensityUtil

/**
 * One instance serves one category. Hiding and showing through fragment transactions are handled
 * in onHiddenChanged, separately from onPause and onResume.
 */
class MainVideoFragment2 : Fragment() {

    /**
     * Argument keys read in onCreateView. The creator puts the category id and display name into
     * the fragment's arguments under these keys.
     */
    companion object {
        const val KEY_CATEGORY_ID = "categoryId"
        const val KEY_CATEGORY_NAME = "categoryName"
    }

    lateinit var binding: FragmentMainVideo2Binding
    /**
     * The player the fragment treats as active. Only the scroll listener assigns it. The lifecycle
     * callbacks pause it and resume it, but never clear it.
     */
    var currentFeedPlayerView: FeedPlayerView? = null
    /**
     * Defaults apply only when there is no arguments bundle at all. If a bundle exists without
     * this key, Bundle.getInt returns 0 and overwrites 623.
     */
    var categoryId = 623
    /**
     * Used in the analytics labels "视听_<name>" and as the banner's buried-data column name, so it
     * must be set before rows are bound.
     */
    var categoryName = "推荐" // 默认值

    /**
     * One instance is shared by every HorizontalList3Adapter created in onBind.
     */
    val shareUtil = ShareUtil(context)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainVideo2Binding.inflate(inflater, container, false)
        
        // 获取参数
        arguments?.let {
            // Runs whenever arguments exist, even if the key is absent (see categoryId).
            categoryId = it.getInt(KEY_CATEGORY_ID)
        }
        // Unlike the id, the name is replaced only when a non-null string is present, so "推荐"
        // survives a missing key.
        arguments?.getString(KEY_CATEGORY_NAME)?.let {
            categoryName = it
        }
        
        // initList must come first, so that the adapter and item types exist before initRefresh's
        // showLoading triggers the first request.
        initList()
        initRefresh()
        requestData()
        return binding.root
    }

    /**
     * A hidden fragment pauses a playing feed player and sets otherStop. When shown again, only a
     * player carrying that flag is resumed, so a video the user paused stays paused.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            currentFeedPlayerView?.let {
                if (!it.isPause()) {
                    it.pause()
                    // Marks the pause as made by the fragment. This is the sole signal the show
                    // and resume paths use to decide whether to restart playback.
                    it.otherStop = true
                }
            }
        } else {
            //返回
            currentFeedPlayerView?.let {
                // Clears the flag after resuming so that a later user pause is not undone by the
                // next show or onResume.
                if (it.otherStop) {
                    it.resume()
                    it.otherStop = false
                }
            }
        }
    }

    /**
     * Same rule as the show branch of onHiddenChanged: resume only a player the fragment itself
     * paused in onPause or on hide.
     */
    override fun onResume() {
        super.onResume()
        currentFeedPlayerView?.let {
            if (!isHidden && it.otherStop) {
                it.resume()
                it.otherStop = false
            }
        }
    }

    /**
     * Same rule as the hide branch of onHiddenChanged. A player already paused keeps otherStop
     * false and will not be auto-resumed.
     */
    override fun onPause() {
        super.onPause()
        currentFeedPlayerView?.let {
            if (!it.isPause()) {
                it.pause()
                it.otherStop = true
            }
        }
    }

    /**
     * Adapter position of the tracked video row; -1 means none has been chosen yet. The scroll
     * listener compares against it: settling on the same row resumes, while a different row pauses
     * the old player and switches.
     */
    var currentPosition = -1
    private fun initRefresh() {
        // PageRefreshLayout runs this block for the first load, pull-to-refresh and load-more
        // alike. Its index is the current page number sent as "page".
        binding.refresh.onRefresh {
            scopeNetLife {
                val response = Get<VideoListResponse>(Api.url_fast(ProductionApi.apiPlusAudiovisual)) {
                    param("id", categoryId)
                    param("page", index)
                }.await()

                // Slides and diamondArea are each added as a whole list, so each becomes one
                // banner or menu row. List items are added one per row. Example: 3 slides, 12
                // diamond items and 10 news items give 12 models.
                val newDataList = mutableListOf<Any>()
                response.slides?.let { if (it.isNotEmpty()) newDataList.add(it) }
                response.diamondArea?.let { if (it.isNotEmpty()) newDataList.add(it) }
                response.list?.let { if (it.isNotEmpty()) newDataList.addAll(it) }
                // The lambda answers whether more pages exist, so a page that yields nothing ends
                // load-more.
                addData(newDataList) { newDataList.isNotEmpty() }
                // Forces every row to rebind after each page.
                binding.list.adapter?.notifyDataSetChanged()
            }.catch {
                binding.refresh.showError()
                Toaster.show(it.message)
            }
        }
        // Shows the loading state, which also starts the first onRefresh run.
        binding.refresh.showLoading()
    }


    private fun initList() {
        // All playback switching happens here, and only when scrolling stops, never during a
        // fling.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        // Only fully visible rows qualify. Both calls return -1 when none is fully
                        // visible, which the i >= 0 check below skips.
                        val firstVisibleItem = it.findFirstCompletelyVisibleItemPosition()
                        val lastVisibleItem = it.findLastCompletelyVisibleItemPosition()
                        for (i in firstVisibleItem..lastVisibleItem) {
                            if (i >= 0) {
                                // Maps an adapter position to its model: header positions index
                                // headers directly, footers are offset by headers plus models, and
                                // the rest by headerCount. getOrNull yields null past the end.
                                val currentModel = binding.list.bindingAdapter.run {
                                    when {
                                        isHeader(i) -> headers[i]
                                        isFooter(i) -> footers[i- headerCount- modelCount]
                                        else -> {
                                            models?.getOrNull(i - headerCount)
                                        }
                                    }
                                }
                                currentModel?.let {
                                    // Same test that selects include_news_item_video in addType,
                                    // so only rows laid out with a playView get here.
                                    if (it is NewsItemInfo && it.list_type == 1) {
                                        // 视频类型
                                        val videoTypes = listOf("88", "89")

                                        if (it.type in videoTypes) {
                                            // A new video row: the previous player is paused
                                            // before the new row's player is looked up by its
                                            // playView id.
                                            if (i != currentPosition) {
                                                currentFeedPlayerView?.pause()
                                                val holder = recyclerView.findViewHolderForAdapterPosition(i)
                                                val playView: FeedPlayerView? = holder?.itemView?.findViewById(R.id.playView)
                                                playView?.let { p ->
                                                    if (IsWifi.isWifi(context!!)) {
                                                        if (!p.isPlaying() && !p.isPause()) {
                                                            p.play(getVideoModel(it))
                                                        } else {
                                                            p.resume()
                                                        }
                                                    }
                                                    currentFeedPlayerView = p
                                                    currentPosition = i
                                                    // Leaves onScrollStateChanged at the first video
                                                    // found, so only the topmost fully visible video
                                                    // plays.
                                                    return
                                                }
                                            } else {
                                                // Settling again on the tracked row just resumes its
                                                // player. This runs even off Wi-Fi.
                                                currentFeedPlayerView?.resume()
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no fully visible video row was found. currentPosition
                        // is left as it was, so scrolling back to that row takes the resume branch
                        // rather than restarting.
                        currentFeedPlayerView?.pause()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Registers the row types: the slides list as a banner header, the diamond-area list as a
        // menu (both are Lists, so one entry tells them apart by their first item), and
        // NewsItemInfo with a layout chosen by its own fields.
        binding.list.linear().setup {
            addType<MutableList<Any>>(HeaderLayoutTypeProvider(this))
            // Chooses the layout from list_type (0, 1, 2, 4, 8, 26, 11). Any other value gets the
            // empty layout, so unknown kinds take up a row but show nothing.
            addType<NewsItemInfo> { modelPosition  ->
                if (list_type == 0) {
                    R.layout.include_newsitem_left_text_right_image
                } else if (list_type == 1) {
                    // Type "88" or "89" with list_type 1 is a video. Other list_type 1 items fall
                    // back to the big-image layout.
                    if (type == "88" || type == "89") {
                        R.layout.include_news_item_video
                    } else {
                        R.layout.include_newsitem_big_image
                    }
                } else if (list_type == 2) {
                    R.layout.include_newsitem_3image
                } else if (list_type == 4) {
                    R.layout.include_newsitem_image2
                } else if (list_type == 8) {
                    R.layout.include_newsitem_text
                } else if (list_type == 26) {
                    R.layout.include_news_item_13_18_23_26
                } else if (list_type == 11) {
                    R.layout.include_news_item_vertical_banner
                } else {
                    R.layout.include_news_item_empty
                }
            }
            // A single bind callback serves all types. Each block checks itemViewType against the
            // layout chosen above before taking the matching binding, so at most one block runs
            // per row.
            onBind {
                if (itemViewType == R.layout.include_newsitem_big_image) {
                    val binding =
                        getBinding<IncludeNewsitemBigImageBinding>()
                    val model = getModel<NewsItemInfo>()

                    ImageUtil(binding.newsItemSmallImg1.context)
                        .loadImage(model.img)
                        .centerCropCorner(6)
                        .into(binding.newsItemSmallImg1)

                    binding.newsPicItemTitle.setText(model.title)
                    // Binds the shared bottom-bar views found inside this item's own root, so
                    // every layout using setBottomData must include those view ids.
                    val bottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    setBottomData(model, bottomBinding)

                    binding.root.setOnClickListener { itemOnClick(model) }
                }
                if (itemViewType == R.layout.include_newsitem_image2) {
                    val binding =
                        getBinding<IncludeNewsitemImage2Binding>()
                    val model = getModel<NewsItemInfo>()

                    // Sizes the gradient overlay to full screen width by half that width. On a
                    // 1080px screen it is 1080×540, pinned to the bottom of its parent.
                    val width = DensityUtil.getScreenWidth()
                    val height =
                        DensityUtil.getScreenWidth() / 2
                    val bgParams =
                        RelativeLayout.LayoutParams(width, height).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        }
                    binding.videoLucencycolor.layoutParams = bgParams
                    binding.videoLucencycolor.setBackgroundResource(R.drawable.bg_color_change)

                    binding.newsLiveItemTitle.setText(model.title)

                    // setCompoundDrawables draws nothing without bounds, so the icon is given 13dp
                    // bounds before being attached.
                    val liveDrawable =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.live, null)
                    liveDrawable?.setBounds(
                        0, 0,
                        R.dimen.dp_13.get,
                        R.dimen.dp_13.get
                    )
                    binding.newsLiveItemCount.setCompoundDrawables(
                        liveDrawable,
                        null,
                        null,
                        null
                    )
                    binding.newsLiveItemCount.setBackgroundResource(R.drawable.bg_live_lucency)
                    binding.newsLiveItemCount.setPadding(
                        R.dimen.dp_5.get
                        , R.dimen.dp_5.get
                        , R.dimen.dp_5.get
                        , R.dimen.dp_5.get
                    )
                    // Example: hits "120" reads " 直播 120 参与".
                    binding.newsLiveItemCount.setText(" 直播 " + model.hits + " 参与")

                    // The first entry of list_imgs is the background. With no or an empty image
                    // list, the app logo is shown instead.
                    if (!model.list_imgs.isNullOrEmpty()) {
                        ImageUtil(context)
                            .loadImage(model.list_imgs!![0])
                            .corner(6)
                            .into(binding.liveBg)
                    } else {
                        ImageUtil(context)
                            .loadImage(R.mipmap.app_logo)
                            .corner(6)
                            .into(binding.liveBg)
                    }

                    binding.root.setOnClickListener { itemOnClick(model) }
                }

                // An empty img string shows the app logo. Any other value, null included, goes to
                // the image loader.
                if (itemViewType == R.layout.include_newsitem_left_text_right_image) {
                    val binding =
                        getBinding<IncludeNewsitemLeftTextRightImageBinding>()
                    val model = getModel<NewsItemInfo>()

                    binding.newsItemTitle.setText(model.title)
                    if (model.img == "") {
                        binding.newsItemImg.setImageResource(R.mipmap.app_logo)
                    } else {
                        ImageUtil(binding.newsItemImg.context)
                            .loadImage(model.img)
                            .centerCropCorner(4)
                            .into(binding.newsItemImg)
                    }
                    val bottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    setBottomData(model, bottomBinding)
                    binding.root.setOnClickListener { itemOnClick(model) }
                }
                if (itemViewType == R.layout.include_news_item_13_18_23_26) {
                    val binding = getBinding<IncludeNewsItem13182326Binding>()
                    val model = getModel<NewsItemInfo>()

                    ImageUtil(binding.img.context)
                        .loadImage(model.img)
                        .into(binding.img)

                    // Text1 is cleared on every bind so a recycled view keeps no earlier text.
                    binding.itemHorizontalListText1.text = ""
                    binding.itemHorizontalListText3.text = model.title
                    // A fresh adapter is created on each bind from model.items, which supplies the
                    // horizontal entries.
                    binding.itemHorizontalListItem.adapter = HorizontalList3Adapter(
                        context, 
                        shareUtil,
                        model.items
                    )

                    binding.itemHorizontalListText2.run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            // The "more" text is always made visible, but its click opens the news
                            // page only for list_type 26. For the other types sharing this layout
                            // it does nothing.
                            if (model.list_type == 26) {
                                WebStart.startNewsInfo(
                                    this@onBind.context,
                                    model.toNewsInfo()
                                )
                            }
                        }
                    }
                }
                if (itemViewType == R.layout.include_newsitem_3image) {
                    val binding =
                        getBinding<IncludeNewsitem3imageBinding>()
                    val model = getModel<NewsItemInfo>()

                    binding.newsPicItemTitle.setText(model.title)

                    val bottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    setBottomData(model, bottomBinding)

                    val bottomXtBinding = IncludeXituText1Binding.bind(binding.root)

                    // For types "1" and "11" the count label shows model.img as its text.
                    // Otherwise the label is hidden.
                    if (model.type == "1" || model.type == "11") {
                        bottomXtBinding.bannerNewsCount1.setText(model.img)
                        bottomXtBinding.bannerNewsCount1.visibility = View.VISIBLE
                    } else {
                        bottomXtBinding.bannerNewsCount1.visibility = View.GONE
                    }
                    val imgList = listOf<ImageView>(
                        binding.newsItemSmallImg1, binding.newsItemSmallImg2, binding.newsItemSmallImg3
                    )
                    // Images fill the three slots in order. With fewer than three entries, the
                    // remaining slots keep whatever they showed before.
                    model.list_imgs?.take(imgList.size)?.forEachIndexed { index, s ->
                        ImageUtil(imgList[index].context)
                            .loadImage(s)
                            .centerCropCorner(6)
                            .into(imgList[index])
                    }


                    binding.root.setOnClickListener { itemOnClick(model) }
                }
                if (itemViewType == R.layout.include_newsitem_text) {
                    val binding =
                        getBinding<IncludeNewsitemTextBinding>()
                    val model = getModel<NewsItemInfo>()
                    binding.title.setText(model.title)
                    val bottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    setBottomData(model, bottomBinding)

                    binding.root.setOnClickListener { itemOnClick(model) }
                }
                if (itemViewType == R.layout.include_news_item_video) {
                    val binding =
                        getBinding<IncludeNewsItemVideoBinding>()
                    val model = getModel<NewsItemInfo>()
                    binding.title.setText(model.title)

                    // Registered with empty handlers, so taps and full-screen changes trigger
                    // nothing in the fragment.
                    binding.playView.setFeedPlayerCallBack(object :
                        FeedPlayerView.FeedPlayerCallBack {
                        override fun onSingleTapUp() {
                        }

                        override fun onStartFullScreenPlay() {
                        }

                        override fun onStopFullScreenPlay() {
                        }

                        override fun onClickSmallReturnBtn() {
                        }

                        override fun onStartFullScreenPlay2() {
                        }
                    })
                    val bottomBinding = ItemSearchListBottomBinding.bind(binding.root)
                    setBottomData(model, bottomBinding)

                    //预加载
                    binding.playView.preparePlayVideo(
                        modelPosition,
                        getVideoModel(model)
                    )
                }
                if (itemViewType == R.layout.include_news_item_vertical_banner) {
                    val binding =
                        getBinding<IncludeNewsItemVerticalBannerBinding>()
                    val model = getModel<NewsItemInfo>()
                    binding.banner.visibility = View.VISIBLE
                    binding.banner.setIndicator(CircleIndicator(context), false)
                    binding.banner.setOrientation(RecyclerView.VERTICAL)
                    // Ties the banner's auto-play to this fragment's lifecycle.
                    binding.banner.addBannerLifecycleObserver(this@MainVideoFragment2)
                    // 禁用 ViewPager2 的滚动
                    binding.banner.setUserInputEnabled(false)
                    // Created with an empty list, then filled by setDatas below. Each image click
                    // first logs an ad-click event and then opens the item's url.
                    binding.banner.adapter = object : BannerImageAdapter<NewsItemInfo>(ArrayList()) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: NewsItemInfo,
                            position: Int,
                            size: Int
                        ) {
                            ImageUtil(context).placeholder(0)
                                .loadImage(data.img)
                                .into(holder.imageView)

                            holder.imageView.setOnClickListener {
                                DataBuriedUtil.Um_Event_ADClick(
                                    context,
                                    data.id.toString(),
                                    "视听_${categoryName}",
                                    "栏目广告"
                                )
                                WebStart.start(
                                    context,
                                    data.url
                                )
                            }
                        }
                    }
                    binding.banner.setDatas(model.items)
                }
                if (itemViewType == R.layout.include_newsitem_header_banner) {
                    val binding = getBinding<IncludeNewsitemHeaderBannerBinding>()
                    // The model is the slides list added in the refresh block. An empty list hides
                    // the banner row.
                    val model = getModel<List<BannerCommonItem>>()
                    if (model.isNotEmpty()) {
                        binding.newsBanner.visibility = View.VISIBLE
                        //首页广告埋点栏目命名
                        binding.newsBanner.dataBuriedColumnName = categoryName
                        binding.newsBanner.convertDataToInformationServicePageHomeSides(model)
                    } else {
                        binding.newsBanner.visibility = View.GONE
                    }
                }
                if (itemViewType == R.layout.include_newsitem_header_menu) {
                    val binding = getBinding<IncludeNewsitemHeaderMenuBinding>()
                    val model = getModel<List<DiamondAreaItem>>()
                    if (model.isNotEmpty()) {
                        // Groups the menu entries into pages of 10. Example: 23 items give
                        // ceil(2.3) = 3 pages, 0–10, 10–20 and 20–23. Auto-loop and swiping are
                        // turned on only when there is more than one page.
                        val pageSize: Int =
                            ceil(model.size / 10.0).toInt()
                        //当大于1页时才开启轮播
                        if (pageSize > 1) {
                            binding.banner.isAutoLoop(true)
                            binding.banner.setUserInputEnabled(true) // 允许用户手动滑动 ViewPager2
                        }
                        binding.banner.visibility = View.VISIBLE
                        val list: MutableList<List<DiamondAreaItem>> =
                            ArrayList()
                        val size: Int = model.size
                        for (i in 0 until pageSize) {
                            // coerceAtMost keeps the last page's end at the list size, so subList
                            // never goes past it.
                            val fromIndex = i * 10
                            val toIndex: Int =
                                (fromIndex + 10).coerceAtMost(size)
                            val newList: List<DiamondAreaItem> =
                                model.subList(fromIndex, toIndex)
                            list.add(newList)
                        }
                        // The adapter gets the page list plus the total item count and the labels
                        // "首页" and "视听_<categoryName>".
                        binding.banner.adapter = HomeEnumAdapter(
                            "首页",
                            "视听_${categoryName}",
                            model.size, list
                        )
                    } else {
                        binding.banner.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun requestData() {
    }

    /** The binding, or null before the view is made; pieces that may run late check it. */
    internal val _binding: FragmentMainVideo2Binding? get() = if (this::binding.isInitialized) binding else null

    /** The page request's parameters, as initRefresh sends them: the category and the page index. */
    internal fun initRefreshDataBlock(pageRefresh: PageRefreshLayout): UrlRequest.() -> Unit = {
        param("id", categoryId)
        param("page", pageRefresh.index)
    }

    /** More pages exist while a page still brings rows. */
    internal fun initRefreshItemBlock(list: List<Any>): BindingAdapter.() -> Boolean = { list.isNotEmpty() }

    /**
     * Builds the player model from a feed item, turning null text fields into "" and a null
     * duration into 0. startTime 0 means playback starts at the beginning.
     */
    private fun getVideoModel(model: NewsItemInfo): VideoModel {
        val videoModel = VideoModel()
        videoModel.id = model.id.toString()
        videoModel.source = model.source ?: ""
        videoModel.title = model.title ?: ""
        videoModel.url = model.url ?: ""
        videoModel.type = model.type ?: ""
        videoModel.publish_time = model.publish_time ?: ""
        videoModel.duration = model.duration?.toInt() ?: 0
        videoModel.startTime = 0L
        // The player reads playUrl, taken from the item's video field. url holds the item's url
        // field.
        videoModel.playUrl = model.video ?: ""
        videoModel.listImg = model.img ?: ""
        return videoModel
    }

    /**
     * Converts the item with toNewsInfo and passes it to SkipActivityInfoUtil, with null for the
     * two remaining arguments.
     */
    private fun itemOnClick(appInfo: NewsItemInfo) {
        SkipActivityInfoUtil(context, appInfo.toNewsInfo(), null, null)
    }

    /**
     * Hides the bottom bar when every field would be empty or zero. Otherwise each part is shown
     * or hidden on its own, and the comment and like groups also stay hidden when list_type is 0.
     */
    private fun setBottomData(appInfo: NewsItemInfo, bottomBinding: ItemSearchListBottomBinding) {
        // 检查所有信息是否为空
        if (appInfo.source.isNullOrEmpty() && appInfo.publish_time.isNullOrEmpty() &&
            (appInfo.hits.isNullOrEmpty() || appInfo.hits == "0") &&
            (appInfo.is_comment == 0 || appInfo.comment_num.isNullOrEmpty() || appInfo.comment_num == "0") &&
            (appInfo.like_num.isNullOrEmpty() || appInfo.like_num == "0") &&
            AppTimeUtil().timeDifference(appInfo.publish_time) == ""
        ) {
            // 隐藏所有信息
            bottomBinding.txtTime.visibility = View.GONE
            // txtSource keeps its earlier visibility, but its text is cleared so that a recycled
            // view shows no old source.
            bottomBinding.txtSource.setText("")
            bottomBinding.txtLook.visibility = View.GONE
            bottomBinding.imgLook.visibility = View.GONE
            bottomBinding.commentGroup.visibility = View.GONE
            bottomBinding.textComment.visibility = View.GONE
            bottomBinding.giveGroup.visibility = View.GONE
            bottomBinding.textGiveUp.visibility = View.GONE
            return // 不展示底部消息栏
        }

        // 显示所有编号不为0的数据
        if (!appInfo.source.isNullOrEmpty()) {
            bottomBinding.txtSource.visibility = View.VISIBLE
            bottomBinding.txtSource.setText(appInfo.source)
        } else {
            // An empty source only clears the text. Visibility is left as it was.
            bottomBinding.txtSource.setText("")
        }

        if (!appInfo.publish_time.isNullOrEmpty()) {
            bottomBinding.txtTime.visibility = View.VISIBLE
            // The relative-time text comes from AppTimeUtil.timeDifference on publish_time.
            val timeInfo = AppTimeUtil().timeDifference(appInfo.publish_time)
            bottomBinding.txtTime.setText(timeInfo)
        } else {
            bottomBinding.txtTime.visibility = View.GONE
        }

        if (!appInfo.hits.isNullOrEmpty() && appInfo.hits != "0") {
            bottomBinding.txtLook.visibility = View.VISIBLE
            bottomBinding.imgLook.visibility = View.VISIBLE
            bottomBinding.txtLook.setText(appInfo.hits)
        } else {
            bottomBinding.txtLook.visibility = View.GONE
            bottomBinding.imgLook.visibility = View.GONE
        }

        // Comments appear only when commenting is allowed (is_comment not 0), the count is
        // non-zero and list_type is not 0.
        if (appInfo.is_comment == 0 || appInfo.comment_num.isNullOrEmpty() || appInfo.comment_num == "0") {
            bottomBinding.commentGroup.visibility = View.GONE
        } else {
            if (appInfo.list_type == null || appInfo.list_type != 0) {
                bottomBinding.commentGroup.visibility = View.VISIBLE
                try {
                    val commentCount = appInfo.comment_num!!.toInt()
                    // Counts above 99 are capped. "150" shows "99+", while "42" shows "42".
                    val displayCommentCount = if (commentCount > 99) "99+" else commentCount.toString()
                    bottomBinding.textComment.text = displayCommentCount
                } catch (e: Exception) {
                    // A count that does not parse as an Int, such as "1.5k", is shown as given.
                    bottomBinding.textComment.setText(appInfo.comment_num.toString())
                }
            } else {
                bottomBinding.commentGroup.visibility = View.GONE
            }
        }

        // Same display rules as the comment count, with no is_comment check: hidden on empty, "0"
        // or list_type 0.
        if (appInfo.like_num.isNullOrEmpty() || appInfo.like_num == "0" || appInfo.list_type == 0) {
            bottomBinding.giveGroup.visibility = View.GONE
        } else {
            bottomBinding.giveGroup.visibility = View.VISIBLE
            try {
                val likeCount = appInfo.like_num!!.toInt()
                // Counts above 99 show "99+". Non-numeric values fall through to the catch branch
                // and are shown raw.
                val displayLikeCount = if (likeCount > 99) "99+" else likeCount.toString()
                bottomBinding.textGiveUp.text = displayLikeCount
            } catch (e: Exception) {
                bottomBinding.textGiveUp.setText(appInfo.like_num.toString())
            }
        }
    }
}
