/*
 * Renders a horizontal strip of news cards from NewsItemInfo items. onCreateViewHolder inflates
 * each card and sets the title margins once, and onBindViewHolder fills the title, image,
 * image-box size and tap handler for each position. A tap converts the item to a NewsInfo and
 * passes it to skipAcrivity, which sets post_excerpt to "5" before handing it to
 * SkipActivityInfoUtil. The image box height depends on the item's type, and only the card at
 * position 0 shows the leading view.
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

import cn.alberia.payment.util.ext.get

import com.ixroren.http.bean.response.video.NewsItemInfo
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.convert.toNewsInfo
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

class HorizontalList3Adapter (private val mContext: Context?,private val shareUtil: ShareUtil, private val mAppList: List<NewsItemInfo>?) : RecyclerView.Adapter<HorizontalList3Adapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // The list is dereferenced with !!, so a null mAppList throws NullPointerException as soon
        // as the RecyclerView asks for the count.
        return mAppList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.news_horizontal_item2, parent, false)
        val holder = ViewHolder(view)
        val item_height = R.dimen.dp_39.get
        val item_padding = R.dimen.dp_10.get
        val para2: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The margins are left, top and right of dp_10 with no bottom margin; they are set at
        // creation, so every holder keeps them without being reset in bind.
        para2.setMargins(item_padding, item_padding, item_padding, 0)
        holder.horizontal_item_text2_1?.layoutParams = para2
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val appInfo = mAppList?.get(position)
        // The holder is flagged non-recyclable, so cards scrolled out of view are not returned to
        // the pool for reuse.
        viewHolder.setIsRecyclable(false)
        viewHolder.horizontal_item_text2_1?.text = appInfo?.title
        val width = R.dimen.dp_224.get
        // When the item is null, no click listener or size is set and the title is left empty.
        appInfo?.let { info ->
            viewHolder.horizontal_item_linear2_1?.setOnClickListener {
                val newsInfo: NewsInfo = info.toNewsInfo()
                skipAcrivity(newsInfo, null, null)
            }
            viewHolder.horizontal_item_image2_2?.setBackgroundResource(0)
            // With width w, type "7" gives a 2:1 box and any other or null type gives 3:2; for w =
            // 224 px that is 224x112 or 224x149, because 448/3 truncates.
            viewHolder.horizontal_item_rela2_2?.layoutParams = if (info.type?.equals("7") == true) {
                LinearLayout.LayoutParams(width ,width/2)
            } else {
                LinearLayout.LayoutParams(width ,width*2/3)
            }
        }

        // Both branches set the visibility so every bind decides it explicitly; only the first
        // card shows this view.
        if (position == 0) {
            viewHolder.horizontal_item_view2_1?.visibility = View.VISIBLE
        } else {
            viewHolder.horizontal_item_view2_1?.visibility = View.GONE
        }
        // A null item passes a null image URL, with loadicon_16_9 as the placeholder resource.
        GlideImageUtil(mContext,viewHolder.horizontal_item_image2_1,appInfo?.img,R.drawable.loadicon_16_9,0,0,0,5)

    }

    /**
     * The NewsInfo passed in is mutated: post_excerpt is overwritten before the jump. className
     * and activityName go through unchanged, and this adapter always passes null for both.
     */
    private fun skipAcrivity(newsInfo: NewsInfo, className: Class<*>?, activityName: String?) {
        newsInfo.post_excerpt = "5"
        SkipActivityInfoUtil(mContext, newsInfo, className, activityName)
    }

    /**
     * Views are looked up once per holder and typed nullable, so every use in bind goes through
     * safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var horizontal_item_linear2_1: LinearLayout? = itemView.findViewById(R.id.horizontal_item_linear2_1)
        var horizontal_item_rela2_2: RelativeLayout? = itemView.findViewById(R.id.horizontal_item_rela2_2)
        var horizontal_item_image2_1: ImageView? = itemView.findViewById(R.id.horizontal_item_image2_1)
        var horizontal_item_image2_2: ImageView?= itemView.findViewById(R.id.horizontal_item_image2_2)
        var horizontal_item_text2_1: TextView? = itemView.findViewById(R.id.horizontal_item_text2_1)
        var horizontal_item_view2_1: View?= itemView.findViewById(R.id.horizontal_item_view2_1)
    }

}
