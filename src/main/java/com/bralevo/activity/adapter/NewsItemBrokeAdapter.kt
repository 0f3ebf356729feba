/*
 * Lists user-submitted reports (爆料) with a title, a date, a review-status badge and up to three
 * pictures, and opens ThinkBigshotInfoActivity with the report id on tap. Font sizes come from a
 * stored shared float and are applied once per created holder. The status styling and the picture
 * row are chosen on every bind from post_type and the comma-separated pics string.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.R
import com.bralevo.activity.ThinkBigshotInfoActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.SquareL_nameicon

/**
 * 爆料Adapter
 */
class NewsItemBrokeAdapter(private val mContext:Context?,private val mAppList:ArrayList<NewsInfo>):RecyclerView.Adapter<NewsItemBrokeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mAppList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.newsitem_broke_item,parent,false)
        val holder = ViewHolder(view)

        // All three sizes derive from one stored value: the title uses it directly, the date is 4
        // smaller and the status is 6 smaller, so 18 gives 18, 14 and 12. Because they are set
        // here and not in onBindViewHolder, they apply once per created holder.
        val txSize = AssignShared.fetchFloatShared(mContext,1) as Float
        holder.broke_item_title?.textSize = txSize
        holder.broke_item_info?.textSize = txSize -4
        holder.broke_item_type?.textSize = txSize -6

        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val bulet = mAppList[position]
        //item点击事件
        viewHolder.item?.setOnClickListener{
            // Passes a null NewsInfo together with the target activity class, its name and this
            // report's id.
            SkipActivityInfoUtil(mContext,null, ThinkBigshotInfoActivity::class.java,"ThinkBigshotInfoActivity",bulet.id)
        }

        //赋值
        viewHolder.broke_item_title?.text = bulet.post_title
        viewHolder.broke_item_info?.text = bulet.post_date
        //审核状态文字
        if (bulet.post_type == "0"){
            viewHolder.broke_item_type?.setText("未处理")
            brokeTypeStyle(viewHolder.broke_item_type,R.drawable.bg_circle_blue_2,"#197fee")
        }else{
            viewHolder.broke_item_type?.setText("已处理")
            brokeTypeStyle(viewHolder.broke_item_type,R.drawable.bg_circle_red_2,"#FF6666")
        }
        //爆料图片赋值
        if (bulet.pics !=""){
            // The picture row is shown whenever pics is not empty.
            isThreeImageHide(viewHolder.news_broke_layout,View.VISIBLE)
            // Trailing empty pieces are dropped, so a.jpg,b.jpg, yields 2 entries and takes the
            // two-image branch.
            val picUrls = bulet.pics.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            //一张图片
            if (picUrls.size  ==1){
                GlideImageUtil(mContext, viewHolder.news_broke_img1, picUrls[0], R.drawable.loadicon_16_9, 0, 0, 0, 1)
                viewHolder.news_broke_img2?.setImageDrawable(null)
                viewHolder.news_broke_img3?.setImageDrawable(null)
            }
            //两张图片
            if (picUrls.size  ==2){
                GlideImageUtil(mContext, viewHolder.news_broke_img1, picUrls[0], R.drawable.loadicon_16_9, 0, 0, 0, 1)
                GlideImageUtil(mContext, viewHolder.news_broke_img2, picUrls[1], R.drawable.loadicon_16_9, 0, 0, 0, 1)
                viewHolder.news_broke_img3?.setImageDrawable(null)
            }
            //三张图片
            if (picUrls.size -3 >= 0){
                GlideImageUtil(mContext, viewHolder.news_broke_img1, picUrls[0], R.drawable.loadicon_16_9, 0, 0, 0, 1)
                GlideImageUtil(mContext, viewHolder.news_broke_img2, picUrls[1], R.drawable.loadicon_16_9, 0, 0, 0, 1)
                GlideImageUtil(mContext, viewHolder.news_broke_img3, picUrls[2], R.drawable.loadicon_16_9, 0, 0, 0, 1)
            }

        }else{
            isThreeImageHide(viewHolder.news_broke_layout,View.GONE)
        }
    }
    //设置图片布局的显隐
    private fun isThreeImageHide(layout:LinearLayout?,visibility:Int){
        // A null layout returns early, so a missing row is simply left alone.
        layout ?:return
        layout.visibility = visibility
    }

    //审核状态文字样式
    private fun brokeTypeStyle(textView:TextView?,textBg:Int,textColor:String){
        textView?.setBackgroundResource(textBg)
        textView?.setTextColor(Color.parseColor(textColor))
    }


    /**
     * Looks up every view once per holder. The news_broke_layout container is a SquareL_nameicon,
     * and it is the view whose visibility the picture row toggles.
     */
    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        var item:View? =itemView
        var broke_item_title:TextView? = itemView.findViewById<View>(R.id.broke_item_title) as TextView
        var broke_item_info:TextView? = itemView.findViewById<View>(R.id.broke_item_info) as TextView
        var broke_item_type:TextView? = itemView.findViewById<View>(R.id.broke_item_type) as TextView
        var news_broke_layout:SquareL_nameicon? = itemView.findViewById<View>(R.id.news_broke_layout) as SquareL_nameicon
        var news_broke_img1:ImageView? = itemView.findViewById<View>(R.id.news_broke_img1) as ImageView
        var news_broke_img2:ImageView? = itemView.findViewById<View>(R.id.news_broke_img2) as ImageView
        var news_broke_img3:ImageView? = itemView.findViewById<View>(R.id.news_broke_img3) as ImageView
    }

}
