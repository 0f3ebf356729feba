/*
 * Drives a news feed RecyclerView by turning each NewsInfo into one of many row layouts.
 * getItemViewType maps post_type, and for videos also post_cart, to an integer. onCreateViewHolder
 * inflates a ViewBinding wrapped in BindingViewHolder for that integer, or else the large
 * news_item layout held by ViewHolder. onBindViewHolder then branches on the same integer and
 * casts the holder to the matching binding, so the three methods must stay in step. Shared state
 * includes needScrollViewList, the linke_index_* positions, recyclerView3/4, specialTopicsId and
 * newsAdapterUtil. Taps go through itemOnClick, skipAcrivity, skipNewsAcrivity or
 * onSkipAudioHandler, and all end in SkipActivityInfoUtil or WebStart.
 */
package com.bralevo.activity.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.alberia.payment.util.ext.get
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.ixroren.http.bean.response.home.NewsInfoTopicCardResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.ixroren.http.bean.response.video.DiamondAreaItem
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.BigCastItemActivity
import com.bralevo.activity.NewsMenuTabActivity
import com.bralevo.activity.R
import com.bralevo.activity.ThinkBigshotActivity
import com.bralevo.activity.ThinkBigshotInfoActivity
import com.bralevo.activity.ThinkReportActivity
import com.bralevo.activity.ThinkReportInfoActivity
import com.bralevo.activity.TownNewsActivity
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.convert.newsInfoList2DiamondAreaItemList
import com.bralevo.activity.databinding.AdapterNewNewsItemviewBinding
import com.bralevo.activity.databinding.IncludeNewsItem13182326Binding
import com.bralevo.activity.databinding.IncludeNewsItem22Binding
import com.bralevo.activity.databinding.IncludeNewsItemVideoBinding
import com.bralevo.activity.databinding.IncludeNewsItemVideoListBinding
import com.bralevo.activity.databinding.IncludeNewsItemVideoListItemBinding
import com.bralevo.activity.databinding.IncludeNewsitem12345ServerBinding
import com.bralevo.activity.databinding.IncludeNewsitem3imageBinding
import com.bralevo.activity.databinding.IncludeNewsitemAdvertisementBinding
import com.bralevo.activity.databinding.IncludeNewsitemBigImageBinding
import com.bralevo.activity.databinding.IncludeNewsitemChoiceShellBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderBannerBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderHotCommentBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderMenuBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderScrollerTextBinding
import com.bralevo.activity.databinding.IncludeNewsitemHeaderSubMenuBinding
import com.bralevo.activity.databinding.IncludeNewsitemLeftTextRightImageBinding
import com.bralevo.activity.databinding.IncludeNewsitemShenZhongLinkageBinding
import com.bralevo.activity.databinding.IncludeNewsitemTextBinding
import com.bralevo.activity.databinding.IncludeNewsitemZsHaoSelectBinding
import com.bralevo.activity.databinding.IncludeXituText1Binding
import com.bralevo.activity.databinding.ItemModularZshaoBinding
import com.bralevo.activity.databinding.ItemSearchListBottomBinding
import com.bralevo.activity.interfaces.SkipAudioBtnHandler
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.ui.ContainerActivity
import com.bralevo.activity.ui.zs_hao.ZSHaoListActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PixelConversionUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.adapterutils.NewsAdapterUtil
import com.bralevo.activity.util.ratingbar.AndRatingBar
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.video.player.feed.player.FeedPlayerView
import com.bralevo.activity.view.CircularImage
import com.bralevo.activity.view.ScrollerTextView
import com.bralevo.activity.view.SquareI_bigcast
import com.bralevo.activity.view.SquareI_xitubg
import com.bralevo.activity.view.SquareImage_17_25
import com.bralevo.activity.view.TextBannerView
import com.bralevo.activity.view.TopicCardView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.ceil
import org.xutils.common.util.DensityUtil
import org.xutils.common.util.LogUtil

/**
 * mAppList is the same ArrayList the caller passes in, not a copy. Changes the caller makes to it,
 * followed by a notify call, change what is shown, and getMAppList hands back that same object.
 * columnType feeds several routing branches below and is cast to a non-null String there, so those
 * paths throw if it is null.
 */
