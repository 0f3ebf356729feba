/*
 * Shows one category's news feed in a RecyclerView built with BRV, loading pages through a
 * pull-to-refresh layout and picking an item layout for each NewsItemInfo. Item binders fill a
 * shared bottom bar through setBottomData and open details through itemOnClick. When scrolling
 * stops, a listener finds the first fully visible video item, plays it on Wi-Fi and records it in
 * currentFeedPlayerView and currentPosition. The hide, pause and resume callbacks read that same
 * pair and use the player's otherStop flag so they resume only playback they paused themselves.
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
import cn.alberia.payment.util.ext.get
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.ixroren.http.bean.response.video.DiamondAreaItem
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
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
import kotlin.math.ceil
import kotlin.math.min
import org.xutils.common.util.DensityUtil

class MessageNewsFragment : Fragment() {

    /**
     * Bundle keys the creator of this fragment uses to pass the category; onCreateView reads them.
     */
    companion object {
        const val KEY_CATEGORY_ID = "categoryId"
        const val KEY_CATEGORY_NAME = "categoryName"


    }

    /**
     * Assigned in onCreateView before initList and initRefresh run, because both of them touch its
     * views.
     */
    lateinit var binding: FragmentMainVideo2Binding

    /**
     * The player that the idle-scroll listener last chose. The lifecycle callbacks pause and
     * resume only this one.
     */
    var currentFeedPlayerView: FeedPlayerView? = null

    var categoryId = 623 //默认id
    var categoryName = "推荐" //默认name

    /**
     * A single instance shared by every HorizontalList3Adapter that onBind creates.
     */
    val shareUtil by lazy { ShareUtil(context) }
    /**
     * Adapter position of currentFeedPlayerView. It is -1 until a video item has been chosen, so
     * no real position matches it at first.
     */
    var currentPosition = -1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMainVideo2Binding.inflate(inflater, container, false)

        // Bundle.getInt returns 0 when the key is absent. Once any arguments are set, a missing id
        // therefore replaces 623 with 0, and the default survives only when there are no arguments
        // at all.
        arguments?.let {
            categoryId = it.getInt(KEY_CATEGORY_ID)
        }
        // The name is replaced only by a non-null string, so "推荐" stays when the key is missing.
        arguments?.getString(KEY_CATEGORY_NAME)?.let {  categoryName = it }

        // initList runs first so that the adapter and the scroll listener are attached before the
        // refresh layout is set up and put into its loading state.
        initList()
        initRefresh()
        requestData()

        return binding.root
    }

    private fun requestData() {
    }

    /**
     * Configures pull-to-refresh: the empty state uses empty_my_message_news, and every refresh
     * loads the list inside a network scope.
     */
    private fun initRefresh() {
        binding.refresh.setEmptyLayout(R.layout.empty_my_message_news)

        binding.refresh.onRefresh {
            // scopeNetLife ties the request to this fragment's lifecycle. Any exception reaches
            // catch, which switches the layout to its error state and toasts the message.
            scopeNetLife {
                loadNewsList(this@onRefresh, this@MessageNewsFragment)
            }.catch {
                binding.refresh.showError()
                Toaster.show(it.message)
            }

        }.showLoading()

    }



    /**
     * Hiding a fragment with hide/show does not call onPause, so this repeats the pause logic on
     * hide and the resume logic on show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // A player that was already paused is left alone and keeps otherStop false, so it will
            // not be resumed automatically later.
            if (currentFeedPlayerView != null && !currentFeedPlayerView!!.isPause()) {
                currentFeedPlayerView?.pause();
                currentFeedPlayerView?.otherStop = true;
            }
        } else {
            // otherStop is true only when this fragment paused the player, so playback the user
            // paused stays paused.
            if (currentFeedPlayerView != null && currentFeedPlayerView!!.otherStop) {
                currentFeedPlayerView?.resume();
                currentFeedPlayerView?.otherStop = false;
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Resumes the player only if onPause or onHiddenChanged paused it; the flag is cleared so
        // that it is resumed only once.
        if (!isHidden && currentFeedPlayerView != null && currentFeedPlayerView!!.otherStop) {
            currentFeedPlayerView?.resume();
            currentFeedPlayerView?.otherStop = false;
        }

    }

    override fun onPause() {
        super.onPause()

        // Marks otherStop only for a player that was actually playing, so onResume restarts
        // exactly that player.
        if (currentFeedPlayerView != null && !currentFeedPlayerView!!.isPause()) {
            currentFeedPlayerView?.pause();
            currentFeedPlayerView?.otherStop = true;
        }

    }

    /**
     * The listener handles only scroll stops. It walks the fully visible positions in order and
     * gives playback to the first video item it can resolve.
     */
    private fun initList() {
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {

                    RecyclerView.SCROLL_STATE_IDLE -> {

                        // With a layout manager that is not linear, nothing runs, including the
                        // final pause.
                        val manager = recyclerView.layoutManager as? LinearLayoutManager
                        manager?.let {
                            // Both calls return -1 (NO_POSITION) when no item is fully visible.
                            // The loop then runs once with i = -1 and skips it.
                            val start = it.findFirstCompletelyVisibleItemPosition()
                            val end = it.findLastCompletelyVisibleItemPosition()
                            for (i in start..end) {
                                if (i < 0) {
                                    continue;
                                }

                                val bindingAdapter = binding.list.bindingAdapter

                                with(bindingAdapter) {
                                    // Maps the adapter position to its data. Headers use the raw
                                    // index, footers subtract the header and model counts, and
                                    // models subtract the header count. Any value that is not a
                                    // NewsItemInfo becomes null and is skipped.
                                    val model = when {
                                        isHeader(i) -> headers[i]
                                        isFooter(i) -> footers[i - headerCount - modelCount]
                                        else -> models?.getOrNull(i - headerCount)
                                    } as? NewsItemInfo


                                    model?.let {

                                        // Video items are those with list_type 1 and type "88" or
                                        // "89", the same test addType uses to choose
                                        // include_news_item_video.
                                        if (it.list_type == 1 && (it.type == "88" || it.type == "89")) {
                                            // The same video is still first in view, so it is
                                            // resumed. Because let and with are inline, this
                                            // return leaves onScrollStateChanged and skips the
                                            // final pause.
                                            if (i == this@MessageNewsFragment.currentPosition) {
                                                this@MessageNewsFragment.currentFeedPlayerView?.resume()
                                                return
                                            } else {
                                                // The old player is paused before the new one is
                                                // looked up. If the new item's holder or playView
                                                // cannot be found, the loop moves on to the next
                                                // visible position.
                                                this@MessageNewsFragment.currentFeedPlayerView?.pause()

                                                val holder =
                                                    recyclerView.findViewHolderForAdapterPosition(
                                                        i
                                                    )

                                                val playView =
                                                    holder?.itemView?.findViewById<FeedPlayerView>(R.id.playView)

                                                playView?.let {

                                                    val isWifi =
                                                        IsWifi.isWifi(this@MessageNewsFragment.requireContext())
                                                    // Off Wi-Fi the view is still recorded as current,
                                                    // but playback is not started.
                                                    if (isWifi) {
                                                        // A fresh view gets play with the converted
                                                        // VideoModel. A view that is already playing or
                                                        // paused is resumed instead, so its position is
                                                        // kept.
                                                        if (!playView.isPlaying && !playView.isPause) {
                                                            playView.play(model.getVideoModel())
                                                        } else {
                                                            playView.resume()
                                                        }
                                                    }

                                                    // Example: positions 3 to 5 are fully visible, item
                                                    // 4 is a video and currentPosition was 2. The player
                                                    // at 2 is paused, item 4 starts, and currentPosition
                                                    // becomes 4.
                                                    this@MessageNewsFragment.currentFeedPlayerView =
                                                        playView
                                                    this@MessageNewsFragment.currentPosition = i
                                                    return
                                                }

                                            }

                                        }

                                    }
                                }

                            }

                            // Reached only when no visible item took playback, so the current
                            // player is paused when every video has scrolled out of full view.
                            this@MessageNewsFragment.currentFeedPlayerView?.pause()
                        }
                    }
                }
            }

        })

        binding.list.linear().setup {

            // Layout choice for NewsItemInfo: video items get include_news_item_video, list_type
            // 26 gets include_news_item_13_18_23_26, and every other item gets
            // left-text/right-image.
            addType<NewsItemInfo> {
                when {
                    list_type == 1 && (type == "88" || type == "89") -> R.layout.include_news_item_video
                    list_type == 26 -> R.layout.include_news_item_13_18_23_26
                    else -> R.layout.include_newsitem_left_text_right_image
                }
            }

            onBind {
                // itemViewType is the layout resource id, so each branch reads the binding class
                // and model type that belong to that layout.
                when (itemViewType) {

                    R.layout.include_newsitem_big_image -> {
                        val itemBinding = getBinding<IncludeNewsitemBigImageBinding>()
                        val model = getModel<NewsItemInfo>()
                        ImageUtil(itemBinding.newsItemSmallImg1.context).loadImage(model.img)
                            .centerCropCorner(6).into(itemBinding.newsItemSmallImg1)
                        itemBinding.newsPicItemTitle.text = model.title
                        // bind finds the bottom-bar views by id inside this item's root, so the
                        // item layout must include them. The same applies in every branch that
                        // calls setBottomData.
                        setBottomData(model, ItemSearchListBottomBinding.bind(itemBinding.root))
                        itemBinding.root.setOnClickListener {
                            this@MessageNewsFragment.itemOnClick(model)
                        }
                    }

                    R.layout.include_newsitem_image2 -> {
                        val itemBinding = getBinding<IncludeNewsitemImage2Binding>()
                        val model = getModel<NewsItemInfo>()
                        // The overlay is as wide as the screen and half as tall, pinned to the
                        // bottom. A 1080 px wide screen gives 1080 × 540.
                        val params = RelativeLayout.LayoutParams(
                            DensityUtil.getScreenWidth(),
                            DensityUtil.getScreenWidth() / 2
                        )
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        itemBinding.videoLucencycolor.layoutParams = params
                        itemBinding.videoLucencycolor.setBackgroundResource(R.drawable.bg_color_change)
                        itemBinding.newsLiveItemTitle.text = model.title
                        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.live, null)
                        // setCompoundDrawables uses the drawable's own bounds, so they are set
                        // here; otherwise the icon would have no size.
                        drawable?.setBounds(0, 0, R.dimen.dp_13.get, R.dimen.dp_13.get)
                        itemBinding.newsLiveItemCount.setCompoundDrawables(drawable, null, null, null)
                        itemBinding.newsLiveItemCount.setBackgroundResource(R.drawable.bg_live_lucency)
                        itemBinding.newsLiveItemCount.setPadding(
                            R.dimen.dp_5.get,
                            R.dimen.dp_5.get,
                            R.dimen.dp_5.get,
                            R.dimen.dp_5.get
                        )
                        itemBinding.newsLiveItemCount.text = " 直播 ${model.hits} 参与"
                        // The first list image is the background; an empty or null list falls back
                        // to the app logo.
                        if (!model.list_imgs.isNullOrEmpty()) {
                            ImageUtil(context).loadImage(model.list_imgs!![0]).corner(6)
                                .into(itemBinding.liveBg)
                        } else {
                            ImageUtil(context).loadImage(R.mipmap.app_logo).corner(6)
                                .into(itemBinding.liveBg)
                        }
                        itemBinding.root.setOnClickListener {
                            this@MessageNewsFragment.itemOnClick(model)
                        }
                    }

                    R.layout.include_newsitem_left_text_right_image -> {
                        val itemBinding = getBinding<IncludeNewsitemLeftTextRightImageBinding>()
                        val model = getModel<NewsItemInfo>()
                        itemBinding.newsItemTitle.text = model.title
                        // Only an exactly empty img uses the logo. A null img is handed to the
                        // image loader as it is.
                        if (model.img == "") {
                            itemBinding.newsItemImg.setImageResource(R.mipmap.app_logo)
                        } else {
                            ImageUtil(itemBinding.newsItemImg.context).loadImage(model.img)
                                .centerCropCorner(4).into(itemBinding.newsItemImg)
                        }
                        setBottomData(model, ItemSearchListBottomBinding.bind(itemBinding.root))
                        itemBinding.root.setOnClickListener {
                            this@MessageNewsFragment.itemOnClick(model)
                        }
                    }

                    R.layout.include_news_item_13_18_23_26 -> {
                        val itemBinding = getBinding<IncludeNewsItem13182326Binding>()
                        val model = getModel<NewsItemInfo>()
                        ImageUtil(itemBinding.img.context).loadImage(model.img).into(itemBinding.img)
                        // text1 is cleared on every bind, so a recycled view never shows text from
                        // an earlier item.
                        itemBinding.itemHorizontalListText1.text = ""
                        itemBinding.itemHorizontalListText3.text = model.title
                        itemBinding.itemHorizontalListItem.adapter =
                            HorizontalList3Adapter(context, shareUtil, model.items)
                        itemBinding.itemHorizontalListText2.visibility = View.VISIBLE
                        itemBinding.itemHorizontalListText2.setOnClickListener {
                            if (model.list_type == 26) {
                                WebStart.startNewsInfo(context, model.toNewsInfo())
                            }

                        }
                    }

                    R.layout.include_newsitem_3image -> {
                        val itemBinding = getBinding<IncludeNewsitem3imageBinding>()
                        val model = getModel<NewsItemInfo>()
                        itemBinding.newsPicItemTitle.text = model.title
                        setBottomData(model, ItemSearchListBottomBinding.bind(itemBinding.root))
                        val xituBinding = IncludeXituText1Binding.bind(itemBinding.root)
                        // The count label appears only for type "1" or "11" and shows the model's
                        // img string. All other types hide it.
                        if (model.type != "1" && model.type != "11") {
                            xituBinding.bannerNewsCount1.visibility = View.GONE
                        } else {
                            xituBinding.bannerNewsCount1.text = model.img
                            xituBinding.bannerNewsCount1.visibility = View.VISIBLE
                        }
                        val imageViewList = arrayListOf<ImageView>(
                            itemBinding.newsItemSmallImg1,
                            itemBinding.newsItemSmallImg2,
                            itemBinding.newsItemSmallImg3
                        )
                        // Each index addresses one of the three image views, so URLs past the
                        // third are left out. With fewer, the remaining views keep whatever they
                        // showed before.
                        model.list_imgs?.take(imageViewList.size)?.forEachIndexed { index, imageUrl ->
                            ImageUtil(imageViewList[index].context).loadImage(imageUrl)
                                .centerCropCorner(6).into(imageViewList[index])
                        }
                        itemBinding.root.setOnClickListener {
                            this@MessageNewsFragment.itemOnClick(model)
                        }
                    }

                    R.layout.include_newsitem_text -> {
                        val itemBinding = getBinding<IncludeNewsitemTextBinding>()
                        val model = getModel<NewsItemInfo>()
                        itemBinding.title.text = model.title
                        setBottomData(model, ItemSearchListBottomBinding.bind(itemBinding.root))
                        itemBinding.root.setOnClickListener {
                            this@MessageNewsFragment.itemOnClick(model)
                        }
                    }

                    R.layout.include_news_item_video -> {
                        val itemBinding = getBinding<IncludeNewsItemVideoBinding>()
                        val model = getModel<NewsItemInfo>()
                        itemBinding.title.text = model.title
                        // The callback is an empty implementation. Binding only prepares the
                        // player with its position; play is called only from the idle-scroll
                        // listener.
                        itemBinding.playView.setFeedPlayerCallBack(object : FeedPlayerView.FeedPlayerCallBack {})
                        setBottomData(model, ItemSearchListBottomBinding.bind(itemBinding.root))
                        itemBinding.playView.preparePlayVideo(modelPosition, model.getVideoModel())
                    }

                    R.layout.include_news_item_vertical_banner -> {
                        val itemBinding = getBinding<IncludeNewsItemVerticalBannerBinding>()
                        val model = getModel<NewsItemInfo>()
                        itemBinding.banner.visibility = View.VISIBLE
                        itemBinding.banner.setIndicator(CircleIndicator(context), false)
                        // 竖向滚动
                        itemBinding.banner.setOrientation(RecyclerView.VERTICAL)
                        // The observer ties the banner's start and stop to this fragment's
                        // lifecycle. Disabling user input leaves only automatic scrolling.
                        itemBinding.banner.addBannerLifecycleObserver(this@MessageNewsFragment)
                        itemBinding.banner.setUserInputEnabled(false)
                        // The adapter starts with an empty list, and setDatas below supplies
                        // model.items.
                        itemBinding.banner.setAdapter(object :
                            BannerImageAdapter<NewsItemInfo>(ArrayList()) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: NewsItemInfo,
                                position: Int,
                                size: Int
                            ) {
                                ImageUtil(this@onBind.context).placeholder(0).loadImage(data.img)
                                    .into(holder.imageView)
                                // A tap records an ad-click event with the item id and the column
                                // label "视听_" plus categoryName, then opens the item's url in the
                                // web page.
                                holder.imageView.setOnClickListener {
                                    DataBuriedUtil.Um_Event_ADClick(
                                        this@onBind.context,
                                        data.id.toString(),
                                        "视听_$categoryName",
                                        "栏目广告"
                                    )
                                    WebStart.start(this@onBind.context, data.url)
                                }
                            }
                        })
                        itemBinding.banner.setDatas(model.items)
                    }

                    R.layout.include_newsitem_header_banner -> {
                        val itemBinding = getBinding<IncludeNewsitemHeaderBannerBinding>()
                        // The model here is the whole list of banner entries rather than one
                        // NewsItemInfo. An empty list hides the banner.
                        val model = getModel<List<BannerCommonItem>>()
                        if (model.isNotEmpty()) {
                            itemBinding.newsBanner.visibility = View.VISIBLE
                            itemBinding.newsBanner.dataBuriedColumnName = categoryName
                            itemBinding.newsBanner.convertDataToInformationServicePageHomeSides(model)
                        } else {
                            itemBinding.newsBanner.visibility = View.GONE
                        }
                    }

                    //头栏目
                    R.layout.include_newsitem_header_menu -> {
                        val itemBinding = getBinding<IncludeNewsitemHeaderMenuBinding>()
                        val model = getModel<List<DiamondAreaItem>>()

                        // Splits the entries into pages of ten. Example: 23 entries give ceil(2.3)
                        // = 3 pages, holding the ranges [0,10), [10,20) and [20,23).
                        if (model.isNotEmpty()) {

                            //每个限定10个
                            val ITEM_NUM = 10
                            //获取总条目数
                            val totalItemNum = model.size
                            //计算总页数
                            val totalPages = ceil(totalItemNum / ITEM_NUM.toDouble()).toInt()

                            // Looping and swiping are switched on only for more than one page. A
                            // single page leaves these settings as they already were.
                            if (totalPages > 1) {
                                itemBinding.banner.isAutoLoop(true)
                                itemBinding.banner.setUserInputEnabled(true)
                            }

                            itemBinding.banner.visibility = View.VISIBLE

                            val datesList = ArrayList<List<DiamondAreaItem>>()
                            for (i in 0 until totalPages) {
                                val startIndex = i * ITEM_NUM
                                val endIndex = min(startIndex + ITEM_NUM, totalItemNum)
                                // subList returns views backed by model, not copies, so the pages
                                // share the model's elements.
                                datesList.add(model.subList(startIndex, endIndex))
                            }

                            // HomeEnumAdapter receives the page list together with the total entry
                            // count and the column label built from categoryName.
                            itemBinding.banner.setAdapter(
                                HomeEnumAdapter(
                                    "首页",
                                    "视听_${categoryName}",
                                    model.size,
                                    datesList
                                )
                            )

                        } else {
                            itemBinding.banner.visibility = View.GONE
                        }
                    }
                }
            }


        }


    }

    /**
     * Converts a feed item into the player's VideoModel. Null strings become "" and a null
     * duration becomes 0. startTime is always 0, and playUrl comes from video while listImg comes
     * from img.
     */
    private fun NewsItemInfo.getVideoModel(): VideoModel {
        val videoModel = VideoModel()
        videoModel.id = id.toString()
        videoModel.source = source ?: ""
        videoModel.title = title ?: ""
        videoModel.url = url ?: ""
        videoModel.type = type ?: ""
        videoModel.publish_time = publish_time ?: ""
        videoModel.duration = duration?.toInt() ?: 0
        videoModel.startTime = 0
        videoModel.playUrl = video ?: ""
        videoModel.listImg = img ?: ""
        return videoModel
    }

    /**
     * Fills the shared bottom bar with source, relative time, hits, comments and likes. Counts
     * that are empty or "0" hide their group.
     */
    private fun setBottomData(
        appInfo: NewsItemInfo,
        bottomBinding: ItemSearchListBottomBinding
    ) {


        // When no part of the bar has anything to show, everything except txtSource is hidden and
        // the method returns early. txtSource is cleared first so a recycled view shows no old text.
        bottomBinding.txtSource.text = ""
        if (appInfo.source.isNullOrEmpty()
            && appInfo.publish_time.isNullOrEmpty()
            && (appInfo.hits.isNullOrEmpty() || appInfo.hits == "0")
            && (appInfo.is_comment == 0
                    || (appInfo.comment_num.isNullOrEmpty() || appInfo.comment_num == "0"))
            && (appInfo.like_num.isNullOrEmpty() || appInfo.like_num == "0")
            && AppTimeUtil().timeDifference(appInfo.publish_time) == ""
        ) {

            bottomBinding.txtTime.visibility = View.GONE

            bottomBinding.txtLook.visibility = View.GONE
            bottomBinding.imgLook.visibility = View.GONE

            bottomBinding.commentGroup.visibility = View.GONE
            bottomBinding.textComment.visibility = View.GONE

            bottomBinding.giveGroup.visibility = View.GONE
            bottomBinding.textGiveUp.visibility = View.GONE

            return

        }


        // A missing source only clears the text; the view is not hidden.
        if (!appInfo.source.isNullOrEmpty()) {
            bottomBinding.txtSource.visibility = View.VISIBLE
            bottomBinding.txtSource.text = appInfo.source.toString()
        } else {
            bottomBinding.txtSource.text = ""
        }

        if (!appInfo.publish_time.isNullOrEmpty()) {

            bottomBinding.txtTime.visibility = View.VISIBLE
            // timeDifference converts publish_time into the text shown next to the source.
            bottomBinding.txtTime.text = AppTimeUtil().timeDifference(appInfo.publish_time)


        } else {

            bottomBinding.txtTime.visibility = View.GONE
        }

        if (!appInfo.hits.isNullOrEmpty() && appInfo.hits != "0") {
            bottomBinding.txtLook.visibility = View.VISIBLE
            bottomBinding.imgLook.visibility = View.VISIBLE

            bottomBinding.txtLook.text = appInfo.hits


        } else {

            bottomBinding.txtLook.visibility = View.GONE
            bottomBinding.imgLook.visibility = View.GONE
        }

        // is_comment 0 hides the comment group whatever the count.
        if (appInfo.is_comment == 0) {
            //不显示
            bottomBinding.commentGroup.visibility = View.GONE

        } else {

            if (!appInfo.comment_num.isNullOrEmpty() && appInfo.comment_num != "0") {

                var hasVideoData = false
                // Items with list_type 0 never show the comment group, even when they have
                // comments.
                if (appInfo.list_type == 0) {
                    hasVideoData = true
                }

                if (hasVideoData) {
                    bottomBinding.commentGroup.visibility = View.GONE

                } else {

                    bottomBinding.commentGroup.visibility = View.VISIBLE
                    try {
                        // Counts above 99 are capped: "150" shows "99+" and "42" shows "42". A
                        // string that is not a number, such as "1.2k", makes toInt throw, and the
                        // raw string is shown instead.
                        val comment_num = appInfo.comment_num!!.toInt()
                        bottomBinding.textComment.text =
                            if (comment_num > 99) "99+" else comment_num.toString()
                    } catch (e: Exception) {
                        bottomBinding.textComment.text = appInfo.comment_num.toString()
                    }

                }

            } else {

                bottomBinding.commentGroup.visibility = View.GONE

            }

        }


        if (!appInfo.like_num.isNullOrEmpty() && appInfo.like_num != "0") {
            var hasVideoData = false
            // As with comments, list_type 0 hides the like group whatever like_num holds.
            if (appInfo.list_type == 0) {
                hasVideoData = true
            }

            if (hasVideoData) {
                bottomBinding.giveGroup.visibility = View.GONE

            } else {

                bottomBinding.giveGroup.visibility = View.VISIBLE
                try {
                    val like_num = appInfo.like_num!!.toInt()
                    // The same rule as for comments: values above 99 show "99+", and non-numeric
                    // text is shown unchanged.
                    bottomBinding.textGiveUp.text = if (like_num > 99) "99+" else like_num.toString()
                } catch (e: Exception) {

                    bottomBinding.textGiveUp.text = appInfo.like_num.toString()
                }

            }

        } else {

            bottomBinding.giveGroup.visibility = View.GONE

        }


    }

    /**
     * Item taps are all routed here. The item is converted with toNewsInfo and passed to a new
     * SkipActivityInfoUtil with the last two arguments null, and the instance is not kept.
     */
    private fun itemOnClick(appInfo: NewsItemInfo) {

        SkipActivityInfoUtil(
            context,
            appInfo.toNewsInfo(),
            null,
            null
        )
    }

}
