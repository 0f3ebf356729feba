/*
 * Grid adapter for one service group's items, showing each item's title and image. Views are
 * inflated once and reused through the holder stored in the view's tag. Sizes come from
 * AssignShared values and are applied only at inflation, while every call rebinds the title and
 * loads the image with GlideImageUtil.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.bean.ServiceInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil

import java.util.ArrayList

/**
 * 服务网格适配
 */
class ServiceGridAdapter(private val mContext: Context?, private val mAppList: ArrayList<ServiceInfo>?) : BaseAdapter() {
    private val mInflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Shared across getView calls and reassigned on each one, so it only ever refers to the view
     * currently being bound.
     */
    private var holder: ViewHolder? = null
    //列表项控件缓存
    private inner class ViewHolder {
        var image: ImageView? = null
        var name: TextView? = null
        var view_1: View? = null
    }

    private var w = 0


    override fun getCount(): Int {
        // As in getItem, a null list makes the cast throw instead of returning zero.
        return mAppList?.size as Int
    }

    override fun getItem(position: Int): Any {
        return mAppList?.get(position) as ServiceInfo
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        // A recycled view already carries its holder and sizes, so only the binding below runs.
        if (convertView != null) {
            holder = convertView.tag as ViewHolder
        } else {
            convertView = mInflater.inflate(R.layout.service_grid_item, null)
            holder = ViewHolder()
            holder?.view_1 = convertView?.findViewById(R.id.view_1)
            holder?.name = convertView.findViewById(R.id.name)
            holder?.image = convertView.findViewById(R.id.image)

            val margin = AssignShared.fetchIntShared(mContext, 6) as Int
            val textsize = AssignShared.fetchFloatShared(mContext, 1) as Float

            val layout =
                LinearLayout.LayoutParams(margin * 4, margin)
            holder?.view_1?.layoutParams = layout

            // The image side is two and a half margins; e.g. margin 20 gives a 50x50 image, a
            // 50-high name row and an 80x20 view_1.
            w = margin * 5 / 2
            val h = w
            val view_top =
                LinearLayout.LayoutParams(w,w)
            view_top.gravity = Gravity.CENTER_HORIZONTAL
            holder?.image?.layoutParams = view_top
            val view_tv =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    h
                )
            view_tv.gravity = Gravity.CENTER_HORIZONTAL
            holder?.name?.layoutParams = view_tv
            // textSize takes sp, so a stored size of 16 becomes 12 sp.
            holder?.name?.textSize = textsize * 3 / 4

            convertView.tag = holder
        }
        val inventorys = mAppList?.get(position)
        holder?.name?.text = inventorys?.title
        GlideImageUtil(mContext,holder?.image,inventorys?.image,  R.drawable.loadicon_1_1, 0, 0, 0, 1)

        return convertView
    }

}