class NewsAdapter(val mContext: Context?
                  , private val mAppList: ArrayList<NewsInfo>
                  , private val columnType: String?
                  , private val columnId: String?
                  , private val columnName: String? = "")
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() , SkipAudioBtnHandler{


    /**
     * Base pixel unit for the legacy news_item layout, read as an Int from AssignShared. For
     * example, if it is 40, the bigshot heads become 160×160 px, the audio box 270×180 px and the
     * small image row 200 px tall.
     */
    private val textSize_px = AssignShared.fetchIntShared(mContext?.applicationContext, 6) as Int
    /**
     * Title text size read from AssignShared. dpTopx below takes two thirds of it in sp, so a
     * value of 18 gives 12sp converted to pixels. That size is used for the square compound
     * drawables on the legacy time and comment labels.
     */
    private val title_textsize = AssignShared.fetchFloatShared(mContext?.applicationContext, 1) as Float
    /**
     * Scale factor for text sizes. Titles use ×4.3 and secondary text uses ×3.2, so a value of 4
     * gives 17.2 and 12.8. The horizontal-list "more" labels use ×3 and the think report and
     * bigshot "more" labels use ×4.
     */
    private val textSizeDp = AssignShared.fetchFloatShared(mContext?.applicationContext, 3) as Float
    private val dpTopx = PixelConversionUtil.sp2px(mContext?.applicationContext, title_textsize*2/3)
    /**
     * 15dp in pixels, used as the left margin of the legacy audio box.
     */
    private val dpTopx3 = PixelConversionUtil.dip2px(mContext?.applicationContext, 15f)
    /**
     * 40dp in pixels, subtracted from screenWidth before small_height and slideHeight are worked
     * out.
     */
    private val margin = PixelConversionUtil.dip2px(mContext?.applicationContext, 40f)
    private val margins = R.dimen.dp_20.get
    /**
     * Screen width and height come from AssignShared as Ints, not from the display. Only the width
     * reaches the formulas below.
     */
    private val screenWidth: Int = AssignShared.fetchIntShared(mContext?.applicationContext, 4) as Int
    private val screenHeight: Int = AssignShared.fetchIntShared(mContext?.applicationContext, 5) as Int

    /**
     * Splits the screen width, less a dp_5 inset on each side, into five equal columns. For a 1080
     * px screen with dp_5 at 15 px this gives 1050 / 5 = 210. imageItemWidth then also takes away
     * dp_15 twice, giving 120 if dp_15 is 45.
     */
    private val menuItemWidth = (DensityUtil.getScreenWidth() - R.dimen.dp_5.get * 2) / 5
    private val imageItemWidth = (DensityUtil.getScreenWidth() - R.dimen.dp_5.get * 2) / 5 - R.dimen.dp_15.get * 2

    /**
     * "0" means no topic. Any other value is copied into NewsInfo.otherId by itemOnClick before
     * navigating.
     */
    private var specialTopicsId: String = "0" //专题新闻的专题id
    /**
     * Recreated on every bind of a legacy ViewHolder row, so it only ever refers to the row that
     * was bound last.
     */
    private var newsAdapterUtil: NewsAdapterUtil? = null // 顶部新闻样式的工具类

    /**
     * Created lazily in onCreateViewHolder. It maps each inner horizontal RecyclerView created for
     * a list row to that row's view type. This class only adds entries, and callers get the live
     * map through needScrollRecyclerView.
     */
    private var needScrollViewList: MutableMap<RecyclerView, Int>? = null

    fun getColumnName(): String?{
        return columnName
    }

    fun getMAppList(): ArrayList<NewsInfo> {
        return mAppList
    }

    fun getMenuItemWidth(): Int {
        return menuItemWidth
    }

    fun getImageItemWidth(): Int {
        return imageItemWidth
    }

    fun setSpecialTopicsId (id: String) {
        this.specialTopicsId = id
    }

    /**
     * Returns null until the first horizontal-list holder has been created.
     */
    fun needScrollRecyclerView(): MutableMap<RecyclerView, Int>? {
        return needScrollViewList
    }

    /**
     * One ShareUtil shared by every HorizontalList2Adapter created in onBindViewHolder and by
     * every NewsAdapterUtil.
     */
    private val shareUtil: ShareUtil = ShareUtil(mContext)
    private var news_title_size = textSizeDp * 4.3f
    private var news_other_size = textSizeDp * 3.2f
    /**
     * Both orientations use (screenWidth - margin) / 4, so a 1080 px screen with a 120 px margin
     * gives 240. The value is passed as the height argument when the advertisement pager is set
     * up.
     */
    private var small_height = if (screenWidth > screenHeight) (screenWidth - margin) / 4 else (screenWidth - margin) / 4

    // 根据 post_type 决定 item 的显示类型，未知类型返回 999999
    override fun getItemViewType(position: Int): Int {
        // Indexes mAppList directly, so the position must be in range. Position and item count
        // both come from the same list through getItemCount.
        val appInfo = mAppList[position]
        // The listed codes are returned as their own integers, and toInt cannot fail because each
        // one is a numeric literal. Type "1" with post_cart "88" or "89", and type "34", return a
        // layout resource id instead. Any other post_type, for example "6" or "19", returns 999999
        // and gets the legacy news_item layout.
        return when (appInfo.post_type) {
            "-1", "-2", "-3", "-4", "0", "2", "8", "11", "13", "18", "22", "23", "26", "28", "29", "30", "31", "32", "33" -> appInfo.post_type.toInt()
            "1" -> if (appInfo.post_cart == "88" || appInfo.post_cart == "89") R.layout.include_news_item_video else 1
            "34" -> R.layout.include_news_item_video_list
            else -> 999999
        }
    }

    // 创建一个新的 ViewHolder 对象, 根据不同的 viewType 参数使用不同的布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The scrolling-text header's red rounded background does not depend on the item, so it is
        // set once here rather than on every bind.
        if(viewType == -1){ //第一个header 轮播新闻
            val inflate = IncludeNewsitemHeaderScrollerTextBinding.inflate(LayoutInflater.from(mContext), parent, false)
            val viewHolder = BindingViewHolder(inflate)
            viewHolder.getViewBinding<IncludeNewsitemHeaderScrollerTextBinding>().newsHeaderText1.setBackgroundResource(R.drawable.bg_circle_red_main_text_scroll)

            return viewHolder
        }
        if (viewType == R.layout.include_news_item_video) {
            val binding = IncludeNewsItemVideoBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return BindingViewHolder(binding)
        }

        if(viewType == -2){ //第二个header 轮播图
            return BindingViewHolder(IncludeNewsitemHeaderBannerBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }

        if(viewType == -3){ //第三个header 菜单
            return BindingViewHolder(IncludeNewsitemHeaderMenuBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }
        if(viewType == -4){ //第4个header 子菜单
            return BindingViewHolder(IncludeNewsitemHeaderSubMenuBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }
        if(viewType == 33){ //评论排行榜
            return BindingViewHolder(IncludeNewsitemHeaderHotCommentBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }
        // Each video-list holder gets its own GradientDrawable with rounded corners and a
        // two-colour vertical fade. Holders therefore never share mutable drawable state.
        if (viewType == R.layout.include_news_item_video_list) {
            val binding = IncludeNewsItemVideoListBinding.inflate(LayoutInflater.from(mContext),
                parent, false)
            val radius = R.dimen.dp_6.getFloat
            val drawable = GradientDrawable()
            drawable.cornerRadius = radius
            drawable.colors = intArrayOf(
                Color.parseColor("#FFF9ED"),
                Color.parseColor("#FAF9F8"))
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            binding.bgView.background = drawable
            return BindingViewHolder(binding)
        }
        if (viewType == 0 ) {
            val binding = IncludeNewsitemLeftTextRightImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return BindingViewHolder(binding)
        }
        if (viewType == 1) {
            val binding = IncludeNewsitemBigImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return BindingViewHolder(binding)
        }
        if (viewType == 2) {
            val binding = IncludeNewsitem3imageBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return BindingViewHolder(binding)
        }
        if(viewType == 8) { //只有文字的item
            val binding = IncludeNewsitemTextBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return BindingViewHolder(binding)
        }

        if(viewType == 22) { //flash
            return BindingViewHolder(IncludeNewsItem22Binding.inflate(LayoutInflater.from(mContext), parent, false))
        }
        // Assigned in exactly one of the list-row branches below, which return straight after
        // registering the inner RecyclerView.
        val viewHolder: BindingViewHolder
        if (viewType == 9 || viewType == 10) {
            val binding = IncludeNewsItem13182326Binding.inflate(LayoutInflater.from(mContext),parent, false)
            viewHolder = BindingViewHolder(binding)
            if(needScrollViewList == null){
                needScrollViewList = mutableMapOf()
            }
            needScrollViewList?.put(viewHolder.getViewBinding<IncludeNewsItem13182326Binding>().itemHorizontalListItem, viewType)
            return viewHolder
        }
        if(viewType == 11){
            val binding = IncludeNewsitemAdvertisementBinding.inflate(LayoutInflater.from(mContext),parent,false)
            return BindingViewHolder(binding)
        }
        //鸿顶
        if(viewType == 13 || viewType == 18 || viewType == 23 || viewType == 26 || viewType == 32){
            val binding = IncludeNewsItem13182326Binding.inflate(LayoutInflater.from(mContext),parent,false)
            viewHolder = BindingViewHolder(binding)
            if(needScrollViewList == null){
                needScrollViewList = mutableMapOf()
            }
            needScrollViewList?.put(viewHolder.getViewBinding<IncludeNewsItem13182326Binding>().itemHorizontalListItem, viewType)
            // The "more" label size is set once at creation from the user text scale and is not
            // touched again on bind.
            viewHolder.getViewBinding<IncludeNewsItem13182326Binding>().itemHorizontalListText2.textSize = textSizeDp * 3f
            return viewHolder
        }
        if(viewType == 15){
            val binding = IncludeNewsItem13182326Binding.inflate(LayoutInflater.from(mContext),parent,false)
            viewHolder = BindingViewHolder(binding)
            if(needScrollViewList == null){
                needScrollViewList = mutableMapOf()
            }
            needScrollViewList?.put(viewHolder.getViewBinding<IncludeNewsItem13182326Binding>().itemHorizontalListItem, viewType)
            return viewHolder
        }

        if(viewType == 28){
            val binding = IncludeNewsitemChoiceShellBinding.inflate(LayoutInflater.from(mContext),parent,false)
            return BindingViewHolder(binding)
        }

        if(viewType == 29){//深 中联动
            val binding = IncludeNewsitemShenZhongLinkageBinding.inflate(LayoutInflater.from(mContext),parent,false)
            return BindingViewHolder(binding)
        }

        if(viewType == 30){//订阅号精选
            val binding = IncludeNewsitemZsHaoSelectBinding.inflate(LayoutInflater.from(mContext),parent,false)
            return BindingViewHolder(binding)
        }

        if(viewType == 31){//12345热线
            val binding = IncludeNewsitem12345ServerBinding.inflate(LayoutInflater.from(mContext),parent,false)
            return BindingViewHolder(binding)
        }

        // Fallback for every other view type. The single news_item layout holds views for all
        // legacy styles, and NewsAdapterUtil later shows the ones that fit the item. The text
        // sizes and layout params set here depend only on the stored scale values, so binding
        // never needs to set them again.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.news_item, parent, false)
        val holder = ViewHolder(itemView)
        holder.news_item_title.textSize = news_title_size
        holder.news_pic_item_title.textSize = news_title_size
        holder.xitu_news_title.textSize = news_title_size
        holder.nograph_title.textSize = news_title_size
        holder.news_item_label.textSize = news_other_size
        holder.news_item_comment.textSize = news_other_size
        holder.news_item_time.textSize = news_other_size
        holder.news_live_item_count.textSize = news_other_size
        holder.news_live_item_title.textSize = news_title_size
        holder.item_horizontal_list_text2.textSize = textSizeDp * 3f
        holder.item_horizontal_list1_text2.textSize = textSizeDp * 3f
        holder.think_report_title.textSize = news_title_size
        holder.think_report_more.textSize = textSizeDp * 4f
        holder.think_bigshot_more.textSize = textSizeDp * 4f
        // One LayoutParams object is given to all four circular heads, sizing each to textSize_px
        // × 4 square.
        val bigshot_head = LinearLayout.LayoutParams(textSize_px * 4, textSize_px * 4)
        holder.think_bigshot_img_1.layoutParams = bigshot_head
        holder.think_bigshot_img_2.layoutParams = bigshot_head
        holder.think_bigshot_img_3.layoutParams = bigshot_head
        holder.think_bigshot_img_4.layoutParams = bigshot_head
        holder.think_bigshot_text_1.textSize = textSizeDp * 3.5f
        holder.think_bigshot_text_2.textSize = textSizeDp * 3.5f
        holder.think_bigshot_text_3.textSize = textSizeDp * 3.5f
        holder.think_bigshot_text_4.textSize = textSizeDp * 3.5f
        holder.think_bigshot_name_1.textSize = textSizeDp * 3.2f
        holder.think_bigshot_name_2.textSize = textSizeDp * 3.2f
        holder.think_bigshot_name_3.textSize = textSizeDp * 3.2f
        holder.think_bigshot_name_4.textSize = textSizeDp * 3.2f

        // The width is textSize_px × 6.75 and the height textSize_px × 4.5, so 40 gives 270 × 180
        // px, with a 15dp left margin.
        val audioParams =  LinearLayout.LayoutParams((textSize_px * 13.5 / 2).toInt(), textSize_px * 9 / 2)
        audioParams.setMargins(dpTopx3, 0, 0, 0)
        holder.audio_relative.layoutParams = audioParams

        // Zero width with weight 1 lets the first small image take the free width, with its height
        // fixed at textSize_px × 5.
        val item_img = LinearLayout.LayoutParams(0,textSize_px*5)
        item_img.weight = 1.0f
        item_img.setMargins(0, 0, 0, 0)
        holder.news_item_small_img1.layoutParams = item_img

        return holder
    }

    /**
     * Feed player callback for video rows that only logs. It logs an error whenever it reports a
     * negative position. It is a nested class, not an inner one, so it holds no reference to the
     * adapter, and a new one is made for each bind.
     */
    private class OnBindViewHolder2 : FeedPlayerView.FeedPlayerCallBack {
        override fun onPlayingCompletion(position: Int) {
            if (position < 0) {
                Log.e("abc", "完成播放 播放异常")
            }
        }

        override fun onToFullScreen(position: Int) {

        }

        override fun onPlayError(position: Int) {
            if (position < 0) {
                Log.e("abc", "error播放异常")
            }
        }

        override fun onPlayEnd(position: Int) {
            if (position < 0) {
                Log.e("abc", "播放结束异常")
            }
        }

        override fun onPlayStart(position: Int) {
            // Logs every start, whatever the position.
            LogUtil.i("onPlayStart" + position.toString())
            if (position < 0) {
                Log.e("abc", "播放异常")
            }
        }

        override fun onPauseByAlert(position: Int) {

        }
    }

    // 接收item数据，并在 ViewHolder 内部设置数据
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every branch below calls getItemViewType(position) again to pick its layout. It then
        // casts the holder to the binding type that onCreateViewHolder made for that value.
        // Holders are recycled, so each branch sets its listeners and visibility again on every
        // bind.
        val appInfo = mAppList[position]
        if (getItemViewType(position) == -1) { //第一个header 轮播新闻
            val binding: IncludeNewsitemHeaderScrollerTextBinding = (viewHolder as BindingViewHolder).getViewBinding()
            // An empty title or empty link hides the whole scrolling header, so a half-filled item
            // never shows.
            if(appInfo.post_title == "" || appInfo.post_link == ""){
                binding.newsScrollerTextHead.visibility = View.GONE
            }else {
                binding.newsScrollerTextHead.visibility = View.VISIBLE
                // The frame is cleared before a new ScrollerTextView is added, so rebinding a
                // recycled header never stacks several tickers.
                binding.newsHeaderTextFrame.removeAllViews()

                val textView = ScrollerTextView(binding.newsHeaderTextFrame.context)
                textView.setOnClickListener {
                    SkipActivityInfoUtil(mContext,appInfo,null,null)
                }
                textView.run {
                    maxLines = 1
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                    setTextColor(ResourcesCompat.getColor(resources, R.color.black_1, null))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_16.getFloat)
                    // A single leading space is put in front of the title before it is shown.
                    text = StringBuffer(" ").append(appInfo.post_title)
                }
                binding.newsHeaderTextFrame.addView(textView)
            }

        } else if (getItemViewType(position) == R.layout.include_news_item_video) {
            // 设置视频列表的信息
            val binding: IncludeNewsItemVideoBinding = (viewHolder as BindingViewHolder).getViewBinding()
            // The video row shows the title, a feed player and the shared bottom info bar.
            binding.title.text = appInfo.post_title
            //设置监听
            binding.playView.setFeedPlayerCallBack(OnBindViewHolder2())

            // 设置底部文字信息
            val bottomBinding = ItemSearchListBottomBinding.bind(binding.root)
            setBottomData(bottomBinding, appInfo)
            // Hands the player its list position and a VideoModel built from the item by
            // getVideoModel.
            binding.playView.preparePlayVideo(position, getVideoModel(appInfo))

        } else if (getItemViewType(position) == -2) { //第2个header 轮播图
            val binding: IncludeNewsitemHeaderBannerBinding = (viewHolder as BindingViewHolder).getViewBinding()

            // Column "1" uses two thirds of the usable width and other columns use 9/16. With a
            // 1080 px screen and a 120 px margin that is 960 × 2 / 3 = 640 or 960 × 9 / 16 = 540.
            // The result is only stored in slideHeight.
            slideHeight = if (columnId == "1") (screenWidth - margin) * 2 / 3 else (screenWidth - margin) * 9 / 16
            if (appInfo.newsItem.size > 0) {
                binding.newsBanner.visibility = View.VISIBLE

                // 设置banner的高宽比
                if (columnId == "1") {
                    binding.newsBanner.setAspectRatio(3f, 2f)
                } else {
                    binding.newsBanner.setAspectRatio(16f, 9f)
                }
                binding.newsBanner.dataBuriedColumnName = columnName
                binding.newsBanner.convertData(appInfo.newsItem)
            } else {
                binding.newsBanner.visibility = View.GONE
            }

        } else if(getItemViewType(position) == -3) { //第3个header 菜单
            val binding: IncludeNewsitemHeaderMenuBinding = (viewHolder as BindingViewHolder).getViewBinding()
            if (appInfo.itemHeaderMenuList.size > 0) {
                val listCount = appInfo.itemHeaderMenuList.size
                // Ten menu entries per page. For example, 23 entries give ceil(2.3) = 3 pages
                // holding ranges [0,10), [10,20) and [20,23).
                val pageCount = ceil(listCount / 10.0).toInt()

                // Auto-loop and swiping are switched on only when there is more than one page.
                if(pageCount > 1) {
                    binding.banner.isAutoLoop(true)
                    binding.banner.setUserInputEnabled(true)
                }
                binding.banner.visibility = View.VISIBLE
                // 每页10个菜单
                val pages = ArrayList<List<DiamondAreaItem>>()
                for (i in 0 until pageCount) {
                    val start = i * 10
                    val end = Math.min(start + 10, listCount)
                    // subList returns a view into itemHeaderMenuList, so each page's entries are
                    // converted straight away by newsInfoList2DiamondAreaItemList.
                    val sub = appInfo.itemHeaderMenuList.subList(start, end)
                    //转为 HomeEnumItem
                    val zsNavItemList = newsInfoList2DiamondAreaItemList(sub)

                    pages.add(zsNavItemList)
                }

                // Receives the total entry count as well as the pre-split pages.
                val staticDiamondHomeAdapter = HomeEnumAdapter("首页","新闻_" + columnName, appInfo.itemHeaderMenuList.size,pages)
                binding.banner.setAdapter(staticDiamondHomeAdapter)

                // 固定 banner 的高度
                binding.banner.post(Runnable {
                    binding.banner.layoutParams.height = binding.banner.height
                    binding.banner.layoutParams = binding.banner.layoutParams
                })
            } else {
                binding.banner.visibility = View.GONE
            }
        } else if(getItemViewType(position) == -4) { //第4个header 子菜单
            val viewBinding: IncludeNewsitemHeaderSubMenuBinding = (viewHolder as BindingViewHolder).getViewBinding()
            if (appInfo.subItem.size > 0) {
                viewBinding.newsViewpagerSubhead.visibility = View.VISIBLE
                // The sub-menu pager is initialised and filled again on each bind. The adapter
                // registers itself as the click listener, so taps arrive in onSkipAudioHandler.
                viewBinding.newsViewpagerSubhead.init()
                viewBinding.newsViewpagerSubhead.update(appInfo.subItem)
                viewBinding.newsViewpagerSubhead.setOnSkipAudioBtnListener(this)  //实现接口的回调
            } else {
                viewBinding.newsViewpagerSubhead.visibility = View.GONE
            }
        }else if(getItemViewType(position) == R.layout.include_news_item_video_list) {
            val binding: IncludeNewsItemVideoListBinding = (viewHolder as BindingViewHolder).getViewBinding()

            binding.title.run {
                // Loads appInfo.img into the title view with 6-unit rounded corners through
                // ImageUtil.
                ImageUtil(this).corner(6).loadImage(appInfo.img).into(binding.title)
            }

            // 点击事件
            binding.txtMore.setOnClickListener {
                // The "more" tap builds a new NewsInfo with the item's categoryId and opens
                // NewsMenuTabActivity with it. The original appInfo is left unchanged.
                val newsInfo = NewsInfo()
                newsInfo.id = appInfo.categoryId
                newsInfo.post_title = appInfo.categoryName
                SkipActivityInfoUtil(mContext, newsInfo, NewsMenuTabActivity::class.java, "NewsMenuTabActivity")
            }

            // 添加分割线
            if (binding.list.itemDecorationCount == 0) {
                binding.list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        outRect.set(0, 0, 10, 0)
                    }
                })
            }

            // 数据展示
            binding.list.setup {
                addType<NewsInfo>(R.layout.include_news_item_video_list_item)
                onBind {
                    val model = getModel<NewsInfo>()
                    val contentBinding = getBinding<IncludeNewsItemVideoListItemBinding>()
                    // Each card is a fixed 1/3.6 of the screen width, so a 1080 px screen gives
                    // 300 px and about three and a half cards are visible.
                    contentBinding.root.layoutParams.width = (DensityUtil.getScreenWidth() / 3.6).toInt()
                    contentBinding.root.requestLayout()

                    contentBinding.title.run {
                        maxLines = 1
                        setSingleLine()     // 单行
                        ellipsize = TextUtils.TruncateAt.END
                        text = model.post_title
                    }

                    contentBinding.time.run {
                        text = model.post_date
                        // The time view is hidden when post_date is empty, and shown again
                        // otherwise because views are reused.
                        if (TextUtils.isEmpty(text.toString())) {
                            contentBinding.time.visibility = View.GONE
                        } else {
                            contentBinding.time.visibility = View.VISIBLE
                        }
                    }
                }
                // A tap on a card goes through itemOnClick with that card's own NewsInfo.
                onClick(R.id.itemView) {
                    val model = getModel<NewsInfo>()
                    itemOnClick(model)
                }
            }.models = appInfo.newsItem
        }else if (getItemViewType(position) == 33) {
            val viewBinding: IncludeNewsitemHeaderHotCommentBinding = (viewHolder as BindingViewHolder).getViewBinding()
            // Rounded two-colour vertical gradient for the hot-comment card, built again on each
            // bind.
            val drawable = GradientDrawable()
            drawable.colors = intArrayOf(
                Color.parseColor("#FFF3EF"),
                Color.parseColor("#FFEBC3"))
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            drawable.cornerRadius = DensityUtil.dip2px(6f).toFloat()
            viewBinding.root.background = drawable

            val listCount = appInfo.newsItem.size
            // Two comments per page. Five items give ceil(2.5) = 3 pages: [0,2), [2,4) and [4,5).
            // With no items the loop does not run and the banner gets an empty page list.
            val pageCount = ceil(listCount / 2.0).toInt()

            if(pageCount > 1) {
                viewBinding.hotBanner.isAutoLoop(true)
                viewBinding.hotBanner.setUserInputEnabled(true)
            }

            // 每页2条
            val pages = ArrayList<List<NewsInfo>>()
            for (i in 0 until pageCount) {
                val start = i * 2
                val end = Math.min(start + 2, listCount)
                val sub = appInfo.newsItem.subList(start, end)
                pages.add(sub)
            }

            viewBinding.hotBanner.setAdapter(HomeHotAdapter(pages))

            // A tap anywhere on the card opens the comment ranking, whichever comment is showing.
            viewBinding.root.setOnClickListener {
                WebStart.startCommentRankList(mContext)
            }

        } else if (getItemViewType(position) == 0) { //文字 左 图 右
            val viewBinding: IncludeNewsitemLeftTextRightImageBinding = (viewHolder as BindingViewHolder).getViewBinding()

            viewBinding.newsItemTitle.text = appInfo.post_title
            // An empty small-pic string falls back to the bundled app logo, so the image never
            // shows a previous row's picture.
            if (appInfo.item_small_pic == "") {
                viewBinding.newsItemImg.setImageResource(R.mipmap.app_logo)
            } else {
                ImageUtil(viewBinding.newsItemImg.context).loadImage(appInfo.item_small_pic).corner(4).into(viewBinding.newsItemImg)
            }
            setBottomData(appInfo, viewBinding)

            viewBinding.root.setOnClickListener {
                itemOnClick(appInfo)
            }
        } else if (getItemViewType(position) == 22) { //flash 22
            val viewBinding: IncludeNewsItem22Binding = (viewHolder as BindingViewHolder).getViewBinding()

            // Maps a tapped flash entry back to its NewsInfo. The range check stops an
            // out-of-range index from the banner throwing.
            viewBinding.newsFlashViewpager1.setTouchSkipListener(object : TouchSkipHandler {
                override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
                    if (position in appInfo.newsItem.indices) {
                        itemOnClick(appInfo.newsItem[position])
                    }
                }
            })
            viewBinding.newsFlashViewpager1.setDatas(appInfo.newsItem)

        }else if (getItemViewType(position) == 1) { //大图
            val viewBinding: IncludeNewsitemBigImageBinding = (viewHolder as BindingViewHolder).getViewBinding()

            // pics is a comma-separated list. Trailing empty pieces are dropped, so "a.jpg,b.jpg,"
            // gives [a.jpg, b.jpg]. Only the first image is used for the big picture.
            val pics = appInfo.pics.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (pics.isNotEmpty()) {
                ImageUtil(viewBinding.newsItemSmallImg1.context).loadImage(pics[0]).corner(6).into(viewBinding.newsItemSmallImg1)
            }
            setNewsTitle(viewBinding.newsPicItemTitle, appInfo.post_title,appInfo.post_short_title)

            // Binds the bottom bar views found by id inside the big-image layout.
            val bottomBinding = ItemSearchListBottomBinding.bind(viewBinding.root)
            setBottomData(bottomBinding, appInfo)

            viewBinding.root.setOnClickListener {
                itemOnClick(appInfo)
            }
        } else if (getItemViewType(position) == 2) { //三图
            val viewBinding: IncludeNewsitem3imageBinding = (viewHolder as BindingViewHolder).getViewBinding()

            setNewsTitle(viewBinding.newsPicItemTitle, appInfo.post_title, appInfo.post_short_title)

            // 底部文字信息
            val bottomBinding = ItemSearchListBottomBinding.bind(viewBinding.root)
            setBottomData(bottomBinding, appInfo)

            // 新闻数量
            val xituViewBinding = IncludeXituText1Binding.bind(viewBinding.root)
            // The image count badge is shown only for post_cart "1" or "11" and hidden for
            // everything else.
            if (appInfo.post_cart == "1" || appInfo.post_cart == "11") {
                xituViewBinding.bannerNewsCount1.text = appInfo.post_imgcount
                xituViewBinding.bannerNewsCount1.visibility = View.VISIBLE
            }else {
                xituViewBinding.bannerNewsCount1.visibility = View.GONE
            }

            // 设置图片
            val items1 = listOf(viewBinding.newsItemSmallImg1,
                viewBinding.newsItemSmallImg2,
                viewBinding.newsItemSmallImg3)
            val pics = appInfo.pics.split(",").dropLastWhile { it.isEmpty() }
            // Fills at most three slots, the smaller of the picture count and the slot count. For
            // example, two pictures load slots 1 and 2 only.
            for (index in 0 until minOf(pics.size, items1.size))  {
                ImageUtil(items1[index].context).corner(6).loadImage(pics[index]).into(items1[index])
            }
            for (index in minOf(pics.size, items1.size) until items1.size) {
                items1[index].setImageDrawable(null)
            }
            viewBinding.root.setOnClickListener {
                itemOnClick(appInfo)
            }
        } else if(getItemViewType(position) == 8) { //只有文字的item
            val viewBinding: IncludeNewsitemTextBinding = (viewHolder as BindingViewHolder).getViewBinding()
            viewBinding.title.text = appInfo.post_title

            // 底部文字信息
            val bottomBinding = ItemSearchListBottomBinding.bind(viewBinding.root)
            setBottomData(bottomBinding, appInfo)

            viewBinding.root.setOnClickListener {
                itemOnClick(appInfo)
            }
        } else if(getItemViewType(position) == 11) { //广告
            val viewBinding: IncludeNewsitemAdvertisementBinding = (viewHolder as BindingViewHolder).getViewBinding()

            // Sets up the advertisement pager with small_height as its height argument before the
            // touch listener and data are applied.
            viewBinding.newsViewpager.init(mContext!!, 3, small_height, "0", 0, "")
            viewBinding.newsViewpager.setTouchSkipListener(object : TouchSkipHandler {
                override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
                    // The same range check as the flash row, so a stale index cannot throw.
                    if (position in appInfo.newsItem.indices) {
                        itemOnClick(appInfo.newsItem[position])
                    }
                }
            })
            viewBinding.newsViewpager.update(appInfo.newsItem)
        } else if (getItemViewType(position) == 13 ||
            getItemViewType(position) == 18 ||
            getItemViewType(position) == 23 ||
            getItemViewType(position) == 26 ||
            getItemViewType(position) == 32) {

            val viewBinding: IncludeNewsItem13182326Binding = (viewHolder as BindingViewHolder).getViewBinding()
            // The left icon comes from bundled resources for types 13, 18/32 and 23. Type 26 loads
            // it from the item's own img URL instead.
            when(getItemViewType(position)) {

                13 -> {
                    ImageUtil(viewBinding.img.context).loadImage(R.mipmap.icon_news_item_new_logo2).into(viewBinding.img)
                }
                18, 32 -> {
                    ImageUtil(viewBinding.img.context).loadImage(R.mipmap.icon_news_item_new_logo3).into(viewBinding.img)
                }
                23 -> {
                    ImageUtil(viewBinding.img.context).loadImage(R.mipmap.icon_news_item_new_logo4).into(viewBinding.img)
                }
                26 -> {
                    ImageUtil(viewBinding.img.context).loadImage(appInfo.img).into(viewBinding.img)
                }
            }

            // 只有 26 和 13 设置标题
            if (getItemViewType(position) == 26) {
                setNewsTitle(viewBinding.itemHorizontalListText1, "", "")
                setNewsTitle(viewBinding.itemHorizontalListText3, appInfo.post_title, appInfo.post_short_title)
            }else if (getItemViewType(position) == 13) {
                setNewsTitle(viewBinding.itemHorizontalListText1, appInfo.post_title, appInfo.post_short_title)
                setNewsTitle(viewBinding.itemHorizontalListText3, "", "")
            }else {
                setNewsTitle(viewBinding.itemHorizontalListText1, "", "")
                setNewsTitle(viewBinding.itemHorizontalListText3, "", "")
            }

            // A new HorizontalList2Adapter is made on each bind. It gets post_type and post_cart
            // so the inner list can style and route its own items.
            viewBinding.itemHorizontalListItem.adapter = HorizontalList2Adapter(mContext,
                shareUtil,
                appInfo.newsItem,
                appInfo.post_type,
                appInfo.post_cart)
            // Type 23 has no "more" link. For the others, the tap calls getItemViewType(position)
            // again at click time with the captured position. Type 26 then goes through
            // skipAcrivity with no target, 32 opens the video list container, and 13/18 open the
            // category tab through skipNewsAcrivity.
            if(getItemViewType(position) == 23){
                viewBinding.itemHorizontalListText2.visibility = View.GONE
            }
            else {
                viewBinding.itemHorizontalListText2.visibility = View.VISIBLE
                viewBinding.itemHorizontalListText2.setOnClickListener {
                    if (getItemViewType(position) == 26) {
                        skipAcrivity(appInfo, null, null)
                    }else if (getItemViewType(position) == 32) {
                        ContainerActivity.start(mContext, ContainerActivity.FragmentContainer.VideoList)
                    }else {
                        skipNewsAcrivity(appInfo)
                    }
                }
            }
        } else if(getItemViewType(position) == 29) { //深圳 中联动
            val binding: IncludeNewsitemShenZhongLinkageBinding = (viewHolder as BindingViewHolder).getViewBinding()
            // Shadow colour and elevation for the card body, set on every bind.
            binding.listBody.setShadowColor(Color.parseColor("#101010"))
            binding.listBody.setShadowElevation(R.dimen.dp_8.get)
            // Loads the bundled background with centre-crop and 8-unit rounding on the top corners
            // only.
            ImageUtil(binding.bgImg.context).loadImage(R.mipmap.bg_news_main_sz_link).centerCropCorner(8, RoundedCornersTransformation.CornerType.TOP).into(binding.bgImg)
            binding.itemNewsChoiceShellMore.setOnClickListener {
                SkipActivityInfoUtil(mContext, appInfo, null, null)
            }
            binding.imgFineSelectMore.setOnClickListener {
                SkipActivityInfoUtil(mContext, appInfo, null, null)
            }
            // A vertical BRV list with an 8dp divider drawable, filled from appInfo.newsItem.
            binding.itemNewsChoiceShellList.linear()
            if (binding.itemNewsChoiceShellList.itemDecorationCount == 0) {
                binding.itemNewsChoiceShellList.divider{
                    setDrawable(R.drawable.divider_8dp)
                }
            }
            binding.itemNewsChoiceShellList.setup {
                addType<NewsInfo>(R.layout.adapter_new_news_itemview)
                onBind {
                    val dataBinding: AdapterNewNewsItemviewBinding = getBinding()
                    val model = getModel<NewsInfo>()

                    ImageUtil(dataBinding.image).run {
                        loadImage(model.img).corner(8).into(dataBinding.image)
                    }
                    dataBinding.title.text = model.post_title

                    // "0" marks a missing date. This and the other checks set both states
                    // explicitly because the item views are recycled.
                    if (model.post_date == "0") {
                        dataBinding.time.visibility = View.GONE
                    }else {
                        dataBinding.time.visibility = View.VISIBLE
                        dataBinding.time.text = model.post_date
                    }
                    if (TextUtils.isEmpty(model.post_content)) {
                        dataBinding.content.visibility = View.GONE
                    } else {
                        dataBinding.content.visibility = View.VISIBLE
                        dataBinding.content.text = model.post_content
                    }
                    if (model.post_likes == "0") {
                        dataBinding.link.visibility = View.GONE
                    } else {
                        dataBinding.link.text = model.post_likes
                        dataBinding.link.visibility = View.VISIBLE
                        // setCompoundDrawables draws nothing unless bounds are set, so the like
                        // icon is given its intrinsic size first.
                        val imgLink = ContextCompat.getDrawable(context, R.mipmap.icon_news_item_link)
                        imgLink?.setBounds(0, 0, imgLink.intrinsicWidth, imgLink.intrinsicHeight)
                        dataBinding.link.setCompoundDrawables(imgLink, null, null, null)
                    }
                }
            }.models = appInfo.newsItem
        } else if(getItemViewType(position) == 31) { //热线服务
            val binding: IncludeNewsitem12345ServerBinding = (viewHolder as BindingViewHolder).getViewBinding()
            ImageUtil(binding.bgImg.context).loadImage(R.mipmap.bg_news_main_12345_server).corner(8, RoundedCornersTransformation.CornerType.TOP).into(binding.bgImg)

            binding.submit.setOnClickListener {
                WebStart.start12345Submit(mContext)
            }
            binding.image1.setOnClickListener {
                WebStart.start12345Back(mContext)
            }
            binding.image2.setOnClickListener {
                WebStart.start12345VideoReport(mContext)
            }
            binding.image3.setOnClickListener {
                WebStart.start12345Rank(mContext)
            }
            // Each horizontal card is a fixed fraction of the screen width. For example, 1080 ×
            // 0.7974359 gives 861 px after toInt.
            val width = DensityUtil.getScreenWidth() * 0.7974359f
            // The list and both "more" links are set up only when there is at least one item. Both
            // links open the first item's morePage.
            if (appInfo.newsItem.size > 0) {
                val  firstT = appInfo.newsItem[0]
                binding.list.linear(RecyclerView.HORIZONTAL).setup {
                    addType<NewsInfo>(R.layout.adapter_new_news_itemview)
                    onBind {
                        val dataBinding : AdapterNewNewsItemviewBinding = getBinding()
                        dataBinding.root.layoutParams.width = width.toInt()

                        val model = getModel<NewsInfo>()
                        ImageUtil(dataBinding.image).run {
                            loadImage(model.img).corner(8).into(dataBinding.image)
                        }
                        dataBinding.title.text = model.post_title

                        if (model.post_date == "0") {
                            dataBinding.time.visibility = View.GONE
                        }else {
                            dataBinding.time.text = model.post_date
                            dataBinding.time.visibility = View.VISIBLE
                        }
                        if (TextUtils.isEmpty(model.post_content)) {
                            dataBinding.content.visibility = View.GONE
                        } else {
                            dataBinding.content.text = model.post_content
                            dataBinding.content.visibility = View.VISIBLE
                        }
                        if (model.post_likes == "0") {
                            dataBinding.link.visibility = View.GONE
                        } else {
                            dataBinding.link.text = model.post_likes
                            dataBinding.link.visibility = View.VISIBLE
                            val imgLink = ContextCompat.getDrawable(context, R.mipmap.icon_news_item_link)
                            imgLink?.setBounds(0, 0, imgLink.intrinsicWidth, imgLink.intrinsicHeight)
                            dataBinding.link.setCompoundDrawables(imgLink, null, null, null)
                        }
                    }
                }.models = appInfo.newsItem


                binding.itemNewsChoiceShellMore.setOnClickListener {
                    WebStart.start(mContext, firstT.morePage)
                }
                binding.imgFineSelectMore.setOnClickListener {
                    WebStart.start(mContext, firstT.morePage)
                }
            }
        } else if(getItemViewType(position) == 30) { //订阅号精选
            val binding: IncludeNewsitemZsHaoSelectBinding = (viewHolder as BindingViewHolder).getViewBinding()
            // Copies name, image and id from each NewsInfo into a SubscriptionAccountInfoResponse,
            // the model type the list's item layout binds.
            val list = ArrayList<SubscriptionAccountInfoResponse>()
            for (info in appInfo.newsItem) {
                val localInfo = SubscriptionAccountInfoResponse()
                localInfo.name = info.name
                localInfo.image = info.image
                localInfo.id = info.id
                list.add(localInfo)
            }

            binding.txtFineSelectMore.setOnClickListener {
                ZSHaoListActivity.start(mContext)
            }
            binding.imgFineSelectMore.setOnClickListener {
                ZSHaoListActivity.start(mContext)
            }
            // Added only once per recycled list. With SPAN_COUNT 2 and 6 items, layout positions
            // 0, 1, 4 and 5 get top and bottom space, while 2 and 3 get bottom only. An empty
            // adapter gives no children, so the !! itemCount read is not reached.
            if (binding.listFine.itemDecorationCount== 0) {
                binding.listFine.addItemDecoration(object: RecyclerView.ItemDecoration() {

                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        val SPAN_COUNT = 2
                        val tempLastIndex = parent.adapter!!.itemCount

                        val spaceSize: Int = R.dimen.dp_5.get
                        if (parent.getChildLayoutPosition(view) < SPAN_COUNT){
                            outRect.set(0,
                                spaceSize,
                                0,
                                spaceSize)
                        }
                        else if(parent.getChildLayoutPosition(view) >= tempLastIndex-SPAN_COUNT){
                            // 最后一行：添加底部空间
                            outRect.set(0,
                                spaceSize,
                                0,
                                spaceSize)
                        }
                        else  {
                            outRect.set(0,
                                0,
                                0,
                                spaceSize)
                        }
                    }
                })
            }

            // A horizontal BRV list, with each cell showing the account head image with 6-unit
            // corners and the name.
            binding.listFine.linear(RecyclerView.HORIZONTAL).setup {
                addType<SubscriptionAccountInfoResponse>(R.layout.item_modular_zshao)
                onBind {
                    val dataBinding = getBinding<ItemModularZshaoBinding>()
                    val model = getModel<SubscriptionAccountInfoResponse>()

                    dataBinding.head.run {
                        ImageUtil(dataBinding.head).loadImage(model.image).corner(6).into(dataBinding.head)
                    }
                    dataBinding.title.text = model.name
                }
            }.models = list
        } else if(getItemViewType(position) == 28) { //话题
            // Uses checked casts rather than a forced cast, so a holder of any other shape is
            // skipped without an exception.
            if(viewHolder is BindingViewHolder) {
                val binding: ViewBinding = viewHolder.getViewBinding()
                if (binding is IncludeNewsitemChoiceShellBinding) {
                    val context = viewHolder.itemView.context
                    // Copies the topic list into a new ArrayList before giving it to
                    // NewsChoiceShellListAdapter2.
                    val topicList = ArrayList(appInfo.topicList)
                    // Adds one TopicCardView to cardBanner for each card entry. Each entry is cast
                    // to NewsInfoTopicCardResponse, which throws ClassCastException for any other
                    // element type.
                    binding.cardBanner.removeAllViews()
                    for (i in 0 until appInfo.topicCardList.size) {
                        val cardView = TopicCardView(context)
                        cardView.setData(appInfo.topicCardList[i] as NewsInfoTopicCardResponse)
                        binding.cardBanner.addView(cardView)
                    }
                    // 设置头部渐变圆角背景
                    val drawable = GradientDrawable()
                    drawable.colors = intArrayOf(
                        Color.parseColor("#F3F6FF"),
                        Color.parseColor("#F3FFFF"))
                    drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    drawable.cornerRadius = DensityUtil.dip2px(6f).toFloat()
                    binding.bgBox.background = drawable
                    val adapter = NewsChoiceShellListAdapter2(topicList)
                    binding.itemNewsChoiceShellList.adapter = adapter
                    val decorationSize = R.dimen.dp_6.get

                    // Added only once per recycled list. Every item except the last gets a dp_6
                    // right gap, so the list has no trailing space. For example, with 4 items,
                    // indexes 0 to 2 get the gap and index 3 gets zero.
                    if (binding.itemNewsChoiceShellList.itemDecorationCount == 0) {
                        binding.itemNewsChoiceShellList.addItemDecoration(object : RecyclerView.ItemDecoration() {

                            override fun getItemOffsets(
                                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                            ) {

                                val tempLastIndex = parent.adapter!!.itemCount
                                val index = parent.getChildAdapterPosition(view)

                                if (index == tempLastIndex-1){
                                    outRect.set(0,
                                        0,
                                        0,
                                        0)
                                }
                                else  {
                                    outRect.set(0,
                                        0,
                                        decorationSize,
                                        0)
                                }
                            }
                        })
                    }

                    binding.itemNewsChoiceShellMore.setOnClickListener {
                        WebStart.startTopicMain(context)
                    }

                    binding.imgFineSelectMore.setOnClickListener {
                        WebStart.startTopicMain(context)
                    }
                }
            }
        } else {
            // Legacy path for every post_type that getItemViewType maps to 999999. It sets click
            // targets and sizing here, then hands all the views to NewsAdapterUtil, which decides
            // what the row shows.
            val viewHolder2  = viewHolder as ViewHolder

            // item is the row's itemView, so a tap on any part of the row not handled by a child
            // goes to itemOnClick.
            viewHolder2.item?.let {
                it.setOnClickListener {
                    itemOnClick(appInfo)
                }
            }

            viewHolder2.think_report_more.setOnClickListener {
                SkipActivityInfoUtil(mContext, null, ThinkReportActivity::class.java, "ThinkReportActivity")
            }
            viewHolder2.think_bigshot_more.setOnClickListener {
                SkipActivityInfoUtil(mContext, null, ThinkBigshotActivity::class.java, "ThinkBigshotActivity")
            }

            // Each think-report image opens the detail screen for the NewsInfo at the same index,
            // and only if newsItem has that many entries. Taps on missing slots do nothing.
            viewHolder2.think_report_img_1.setOnClickListener {
                if(appInfo.newsItem.size > 0){
                    skipAcrivity(appInfo.newsItem[0], ThinkReportInfoActivity::class.java, "ThinkReportInfoActivity")
                }
            }
            viewHolder2.think_report_img_2.setOnClickListener {
                if(appInfo.newsItem.size > 1){
                    skipAcrivity(appInfo.newsItem[1], ThinkReportInfoActivity::class.java, "ThinkReportInfoActivity")
                }
            }
            viewHolder2.think_report_img_3.setOnClickListener {
                if(appInfo.newsItem.size > 2){
                    skipAcrivity(appInfo.newsItem[2], ThinkReportInfoActivity::class.java, "ThinkReportInfoActivity")
                }
            }
            // Bigshot cards pass only the nth item's id to ThinkBigshotInfoActivity, under the
            // same size check as the images.
            viewHolder2.think_bigsht_item_linear_1.setOnClickListener {
                if(appInfo.newsItem.size > 0){
                    SkipActivityInfoUtil(mContext,null, ThinkBigshotInfoActivity::class.java, "ThinkBigshotInfoActivity",
                        appInfo.newsItem[0].id)
                }
            }
            viewHolder2.think_bigsht_item_linear_2.setOnClickListener {
                if(appInfo.newsItem.size > 1){
                    SkipActivityInfoUtil(mContext,null, ThinkBigshotInfoActivity::class.java, "ThinkBigshotInfoActivity",
                        appInfo.newsItem[1].id)
                }
            }
            viewHolder2.think_bigsht_item_linear_3.setOnClickListener {
                if(appInfo.newsItem.size > 2){
                    SkipActivityInfoUtil(mContext,null, ThinkBigshotInfoActivity::class.java, "ThinkBigshotInfoActivity",
                        appInfo.newsItem[2].id)
                }
            }
            viewHolder2.think_bigsht_item_linear_4.setOnClickListener {
                if(appInfo.newsItem.size > 3){
                    SkipActivityInfoUtil(mContext,null, ThinkBigshotInfoActivity::class.java, "ThinkBigshotInfoActivity",
                        appInfo.newsItem[3].id)
                }
            }

            // 音频评分图标
            if(columnType == "16" || appInfo.post_type == "6"){
                val drawable = mContext!!.resources.getDrawable(R.drawable.audio_score_4)
                drawable.setBounds(0, 0, dpTopx, dpTopx)
                viewHolder2.news_item_time.setCompoundDrawables(drawable, null, null, null)
            }

            // 点赞图样
            val drawable: Drawable
            // Column "11", and audio rows, use the dianzan icon. Every other row uses main_img_1.
            if(columnType == "11"){
                drawable = mContext!!.resources.getDrawable(R.drawable.dianzan)
            }else if(columnType == "16"  || appInfo.post_type == "6"){
                drawable = mContext!!.resources.getDrawable(R.drawable.dianzan)
            }else{
                drawable = mContext!!.resources.getDrawable(R.drawable.main_img_1)
            }

            // Audio rows get a rating bar of wrap width and textSize_px × 3/4 height, so 40 gives
            // 30 px. Other rows get the chosen icon at dpTopx square on both comment labels.
            if(columnType == "16" || appInfo.post_type == "6"){
                val image_height = textSize_px * 3 / 4
                val point = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, image_height)
                point.setMargins(0, 0, 10, 0)
                point.gravity = Gravity.CENTER_VERTICAL
                viewHolder2.news_item_score.layoutParams = point
            }else{
                drawable.setBounds(0, 0, dpTopx, dpTopx)
                viewHolder2.news_item_comment.setCompoundDrawables(drawable, null, null, null)
                viewHolder2.item_comment_2.setCompoundDrawables(drawable, null, null, null)
            }

            // For types "0" and "6", the label row's top margin depends on title length. Titles
            // over 13 characters get textSizeDp dp, and shorter ones get eight times that. With
            // textSizeDp 4 that is 4dp or 32dp.
            if(appInfo.post_type == "0" || appInfo.post_type == "6"){
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                if(appInfo.post_title.length > 13){
                    params.setMargins(0, PixelConversionUtil.dip2px(mContext?.applicationContext, textSizeDp), 0, 0)
                }else{
                    params.setMargins(0, PixelConversionUtil.dip2px(mContext?.applicationContext, textSizeDp*8f), 0, 0)
                }
                viewHolder2.news_item_label_rela.layoutParams = params
            }

            // Records where the 13/18/23/26 rows sit and sets the horizontal layout managers for
            // the inner lists. Types 19 and 20 also keep their inner list in recyclerView3/4. Type
            // 25 gets a two-row horizontal grid that cannot scroll.
            when(appInfo.post_type) {
                "13" -> {
                    linke_index_1 = position
                    viewHolder2.item_horizontal_list_text2.visibility = View.VISIBLE
                    viewHolder2.item_horizontal_list_text2.setOnClickListener {
                        skipNewsAcrivity(appInfo)
                    }
                    viewHolder2.item_horizontal_list_item.layoutManager= LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                }

                "18" -> {
                    linke_index_2 = position
                    viewHolder2.item_horizontal_list_text2.visibility = View.VISIBLE
                    viewHolder2.item_horizontal_list_text2.setOnClickListener {
                        skipNewsAcrivity(appInfo)
                    }
                    viewHolder2.item_horizontal_list_item.layoutManager= LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                }

                "23" -> {
                    linke_index_3 = position
                    viewHolder2.item_horizontal_list_text2.visibility = View.GONE
                    viewHolder2.item_horizontal_list_item.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                }

                "26" -> {
                    linke_index_4 = position
                    viewHolder2.item_horizontal_list_text2.visibility = View.VISIBLE
                    viewHolder2.item_horizontal_list_text2.setOnClickListener {
                        skipAcrivity(appInfo, null, null)
                    }
                    viewHolder2.item_horizontal_list_item.layoutManager= LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                }

                "19" -> {
                    viewHolder2.item_horizontal_list1_text2.setOnClickListener {
                        skipNewsAcrivity(appInfo)
                    }
                    viewHolder2.item_horizontal_list1_item.layoutManager= LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    this.recyclerView3 = viewHolder2.item_horizontal_list1_item
                }

                "20" -> {
                    viewHolder2.item_horizontal_list1_text2.setOnClickListener {
                        skipAcrivity(appInfo, WebViewActivity::class.java, "WebViewActivity")
                    }
                    viewHolder2.item_horizontal_list1_item.layoutManager= LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    this.recyclerView4 = viewHolder2.item_horizontal_list1_item
                }

                "25" -> {
                    viewHolder2.item_more_rank_item.layoutManager= object: GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                }

            }
            // The divider lines are hidden on the row directly above any recorded position. For
            // example, linke_index_2 = 7 hides the lines on row 6. Before a position is recorded
            // the index is 0, and 0 − 1 matches no row.
            if(position == linke_index_1-1 || position == linke_index_2-1 || position == linke_index_3-1 || position == linke_index_4-1 ){
                viewHolder2.news_line_1.visibility = View.GONE
                viewHolder2.news_line_2.visibility = View.GONE
            }else{
                viewHolder2.news_line_1.visibility = View.VISIBLE
                viewHolder2.news_line_2.visibility = View.VISIBLE
            }

            // A new NewsAdapterUtil is built from the item, columnType, the shared ShareUtil and
            // every view of the legacy layout. newsListInfo then fills them. The field keeps only
            // the last one built.
            newsAdapterUtil = NewsAdapterUtil(
                mContext,
                mAppList[position],
                columnType,
                shareUtil,

                viewHolder2.news_item_layout,
                viewHolder2.news_item_img,
                viewHolder2.news_item_title,
                viewHolder2.news_pic_item_three_layout,
                viewHolder2.news_pic_item_layout,
                viewHolder2.news_pic_item_title,

                viewHolder2.news_big_pic_layout,
                viewHolder2.news_pic_item_big_img,

                viewHolder2.banner_news_count,
                viewHolder2.xitu_news_title,

                viewHolder2.news_flash_viewpager_layout,
                viewHolder2.news_flash_viewpager1,
                viewHolder2.news_flash_image_1,
                viewHolder2.news_item_nograph,
                viewHolder2.news_item_think_report,
                viewHolder2.think_report_img_1,
                viewHolder2.think_report_img_2,
                viewHolder2.think_report_img_3,
                viewHolder2.think_report_title,
                viewHolder2.news_item_think_bigshot,
                viewHolder2.think_bigshot_img_1,
                viewHolder2.think_bigshot_img_2,
                viewHolder2.think_bigshot_img_3,
                viewHolder2.think_bigshot_img_4,
                viewHolder2.think_bigshot_text_1,
                viewHolder2.think_bigshot_text_2,
                viewHolder2.think_bigshot_text_3,
                viewHolder2.think_bigshot_text_4,
                viewHolder2.think_bigshot_name_1,
                viewHolder2.think_bigshot_name_2,
                viewHolder2.think_bigshot_name_3,
                viewHolder2.think_bigshot_name_4,
                viewHolder2.think_bigshot_title,

                viewHolder2.item_horizontal_list_linear,
                viewHolder2.item_horizontal_list1_linear,
                viewHolder2.item_horizontal_list1_text1,
                viewHolder2.item_horizontal_list1_item,

                viewHolder2.item_more_rank_linear,
                viewHolder2.item_more_rank_item,

                viewHolder2.news_item_label,
                viewHolder2.news_item_comment,
                viewHolder2.news_item_time,
                viewHolder2.news_item_score,

                viewHolder2.item_label_rela_2,
                viewHolder2.item_label_2,
                viewHolder2.item_time_2,
                viewHolder2.item_comment_2,
                viewHolder2.news_pic_item_layout_1,
                viewHolder2.bigcast_convene_bg,
                viewHolder2.news_pic_item_layout_2,
                viewHolder2.live_bg,
                viewHolder2.video_lucencycolor,
                viewHolder2.news_live_item_count,
                viewHolder2.news_live_item_title
                )
            newsAdapterUtil!!.newsListInfo()
        }
    }

    // 底部信息栏
    private fun setBottomData(bottomBinding: ItemSearchListBottomBinding, appInfo: NewsInfo) {
        // An empty source clears the text but leaves the view's visibility as it was.
        if (appInfo.post_source.length == 0) {
            bottomBinding.txtSource.text = ""
        }else {
            bottomBinding.txtSource.visibility = View.VISIBLE
            bottomBinding.txtSource.text = appInfo.post_source
        }

        // "0" is the missing-date marker and hides the time view.
        if (appInfo.post_date == "0") {
            bottomBinding.txtTime.visibility = View.GONE
        }else {
            bottomBinding.txtTime.visibility = View.VISIBLE
            bottomBinding.txtTime.text = appInfo.post_date
        }


        // "0" hits hides both the view count and its icon.
        if (appInfo.post_hits == "0") {
            bottomBinding.txtLook.visibility = View.GONE
            bottomBinding.imgLook.visibility = View.GONE
        }else {
            bottomBinding.txtLook.visibility = View.VISIBLE
            bottomBinding.imgLook.visibility = View.VISIBLE
            bottomBinding.txtLook.text = appInfo.post_hits.toString()
        }

        // Likes are hidden when the count is "0" or the row is post_type "0". Numbers over 99 are
        // capped, so "150" shows "99+". A value that is not a number, such as "1.2k", fails toInt
        // and is shown unchanged from the catch.
        if (appInfo.post_likes == "0" || appInfo.post_type == "0") {
            bottomBinding.giveGroup.visibility = View.GONE
        }else {
            bottomBinding.giveGroup.visibility = View.VISIBLE

            try {
                val that = appInfo.post_likes.toInt()
                bottomBinding.textGiveUp.text = if (that > 99) "99+" else that.toString()
            }catch (e: Exception){
                bottomBinding.textGiveUp.text = appInfo.post_likes
            }
        }

        // The comment group is hidden when comments are disabled ("0"), the count is null, empty
        // or "0", or the row is post_type "0". Otherwise the same 99+ cap and raw fallback as
        // likes apply.
        if (appInfo.isComment == "0" || (appInfo.post_comment == null || appInfo.post_comment!!.isEmpty())
            || appInfo.post_comment == "0" || appInfo.post_type == "0") {
            bottomBinding.commentGroup.visibility = View.GONE
        }else {
            bottomBinding.commentGroup.visibility = View.VISIBLE

            try {
                val that = appInfo.post_comment.toInt()
                bottomBinding.textComment.text = if (that > 99) "99+" else that.toString()
            }catch (e: Exception){
                bottomBinding.textComment.text = appInfo.post_comment
            }
        }

        // 底部文字的口播功能
        bottomBinding.imgListen.visibility = if (appInfo.audio.isBlank()) View.GONE else View.VISIBLE
        bottomBinding.imgListen.setOnClickListener {
            val body = AudioPlaybackService.AudioTrack(1, appInfo.img, appInfo.post_source, appInfo.post_title, appInfo.audio, appInfo.post_link, null, null, null, appInfo.id, false)
            AudioPlayerControl.play(mContext as Activity, Gson().toJson(body)) { _, _ -> }
            AudioPlayerControl.show(mContext as Activity)
        }

    }

    /**
     * Overload for the left-text/right-image row. It finds the bottom bar inside that row's root
     * and delegates to the main setBottomData.
     */
    private fun setBottomData(appInfo: NewsInfo, binding: IncludeNewsitemLeftTextRightImageBinding) {
        val bottomBinding = ItemSearchListBottomBinding.bind(binding.root)
        setBottomData(bottomBinding, appInfo)
    }

    //点击路由
    private fun itemOnClick(appInfo: NewsInfo) {
        //跳过首页无法点击的item type值
         when(appInfo.post_type) {
             "9", "-1", "13", "15", "16", "17", "18", "19", "20", "23", "25", "26" -> return
         }
        // The clicked NewsInfo is changed in place. otherId and post_excerpt "5" stay on the
        // object held in the list or inner list after navigation.
        if(specialTopicsId != "0"){
            appInfo.otherId = specialTopicsId
        }
        appInfo.post_excerpt = "5"

        SkipActivityInfoUtil(mContext,appInfo,null,null)
    }

    /**
     * Changes the row's NewsInfo in place: its id becomes categoryId, its title categoryName and
     * post_cart the column type. The id and title are put back once the jump has been handed off.
     * The cast throws if columnType is null.
     */
    private fun skipNewsAcrivity(newsInfo: NewsInfo) {
        val originalId = newsInfo.id
        val originalTitle = newsInfo.post_title
        newsInfo.id = newsInfo.categoryId
        newsInfo.post_title = newsInfo.categoryName
        newsInfo.post_cart = columnType as String
        SkipActivityInfoUtil(mContext,newsInfo, NewsMenuTabActivity::class.java, "NewsMenuTabActivity")
        newsInfo.id = originalId
        newsInfo.post_title = originalTitle
    }

    /**
     * The row count is simply the size of the shared list, which keeps position lookups in
     * getItemViewType and onBindViewHolder in range.
     */
    override fun getItemCount(): Int {
        return mAppList.size
    }

    // ViewHolder 持有的控件来自 item layout (每条记录的样式)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var news_live_item_title: TextView = itemView.findViewById(R.id.news_live_item_title)
        /**
         * Nullable handle to the row's itemView. onBindViewHolder uses it as the row-wide tap
         * target.
         */
        var item: View? = itemView
        var news_item_layout: LinearLayout = itemView.findViewById(R.id.news_item_layout)
        var audio_relative: RelativeLayout = itemView.findViewById(R.id.audio_relative)
        var news_item_img: ImageView = itemView.findViewById(R.id.news_item_img)
        var audio_img: ImageView = itemView.findViewById(R.id.audio_img)
        var news_item_title: TextView = itemView.findViewById(R.id.news_item_title)

        var news_pic_item_layout: RelativeLayout = itemView.findViewById(R.id.news_pic_item_layout)
        var news_pic_item_title: TextView = itemView.findViewById(R.id.news_pic_item_title)
        var news_big_pic_layout: SquareI_xitubg = itemView.findViewById(R.id.news_big_pic_layout)
        var news_pic_item_big_img: ImageView = itemView.findViewById(R.id.news_pic_item_big_img)
        var news_pic_item_three_layout: View = itemView.findViewById(R.id.news_pic_item_three_layout)
        var news_item_small_img1: ImageView = itemView.findViewById(R.id.news_item_small_img1)
        var news_item_small_img2: ImageView = itemView.findViewById(R.id.news_item_small_img2)
        var news_item_small_img3: ImageView = itemView.findViewById(R.id.news_item_small_img3)
        var banner_news_count: TextView = itemView.findViewById(R.id.banner_news_count)
        var banner_news_count_1: TextView = itemView.findViewById(R.id.banner_news_count_1)
        var xitu_news_title: TextView = itemView.findViewById(R.id.xitu_news_title)

        var news_pic_item_layout_1: RelativeLayout = itemView.findViewById(R.id.news_pic_item_layout_1) //bigcast item
        var bigcast_convene_bg: SquareI_bigcast = itemView.findViewById(R.id.bigcast_convene_bg) //bigcast item

        var news_pic_item_layout_2: RelativeLayout = itemView.findViewById(R.id.news_pic_item_layout_2)
        var live_bg: ImageView = itemView.findViewById(R.id.live_bg)
        var video_lucencycolor: View = itemView.findViewById(R.id.video_lucencycolor)
        var news_live_item_count: TextView = itemView.findViewById(R.id.news_live_item_count)

        var news_flash_viewpager_layout: LinearLayout = itemView.findViewById(R.id.news_flash_viewpager_layout)
        var news_flash_image_1: ImageView = itemView.findViewById(R.id.news_flash_image_1)
        var news_flash_img_2: ImageView = itemView.findViewById(R.id.news_flash_img_2)
        var news_flash_viewpager1: TextBannerView = itemView.findViewById(R.id.news_flash_viewpager1)

        var news_item_nograph: RelativeLayout = itemView.findViewById(R.id.news_item_nograph)
        var nograph_title: TextView = itemView.findViewById(R.id.nograph_title)

        var news_item_think_report: LinearLayout = itemView.findViewById(R.id.news_item_think_report)
        var think_report_title: TextView = itemView.findViewById(R.id.think_report_title)
        var think_report_more: TextView = itemView.findViewById(R.id.think_report_more)
        var think_report_img_1: SquareImage_17_25 = itemView.findViewById(R.id.think_report_img_1)
        var think_report_img_2: SquareImage_17_25 = itemView.findViewById(R.id.think_report_img_2)
        /**
         * One of four circular bigshot head images. onCreateViewHolder sizes all four with a
         * single shared LayoutParams.
         */
        var think_report_img_3: SquareImage_17_25 = itemView.findViewById(R.id.think_report_img_3)

        var news_item_think_bigshot: LinearLayout = itemView.findViewById(R.id.news_item_think_bigshot)
        var think_bigshot_title: TextView = itemView.findViewById(R.id.think_bigshot_title)
        var think_bigshot_more: TextView = itemView.findViewById(R.id.think_bigshot_more)
        var think_bigsht_item_linear_1: LinearLayout = itemView.findViewById(R.id.think_bigsht_item_linear_1)
        var think_bigsht_item_linear_2: LinearLayout = itemView.findViewById(R.id.think_bigsht_item_linear_2)
        var think_bigsht_item_linear_3: LinearLayout = itemView.findViewById(R.id.think_bigsht_item_linear_3)
        var think_bigsht_item_linear_4: LinearLayout = itemView.findViewById(R.id.think_bigsht_item_linear_4)
        var think_bigshot_img_1: CircularImage = itemView.findViewById(R.id.think_bigshot_img_1)
        var think_bigshot_img_2: CircularImage = itemView.findViewById(R.id.think_bigshot_img_2)
        var think_bigshot_img_3: CircularImage = itemView.findViewById(R.id.think_bigshot_img_3)
        var think_bigshot_img_4: CircularImage = itemView.findViewById(R.id.think_bigshot_img_4)
        var think_bigshot_text_1: TextView = itemView.findViewById(R.id.think_bigshot_text_1)
        var think_bigshot_text_2: TextView = itemView.findViewById(R.id.think_bigshot_text_2)
        var think_bigshot_text_3: TextView = itemView.findViewById(R.id.think_bigshot_text_3)
        var think_bigshot_text_4: TextView = itemView.findViewById(R.id.think_bigshot_text_4)
        var think_bigshot_name_1: TextView = itemView.findViewById(R.id.think_bigshot_name_1)
        var think_bigshot_name_2: TextView = itemView.findViewById(R.id.think_bigshot_name_2)
        var think_bigshot_name_3: TextView = itemView.findViewById(R.id.think_bigshot_name_3)
        var think_bigshot_name_4: TextView = itemView.findViewById(R.id.think_bigshot_name_4)

        var item_horizontal_list_linear: LinearLayout = itemView.findViewById(R.id.item_horizontal_list_linear)
        var item_horizontal_list_text1: TextView = itemView.findViewById(R.id.item_horizontal_list_text1)
        var item_horizontal_list_text2: TextView = itemView.findViewById(R.id.item_horizontal_list_text2)
        var item_horizontal_list_text3: TextView = itemView.findViewById(R.id.item_horizontal_list_text3)
        /**
         * Inner horizontal list of the legacy layout. It gets a horizontal LinearLayoutManager on
         * bind for types 13/18/23/26 and is passed to nothing else.
         */
        var item_horizontal_list_item: androidx.recyclerview.widget.RecyclerView = itemView.findViewById(R.id.item_horizontal_list_item)


        var item_horizontal_list1_linear: LinearLayout = itemView.findViewById(R.id.item_horizontal_list1_linear)
        var item_horizontal_list1_text1: TextView = itemView.findViewById(R.id.item_horizontal_list1_text1)
        var item_horizontal_list1_text2: TextView = itemView.findViewById(R.id.item_horizontal_list1_text2)
        /**
         * Inner list that types 19 and 20 expose through recyclerView3 and recyclerView4.
         */
        var item_horizontal_list1_item: androidx.recyclerview.widget.RecyclerView = itemView.findViewById(R.id.item_horizontal_list1_item)

        var item_more_rank_linear: LinearLayout = itemView.findViewById(R.id.item_more_rank_linear)
        var item_more_rank_item: androidx.recyclerview.widget.RecyclerView = itemView.findViewById(R.id.item_more_rank_item)

        var news_item_label_rela: RelativeLayout = itemView.findViewById(R.id.news_item_label_rela)

        /**
         * Rating bar that audio rows resize to textSize_px × 3/4 high.
         */
        var news_item_score: AndRatingBar  = itemView.findViewById(R.id.news_item_score)
        var news_item_label: TextView = itemView.findViewById(R.id.news_item_label)
        var news_item_comment: TextView = itemView.findViewById(R.id.news_item_comment)
        var news_item_time: TextView = itemView.findViewById(R.id.news_item_time)

        var item_label_rela_2: RelativeLayout = itemView.findViewById(R.id.item_label_rela_2)
        var item_label_2: TextView = itemView.findViewById(R.id.item_label_2)
        var item_time_2: TextView = itemView.findViewById(R.id.item_time_2)
        var item_comment_2: TextView = itemView.findViewById(R.id.item_comment_2)
        /**
         * Divider lines hidden on the row just above a recorded list-row position.
         */
        var news_line_1: View = itemView.findViewById(R.id.news_line_1)
        var news_line_2: View = itemView.findViewById(R.id.news_line_2)
    }

    // 子菜单点击的跳转
    override fun onSkipAudioHandler(columnsInfo: ColumnsInfo) {
        // Converts the sub-menu column to a NewsInfo first. That one object is then changed and
        // passed on by the branch matching the column's type, after the click is reported to
        // DataBuriedUtil.
        val appInfo = getNewsInfo(columnsInfo)
        DataBuriedUtil.Um_Event_ModularClick(mContext, appInfo.post_title,"首页","新闻_$columnName")
        when(columnsInfo.type) {
            "101" -> {

                SkipActivityInfoUtil(mContext, appInfo, NewsMenuTabActivity::class.java, "NewsMenuTabActivity")

            }

            "102" -> {
                // Type "102" sets post_cart "1" and opens only for a logged-in user. Otherwise the
                // tap does nothing beyond the reported event.
                appInfo.post_cart = "1"
                if (Login.isLogin(mContext)) {
                    SkipActivityInfoUtil(mContext, appInfo, BigCastItemActivity::class.java, "BigCastItemActivity")
                }
            }

            "105" -> { // 乡镇动态
                // Town news and the fallback branch both stamp the current column type into
                // post_cart. Both throw if columnType is null.
                appInfo.post_cart = columnType as String
                SkipActivityInfoUtil(mContext, appInfo, TownNewsActivity::class.java, "TownNewsActivity")
            }

            "20", "21" ->{
                SkipActivityInfoUtil(mContext, appInfo, WebViewActivity::class.java, "WebViewActivity")
            }
            "83" -> {
                // Types "83" and "84" open list screens without passing any item.
                SkipActivityInfoUtil(mContext, null, ThinkReportActivity::class.java, "ThinkReportActivity")
            }

            "84" -> {
                SkipActivityInfoUtil(mContext, null, ThinkBigshotActivity::class.java, "ThinkBigshotActivity")
            }

            "79" -> {
                SkipActivityInfoUtil(mContext,appInfo, com.bralevo.activity.BigCastItemActivity::class.java, "BigCastItemActivity")
            }

            "80"-> {
                SkipActivityInfoUtil(mContext,appInfo, com.bralevo.activity.BigCastItemActivity::class.java, "BigCastItemActivity")
            }

            else -> {
                // Any type not listed opens NewsMenuTabActivity for the column's id under the
                // current column type.
                appInfo.post_cart = columnType as String

                SkipActivityInfoUtil(mContext, appInfo, NewsMenuTabActivity::class.java, "NewsMenuTabActivity")
            }
        }
    }


    //跳转路由
    private fun skipAcrivity(appInfo: NewsInfo, toClass: Class<*>?, toClassName: String?) {
        // The same post_excerpt "5" stamp as itemOnClick, without the type filter or the topic id.
        // It changes the passed object in place.
        appInfo.post_excerpt = "5"

        SkipActivityInfoUtil(mContext, appInfo, toClass, toClassName)
    }

    //调整样式
    private fun setNewsTitle(textView: TextView?, title: String,short_title:String) {
        textView?.let {
            it.text = title
        }
    }

    /**
     * Positions of the last bound legacy rows of types 13, 18, 23 and 26. They start at 0 and are
     * updated on each bind, so they follow whatever was bound last.
     */
    private var linke_index_1 : Int = 0
    private var linke_index_2 : Int = 0
    private var linke_index_3 : Int = 0
    private var linke_index_4 : Int = 0


    // 将 ColumnsInfo 转为 NewsInfo
    private fun getNewsInfo(columnsInfo: ColumnsInfo): NewsInfo {
        // Both post_type and post_cart take the column's type, and the column's cart string
        // becomes the title that the click event reports.
        val newsInfo = NewsInfo()
        newsInfo.id = columnsInfo.id
        newsInfo.post_title = columnsInfo.cart
        newsInfo.item_small_pic = columnsInfo.logo
        newsInfo.post_type = columnsInfo.type
        newsInfo.post_link = columnsInfo.url
        newsInfo.post_cart = columnsInfo.type
        return newsInfo
    }

    /**
     * Inner lists of the last bound legacy rows of type 19 and 20, exposed through the getters.
     * They stay null until such a row is bound.
     */
    private var recyclerView3: RecyclerView?= null
    private var recyclerView4: RecyclerView?= null
    fun getRecyclerView3(): RecyclerView? {
        return recyclerView3
    }
    fun getRecyclerView4(): RecyclerView? {
        return recyclerView4
    }

    /**
     * Banner height worked out on each bind of the -2 header. It is only stored here.
     */
    private var slideHeight = 0

    companion object Companion {
        /**
         * Builds the VideoModel for the feed player from a NewsInfo. Null text fields become empty
         * strings, a null duration becomes 0 and startTime is always 0. post_link becomes the page
         * url and video becomes playUrl.
         */
        fun getVideoModel(model: NewsInfo): VideoModel {
            val videoModel = VideoModel()
            videoModel.id =  model.id.toString()
            videoModel.source = model.post_source ?: ""
            videoModel.title = model.post_title ?: ""
            videoModel.url = model.post_link ?: ""
            videoModel.publish_time = model.post_date ?: ""
            videoModel.duration = model.duration?.toInt() ?: 0
            videoModel.startTime = 0
            videoModel.playUrl = model.video ?: ""
            videoModel.listImg = model.img ?: ""
            return videoModel
        }
    }

    /**
     * The holder of every row this adapter creates: it keeps any binding, read back with
     * getViewBinding<T>() by the row's type.
     */
    class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewBinding> getViewBinding(): T = binding as T
    }

}
