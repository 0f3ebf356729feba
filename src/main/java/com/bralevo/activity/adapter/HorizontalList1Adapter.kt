/*
 * Shows a horizontal row of news items, each a picture with a title, and turns a tap into either
 * navigation or sharing. The list, context, share helper, type and column type are fixed at
 * construction. onCreateViewHolder inflates one cell layout, and onBindViewHolder fills it and
 * attaches a click listener whose action depends on type. Both navigation paths write into the
 * tapped NewsInfo before handing it to SkipActivityInfoUtil.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.NewsMenuTabActivity
import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.util.shareOrAuth.ShareUtil

import java.util.ArrayList

class HorizontalList1Adapter(private val mContext: Context?, private val shareUtil: ShareUtil, private val mAppList: ArrayList<NewsInfo>?, private val type: String, private val columnType: String?) : RecyclerView.Adapter<HorizontalList1Adapter.ViewHolder>() {

    /**
     * The list is treated as required here despite its nullable type, so a null list throws on the
     * first count.
     */
    public override fun getItemCount() = mAppList!!.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var horizontal_item_rela: RelativeLayout? = itemView.findViewById(R.id.horizontal_item_rela1)
        var horizontal_item_image: ImageView? = itemView.findViewById(R.id.horizontal_item_image1)
        var horizontal_item_text: TextView? = itemView.findViewById(R.id.horizontal_item_text1)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //LayoutInflater.from 把布局 转换成View对象
        //LayoutInflater.from(mContext) 把view 反射对象成活的对象
        val view = LayoutInflater.from(mContext).inflate(R.layout.news_horizontal_item1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val info: NewsInfo? = mAppList?.get(position)
        // Holders are marked non-recyclable, so each bound row keeps its own listener and image
        // and is not reused for another position.
        viewHolder.setIsRecyclable(false)

        // With type "19", an empty post_link opens the category tab screen, and any other link
        // goes through the generic jump.
        if (type == "19") {
            viewHolder.horizontal_item_rela?.setOnClickListener {
                if (info?.post_link == "")
                    skipNewsAcrivity(info!!)
                else
                    skipAcrivity(info!!, null, null)
            }
        }else{
            // For every other type, a non-empty originalId sends the item to the share helper
            // instead of opening a page.
            viewHolder.horizontal_item_rela?.setOnClickListener {
                if (info?.originalId != "")   //原创标识
                    shareUtil.openShareMin(info!!)
                else
                    skipAcrivity(info!!, null, null)
            }
        }


        viewHolder.horizontal_item_text?.text = info?.post_title
        GlideImageUtil(
            mContext,
            viewHolder.horizontal_item_image,
            info?.item_small_pic,
            R.drawable.loadicon_1_1,
            0,
            0,
            0,
            1
        )
    }

    //跳转页面
    private fun skipAcrivity(newsInfo: NewsInfo, className: Class<*>?, activityName: String?) {
        //设置类型为正常item
        newsInfo.post_excerpt = "5"
        SkipActivityInfoUtil(mContext, newsInfo, className, activityName)
    }

    //跳转页面
    private fun skipNewsAcrivity(newsInfo: NewsInfo) {
        // The item is rewritten in place so the tab screen receives the category's id and name as
        // its own, and its original id and title are put back once the jump has been handed off.
        // columnType must be non-null on this path.
        val originalId = newsInfo.id
        val originalTitle = newsInfo.post_title
        newsInfo.id = newsInfo.categoryId
        newsInfo.post_title  = newsInfo.categoryName
        newsInfo.post_cart  = columnType!!
        SkipActivityInfoUtil(
            mContext, newsInfo,
            NewsMenuTabActivity::class.java, "NewsMenuTabActivity"
        )
        newsInfo.id = originalId
        newsInfo.post_title = originalTitle
    }

}
