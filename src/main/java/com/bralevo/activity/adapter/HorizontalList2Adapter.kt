/*
 * Shows a horizontal row of news cards whose picture size and tap action both depend on the type
 * string given at construction. onCreateViewHolder inflates the card and sizes the picture
 * container to a fixed width and a type-dependent height. It also overlays a play icon for the
 * video types and sets the title margins. onBindViewHolder then sets the title, picture and click
 * listener. Sizing happens once per holder, which is enough because type and postCart never change
 * after construction.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.getGet

import com.bralevo.activity.R
import com.bralevo.activity.ShortVideoActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import java.util.ArrayList

class HorizontalList2Adapter : RecyclerView.Adapter<HorizontalList2Adapter.ViewHolder> {

    private var mAppList: ArrayList<NewsInfo>?
    private val mContext: Context?
    private val shareUtil: ShareUtil
    /**
     * Selects both the card's aspect ratio and what a tap does. Only "18", "13", "23", "26" and
     * "32" are handled.
     */
    val type: String
    /**
     * Only consulted for type "26", where "7" gives a 2:1 picture and anything else gives 3:2.
     */
    val postCart: String

    constructor(mContext: Context?, shareUtil: ShareUtil, mAppList: ArrayList<NewsInfo>?, type: String, postCart: String) {
        this.mAppList = mAppList
        this.mContext = mContext
        this.shareUtil = shareUtil
        this.type = type
        this.postCart = postCart
    }

    public override fun getItemCount() = mAppList!!.size

    /**
     * Shows list in place of the current cards (the holder of a recycled row reuses this adapter).
     */
    fun submitList(list: ArrayList<NewsInfo>) {
        mAppList = list
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var horizontal_item_linear2_1: LinearLayout? = itemView.findViewById(R.id.horizontal_item_linear2_1)

        var horizontal_item_rela2_2: RelativeLayout? = itemView.findViewById(R.id.horizontal_item_rela2_2)
        var horizontal_item_image2_1: ImageView? = itemView.findViewById(R.id.horizontal_item_image2_1)
        var horizontal_item_image2_2: ImageView? = itemView.findViewById(R.id.horizontal_item_image2_2)
        var horizontal_item_text2_1: TextView? = itemView.findViewById(R.id.horizontal_item_text2_1)
        var horizontal_item_view2_1: View? = itemView.findViewById(R.id.horizontal_item_view2_1)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //LayoutInflater.from 把布局 转换成View对象
        //LayoutInflater.from(mContext) 把view 反射对象成活的对象
        val viewHolder = LayoutInflater.from(mContext).inflate(R.layout.news_horizontal_item2, parent, false)
        val viewHolder2: ViewHolder = ViewHolder(viewHolder)

        // dp_224 and dp_10 resolve to pixels for the current screen density, so the ratios below
        // are computed in pixels.
        val ITEM_WIDTH: Int = getGet(R.dimen.dp_224) //根据不同的dpi 获取不同的值度值
        val ITEM_MARGIN: Int = getGet(R.dimen.dp_10)
        val ITEM_HEIGHT: Int

        val layoutParams2: LinearLayout.LayoutParams?
        when (type) {
            "18" -> {    //短视频
                viewHolder2.horizontal_item_image2_2?.setBackgroundResource(R.drawable.video_play_btn)
                // Integer division truncates: a 448-pixel width gives 896 / 3 = 298 pixels, which
                // is a 3:2 box.
                ITEM_HEIGHT = (ITEM_WIDTH * 2) / 3
                layoutParams2 = LinearLayout.LayoutParams(ITEM_WIDTH, ITEM_HEIGHT)
            }

            "13" -> {    //广告
                viewHolder2.horizontal_item_image2_2?.setBackgroundResource(0)
                ITEM_HEIGHT = ITEM_WIDTH / 2
                layoutParams2 = LinearLayout.LayoutParams(ITEM_WIDTH, ITEM_HEIGHT)
            }

            "23" -> {    //专题(原创)
                viewHolder2.horizontal_item_image2_2?.setBackgroundResource(0)
                // This is a 16:9 box: a 448-pixel width gives 4032 / 16 = 252 pixels high.
                ITEM_HEIGHT = (ITEM_WIDTH * 9) / 16
                layoutParams2 = LinearLayout.LayoutParams(ITEM_WIDTH, ITEM_HEIGHT)
            }

            "26" -> {    //专题
                viewHolder2.horizontal_item_image2_2?.setBackgroundResource(0)
                ITEM_HEIGHT = if (postCart == "7") {
                    ITEM_WIDTH / 2
                } else {
                    (ITEM_WIDTH * 2) / 3
                }
                layoutParams2 = LinearLayout.LayoutParams(ITEM_WIDTH, ITEM_HEIGHT)
            }

            "32" -> {    //视频直播
                viewHolder2.horizontal_item_image2_2?.setBackgroundResource(R.drawable.video_play_btn)
                ITEM_HEIGHT = (ITEM_WIDTH * 2) / 3
                layoutParams2 = LinearLayout.LayoutParams(ITEM_WIDTH, ITEM_HEIGHT)
            }
            else -> {
                // Other types compute no size. ITEM_HEIGHT stays unassigned, which compiles
                // because it is never read on this path.
                layoutParams2 = null
            }
        }
        // Only the picture container gets the computed size. The title keeps its wrap_content
        // height.
        viewHolder2.horizontal_item_rela2_2?.layoutParams = layoutParams2

        //设置viewText的间距
        val layoutParams1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams1.setMargins(ITEM_MARGIN, ITEM_MARGIN, ITEM_MARGIN, 0)
        viewHolder2.horizontal_item_text2_1?.layoutParams = layoutParams1

        return viewHolder2
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val info: NewsInfo? = mAppList?.get(position)

        // Holders are marked non-recyclable, so the size set at creation and the listener set here
        // stay with one position.
        viewHolder.setIsRecyclable(false)

        viewHolder.horizontal_item_text2_1?.text = info?.post_title
        // Short-video and original-topic items share one rule: a non-empty originalId goes to the
        // share helper, otherwise the generic jump opens the item. Ads and plain topics always
        // take the generic jump. A type not listed here gets no listener.
        when (type) {
            "18" -> {    //短视频
                viewHolder.horizontal_item_linear2_1?.setOnClickListener {
                    if (info?.originalId != "")   //原创标识
                        shareUtil.openShareMin(info!!)
                    else
                        skipAcrivity(info!!, null, null)
                }
            }

            "23" -> {    //专题(原创)
                viewHolder.horizontal_item_linear2_1?.setOnClickListener {
                    if (info?.originalId != "")   //原创标识
                        shareUtil.openShareMin(info!!)
                    else
                        skipAcrivity(info!!, null, null)
                }
            }

            "13" -> {    //广告
                viewHolder.horizontal_item_linear2_1?.setOnClickListener {
                    skipAcrivity(info!!, null, null)
                }
            }

            "26" -> {    //专题
                viewHolder.horizontal_item_linear2_1?.setOnClickListener {
                    skipAcrivity(info!!, null, null)
                }
            }

            "32" -> {    //视频直播
                // Live video bypasses the generic jump and starts ShortVideoActivity directly,
                // passing the item's id converted to an Int.
                viewHolder.horizontal_item_linear2_1?.setOnClickListener {
                    ShortVideoActivity.startForResult(
                        mContext, null, null, false,
                        "", 1, "", info?.id?.toInt()
                    )
                }
            }

        }

        // This extra view is visible only for position 0 and gone for every other card.
        if (position == 0) {
            viewHolder.horizontal_item_view2_1?.visibility = View.VISIBLE
        } else {
            viewHolder.horizontal_item_view2_1?.visibility = View.GONE
        }

        GlideImageUtil(mContext, viewHolder.horizontal_item_image2_1, info?.item_small_pic, R.drawable.loadicon_16_9, 0, 0, 0, 5)

    }

    //跳转页面
    private fun  skipAcrivity(newsInfo: NewsInfo, className: Class<*>?, activityName: String?) {
        //设置类型为正常item
        newsInfo.post_excerpt = "5"
        // The item is modified in place before the jump, so the element in mAppList keeps the new
        // post_excerpt afterwards.
        SkipActivityInfoUtil(mContext, newsInfo, className, activityName)
    }

}
