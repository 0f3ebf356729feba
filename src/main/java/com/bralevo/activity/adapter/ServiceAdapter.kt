/*
 * Shows service groups, each a titled row holding a non-scrolling grid of its service items. A
 * grid tap opens an h5 item in WebStart or a wechat_mini item through ShareUtil, and any other
 * type does nothing.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.activity.R
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.bean.ServiceInfo
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.view.NoScrollGridView

import java.util.ArrayList

/**
 * origin_id	子服务号
path	地址
type	类型	wechat_mini小程序
url	链接地址
image	标头图片
title	标头
 */
class ServiceAdapter(private val mContext: Context?,
                     private val mAppList: ArrayList<ServiceInfo>) : RecyclerView.Adapter<ServiceAdapter.ViewHolder>() {

    private val shareUtil = ShareUtil(mContext)
    /**
     * One NewsInfo is reused for every mini-program tap; each tap overwrites only originalId and
     * path before openShareMin.
     */
    private val newsInfo = NewsInfo()

    override fun getItemCount(): Int {
        return mAppList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.activity_service_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val info = mAppList[position]
        viewHolder.service_text_1?.text = info.title
        // A fresh ServiceGridAdapter is built on every bind, so the grid always shows the bound
        // group's items.
        val serviceItemAdapter = ServiceGridAdapter(mContext, info.serviceItem)
        viewHolder.grid_item?.adapter = serviceItemAdapter
        viewHolder.grid_item?.setOnItemClickListener {
                        // This position is the grid cell's index and shadows the row position; it
                        // indexes info.serviceItem, the same list the grid adapter shows.
                        _, _, position,_ ->
            if (info.serviceItem[position].type == "h5") {
                WebStart.start(mContext,
                        info.serviceItem[position].url,
                        info.serviceItem[position].title)
            } else if (info.serviceItem[position].type == "wechat_mini") {
                newsInfo.originalId = info.serviceItem[position].originalId
                // The item's url doubles as the mini-program path.
                newsInfo.path = info.serviceItem[position].url
                shareUtil.openShareMin(newsInfo)
            }
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: View? = itemView//单个
        var service_text_1: TextView? = itemView.findViewById(R.id.service_text_1)
        var grid_item:NoScrollGridView? = itemView.findViewById(R.id.grid_item)

    }

}
