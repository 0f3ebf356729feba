/*
 * Shows one page of a category list as grid cells. The constructor copies only the slice of items
 * that belongs to the given page index. getView inflates or recycles a cell, sizes its square
 * image and its text from a float read from shared storage, then binds the item's name and loads
 * its logo. The holder field is overwritten on every getView call and is used only within that
 * call.
 */
package com.bralevo.activity.util.viewpageUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.PixelConversionUtil

class GridAdapter(
    context: Context?,
    subCategoryList: ArrayList<ColumnsInfo>,
    page: Int,
    var onePageNUm: Int = 8
) :

    BaseAdapter() {

    private var context: Context? = null
    private var mSubCategoryList = ArrayList<ColumnsInfo>()
    private var mInflater: LayoutInflater? = null
    private val textSize_px: Float
    /**
     * Holds the views of whichever cell is being bound right now; it is reassigned on each getView
     * call, so its value between calls means nothing.
     */
    private var holder: ViewHolder? = null
    private val textSizeDp: Float


    private class ViewHolder {
        var image: ImageView? = null
        var name: TextView? = null
    }

    init {
        this.context = context
        mInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The !! makes construction throw when a stored value is missing, so both values must be
        // stored before the adapter is built.
        textSize_px = AssignShared.fetchFloatShared(
            context?.applicationContext,
            1
        )!!
        textSizeDp = AssignShared.fetchFloatShared(
            context?.applicationContext,
            3
        )!!

        // Slices one page out of the full list: with page 1 and onePageNUm 8 the range is 8 until
        // 16, and a list of 12 items yields items 8 to 11, so the count is 4; a page that starts
        // past the list end stays empty.
        val end = (page + 1) * onePageNUm
        for (i in page * onePageNUm until end) {
            if (i < subCategoryList.size) {
                mSubCategoryList.add(subCategoryList[i])
            }
        }
    }

    override fun getCount(): Int {
        return mSubCategoryList.size
    }

    override fun getItem(position: Int): Any {
        return mSubCategoryList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View

        if (convertView != null) {// 有直接获得 视图
            view =
                convertView
            // The tag was set to a ViewHolder when this view was first inflated below, so a
            // recycled view reuses its lookups and sizing.
            holder = view.tag as ViewHolder

        } else {// 重新初始化 视图
            view =
                mInflater?.inflate(R.layout.subcategory_item, null)!!
            holder = ViewHolder()
            holder?.image = view.findViewById<View>(R.id.image) as ImageView?
            holder?.name = view.findViewById<View>(R.id.name) as TextView?
            val w = PixelConversionUtil.dip2px(
                context?.applicationContext, textSizeDp * 10
            )
            val relativeLayoutParams = RelativeLayout.LayoutParams(w, w)

            // 设置居中
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)


            holder?.image?.setLayoutParams(relativeLayoutParams)

            // setTextSize(float) takes sp units, so a stored value of 5 gives 16 sp text.
            holder?.name?.setTextSize(textSizeDp * 3.2f)
            view.tag = holder
        }

        val dataInfo = mSubCategoryList[position] as ColumnsInfo?
        holder?.name?.text = dataInfo?.cart


        GlideImageUtil(
            context, holder?.image, dataInfo?.logo,
            R.drawable.loadicon_1_1, 0, 0, 0, 1
        )
        return view
    }

}
