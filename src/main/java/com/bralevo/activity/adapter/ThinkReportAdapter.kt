/*
 * Lists NewsInfo reports as rows with a picture and a title. Tapping a row hands the whole
 * NewsInfo to SkipActivityInfoUtil, with ThinkReportInfoActivity as the target. The title size is
 * set once per created holder from a value in AssignShared, and binding only fills the text, the
 * image and the click listener.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.R
import com.bralevo.activity.ThinkReportInfoActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import com.bralevo.activity.view.SquareImage_17_25

class ThinkReportAdapter(
    private val mContext: Context?,
    private val mAppList: ArrayList<NewsInfo>
) : RecyclerView.Adapter<ThinkReportAdapter.ViewHolder?>() {
    override fun getItemCount(): Int {
        return mAppList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.activity_think_report_item, parent, false)
        val holder = ViewHolder(view)
        // The value is force-unwrapped, so a missing stored value throws here. With a stored value
        // of 5, the title becomes 15sp.
        val sp: Float = AssignShared.fetchFloatShared(
            mContext?.applicationContext, 3
        )!!
        // If the layout has no think_report_text view, the holder is returned without sizing, and
        // binding then skips the text through safe calls.
        if (holder.think_report_text == null) {
            return holder
        }
        holder.think_report_text!!.setTextSize(3 * sp)
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val uInfo: NewsInfo = mAppList[position]
        // The item object itself is passed here, with two empty strings and no id. Rebinding
        // replaces the listener, so a recycled row opens its current item.
        viewHolder.item?.setOnClickListener {
            (SkipActivityInfoUtil(
                mContext, uInfo, ThinkReportInfoActivity::class.java, "ThinkReportInfoActivity",
                "", ""
            ))
        }
        viewHolder.think_report_text?.text = uInfo.post_title
        GlideImageUtil(
            mContext, viewHolder.think_report_img as ImageView?,
            uInfo.item_small_pic, R.drawable.loadicon_1_1, 0, 0, 8, 2
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: View? = null
        var think_report_img: SquareImage_17_25? = null
        var think_report_text: TextView? = null

        init {
            item = itemView
            think_report_img =
                itemView.findViewById(R.id.think_report_img)
            think_report_text =
                itemView.findViewById(R.id.think_report_text)
        }
    }
}
