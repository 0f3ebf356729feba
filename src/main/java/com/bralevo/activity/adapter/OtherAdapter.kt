/*
 * Backs a grid of channel columns, each shown with a + prefix. One cell can be blanked, either as
 * a hidden trailing placeholder when isVisible is false or as the pending removal slot. Callers
 * mark a slot with setRemove and then call remove to delete it from channelList. setListDate swaps
 * the list without refreshing.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import cn.alberia.payment.util.ext.getFloat

import com.bralevo.activity.R
import com.bralevo.activity.bean.ColumnsInfo

/**
 * 栏目page
 */
class OtherAdapter(private val context: Context, var channelList: MutableList<ColumnsInfo>?, private var isUser: Boolean) :
    BaseAdapter() {
    /** 是否可见  */
    var isVisible = true
    /** 要删除的position  */
    var remove_position = -1
    private var item_text: TextView? = null

    /**
     * 获取频道列表
     */
    fun getChannnelLst(): MutableList<ColumnsInfo>? {
        return channelList
    }

    override fun getCount(): Int {
        return channelList?.size ?: 0
    }

    override fun getItem(position: Int): ColumnsInfo? {
        // Returns null when the list is null or empty instead of indexing into it.
        return if (channelList != null && channelList!!.size != 0) {
            channelList!![position]
        } else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_mygridview_item, null)
        item_text = view.findViewById<View>(R.id.text_item) as TextView
        val channel = getItem(position)
        item_text?.text = "+ " + channel?.cart
        // The label length picks the font size: 5 or 6 characters use sp_11, 7 use sp_9, and any
        // other length or a null label uses sp_13. For example, a 4-character label gets sp_13.
        when (channel?.cart?.length) {
            5 -> item_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX,R.dimen.sp_11.getFloat)
            6 -> item_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX,R.dimen.sp_11.getFloat)
            7 -> item_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX,R.dimen.sp_9.getFloat)
            else -> item_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX,R.dimen.sp_13.getFloat)
        }

        // When isVisible is false, the last cell is blanked and marked selected and enabled,
        // leaving an empty slot at the end.
        if (!isVisible && channelList!!.size == position + 1) {
            item_text?.text = ""
            item_text?.isSelected = true
            item_text?.isEnabled = true
        }
        if (remove_position == position) {
            item_text?.text = ""
        }
        return view
    }


    /**
     * 添加频道列表
     */
    fun addItem(channel: ColumnsInfo) {
        channelList?.add(channel)
        notifyDataSetChanged()
    }

    /**
     * 设置删除的position
     *
     * @param position
     */
    fun setRemove(position: Int) {
        remove_position = position
        notifyDataSetChanged()
    }

    /**
     * 删除频道列表
     */
    fun remove() {
        // Relies on setRemove having set the index first. The marker then goes back to -1 so that
        // no cell stays blanked.
        channelList?.removeAt(remove_position)
        remove_position = -1
        notifyDataSetChanged()
    }

    fun setListDate(list: MutableList<ColumnsInfo>) {
        // There is no notifyDataSetChanged here, so the grid keeps showing the old data until
        // another call refreshes it.
        this.channelList = list
    }


}
