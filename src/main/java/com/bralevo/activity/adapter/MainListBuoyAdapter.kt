/*
 * Shows floating ad images built from BuoyInfo items. Each image is loaded through GlideImageUtil,
 * and a tap forwards the item's activityUrl to the listener given in the constructor, then records
 * an ad-click event through DataBuriedUtil with the item's id.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixroren.http.bean.response.home.BuoyInfo
import com.bralevo.activity.R
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.GlideImageUtil

import java.util.ArrayList

class MainListBuoyAdapter(
    private val mContext: Context?,
    private val lisnetersBtn: OnItemClickListener?,
    private val mAppList: ArrayList<BuoyInfo>
) : RecyclerView.Adapter<MainListBuoyAdapter.ViewHolder>() {

    /**
     * A settable listener that is separate from lisnetersBtn; onBindViewHolder calls only the
     * constructor listener.
     */
    var onItemClick: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.recycle_item_main_list_buoy, parent, false)
        val holder = ViewHolder(view)
        holder.imgBuoy
        return holder
    }

    override fun getItemCount(): Int {
        return mAppList.size
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val appInfo = mAppList[position]
        // If lisnetersBtn is null, a tap still records the click event but forwards no URL.
        viewHolder.imgBuoy.setOnClickListener {
            lisnetersBtn?.itemClick(appInfo.activityUrl)
            //友盟打点-悬浮广告
            DataBuriedUtil.Um_Event_ADClick(mContext,appInfo.id,"服务_悬浮广告","悬浮广告")
        }
        // Loads activityImg with the square loadicon_1_1 placeholder resource.
        GlideImageUtil(mContext,viewHolder.imgBuoy,appInfo.activityImg,R.drawable.loadicon_1_1,0,0,0,1)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: View? = itemView
        var imgBuoy: ImageView

        init {
            // The cast throws if the layout has no imgBuoy view or if that view is not an
            // ImageView.
            imgBuoy = itemView.findViewById<View>(R.id.imgBuoy) as ImageView
        }
    }

    /**
     * Receives the activityUrl of the tapped buoy.
     */
    interface OnItemClickListener {
        fun itemClick(url: String)
    }
}
