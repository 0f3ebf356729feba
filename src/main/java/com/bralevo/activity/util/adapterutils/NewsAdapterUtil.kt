/*
 * Binds one NewsInfo record to a news-list row and routes taps on that row to other screens.
 * newsListInfo first hides every section of the row and then picks one layout from post_type, and
 * sometimes columnType, filling it through small helpers for titles, the bottom info bar, images,
 * the live overlay and the nested lists. The class also acts as the touch listener for the flash
 * banner: onTouchSkipHandler opens an entry of newsItem by position. onSkipAudioHandler turns a
 * ColumnsInfo into a fresh NewsInfo and picks a target activity from its type. Width and text-size
 * values are read once from AssignShared when the object is built.
 */
package com.bralevo.activity.util.adapterutils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.BigCastItemActivity
import com.bralevo.activity.NewsMenuTabActivity
import com.bralevo.activity.R
import com.bralevo.activity.ThinkBigshotActivity
import com.bralevo.activity.ThinkReportActivity
import com.bralevo.activity.TownNewsActivity
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.adapter.HorizontalList1Adapter
import com.bralevo.activity.adapter.RankListAdapter
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.SkipAudioBtnHandler
import com.bralevo.activity.interfaces.TouchSkipHandler
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PixelConversionUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.ratingbar.AndRatingBar
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.CircularImage
import com.bralevo.activity.view.SquareI_bigcast
import com.bralevo.activity.view.SquareI_xitubg
import com.bralevo.activity.view.SquareImage_17_25
import com.bralevo.activity.view.TextBannerView

import org.xutils.common.util.DensityUtil

/**
 * Each view of the row arrives as a nullable constructor parameter. View writes go through safe
 * calls or a null check, so a layout that lacks a view skips it. One instance is tied to one
 * NewsInfo, so binding another record needs a new instance.
 */
