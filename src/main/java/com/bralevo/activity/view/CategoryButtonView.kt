/*
 * Builds a menu of up to eight category tiles, each an image over a label, from an inflated layout
 * split into two rows of four. init inflates the layout once, reads text sizing from shared
 * storage and gathers the eight tile containers, images and labels into three parallel lists
 * indexed by tile position. updateInfo is the entry point for data: it clears every tile, picks
 * which rows show from the item count, then styles and binds one tile per item. A click on a bound
 * tile passes that tile's ColumnsInfo to the handler set through setOnSkipAudioBtnListener.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bralevo.activity.R
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.interfaces.SkipAudioBtnHandler
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.PixelConversionUtil

class CategoryButtonView : LinearLayout {

    private var skipAudioBtnHandler: SkipAudioBtnHandler? = null

    /**
     * Holds the list last passed to updateInfo; click listeners look items up in it by position
     * when tapped.
     */
    private var subCategoryList : ArrayList<ColumnsInfo?>? = null

    private var menuLinear1: LinearLayout? = null
    private var menuLinear2: LinearLayout? = null


    /**
     * Parallel lists filled in init in tile order 1 to 8, so index i in each list refers to the
     * same tile.
     */
    private val relativeItem = ArrayList<RelativeLayout>()
    private val imageItem = ArrayList<ImageView>()
    private val textItem = ArrayList<TextView>()

    private var margin = 0
    //文字适配
    private var textSizePx = 0
    private var textSizeDp = 0f
    private var dpTopx = 0

    private var mContext: Context? = null

    constructor(context: Context?): super(context) {
        mContext = context
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        mContext = context
        init(context)
    }

    fun setOnSkipAudioBtnListener(skipAudioBtnHandler: SkipAudioBtnHandler){
        this.skipAudioBtnHandler = skipAudioBtnHandler
    }

    fun init(context: Context?){
        // Inflated without a parent, so the layout params set below are the ones used when it is
        // added to this view.
        val categoryView = LayoutInflater.from(context).inflate(R.layout.include_menu, null) as RelativeLayout
        margin = PixelConversionUtil.dip2px(context?.applicationContext, 5F)
        //文字大小
        textSizePx = AssignShared.fetchIntShared(context, 10) as Int
        textSizeDp = AssignShared.fetchFloatShared(context, 3) as Float
        dpTopx = PixelConversionUtil.dip2px(mContext, textSizeDp * 3.8F)
        val topMargin  =  PixelConversionUtil.dip2px(mContext, 15f)
        // Full width, content height, with a 15 dp gap above the menu.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, topMargin, 0 , 0)
        categoryView.layoutParams = params
        addView(categoryView)

        menuLinear1 = categoryView.findViewById(R.id.menu_linear_1)


        menuLinear2 = categoryView.findViewById(R.id.menu_linear_2)

        val relativeMenu1: RelativeLayout = categoryView.findViewById(R.id.menu_relative_1)
        val relativeMenu2: RelativeLayout = categoryView.findViewById(R.id.menu_relative_2)
        val relativeMenu3: RelativeLayout = categoryView.findViewById(R.id.menu_relative_3)
        val relativeMenu4: RelativeLayout = categoryView.findViewById(R.id.menu_relative_4)
        val relativeMenu5: RelativeLayout = categoryView.findViewById(R.id.menu_relative_5)
        val relativeMenu6: RelativeLayout = categoryView.findViewById(R.id.menu_relative_6)
        val relativeMenu7: RelativeLayout = categoryView.findViewById(R.id.menu_relative_7)
        val relativeMenu8: RelativeLayout = categoryView.findViewById(R.id.menu_relative_8)

        val imageMenu1: ImageView = categoryView.findViewById(R.id.menu_img_1)
        val imageMenu2: ImageView = categoryView.findViewById(R.id.menu_img_2)
        val imageMenu3: ImageView = categoryView.findViewById(R.id.menu_img_3)
        val imageMenu4: ImageView = categoryView.findViewById(R.id.menu_img_4)
        val imageMenu5: ImageView = categoryView.findViewById(R.id.menu_img_5)
        val imageMenu6: ImageView = categoryView.findViewById(R.id.menu_img_6)
        val imageMenu7: ImageView = categoryView.findViewById(R.id.menu_img_7)
        val imageMenu8: ImageView = categoryView.findViewById(R.id.menu_img_8)

        val textMenu1: TextView = categoryView.findViewById(R.id.menu_text_1)
        val textMenu2: TextView = categoryView.findViewById(R.id.menu_text_2)
        val textMenu3: TextView = categoryView.findViewById(R.id.menu_text_3)
        val textMenu4: TextView = categoryView.findViewById(R.id.menu_text_4)
        val textMenu5: TextView = categoryView.findViewById(R.id.menu_text_5)
        val textMenu6: TextView = categoryView.findViewById(R.id.menu_text_6)
        val textMenu7: TextView = categoryView.findViewById(R.id.menu_text_7)
        val textMenu8: TextView = categoryView.findViewById(R.id.menu_text_8)


        // The order of these adds fixes the mapping: entry i of the data list lands in tile i+1 of
        // the layout.
        relativeItem.add(relativeMenu1)
        relativeItem.add(relativeMenu2)
        relativeItem.add(relativeMenu3)
        relativeItem.add(relativeMenu4)
        relativeItem.add(relativeMenu5)
        relativeItem.add(relativeMenu6)
        relativeItem.add(relativeMenu7)
        relativeItem.add(relativeMenu8)

        imageItem.add(imageMenu1)
        imageItem.add(imageMenu2)
        imageItem.add(imageMenu3)
        imageItem.add(imageMenu4)
        imageItem.add(imageMenu5)
        imageItem.add(imageMenu6)
        imageItem.add(imageMenu7)
        imageItem.add(imageMenu8)

        textItem.add(textMenu1)
        textItem.add(textMenu2)
        textItem.add(textMenu3)
        textItem.add(textMenu4)
        textItem.add(textMenu5)
        textItem.add(textMenu6)
        textItem.add(textMenu7)
        textItem.add(textMenu8)
    }

    /**
     * 更新信息
     */
    fun updateInfo(item: ArrayList<ColumnsInfo?>?) {
        subCategoryList = item
        setRadioClickNull()
        // item must be non-null and hold at most eight entries, since each index is used directly
        // on the eight-slot lists.
        val categoryChildCount = subCategoryList!!.size
        // 0 is View.VISIBLE and 8 is View.GONE: five or more items show both rows, four or fewer
        // hide the second row; with 3 items, row two is gone and tile 4 stays hidden from the
        // reset.
        if(categoryChildCount > 4) {
            setLinearStyle(0, 0)
        }else {
            setLinearStyle(0, 8)
        }
        for(i in 0 until categoryChildCount) {
            setCategoryStyle(i, 3.5F)
        }
    }

    /**
     * 设置样式
     */
    private fun setCategoryStyle(position: Int, multiple: Float) {
        relativeItem[position].visibility = View.VISIBLE
        imageItem[position].visibility = View.VISIBLE

        // Square image sized from textSizePx and multiple, e.g. 12 * 3 * 3.5 = 126 px per side,
        // centered horizontally in its tile.
        imageItem[position].layoutParams = RelativeLayout.LayoutParams(
            ((textSizePx * 3) * multiple).toInt(),
            ((textSizePx * 3) * multiple).toInt()).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }


        GlideImageUtil(mContext, imageItem[position], subCategoryList?.get(position)?.logo, R.drawable.loadicon_1_1, 0,0,0, 1)
        textItem[position].visibility = View.VISIBLE
        textItem[position].setTextColor(Color.parseColor("#232323"))
        // TextView.textSize is in sp, so a stored textSizeDp of 4 gives 14 sp labels.
        textItem[position].textSize = textSizeDp  * 3.5F
        textItem[position].text =subCategoryList?.get(position)?.cart

        // The lambda captures position and reads the list at click time, so it dispatches whatever
        // subCategoryList holds at that index then.
        relativeItem[position].setOnClickListener {
            skipAudioBtnHandler?.onSkipAudioHandler(  subCategoryList?.get(position)!!)
        }
    }

    /**
     * 初始设置监听，防重复
     */
    private fun setRadioClickNull() {
        // Resets all eight tiles before rebinding, so tiles left over from a longer earlier list
        // stop showing and reacting.
        val len = relativeItem.size
        // Only the first four containers are hidden; containers five to eight stay visible but
        // empty, and rely on row two being hidden by setLinearStyle when four or fewer items are
        // bound.
        for(i in 0 until len) {
            // The empty listener replaces one bound to an earlier list, so an unused tile does
            // nothing when tapped.
            relativeItem[i].setOnClickListener { }
            //隐藏前4个
            if(i < 4) relativeItem[i].visibility = View.GONE
        }
        for(img in imageItem) {
            img.setBackgroundColor(0)
            img.visibility = View.GONE
        }
        for(text in textItem) {
            text.visibility = View.GONE
        }
    }

    /**
     * Takes View visibility constants for the first and second rows respectively.
     */
    private fun setLinearStyle(visibility1: Int, visibility2: Int) {
        menuLinear1?.visibility = visibility1
        menuLinear2?.visibility = visibility2
    }

}
