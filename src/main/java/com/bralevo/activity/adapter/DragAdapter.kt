/*
 * Shows a grid of news channel columns as an editable list: a tile for each ColumnsInfo, which the
 * user can drag to reorder, add or delete. Callers mutate the list through addItem, exchange,
 * setRemove and remove. Each of these sets flags that the next getView pass reads, then calls
 * notifyDataSetChanged to redraw. addItem also gives the column a Fragment, chosen by the column
 * type, the first time it joins the list. isListChanged stays true after any mutation, so the
 * owner can tell whether the order or membership was edited.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cn.alberia.payment.util.ext.getGetFloat
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.util.newsFragmentUtil.NewsFragmentItemUtil

class DragAdapter : BaseAdapter {

    private val context: Context
    private var channelList: MutableList<ColumnsInfo>? = null
    /**
     * Reassigned on every getView, so it only holds the most recently inflated tile's views.
     */
    private var item_text: TextView? = null// 可移动频道和不可移动频道TextView
    private var icon_new: ImageView? = null
    private var isItemShow = false// 设置项是否显示
    /**
     * Index whose tile is drawn blank; -1 means none. remove() deletes this index, so setRemove
     * must run before it with a valid position.
     */
    var remove_position = -1 // 待删除的position
    /**
     * Set by exchange and cleared by the first getView that draws holdPosition. Only that one pass
     * blanks the dropped tile.
     */
    private var isChanged = false // 是否正在拖动
    /**
     * Target index of the last exchange, which getView blanks while a drag is in progress.
     */
    private var holdPosition: Int = 0
    var isVisible = true

    val channnelLst: List<ColumnsInfo>?
        get() = channelList

    var isListChanged: Boolean = false
        private set
    private var isUser: Boolean = false

    override fun getCount(): Int {
        return channelList?.size ?: 0
    }

    override fun getItem(position: Int): ColumnsInfo? {
        // Returns null for a null or empty list; otherwise indexes directly, so an out-of-range
        // position still throws.
        channelList ?: return null
        return if (channelList!!.size == 0) null else channelList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Replaces the backing list by reference without notifying. Callers must call
     * notifyDataSetChanged themselves.
     */
    fun setListDate(list: MutableList<ColumnsInfo>) {
        channelList = list
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // A fresh view is inflated on every call and convertView is ignored, so no state from a
        // recycled tile carries over.
        val view = inflater.inflate(R.layout.adapter_mygridview_item, null)
        item_text = view.findViewById<TextView>(R.id.text_item)
        icon_new = view.findViewById<ImageView>(R.id.icon_new)
        val channel = getItem(position)
        item_text?.text = channel?.cart

        // Shrinks long names to fit the tile: 6 characters use sp_11, 7 use sp_9, and any other
        // length, including null, uses sp_13.
        when (channel?.cart?.length) {
            6 -> item_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_11))
            7 -> item_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_9))
            else -> item_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getGetFloat(R.dimen.sp_13))
        }

        //是编辑页面为用户频道时，不可删除的频道颜色灰色
        if (isUser) {
            // In the user channel list, a column with canDelete == 0 is disabled and greyed out so
            // it reads as fixed.
            if (channel != null && channel.canDelete == 0) {
                item_text?.isEnabled = false
                item_text?.setTextColor(Color.parseColor("#C0C4CC"))
            }
        }
        //编辑状态下可删除的频道显示删除图标
        if (Constant.isColumnClick() && channel != null && channel.canDelete == 1) {
            icon_new?.visibility = View.VISIBLE
            icon_new?.setImageResource(R.drawable.column_delete)
        } else {
            icon_new?.visibility = View.GONE
            icon_new?.setImageResource(0)
        }


        // Draws the drop target as an empty selected tile while the dragged copy floats. Clearing
        // isChanged here confines this to one render.
        if (isChanged && position == holdPosition && !isItemShow) {
            item_text?.text = ""
            item_text?.isSelected = true
            item_text?.isEnabled = true
            isChanged = false
        }
        if (!isVisible) {
            // When isVisible is false the last tile is blanked, e.g. a just-added item whose move
            // animation has not finished.
            if (position == channelList!!.size - 1) {
                item_text?.text = ""
                item_text?.isSelected = true
                item_text?.isEnabled = true
            }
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
        // A column moved between adapters keeps its existing fragment.
        addFragment(channel)
        isListChanged = true
        notifyDataSetChanged()
    }

    private fun addFragment(channel: ColumnsInfo) {
        channelList?.add(channel)
        // Fragments are created once per ColumnsInfo and reused after that. The type picks the
        // fragment as in the column pager, whose mapping reads a "9" column's url at its index in
        // Constant.categoryList, the list this adapter edits.
        if (channel.fragment == null) {
            val bundle = Bundle()
            bundle.putString("colunmId", channel.id)
            bundle.putString("colunmName", channel.cart)
            bundle.putString("colunmType", channel.type)
            val fragment = NewsFragmentItemUtil.passTypeCreateFragment(channel.type, bundle, channelList!!.lastIndex)
            fragment.arguments = bundle
            channel.fragment = fragment
        }
    }

    /**
     * 拖动变更频道排序
     */
    fun exchange(dragPostion: Int, dropPostion: Int) {
        try {
            holdPosition = dropPostion
            val dragItem = getItem(dragPostion)
            // Moving down inserts after the target and then removes the original. For example, in
            // [A,B,C,D] dragging 1 to 3 gives [A,B,C,D,B] and then [A,C,D,B]. Moving up inserts
            // first, which shifts the original one place right, so removal uses dragPostion + 1:
            // dragging 3 to 1 gives [A,D,B,C].
            if (dragPostion < dropPostion) {
                channelList!!.add(dropPostion + 1, dragItem!!)
                channelList!!.removeAt(dragPostion)
            } else {
                channelList!!.add(dropPostion, dragItem!!)
                channelList!!.removeAt(dragPostion + 1)
            }
        } catch (e: Exception) {
        }

        // These flags and the redraw run even if the move threw and was swallowed above.
        isChanged = true
        isListChanged = true
        Constant.setOperate(true)
        notifyDataSetChanged()

    }

    /**
     * 设置删除的position
     */
    fun setRemove(position: Int) {
        remove_position = position
        notifyDataSetChanged()
    }

    /**
     * 删除频道列表
     */
    fun remove() {
        channelList?.removeAt(remove_position)
        remove_position = -1
        isListChanged = true
        notifyDataSetChanged()
    }

    /**
     * 设置拖放项是否显示
     */
    fun setShowDropItem(show: Boolean) {
        isItemShow = show
    }

    constructor(context: Context, channelList: MutableList<ColumnsInfo>?, isUser: Boolean) {
        this.context = context
        this.channelList = channelList
        this.isUser = isUser
    }

    companion object {
        private val TAG = "DragAdapter"
    }

}
