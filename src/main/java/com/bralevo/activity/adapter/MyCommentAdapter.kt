/*
 * Lists the user's comments as NewsInfo rows. Creation sizes the thumbnail and the text from an
 * int and a float read through AssignShared. Binding fills in author, date, content, title and
 * image, and a tap sets post_excerpt to "5" and opens the item through SkipActivityInfoUtil. Sizes
 * are applied only in onCreateViewHolder, so a changed stored value affects only holders created
 * afterwards.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import java.util.ArrayList

class MyCommentAdapter (private val mContext: Context?, private val mAppList: ArrayList<NewsInfo>) : RecyclerView.Adapter<MyCommentAdapter.ViewHolder>()  {
    override fun getItemCount(): Int {
        return mAppList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.activity_mycomment_item, parent, false)
        val holder = ViewHolder(view)
        // The explicit casts throw ClassCastException if the returned values are not an Int and a
        // Float.
        val imgSize = AssignShared.fetchIntShared(mContext, 6) as Int

        val fontSize = AssignShared.fetchFloatShared(mContext, 1) as Float

        // The thumbnail is kept at 4:3 from one unit; an imgSize of 30 gives a 120x90 image.
        val imageLayoutParams = LinearLayout.LayoutParams(imgSize * 4, imgSize * 3)
        imageLayoutParams.setMargins(0, 0, 0, 0)// 设置间距
        holder.comment_new_image?.layoutParams = imageLayoutParams

        // The author and date are 4 smaller than the stored size, and the content and title are 2
        // smaller; a fontSize of 18 gives 14 and 16.
        val size = fontSize - 4
        holder.comment_name?.textSize = size
        holder.comment_time?.textSize = size
        holder.comment_content?.textSize = fontSize - 2
        holder.comment_new_title?.textSize = fontSize - 2
        return holder
    }

    override fun onBindViewHolder(viewHolder:ViewHolder, position:Int) {
        val newsInfo = mAppList[position]
        // The click changes the NewsInfo held in mAppList itself, so post_excerpt stays "5" for
        // later binds and other users of the list.
        viewHolder.item?.setOnClickListener {
            newsInfo.post_excerpt = "5"
            SkipActivityInfoUtil(mContext, newsInfo, null, null)
        }
        viewHolder.comment_name?.text=newsInfo.post_author
        viewHolder.comment_time?.text=newsInfo.post_date
        viewHolder.comment_content?.text=newsInfo.post_content
        viewHolder.comment_new_title?.text=newsInfo.post_title

        GlideImageUtil(mContext,viewHolder.comment_new_image,newsInfo.item_small_pic,R.drawable.loadicon_1_1,0,0,0,1)

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: View? = itemView
        var comment_name : TextView?
        var comment_time : TextView?
        var comment_content : TextView?
        var comment_new_image : ImageView?
        var comment_new_title : TextView?

        init {
            // Each cast throws if its id is missing from activity_mycomment_item or refers to a
            // different view type, so the nullable fields are never null after init.
            comment_name = itemView.findViewById<View>(R.id.comment_name) as TextView
            comment_time = itemView.findViewById<View>(R.id.comment_time) as TextView
            comment_content = itemView.findViewById<View>(R.id.comment_content) as TextView
            comment_new_image = itemView.findViewById<View>(R.id.comment_new_image) as ImageView
            comment_new_title = itemView.findViewById<View>(R.id.comment_new_title) as TextView
        }
    }
}
