/*
 * Binds a list of ActivityBean items to rows inflated from activity_list_item, showing a title, a
 * status label with a status-dependent background, and a head image loaded through GlideImageUtil.
 * ViewHolder looks up each row's views once when the row is created, and onBindViewHolder fills
 * them for a position. It also wires a row click that opens the bean's url and title through
 * WebStart. The adapter reads mAppList directly, so changes to that list only appear after a
 * RecyclerView notify call.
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

import com.ixroren.http.bean.response.activity.ActivityBean
import com.bralevo.activity.R
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.webUtil.WebStart

class ActivityListAdapter(
        private val mContext: Context?,
        private val mAppList: ArrayList<ActivityBean>
) : RecyclerView.Adapter<ActivityListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mAppList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var item: View? = itemView
        var title: TextView? = null
        var image: ImageView? = null
        var relative: RelativeLayout? = null
        var line1: View? = null
        var status_text: TextView? = null

        init {
            // The non-null casts throw if the layout lacks a view with one of these ids, so
            // activity_list_item must contain all five.
            title = itemView.findViewById<View>(R.id.activity_title) as TextView
            line1 = itemView.findViewById<View>(R.id.line1) as View
            image = itemView.findViewById<View>(R.id.activity_image) as ImageView
            relative = itemView.findViewById<View>(R.id.activity_relative) as RelativeLayout
            status_text = itemView.findViewById<View>(R.id.activity_status_text) as TextView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.activity_list_item, parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val bean = mAppList[position]

        viewHolder.item?.setOnClickListener {
            WebStart.start(mContext, bean.url, bean.title)
        }

        viewHolder.title?.text = bean.title
        // Holders are recycled, so both branches are needed: without the VISIBLE branch, a holder
        // first used for row 0 would keep line1 hidden when reused lower down.
        if(position == 0){
            viewHolder.line1?.visibility = View.GONE
        }else{
            viewHolder.line1?.visibility = View.VISIBLE
        }

        val activity_status_text = bean.activity_status_text
        // Only these three exact status strings change the background. Any other value leaves
        // whatever background the reused row last had, or the layout default.
        when(activity_status_text){
            "未开始" -> setBgStyle(viewHolder.relative, R.drawable.activity_status_bg_1)
            "进行中" -> setBgStyle(viewHolder.relative, R.drawable.activity_status_bg_2)
            "已结束" -> setBgStyle(viewHolder.relative, R.drawable.activity_status_bg_3)
        }

        viewHolder.status_text?.text = bean.activity_status_text

        GlideImageUtil(mContext, viewHolder.image, bean.head_image, R.drawable.loadicon_16_9_1, 0, 0, 0, 1)
    }

    /**
     * Does nothing when the row has no activity_relative view reference.
     */
    private fun setBgStyle(relativeLayout: RelativeLayout?, source1: Int) {
        relativeLayout?.setBackgroundResource(source1)
    }

}
