/*
 * Fills a grid with TownInfo names using the convertView and tag pattern. A new cell is inflated
 * and its views cached in a ViewHolder stored as the view's tag, and reused cells read that holder
 * back. Selected towns get one colour pair with the red circle background, and others get another
 * with the white one. These are set on every call, so recycled cells never keep a previous
 * selection state.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.bean.TownInfo
import com.bralevo.activity.util.AssignShared

class TownGridAdapter(
    //  上下文
    private val mContext: Context?,
    //  数据list
    private val mAppList: ArrayList<TownInfo>
) : BaseAdapter() {
    //  视图构造器
    private val mInflater: LayoutInflater
    /**
     * All getView calls share this one field. Each call reassigns it before reading, so it always
     * refers to the cell currently being built.
     */
    private var holder: ViewHolder? = null
    override fun getCount(): Int {
        return mAppList.size
    }

    override fun getItem(position: Int): Any {
        return mAppList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so they change whenever the list order or size changes.
        return position.toLong()
    }

    /**
     * 子项视图加载方法
     * @param: position 位置
     * @param: convertView 视图
     * @param: parent 父容器
     */
    override fun getView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View? {
        var convertView = convertView
        if (convertView != null) {
            //            获取view缓存的viewHolder
            holder = convertView.tag as ViewHolder
        } else {
//            加载布局文件
            convertView = mInflater.inflate(R.layout.town_grid_item, null)
//            加载布局元素
            holder = ViewHolder()
            holder!!.townGridRela = convertView?.findViewById(R.id.town_grid_rela)
            holder?.townGridText = convertView.findViewById(R.id.town_grid_text)

//            设置字体尺寸
            val sp: Float = AssignShared.fetchFloatShared(mContext, 3)!!
            holder?.townGridText?.textSize = 3 * sp
            convertView.tag = holder
        }

//        初始化子项元素
        val uInfo = mAppList[position] as TownInfo
        holder?.townGridText?.text = uInfo.name
        if (uInfo.select) {
            holder?.townGridText?.setTextColor(Color.parseColor("#FFFFFF"))
            holder?.townGridRela?.setBackgroundResource(R.drawable.bg_circle_red_12)
        } else {
            holder?.townGridText?.setTextColor(Color.parseColor("#232323"))
            holder?.townGridRela?.setBackgroundResource(R.drawable.bg_circle_white5)
        }
        return convertView
    }

    private class ViewHolder {
        //        子项视图元素变量
        var townGridRela: RelativeLayout? = null
        var townGridText: TextView? = null
    }

    /**
     * 构造方法
     */
    init {
//        构造布局构造器
        mInflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
