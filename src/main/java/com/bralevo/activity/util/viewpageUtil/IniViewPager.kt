/*
 * Builds a banner carousel inside this LinearLayout: init inflates the banner layout at the given
 * height, and update fills it with one image page per NewsInfo, a row of dot indicators and, for
 * status 1, an animated title. An ImageHandler message loop drives auto-advance. This class is the
 * pager's page listener: it reports each selected position to that loop, pauses the loop while the
 * user drags, and re-arms it when scrolling goes idle. init must run before update, because update
 * reads mContext and root.
 */
package com.bralevo.activity.util.viewpageUtil

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import cn.alberia.payment.util.ext.getGetFloat

import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.transformer1.DepthPageTransformer
import com.bralevo.activity.view.RoundRectLayout
import com.bralevo.activity.view.TagTextView

class IniViewPager : LinearLayout, ViewPager.OnPageChangeListener {
    private lateinit var mContext: Context
    private var isItemReal = true//是否真实数据，当等于2的时候为false（数据会被复制一份），其余为真

    private val pageViews: ArrayList<View> = ArrayList()
    private var imageViews = ArrayList<ImageView>()
    private var root: RelativeLayout? = null
    private var items = ArrayList<NewsInfo>()
    private var adapter: MyPageAdapter? = null
    private var adViewPager: DecoratorViewPager? = null
    private var relative_viewpager: RoundRectLayout? = null
    private var imageHandler: ImageHandler? = null
    private var myScroller: MyScroller? = null
    private var banner_layout: RelativeLayout? = null
    private var pointCount = 0
    private var group: LinearLayout? = null
    private var textGradient: View? = null
    private var banner_text: TagTextView? = null

    private var indexPage = 0// 选定当前底部分点位
    private var indexImg = 0// 记录当前选中位图
    private var touchSkipHandler: TouchSkipHandler? = null
    private var status = 0 //头图条类别
    private var viewpageHeight = 0// 存储banner高度
    /**
     * Starting pager position. It is reset to 99 on re-init and replaced by items.size * 50 when
     * there is more than one item.
     */
    private var indexCurren = 99// 当前为第几条
    private var columnType = ""
    private var categoryId: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setTouchSkipListener(touchSkipHandler: TouchSkipHandler) {
        this.touchSkipHandler = touchSkipHandler
    }

    fun init(
        context: Context,
        status: Int,
        height: Int,
        columnType: String,
        margins: Int,
        categoryId: String?
    ) {
        this.mContext = context
        this.status = status
        this.viewpageHeight = height
        this.columnType = columnType
        this.categoryId = categoryId

        // 加载头图素材框图
        if (root != null) {
            // Re-init tears down the previous banner. Pending auto-advance messages are removed
            // before the handler reference is dropped, so the old handler stops moving a detached
            // pager.
            indexCurren = 99
            if (imageHandler != null) imageHandler?.removeMessages(imageHandler!!.MSG_UPDATE_IMAGE)
            imageHandler = null
            adapter = null
            removeView(root)
            items.clear()
        }

        // Inflated with a null parent, so the layout params are built by hand below and the view
        // is added explicitly.
        root = LayoutInflater.from(context).inflate(R.layout.banner_layout, null) as RelativeLayout
        var rp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            height
        )

