/*
 * Lists GoldInfo entries as rows with the name on the left and the count on the right. All layout,
 * font size and colour work happens once per holder in onCreateViewHolder, using two values read
 * through AssignShared, so onBindViewHolder only sets the two texts.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.bean.GoldInfo
import com.bralevo.activity.util.AssignShared

class GoldAdapter( private val mContext: Context, private val mAppList: ArrayList<GoldInfo>) :
    RecyclerView.Adapter<GoldAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mAppList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.activity_mygold_item, parent, false)
        val viewHolder = ViewHolder(inflate)
        // 当前屏幕宽度
        val screenWidth = AssignShared.fetchIntShared(mContext, 6) as Int
        // 标题的字体高度
        val textSize = AssignShared.fetchFloatShared(mContext, 1) as Float
        val nameParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        //名称文本的位置
        nameParams.setMargins(screenWidth / 3, screenWidth / 2, 0, screenWidth / 2)
        viewHolder.gold_item_name?.layoutParams = nameParams

        //数量文本的位置（靠右）
        val countParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        countParams.setMargins(0, screenWidth / 2, screenWidth / 3, screenWidth / 2)
        // Pinned to the right edge, so the right margin mirrors the name's left margin.
        countParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        viewHolder.gold_item_count?.layoutParams = countParams

        //名称的字体大小
        viewHolder.gold_item_name?.textSize = 4 * textSize / 5
        //数量的字体大小
        viewHolder.gold_item_count?.textSize = 4 * textSize / 5
        // The colour is set only here because binding never changes it.
        viewHolder.gold_item_count?.setTextColor(Color.parseColor("#ff0000"))
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val appInfo: GoldInfo = mAppList[position]
        viewHolder.gold_item_name?.text = appInfo.name
        viewHolder.gold_item_count?.text = appInfo.count

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: View? = view
        var gold_item_name: TextView? = view.findViewById(R.id.gold_item_name)
        var gold_item_count: TextView? = view.findViewById(R.id.gold_item_count)

    }
}
