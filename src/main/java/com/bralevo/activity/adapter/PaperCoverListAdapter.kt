/*
 * Supplies a BaseAdapter that shows each Paper as one row holding only its title. Rows are
 * inflated only when no recycled view is offered, and each caches its TextView in a ViewHolder
 * stored in the row's tag. The text size comes from the float AssignShared returns for key 1 and
 * is applied once, when the row is inflated.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.bean.Paper
import com.bralevo.activity.util.AssignShared

import java.util.ArrayList

class PaperCoverListAdapter(
    private val mContext: Context?,
    private val mAppList: ArrayList<Paper>
) : BaseAdapter() {
    private val mInflater
            : LayoutInflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount(): Int {
        return mAppList.size
    }

    override fun getItem(position: Int): Any {
        return mAppList[position]
    }

    /**
     * The position doubles as the id, so an id follows the slot rather than the Paper and changes
     * when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private var holder: ViewHolder? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled row already carries its ViewHolder in its tag, so the lookup and sizing steps
        // are skipped for it.
        if (convertView != null) {
            holder = convertView.tag as ViewHolder
        } else {
            convertView = mInflater.inflate(R.layout.paper_cover_item, null)
            holder = ViewHolder()
            holder!!.paper_text_1 = convertView.findViewById(R.id.paper_text_1)
            // Only newly inflated rows pick up the stored size, because recycled rows keep
            // whatever size they were given.
            val textSize: Float = AssignShared.fetchFloatShared(mContext, 1)!!

            holder?.paper_text_1?.textSize = textSize
            convertView.tag = holder
        }

        val appInfo = mAppList[position]
        val holder1 = holder
        if (holder1?.paper_text_1 != null) {
            holder1.paper_text_1?.text = appInfo.title
        }
        return convertView!!
    }

    private class ViewHolder {
        var paper_text_1: TextView? = null
    }
}
