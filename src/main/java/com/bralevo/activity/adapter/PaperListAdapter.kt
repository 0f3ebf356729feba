/*
 * Adapts a list of PaperItem entries to three-line rows: an optional intro line, the title and an
 * optional subtitle. getView inflates a row only when no recycled one is offered, and caches its
 * three TextViews in a ViewHolder kept in the row's tag. The two side lines are sized at five
 * sixths of the size stored under key 1. setItem swaps in a new list and asks the attached view to
 * rebuild its rows.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.bean.PaperItem
import com.bralevo.activity.util.AssignShared

import java.util.ArrayList

class PaperListAdapter(private val mContext: Context, appList: ArrayList<PaperItem>) : BaseAdapter() {
    private val mInflater
            : LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount(): Int {
        return mAppList.size
    }

    override fun getItem(position: Int): Any {
        return mAppList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private var holder: ViewHolder? = null
    private var mAppList: ArrayList<PaperItem> = ArrayList()

    init {
        mAppList = appList
    }

    /**
     * Keeps the given list reference without copying it. notifyDataSetChanged makes the view call
     * getCount and getView again against the new list.
     */
    fun setItem(item: ArrayList<PaperItem>) {
        mAppList = item
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView != null) {
            holder = convertView.tag as ViewHolder
        } else {
            convertView = mInflater.inflate(R.layout.paper_list_item, null)
            holder = ViewHolder()
            holder!!.paper_text_1 = convertView.findViewById(R.id.paper_text_1)
            holder!!.paper_text_2 = convertView.findViewById(R.id.paper_text_2)
            holder!!.paper_text_3 = convertView.findViewById(R.id.paper_text_3)
            val textSize: Float = AssignShared.fetchFloatShared(mContext, 1)!!
            // For example, a stored size of 18 gives 15 for the intro and subtitle lines and 18
            // for the title.
            holder?.paper_text_1?.textSize = textSize * 5f / 6f
            holder?.paper_text_2?.textSize = textSize
            holder?.paper_text_3?.textSize = textSize * 5f / 6f
            convertView.tag = holder
        }
        val appInfo = mAppList[position]

        holder?.paper_text_2?.text = appInfo.title

        // Visibility is set in both branches because a recycled row may still be GONE or VISIBLE
        // from the item it showed before. An empty intro title collapses the line entirely instead
        // of leaving a blank gap.
        if (appInfo.introtitle == "") {
            holder?.paper_text_1?.visibility = View.GONE
        } else {
            holder?.paper_text_1?.visibility = View.VISIBLE
            holder?.paper_text_1?.text = appInfo.introtitle
        }

        if (appInfo.subtitle == "") holder?.paper_text_3?.visibility = View.GONE else {
            holder?.paper_text_3?.visibility = View.VISIBLE
            holder?.paper_text_3?.text = appInfo.subtitle
        }

        return convertView!!
    }

    private class ViewHolder {
        var paper_text_1: TextView? = null
        var paper_text_2: TextView? = null
        var paper_text_3: TextView? = null
    }
}