        if (categoryId == "1") {
            rp.setMargins(margins, 0, margins, 0)
        } else {
            rp.setMargins(margins, 0, margins, 0)
        }
        root!!.layoutParams = rp
        this.addView(root)
    }

    fun update(item: ArrayList<NewsInfo>?) {
        // A null or empty list leaves the current banner untouched.
        if (item == null || item.isEmpty()) return
        if (items.size > 0) items.clear()
        for (element in item) items.add(element)
        isItemReal = true
        // With exactly two items the list is doubled to four (A, B, A, B). isItemReal becomes
        // false, so the dot row still shows two dots and setImageBackground folds the index with %
        // 2.
        if (items.size == 2) {
            isItemReal = false
            items.add(item[0])
            items.add(item[1])
        }
        adViewPager = root?.findViewById<View>(R.id.banner_viewpager) as DecoratorViewPager?
        adViewPager?.setOnPageChangeListener(this)
        // A click reports indexImg, the index of the last selected item, together with status. It
        // does nothing until setTouchSkipListener has been called.
        adViewPager?.onClickListener = (object : DecoratorViewPager.DecoratorViewPagerOnClickListener {
            override fun onClick() {
                touchSkipHandler?.onTouchSkipHandler(0, 0, indexImg, status)
            }
        })
        banner_layout = root?.findViewById(R.id.banner_layout)
        textGradient = root?.findViewById(R.id.textGradient)
        // Only status 3 uses this stored value, as textSizeDp * 4.3f for the title size.
        val textSizeDp = AssignShared.fetchFloatShared(mContext, 3) as Float
        // A fresh handler is created on every update and bound to the current pager.
        imageHandler = ImageHandler(adViewPager)
        pageViews.clear()
        when (status) {
            1 -> {
                try {
                    // Reflection replaces ViewPager's private mScroller field with a MyScroller
                    // that uses an AccelerateInterpolator. Any failure is swallowed, and the pager
                    // keeps its default scroller.
                    val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
                    mScroller.isAccessible = true
                    myScroller = MyScroller(adViewPager?.context, AccelerateInterpolator())
                    mScroller.set(adViewPager, myScroller)
                } catch (e: Exception) {
                }
                relative_viewpager = root?.findViewById<View>(R.id.relative_viewpager) as RoundRectLayout?
                relative_viewpager?.setCornerRadius(15)
                banner_text = root?.findViewById<View>(R.id.banner_text) as TagTextView?
                banner_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_17.getGetFloat())
                banner_text?.typeface = Typeface.DEFAULT_BOLD
                group = root?.findViewById<View>(R.id.banner_point) as LinearLayout?
                group?.visibility = View.VISIBLE
                banner_layout?.visibility = View.VISIBLE


                // The first title is set here only on API 29 (Q) and above. On older versions it
                // first appears when onPageSelected fires.
                if (items.size > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bannerTitle(
                        banner_text,
                        items[0].post_title,
                        items[0].lable
                    )
                }
            }
            3 -> {
                relative_viewpager = root?.findViewById<View>(R.id.relative_viewpager) as RoundRectLayout?
                relative_viewpager?.setCornerRadius(15)
                group = root?.findViewById<View>(R.id.banner_point) as LinearLayout?
                group?.visibility = View.GONE
                banner_text = root?.findViewById<View>(R.id.banner_text) as TagTextView?
                banner_text?.textSize = textSizeDp * 4.3f
                // Status 3 hides the dots and the title layout and switches the page transition to
                // DepthPageTransformer.
                adViewPager?.setPageTransformer(true, DepthPageTransformer())
                banner_layout?.visibility = View.GONE
            }
        }
        // Pages and dots are built from items after any doubling, so both see the final list.
        initPageAdapter()
        initCirclePoint()
        // The start position is a multiple of items.size, so position % items.size maps it to item
        // 0. For example, 3 items give 150, and 150 % 3 = 0; two doubled items give 4 * 50 = 200.
        if (items.size > 1) indexCurren = items.size * 50
        adViewPager?.currentItem = indexCurren
        // The auto-advance loop starts only when there is more than one page to move between.
        if (items.size > 1) imageHandler?.sendEmptyMessageDelayed(
            imageHandler!!.MSG_UPDATE_IMAGE,
            imageHandler!!.MSG_DELAY
        )
        // Status 1 plays the zoom on the pager and the fade-in on the title for the first page
        // too, not only after page changes.
        if (status == 1) {
            adViewPager?.startAnimation(scaleAnimation)
            banner_text?.startAnimation(textAnimation)
            textGradient?.startAnimation(textAnimation)
        }
    }

    /*初始化图标*/
    private fun initCirclePoint() {
        group?.removeAllViews()
        imageViews.clear()
        pointCount = items.size
        // Doubled data shows one dot per real item, so 4 entries give 2 dots.
        if (!isItemReal) pointCount = items.size / 2
        // A single item hides the indicator row entirely.
        if (pointCount == 1)
            group?.visibility = View.GONE
        for (i in 0 until pointCount) {
            val imageView = ImageView(mContext)
            // The size is 30 × 30 raw pixels, not dp.
            val params = LinearLayout.LayoutParams(30, 30)
            imageView.layoutParams = params
            imageViews.add(imageView)
            when (i) {
                0 -> imageViews[i].setBackgroundResource(R.mipmap.red_point)
                else -> imageViews[i].setBackgroundResource(R.mipmap.gray_point)
            }
            group?.addView(imageViews[i])
        }
    }

    /*把图片全部塞进去*/
    private fun initPageAdapter() {
        // One page is made per entry, duplicates included. pageViews was cleared in update before
        // this runs.
        for (i in items.indices)
            addPageViewsInfo(
                items[i].item_small_pic,
                i
            )
        adapter = MyPageAdapter(pageViews, status)
        adViewPager?.adapter = adapter
    }

    // 在列表中处理图片显示
    private fun addPageViewsInfo(imgUrl: String?, position: Int) {
        val view = ImageView(mContext)
        view.adjustViewBounds = true
        view.scaleType = ImageView.ScaleType.FIT_XY
        when (status) {
            1 -> {
                // The image is requested at 16:9 from the banner height. For example, a height of
                // 180 gives a width of 320.
                val w = viewpageHeight * 16 / 9
                GlideImageUtil(
                    mContext,
                    view,
                    imgUrl,
                    R.drawable.loadicon_16_9,
                    w,
                    viewpageHeight,
                    0,
                    1
                )
            }
            3 -> {
                // Status 3 requests a strip seven times as wide as it is tall. For example, a
                // height of 60 gives a width of 420.
                val w = viewpageHeight * 7
                GlideImageUtil(
                    mContext,
                    view,
                    imgUrl,
                    R.drawable.loadicon_6_1,
                    w,
                    viewpageHeight,
                    0,
                    1
                )
            }
        }
        // For any other status the view is still added as a page, but no image is loaded into it.
        pageViews.add(view)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        try {
            if (items.size > 0) {
                // Stores the selected position plus one.
                indexCurren = position + 1
                // Any pending auto-advance is cancelled, and the handler is told the new position
                // through arg1. Its next step then continues from the page the user reached.
                if (items.size > 1) {
                    if (imageHandler!!.hasMessages(imageHandler!!.MSG_UPDATE_IMAGE))
                        imageHandler!!.removeMessages(imageHandler!!.MSG_UPDATE_IMAGE)
                    imageHandler!!.sendMessage(
                        Message.obtain(
                            imageHandler, imageHandler!!.MSG_PAGE_CHANGED, position, 0
                        )
                    )
                }
                // Maps the pager position back to a list index. For example, position 151 with 3
                // items gives 1; position 203 with 4 doubled items gives 3, which
                // setImageBackground folds to dot 1.
                val i = position % items.size
                setImageBackground(i)
                if (status == 1) {
                    bannerTitle(banner_text, items[i].post_title, items[i].lable)
                    adViewPager?.startAnimation(scaleAnimation)
                    banner_text?.startAnimation(textAnimation)
                    textGradient?.startAnimation(textAnimation)
                }
                // indexImg is what the click callback reports, so it always follows the latest
                // selected page.
                indexPage = i
                indexImg = i
            }
        } catch (e: Exception) {
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // A single page has no auto-advance to pause or resume.
        if (items.size <= 1) return
        when (state) {
            // Going idle schedules the next auto step after MSG_DELAY. Starting a drag sends
            // MSG_KEEP_SILENT so the banner does not move under the user's finger.
            ViewPager.SCROLL_STATE_IDLE -> if (imageHandler != null) imageHandler!!.sendEmptyMessageDelayed(
                imageHandler!!.MSG_UPDATE_IMAGE, imageHandler!!.MSG_DELAY
            )
            ViewPager.SCROLL_STATE_DRAGGING -> if (imageHandler != null) imageHandler!!.sendEmptyMessage(
                imageHandler!!.MSG_KEEP_SILENT
            )
        }
    }

    private fun setImageBackground(selectItem: Int) {
        var selectItems = selectItem
        // With doubled data, indices 2 and 3 light the same dots as 0 and 1.
        if (!isItemReal) selectItems %= 2
        for (i in 0 until pointCount) {
            when (i) {
                selectItems -> imageViews[i].setBackgroundResource(R.mipmap.red_point)
                else -> imageViews[i].setBackgroundResource(R.mipmap.gray_point)
            }
        }
    }

    /*滚动底部文字*/
    private fun bannerTitle(
        tvContent: TagTextView?,
        tvContentStr: String?,
        tag: String?
    ) {
        val tagList: MutableList<String?> = ArrayList()
        // An empty tag leaves the tag list empty, so only the content text is shown.
        if (tag != "") tagList.add(tag)
        tvContent?.setContentAndTag(
            tvContentStr,
            tagList
        )
    }

    /*获取缩放动画*/
    private val scaleAnimation: AnimationSet
        get() {
            // The getter builds a new set on every read, so each startAnimation call gets a fresh
            // animation. The zoom goes from 1.0 to 1.2 around the view's center.
            val scaleAnim = ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val scaleSet = AnimationSet(true)
            scaleSet.addAnimation(scaleAnim)
            scaleSet.duration = 3500
            scaleSet.repeatCount = 1
            // fillAfter keeps the view at 1.2× zoom after the animation ends, until the next page
            // change restarts it.
            scaleSet.fillAfter = true
            return scaleSet
        }

    /*获取标题滚动动画*/
    private val textAnimation: AnimationSet
        get() {
            val alphaAnim = AlphaAnimation(0.2f, 1.0f)
            // The title slides up from 40 px below its place while fading from 0.2 to full
            // opacity.
            val moveBottomToTop = TranslateAnimation(0f, 0f, 40f, 0f)
            val textSet = AnimationSet(true)
            textSet.addAnimation(moveBottomToTop)
            textSet.addAnimation(alphaAnim)
            textSet.duration = 1500
            textSet.repeatCount = 1
            textSet.interpolator = AccelerateDecelerateInterpolator()
            textSet.fillAfter = true
            return textSet
        }
}
