/*
 * Shows a ranked news list in which each row carries a rank badge image, the title, source, date
 * and hit count, and a tap opens the article. Sizes are fetched through AssignShared and converted
 * to pixels once, when the adapter is built. onCreateViewHolder applies every layout param once
 * per holder, so onBindViewHolder only fills text, picks a badge for the first three positions and
 * wires the click.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.drawable.Drawable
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
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideLocImageUtil
import com.bralevo.activity.util.PixelConversionUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import java.util.ArrayList

/**
 *排行资讯列表
 */
class RankNewsListAdapter(
    private val mContext: Context?, private val mAppList: ArrayList<NewsInfo>?
) :
    RecyclerView.Adapter<RankNewsListAdapter.ViewHolder>() {


    /**
     * Read once at construction; the badge size and the text offsets below all scale from
     * textSizeHeight, so a changed stored value only shows in a new adapter.
     */
    private val textSizeDp = AssignShared.fetchFloatShared(mContext?.applicationContext, 3) as Float
    private val margin = getGet(R.dimen.dp_10)
    private val textSizeHeight = PixelConversionUtil.dip2px(mContext?.applicationContext, textSizeDp)

    private val title_textsize =
        AssignShared.fetchFloatShared(mContext?.applicationContext, 1) as Float
    /**
     * Two thirds of the title size in sp, turned into pixels; e.g. a title size of 18 gives a 12
     * sp square for the hits icon.
     */
    private val dpTopx: Int =
        PixelConversionUtil.sp2px(mContext?.applicationContext, title_textsize * 2 / 3)

    /**
     * The list must be non-null: with a null list the cast to Int throws instead of yielding zero.
     */
    override fun getItemCount(): Int {
        return mAppList?.size as Int
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.news_rank_list, parent, false)
        val holder = ViewHolder(view)
        val layout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The title sits to the end of the badge; its end margin works out to exactly margin (e.g.
        // 30*2-30 = 30).
        layout.addRule(RelativeLayout.END_OF, R.id.item_town_label_image)
        layout.setMargins(
            0, 0, (margin * 2) - margin, 0
        )
        holder.item_town_label_text?.layoutParams = layout
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first to make
        // the icon a dpTopx square.
        val drawable: Drawable = mContext?.resources?.getDrawable(R.drawable.main_img_1) as Drawable
        drawable.setBounds(
            0,
            0,
            dpTopx,
            dpTopx
        )
        holder.item_town_label_hits?.setCompoundDrawables(
            drawable,
            null,
            null,
            null
        )
        // The badge is a square seven times textSizeHeight; e.g. textSizeHeight 20 px gives
        // 140x140 px, stretched to fill by FIT_XY.
        val layoutParams =
            RelativeLayout.LayoutParams(textSizeHeight * 7, textSizeHeight * 7)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams.setMargins(margin, 0, margin, 0)
        holder.item_town_label_image?.layoutParams = layoutParams
        holder.item_town_label_image?.scaleType = ImageView.ScaleType.FIT_XY

        val layoutParams1 =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // The start margin equals the badge width plus its two side margins (140+2*30 = 200 px in
        // the example), so this block and the divider line up with the title.
        layoutParams1.setMargins(textSizeHeight * 7 + margin * 2, margin / 3, margin * 3 / 2, 0)
        holder.item_town_label?.layoutParams = layoutParams1

        // Divider thickness is a tenth of margin, e.g. 3 px for a 30 px margin.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            margin / 10
        )
        params.setMargins(
            textSizeHeight * 7 + margin * 2, margin / 2, margin * 3 / 2, 0
        )
        holder.item_town_label_line?.layoutParams = params
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val info = mAppList?.get(position)
        // The listener captures this row's NewsInfo, so a recycled holder gets a new listener on
        // every bind.
        viewHolder.item?.setOnClickListener { skipAcrivity(info, null, null) }
        // Only positions 0 to 2 get a badge; later rows have it cleared. Every row shows the
        // divider except position 2, which hides it.
        if (position == 0) {
            viewHolder.item_town_label_line?.visibility = View.VISIBLE
            GlideLocImageUtil(
                mContext,
                viewHolder.item_town_label_image,
                R.drawable.icon_item_town_one,
                R.drawable.loadicon_1_1,
                0,
                0,
                0,
                1
            )
        } else if (position == 1) {
            viewHolder.item_town_label_line?.visibility = View.VISIBLE
            GlideLocImageUtil(
                mContext,
                viewHolder.item_town_label_image,
                R.drawable.icon_item_town_two,
                R.drawable.loadicon_1_1,
                0,
                0,
                0,
                1
            )
        } else if (position == 2) {
            viewHolder.item_town_label_line?.visibility = View.GONE
            GlideLocImageUtil(
                mContext,
                viewHolder.item_town_label_image,
                R.drawable.icon_item_town_three,
                R.drawable.loadicon_1_1,
                0,
                0,
                0,
                1
            )
        } else {
            viewHolder.item_town_label_line?.visibility = View.VISIBLE
            viewHolder.item_town_label_image?.setImageDrawable(null)
        }
        // Newlines are stripped so a multi-line title shows as one run of text.
        viewHolder.item_town_label_text?.text = info?.post_title?.replace("\n", "")
        viewHolder.item_town_label_source?.text = info?.post_source
        viewHolder.item_town_label_time?.text = info?.post_date
        viewHolder.item_town_label_hits?.text = info?.post_hits
        viewHolder.item_town_label?.visibility = View.GONE
    }

    /**
     * 文章详情（咨询）
     */
    private fun skipAcrivity(
        newsInfo: NewsInfo?,
        class_activity: Class<*>?,
        classname: String?
    ) {
        // Writes into the list's own NewsInfo before handing it to SkipActivityInfoUtil, so the
        // value stays on that item afterwards.
        newsInfo?.post_excerpt = "5"//详情规格
        SkipActivityInfoUtil(mContext, newsInfo, class_activity, classname)
    }


    /**
     * Looks up every row view once; all fields are nullable, so a missing id leaves that field
     * null and the ?. calls skip it.
     */
    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var item: View? = itemView//单个
        var item_town_label_image: ImageView? = itemView.findViewById(R.id.item_town_label_image)//排名标识
        var item_town_label_text: TextView? = itemView.findViewById(R.id.item_town_label_text)
        var item_town_label: RelativeLayout? = itemView.findViewById(R.id.item_town_label)
        var item_town_label_source: TextView? = itemView.findViewById(R.id.item_town_label_source)//来源
        var item_town_label_time: TextView? = itemView.findViewById(R.id.item_town_label_time)
        var item_town_label_hits: TextView? = itemView.findViewById(R.id.item_town_label_hits)
        var item_town_label_line: View? = itemView.findViewById(R.id.item_town_label_line)

    }
}
