/*
 * Drives a RecyclerView of ranking cards, one per NewsInfo, each with a header image, a "more"
 * link and a nested list of that entry's news items. Screen width and text size are read once from
 * AssignShared when the adapter is built, so later changes to the stored values do not reach an
 * existing adapter. onCreateViewHolder sizes each card from those values. onBindViewHolder fills
 * the card, picks which divider views show by position, loads the image through GlideImageUtil and
 * gives the nested list a fresh RankNewsListAdapter over newsItem.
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import java.util.ArrayList

class RankListAdapter(
    private val mContext: Context?,
    private val mAppList: ArrayList<NewsInfo>?
) : RecyclerView.Adapter<RankListAdapter.ViewHolder>() {
    private val textSizeDp: Float = AssignShared.fetchFloatShared(
        mContext?.applicationContext,
        3
    )!!
    private val screenWidth: Int = AssignShared.fetchIntShared(
        mContext?.applicationContext,
        4
    )!!

    override fun getItemCount(): Int {
        return mAppList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.news_rank_item, parent, false)
        )
        // For example, a screen width of 1080 gives an image 864 wide and 864 * 105 / 909 = 99
        // high after integer division, which keeps a fixed 909:105 shape.
        val imageWidth: Int = screenWidth * 4 / 5
        val imageHeight: Int = imageWidth * 105 / 909
        val Params1 = LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.rank_linear?.layoutParams = Params1

        val Params2 = RelativeLayout.LayoutParams(imageWidth, imageHeight)
        holder.rank_image?.layoutParams = Params2

        // FIT_XY stretches the picture to exactly these bounds, so the card keeps the ratio above
        // whatever the source image's size.
        holder.rank_image?.scaleType = ImageView.ScaleType.FIT_XY

        val Params3 = LinearLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.rank_item?.layoutParams = Params3

        holder.rank_more_text?.textSize = 3f * textSizeDp
        // Nested list inside the rank item; scrolling is left to the outer list
        holder.rank_item?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean = false
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val newsInfo = mAppList?.get(position)

        // The "more" link is hidden only when the entry's category id is "0" and its post link is
        // empty. Every other entry, a null one included, shows the link, and tapping it opens the
        // entry through skipAcrivity.
        if (newsInfo != null && newsInfo.categoryId == "0" && newsInfo.post_link == "") {
            viewHolder.rank_more_text?.visibility = View.GONE

        } else {
            viewHolder.rank_more_text?.visibility = View.VISIBLE

            viewHolder.rank_more_text?.setOnClickListener { skipAcrivity(newsInfo, null, null) }

        }

        // The first card shows only rank_view1, the last shows rank_view2 and rank_view3, and
        // middle cards show rank_view2. A single-item list takes the first branch.
        if (position == 0) {
            viewHolder.rank_view1?.visibility = View.VISIBLE
            viewHolder.rank_view2?.visibility = View.GONE
            viewHolder.rank_view3?.visibility = View.GONE
        } else if (position == mAppList!!.size - 1) {
            viewHolder.rank_view1?.visibility = View.GONE
            viewHolder.rank_view2?.visibility = View.VISIBLE
            viewHolder.rank_view3?.visibility = View.VISIBLE
        } else {
            viewHolder.rank_view1?.visibility = View.GONE
            viewHolder.rank_view2?.visibility = View.VISIBLE
            viewHolder.rank_view3?.visibility = View.GONE
        }
        GlideImageUtil(
            mContext,
            viewHolder.rank_image,
            newsInfo?.item_small_pic,
            R.drawable.loadicon_6_1,
            0,
            0,
            0,
            1
        )
        // A new nested adapter is built on every bind, so a recycled card never keeps the news
        // items of the entry it showed before.
        viewHolder.rank_item?.adapter =
            RankNewsListAdapter(mContext, newsInfo?.newsItem)
    }

    private fun skipAcrivity(newsInfo: NewsInfo?, myClass: Class<*>?, params: String?) {
        // Writes "5" into post_excerpt on the list's own NewsInfo object before passing it on, so
        // the change stays on that item after the call.
        newsInfo?.post_excerpt = "5"
        SkipActivityInfoUtil(mContext, newsInfo, myClass, params)
    }

    class ViewHolder(var item: View) :
        RecyclerView.ViewHolder(item) {
        var rank_linear: LinearLayout? = item.findViewById(R.id.rank_linear)
        var rank_image: ImageView? = item.findViewById(R.id.rank_image)
        var rank_more_text: TextView? = item.findViewById(R.id.rank_more_text)
        var rank_item: RecyclerView? = item.findViewById(R.id.rank_item)
        var rank_view1: View? = item.findViewById(R.id.rank_view1)
        var rank_view2: View? = item.findViewById(R.id.rank_view2)
        var rank_view3: View? = item.findViewById(R.id.rank_view3)
    }

}