class NewsAdapterUtil(
    private val mContext: Context?,
    private val newsInfo: NewsInfo,
    private val columnType: String?,
    private val shareUtil: ShareUtil,
    private val news_item_layout: LinearLayout?,
    private val news_item_img: ImageView?,
    private val news_item_title: TextView?,
    private val news_pic_item_three_layout: View?,
    private val news_pic_item_layout: RelativeLayout?,
    private val news_pic_item_title: TextView?,
    private val news_big_pic_layout: SquareI_xitubg?,
    private val news_pic_item_big_img: ImageView?,
    private val banner_news_count: TextView?,
    private val xitu_news_title: TextView?,
    private val news_flash_viewpager_layout: LinearLayout?,
    private val news_flash_viewpager: TextBannerView?,
    private val news_flash_image_1: ImageView?,
    private val news_item_nograph: RelativeLayout?,
    private val news_item_think_report: LinearLayout?,
    private val think_report_img_1: SquareImage_17_25?,
    private val think_report_img_2: SquareImage_17_25?,
    private val think_report_img_3: SquareImage_17_25?,
    private val think_report_title: TextView?,
    private val news_item_think_bigshot: LinearLayout?,
    private val think_bigshot_img_1: CircularImage?,
    private val think_bigshot_img_2: CircularImage?,
    private val think_bigshot_img_3: CircularImage?,
    private val think_bigshot_img_4: CircularImage?,
    private val think_bigshot_text_1: TextView?,
    private val think_bigshot_text_2: TextView?,
    private val think_bigshot_text_3: TextView?,
    private val think_bigshot_text_4: TextView?,
    private val think_bigshot_name_1: TextView?,
    private val think_bigshot_name_2: TextView?,
    private val think_bigshot_name_3: TextView?,
    private val think_bigshot_name_4: TextView?,
    private val think_bigshot_title: TextView?,
    private val item_horizontal_list_linear: LinearLayout?,
    private val item_horizontal_list1_linear: LinearLayout?,
    private val item_horizontal_list1_text1: TextView?,
    private val item_horizontal_list1_item: RecyclerView?,
    private val item_more_rank_linear: LinearLayout?,
    private val item_more_rank_item: RecyclerView?,
    private val news_item_label: TextView?,
    private val news_item_comment: TextView?,
    private val news_item_time: TextView?,
    private val news_item_score: AndRatingBar?,
    private val item_label_rela_2: RelativeLayout?,
    private val item_label_2: TextView?,
    private val item_time_2: TextView?,
    private val item_comment_2: TextView?,
    private val news_pic_item_layout_1: RelativeLayout?,
    private val bigcast_convene_bg: SquareI_bigcast?,
    private val news_pic_item_layout_2: RelativeLayout?,
    private val live_bg: ImageView?,
    private val video_lucencycolor: View?,
    private val news_live_item_count: TextView?,
    private val news_live_item_title: TextView?
) : TouchSkipHandler, SkipAudioBtnHandler {

    // The stored value is cast to Int, and the cast throws if it is anything else. It serves as
    // the full width for big images and for the live overlay.
    private val phoneWidth = AssignShared.fetchIntShared(mContext, 4) as Int

    private val margins =
        PixelConversionUtil.dip2px(if (mContext != null) mContext.applicationContext else null, 16f);

    // setliveLayout takes three quarters of this value, in sp, as the size of the live icon.
    private val title_textsize = AssignShared.fetchFloatShared(mContext, 1) as Float

    // This is a base unit for the small image in type "0"/"6" rows, which is 40 units wide and
    // 26.7 units high. For example, 12 gives 480 by 320 pixels.
    private val textSize_px1 = AssignShared.fetchIntShared(mContext, 10) as Int

    // Screen width minus six 16dp gaps, split into five columns. For example, a 1080px screen at
    // density 3 has 48px gaps, so (1080 - 288) / 5 = 158.
    val menuItemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(16.0f) * 6) / 5

    /**
     * 条目点击跳转
     */
    override fun onTouchSkipHandler(indexPage: Int, itemCount: Int, position: Int, type: Int) {
        // type decides how position is used. Type 1 wraps it into range, type 3 opens only when
        // the entry's post_link is not empty, and type 4 shows a toast on an empty list. Any other
        // type does nothing.
        when (type) {
            1 -> try {
                if (newsInfo.newsItem.size > 0) {
                    // A position past the end of the list is folded by the list size, e.g. with 2
                    // items position 3 opens item 1. An index that is still out of range, or an
                    // item that isn't a NewsInfo, is swallowed by the empty catch and nothing
                    // opens.
                    val i = if (newsInfo.newsItem.size < position + 1) {
                        position % newsInfo.newsItem.size
                    } else {
                        position
                    }
                    // The entry in the shared list is changed in place, so the "5" stays on it
                    // after the tap.
                    newsInfo.newsItem[i].post_excerpt = "5"
                    // SkipActivityInfoUtil gets only the context and the entry, with null for the
                    // target class and tag. The instance is not kept.
                    SkipActivityInfoUtil(mContext, newsInfo.newsItem[i], null, null)
                }
            } catch (e: Exception) {

            }
            3 -> try {
                // There is no size check or wrapping here. An out-of-range position throws, and
                // the empty catch swallows the error.
                if (newsInfo.newsItem[position].post_link != "") {
                    SkipActivityInfoUtil(mContext, newsInfo.newsItem[position], null, null)
                }
            } catch (e: Exception) {

            }
            4 -> try {
                if (newsInfo.newsItem.size > 0) {
                    // Unlike type 1, the position is not folded. A non-empty list with a position
                    // past its end ends in the empty catch.
                    newsInfo.newsItem[position].post_excerpt = "5"
                    SkipActivityInfoUtil(mContext, newsInfo.newsItem[position], null, null)
                } else {
                    // The toast uses the application context, so a null mContext makes a null
                    // context for the toast.
                    Toast.makeText(mContext?.applicationContext, "暂无数据", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 语音岛跳转
     */
    override fun onSkipAudioHandler(columnsInfo: ColumnsInfo) {
        // The NewsInfo is built before the switch. Types "84" and "83" ignore it and pass null
        // instead.
        val mNewsInfo = getNewsInfo(columnsInfo)
        // The match is on the type string. Every type not listed falls to the else branch, which
        // opens NewsMenuTabActivity.
        when (columnsInfo.type) {
            "79", "80"
            -> SkipActivityInfoUtil(mContext, mNewsInfo, BigCastItemActivity::class.java, "BigCastItemActivity")
            "84" -> SkipActivityInfoUtil(mContext, null, ThinkBigshotActivity::class.java, "ThinkBigshotActivity")
            "20", "21" -> SkipActivityInfoUtil(mContext, mNewsInfo, WebViewActivity::class.java, "WebViewActivity")
            "105" -> {
                // columnType must be non-null here, because casting null to String throws and
                // nothing catches it.
                mNewsInfo.post_cart = columnType as String
                SkipActivityInfoUtil(mContext, mNewsInfo, TownNewsActivity::class.java, "TownNewsActivity")
            }
            "101" -> SkipActivityInfoUtil(mContext, mNewsInfo, NewsMenuTabActivity::class.java, "NewsMenuTabActivity")
            "102" -> {
                mNewsInfo.post_cart = "1"
                // For "102" the activity opens only when Login.isLogin is true. Otherwise the tap
                // does nothing in this method.
                if (Login.isLogin(mContext)) {
                    SkipActivityInfoUtil(mContext, mNewsInfo, BigCastItemActivity::class.java, "BigCastItemActivity")
                }
            }
            "83" -> SkipActivityInfoUtil(mContext, null, ThinkReportActivity::class.java, "ThinkReportActivity")
            else -> {
                // This needs a non-null columnType, just like the "105" branch.
                mNewsInfo.post_cart = columnType as String
                SkipActivityInfoUtil(mContext, mNewsInfo, NewsMenuTabActivity::class.java, "NewsMenuTabActivity")
            }
        }
    }

    // The result depends on running the two reset calls first and then exactly one branch of the
    // when. Each call rewrites the visibility of every section it handles.
    fun newsListInfo() {
        // The value 8 is View.GONE. Every section is reset, so a reused row does not keep the
        // previous record's section visible.
        isLayoutHide(8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8)
        isTressBigImageHide(8, 8, 8)
        // The split drops trailing empty strings, so "a.jpg,b.jpg," gives two entries. An empty
        // pics string gives an empty array, so the branches that read newsImage[0] need at least
        // one picture.
        val newsImageList = Regex(",").split(newsInfo.pics)
        val newsImage = newsImageList.dropLastWhile { it.isEmpty() }.toTypedArray()
        // The first matching branch wins. A post_type "1" with columnType "11" skips the next
        // picture branch and reaches the one below it. A post_type "5" with columnType "11"
        // matches neither, so it stays fully hidden.
        when {
            // Empty branches, like this one and those for "11", "8", "2" and "13"/"18"/"23"/"26",
            // leave the row with every section hidden.
            newsInfo.post_type == "-2" || newsInfo.post_type == "-3" -> {
            }
            newsInfo.post_type == "9" || newsInfo.post_type == "10" || newsInfo.post_type == "15" || newsInfo.post_type == "22" -> {
                isLayoutHide(8, 8, 8, 8, 8, 0, 8, 8, 8, 8, 8, 8, 8, 8)
                // The listener is set before the data, so banner taps come back to
                // onTouchSkipHandler with type and position.
                news_flash_viewpager?.setTouchSkipListener(this)
                news_flash_viewpager?.setDatas(newsInfo.newsItem)
                GlideImageUtil(mContext, news_flash_image_1, newsInfo.item_small_pic, R.drawable.loadicon_1_1, 0, 0, 0, 1)
            }
            newsInfo.post_type == "11" -> {
            }
            newsInfo.post_type == "0" || newsInfo.post_type == "6" -> {
                isLayoutHide(8, 0, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8)
                // setNewsTitle writes only the full title. The short title passed here is not
                // shown.
                setNewsTitle(news_item_title, newsInfo.post_title, newsInfo.post_short_title)
                bottom_layout(newsInfo, news_item_score, news_item_label, news_item_comment, news_item_time)
                try {
                    if (newsInfo.item_small_pic != "") {
                        // Integer math truncates. For example, textSize_px1 = 10 gives a height of
                        // 267 and a width of 400.
                        val height = textSize_px1 * 267 / 10
                        GlideImageUtil(
                            mContext, news_item_img, newsInfo.item_small_pic, R.drawable.loadicon_16_9,
                            textSize_px1 * 40, height, 8, 2
                        )
                    } else {
                        // An empty item_small_pic shows the app logo. Any exception while loading
                        // is swallowed by the catch below.
                        news_item_img?.setImageResource(R.mipmap.app_logo)
                    }
                } catch (e: Exception) {

                }
            }
            newsInfo.post_type == "8" -> {
            }
            (newsInfo.post_type == "1" || newsInfo.post_type == "5") && columnType != "11" -> {
                // This shows the picture layout and the second label row, index 11, which then
                // gets the bottom info below.
                isLayoutHide(8, 8, 0, 8, 8, 8, 8, 8, 8, 8, 0, 8, 8, 8)
                setNewsTitle(news_pic_item_title, newsInfo.post_title, newsInfo.post_short_title)
                bottom_layout(newsInfo, news_item_score, item_label_2, item_comment_2, item_time_2)
                // The three-picture layout is outside isLayoutHide's reach, so it is hidden here
                // directly.
                news_pic_item_three_layout?.setVisibility(View.GONE)
                // This shows the big image and its own title and hides the other title. The branch
                // for columnType "11" swaps the two titles.
                isTressBigImageHide(0, 0, 8)
                isImageCountHide(banner_news_count, newsInfo.post_cart, newsInfo.post_imgcount)
                // This is a 16:9 height. For example, 1080 * 9 / 16 = 607 after truncation.
                val imgHeight = phoneWidth * 9 / 16
                GlideImageUtil(
                    mContext, news_pic_item_big_img, newsImage[0], R.drawable.loadicon_16_9,
                    phoneWidth, imgHeight, 8, 4
                )
            }
            newsInfo.post_type == "1" && columnType == "11" -> {
                isLayoutHide(8, 8, 0, 8, 8, 8, 8, 8, 8, 8, 0, 8, 8, 8)
                setNewsTitle(xitu_news_title, newsInfo.post_title, newsInfo.post_short_title)
                bottom_layout(newsInfo, news_item_score, item_label_2, item_comment_2, item_time_2)
                news_pic_item_three_layout?.setVisibility(View.GONE)
                // Only xitu_news_title is shown here, and it carries the title set just above.
                isTressBigImageHide(0, 8, 0)
                isImageCountHide(banner_news_count, newsInfo.post_cart, newsInfo.post_imgcount)
                val imgHeight = phoneWidth * 9 / 16
                GlideImageUtil(
                    mContext, news_pic_item_big_img, newsImage[0], R.drawable.loadicon_16_9,
                    phoneWidth, imgHeight, 8, 4
                )
            }
            newsInfo.post_type == "2" -> {
            }
            newsInfo.post_type == "3" -> {
                isLayoutHide(8, 8, 8, 0, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8)
                // Type "3" takes the first entry of pics for this view. Type "21" further down
                // takes item_small_pic instead.
                GlideImageUtil(mContext, bigcast_convene_bg, newsImage[0], R.drawable.loadicon_4_1, 0, 0, 8, 2)
            }
            newsInfo.post_type == "4" -> {
                //直播
                isLayoutHide(8, 8, 8, 8, 0, 8, 8, 8, 8, 8, 8, 8, 8, 8)
                setNewsTitle(news_live_item_title, newsInfo.post_title, newsInfo.post_short_title)
                // post_hits is passed as the participant count shown on the live badge.
                setliveLayout(newsInfo.item_small_pic, newsInfo.post_hits)
            }
            newsInfo.post_type == "16" -> {
                isLayoutHide(8, 8, 8, 8, 8, 8, 8, 0, 8, 8, 8, 8, 8, 8)
                // Only the first drawable is applied, and the second argument is ignored.
                setTextViewBg(think_report_title, R.drawable.bg_color_change1, R.drawable.bg_color_change1_1)
                setThinkReport()
            }
            newsInfo.post_type == "17" -> {
                isLayoutHide(8, 8, 8, 8, 8, 8, 8, 8, 0, 8, 8, 8, 8, 8)
                setTextViewBg(think_bigshot_title, R.drawable.bg_color_change1, R.drawable.bg_color_change1_1)
                setThinkBigshot()
            }
            newsInfo.post_type == "13" || newsInfo.post_type == "18" || newsInfo.post_type == "23" || newsInfo.post_type == "26" -> {
            }
            newsInfo.post_type == "19" || newsInfo.post_type == "20" -> {
                // This shows only the horizontal list section, index 12.
                isLayoutHide(8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 0, 8, 8)
                setNewsTitle(item_horizontal_list1_text1, newsInfo.post_title, "")
                when (newsInfo.post_type) {
                    "19" -> {
                        // setTextViewColor applies only the first colour, so the grey passed
                        // second never appears.
                        setTextViewColor(item_horizontal_list1_text1, "#FF5018", "#777777")
                        setLinearLayoutBg(item_horizontal_list1_linear, R.drawable.bg_item_horizontal1, R.drawable.bg_item_horizontal3)
                    }
                    "20" -> {
                        setTextViewColor(item_horizontal_list1_text1, "#3BB0E6", "#777777")
                        setLinearLayoutBg(item_horizontal_list1_linear, R.drawable.bg_item_horizontal2, R.drawable.bg_item_horizontal3)
                    }
                }
                // A new adapter over newsItem replaces any earlier one on every bind. It also gets
                // post_type and columnType.
                item_horizontal_list1_item?.adapter = HorizontalList1Adapter(
                    mContext, shareUtil, newsInfo.newsItem,
                    newsInfo.post_type, columnType
                )
            }
            newsInfo.post_type == "21" -> {
                isLayoutHide(8, 8, 8, 0, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8)
                GlideImageUtil(mContext, bigcast_convene_bg, newsInfo.item_small_pic, R.drawable.loadicon_4_1, 0, 0, 8, 2)
            }
            newsInfo.post_type == "25" -> {
                isLayoutHide(8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 0)
                // This shows only the rank section, index 14, with a fresh adapter on each bind.
                item_more_rank_item?.adapter = RankListAdapter(mContext, newsInfo.newsItem)
            }
            else -> {

            }
        }

    }

    /**
     * 各个控件显示隐藏
     * @param layoutId_1 未使用
     * @param layoutId_2 新闻
     * @param layoutId_3 单图新闻
     * @param layoutId_5 直播（pic）
     * @param layoutId_6 头条旋转滚动
     * @param layoutId_7 有文本无图片
     * @param layoutId_8 观点studio
     * @param layoutId_9 观点bigshot
     * @param layoutId_10 横向滑动
     * @param layoutId_13 未使用
     */
    private fun isLayoutHide(
        layoutId_1: Int, layoutId_2: Int, layoutId_3: Int, layoutId_4: Int,
        layoutId_5: Int, layoutId_6: Int, layoutId_7: Int, layoutId_8: Int,
        layoutId_9: Int, layoutId_10: Int, layoutId_11: Int, layoutId_12: Int,
        layoutId_13: Int, layoutId_14: Int
    ) {
        // The values are View visibility constants, 0 for VISIBLE and 8 for GONE. layoutId_1 and
        // layoutId_13 are accepted but not applied to any view.
        news_item_layout?.setVisibility(layoutId_2)
        news_pic_item_layout?.setVisibility(layoutId_3)
        news_pic_item_layout_1?.setVisibility(layoutId_4)
        news_pic_item_layout_2?.setVisibility(layoutId_5)
        news_flash_viewpager_layout?.setVisibility(layoutId_6)
        news_item_nograph?.setVisibility(layoutId_7)
        news_item_think_report?.setVisibility(layoutId_8)
        news_item_think_bigshot?.setVisibility(layoutId_9)
        item_horizontal_list_linear?.setVisibility(layoutId_10)
        item_label_rela_2?.setVisibility(layoutId_11)
        item_horizontal_list1_linear?.setVisibility(layoutId_12)
        item_more_rank_linear?.setVisibility(layoutId_14)
    }

    /**
     * 大图及标题显示隐藏
     */
    private fun isTressBigImageHide(bigPicVisibility: Int, picTitleVisibility: Int, xituTitleVisibility: Int) {
        // These three views are outside isLayoutHide, so every bind resets them separately.
        news_big_pic_layout?.setVisibility(bigPicVisibility)
        news_pic_item_title?.setVisibility(picTitleVisibility)
        xitu_news_title?.setVisibility(xituTitleVisibility)
    }

    /**
     * 直播view
     */
    private fun setliveLayout(logo: String, number: String) {
        // The tinted overlay spans the full width and half that width in height, pinned to the
        // bottom. With 1080 it is 1080 by 540 over a 1080 by 607 image, so it covers the lower
        // part.
        val params1 = RelativeLayout.LayoutParams(
            phoneWidth, phoneWidth / 2
        )
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        video_lucencycolor?.layoutParams = params1
        video_lucencycolor?.setBackgroundResource(R.drawable.bg_color_change)

        // The icon size in pixels sets the badge padding: three quarters of it sideways and one
        // quarter vertically. For example, 40 gives padding of 30 and 10.
        val drawable_px = PixelConversionUtil.sp2px(mContext, title_textsize * 3 / 4)
        val one_ten = 3 * drawable_px / 4
        val drawable_ten = drawable_px / 4

        // The !! throws if mContext is null, and nothing catches it on this path.
        val drawable_1 = mContext?.getResources()!!.getDrawable(R.drawable.live)
        // Bounds must be set, because setCompoundDrawables draws the drawable at its own bounds
        // and would not size it otherwise.
        drawable_1.setBounds(0, 0, drawable_px, drawable_px)
        news_live_item_count?.setCompoundDrawables(drawable_1, null, null, null)//只放左边
        news_live_item_count?.setBackgroundResource(R.drawable.bg_live_lucency)
        news_live_item_count?.setPadding(one_ten, drawable_ten, one_ten, drawable_ten)
        news_live_item_count?.text = " 直播 $number 参与"

        val height = phoneWidth * 9 / 16
        GlideImageUtil(mContext, live_bg, logo, R.drawable.loadicon_16_9, phoneWidth, height, 8, 4)
    }

    /**
     * 图片数显示隐藏
     */
    private fun isImageCountHide(textView: TextView?, post_cart: String, post_imgcount: String) {
        // The picture count is shown only when post_cart is "1" or "11". Any other value hides it.
        when (post_cart) {
            "1", "11" -> {
                textView?.text = post_imgcount
                textView?.setVisibility(View.VISIBLE)
            }
            else -> textView?.setVisibility(View.GONE)
        }
    }

    // Only title is written, and shortTitle is never read. A null view returns early.
    private fun setNewsTitle(textView: TextView?, title: String, shortTitle: String) {
        if (textView == null) return
        textView.text = title
    }

    /**
     * 观点 studio
     */
    private fun setThinkReport() {
        // Only indexes 0 to 2 have image views. Extra items are skipped, and with fewer than three
        // items the remaining views are not touched.
        val size = newsInfo.newsItem.size
        for (i in 0 until size) {
            val post_photo = newsInfo.newsItem[i].item_small_pic
            when (i) {
                0 -> GlideImageUtil(
                    mContext, think_report_img_1, post_photo, R.drawable.loadicon_1_1, 0, 0, 8, 2
                )
                1 -> GlideImageUtil(
                    mContext, think_report_img_2, post_photo, R.drawable.loadicon_1_1, 0, 0, 8, 2
                )
                2 -> GlideImageUtil(
                    mContext, think_report_img_3, post_photo, R.drawable.loadicon_1_1, 0, 0, 8, 2
                )
            }
        }
    }

    /**
     * 观点 bigshot
     */
    private fun setThinkBigshot() {
        // This works like setThinkReport but over four slots. Each slot gets an image, a jobArea
        // text and a nickName.
        val size = newsInfo.newsItem.size
        for (i in 0 until size) {
            val post_photo = newsInfo.newsItem[i].item_small_pic
            when (i) {
                0 -> {
                    GlideImageUtil(
                        mContext, think_bigshot_img_1, post_photo, R.drawable.loadicon_1_1, 0, 0, 8, 2
                    )
                    think_bigshot_text_1?.text = newsInfo.newsItem[i].jobArea
                    think_bigshot_name_1?.text = newsInfo.newsItem[i].nickName
                }
                1 -> {
                    GlideImageUtil(
                        mContext, think_bigshot_img_2, post_photo, R.drawable.loadicon_1_1, 0, 0, 8, 2)
                    think_bigshot_text_2?.text = newsInfo.newsItem[i].jobArea
                    think_bigshot_name_2?.text = newsInfo.newsItem[i].nickName
                }
                2 -> {
                    GlideImageUtil(
                        mContext, think_bigshot_img_3, post_photo, R.drawable.loadicon_1_1,
                        0, 0, 8, 2
                    )
                    think_bigshot_text_3?.text = newsInfo.newsItem[i].jobArea
                    think_bigshot_name_3?.text = newsInfo.newsItem[i].nickName
                }
                3 -> {
                    GlideImageUtil(
                        mContext, think_bigshot_img_4, post_photo, R.drawable.loadicon_1_1,
                        0, 0, 8, 2
                    )
                    think_bigshot_text_4?.text = newsInfo.newsItem[i].jobArea
                    think_bigshot_name_4?.text = newsInfo.newsItem[i].nickName
                }
            }
        }
    }

    /**
     * 底部布局
     */
    private fun bottom_layout(
        newsInfo: NewsInfo, score: AndRatingBar?, label: TextView?, commentNum: TextView?,
        time: TextView?
    ) {
        // Three separate decisions follow: the source label, the time field and the score/count
        // field. Each one is based on the record's fields and on columnType.
        when {
            newsInfo.post_source != "" -> {
                label?.setVisibility(View.VISIBLE)
                label?.text = newsInfo.post_source
            }
            else -> label?.setVisibility(View.GONE)
        }
        when {
            // For columnType "16" or post_type "6", the time view is hidden even though it
            // receives post_hits.
            columnType == "16" || newsInfo.post_type == "6" -> {
                time?.setVisibility(View.GONE)
                time?.text = newsInfo.post_hits
            }
            // Any post_date except "0" is shown as text, including an empty string.
            newsInfo.post_date != "0" -> {
                time?.setVisibility(View.VISIBLE)
                time?.text = newsInfo.post_date
            }
            else -> time?.setVisibility(View.GONE)//0隐藏
        }

        when {
            // columnType "11" shows post_likes in the count field with no stars.
            columnType == "11" -> {
                score?.setVisibility(View.GONE)
                commentNum?.setVisibility(View.VISIBLE)
                commentNum?.text = newsInfo.post_likes
            }
            columnType == "16" || newsInfo.post_type == "6" -> {
                score?.setVisibility(View.VISIBLE)
                // The stars show half of audioScore, while the text shows the unhalved score.
                score?.setRating(newsInfo.audioScore / 2)
                commentNum?.setVisibility(View.VISIBLE)
                commentNum?.text = newsInfo.audioScore.toString()
            }
            // post_cart "5" hides both the stars and the count.
            newsInfo.post_cart == "5" -> {//去除综合阅读数
                score?.setVisibility(View.GONE)
                commentNum?.setVisibility(View.GONE)
            }
            else -> {//隐藏星星,0去除评论数
                score?.setVisibility(View.GONE)
                // A hit count of "0" hides the count field. Any other string is shown as is.
                when (newsInfo.post_hits) {
                    "0" -> commentNum?.setVisibility(View.GONE)
                    else -> {
                        commentNum?.setVisibility(View.VISIBLE)
                        commentNum?.text = newsInfo.post_hits
                    }
                }
            }
        }
    }

    // ColumnsInfo.type fills both post_type and post_cart. The "105", "102" and else branches of
    // onSkipAudioHandler later overwrite post_cart.
    private fun getNewsInfo(columnsInfo: ColumnsInfo): NewsInfo {
        val mNewsInfo = NewsInfo()
        mNewsInfo.id = columnsInfo.id
        mNewsInfo.post_title = columnsInfo.cart
        mNewsInfo.item_small_pic = columnsInfo.logo
        mNewsInfo.post_type = columnsInfo.type
        mNewsInfo.post_link = columnsInfo.url
        mNewsInfo.post_cart = columnsInfo.type
        return mNewsInfo
    }

    /**
     * 设置TextView背景
     */
    private fun setTextViewBg(textView: TextView?, source1: Int, source2: Int) {
            // Only source1 is applied, and source2 is not read.
            textView?.setBackgroundResource(source1)
    }

    /**
     * 设置TextView文字颜色
     */
    private fun setTextViewColor(textView: TextView?, color1: String, color2: String) {
        // Color.parseColor throws IllegalArgumentException on a malformed string. Only color1 is
        // used.
        textView?.setTextColor(Color.parseColor(color1))
    }

    /**
     * 设置LinearLayout背景
     */
    private fun setLinearLayoutBg(linearLayout: LinearLayout?, source1: Int, source2: Int) {
            // Only source1 is applied, and source2 is not read.
            linearLayout?.setBackgroundResource(source1)
    }
}
