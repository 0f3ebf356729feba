/*
 * Builds a full-width drop-down PopupWindow under `parent` with two round menu buttons and a
 * background area, and forwards taps on them to a ClickCategoryHandler. The constructor runs
 * showFavWindow once, which only inflates and configures the popup; it is not shown until
 * showFavWindow is called again, which anchors it below `parent`. The caller sets the handler and
 * the current ColumnsInfo with updateData beforehand, because a button tap reports whatever
 * ColumnsInfo is stored at that moment, or null if none was set.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.interfaces.ClickCategoryHandler

class CategoryWindow(private val mContext: Context?, private val parent: View?): View.OnClickListener {

    /**
     * Created on the first showFavWindow call and reused afterwards; isShowing and
     * closePopupwindow act on it.
     */
    private var pop: PopupWindow? = null
    private var left_relative_btn:RelativeLayout?=null
    private var right_relative_btn: RelativeLayout?=null
    private var menu_layout_view: View?=null
    private var clickCategoryHandler: ClickCategoryHandler?=null
    /**
     * Set only by updateData and passed unchanged to the handler when a button is tapped.
     */
    private var columnInfo: ColumnsInfo? = null

    init {
        showFavWindow()
    }

    fun onClickCategoryHandler(clickCategoryHandler: ClickCategoryHandler?){
        this.clickCategoryHandler = clickCategoryHandler
    }

    /**
     * The left button reports 1 and the right reports 2, each before the popup closes. A tap on
     * the background area closes the popup first and then calls onCloseHandler. Any other id is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_relative_btn->{
                clickCategoryHandler?.onClickCategoryHandler(columnInfo, 1)
                this.closePopupwindow()
            }
            R.id.right_relative_btn->{
                clickCategoryHandler?.onClickCategoryHandler(columnInfo, 2)
                this.closePopupwindow()
            }
            R.id.menu_layout_view -> {
                this.closePopupwindow()
                clickCategoryHandler?.onCloseHandler()
            }
        }
    }

    /**
     * The first call builds the popup, which takes the inflater from parent's context, and does
     * not show it. Each later call shows the popup below parent.
     */
    fun showFavWindow() {
        if (pop == null) {
            val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // 用于显示的跟布局
            val menuView: View = inflater.inflate(R.layout.category_window, null)
            pop = PopupWindow(menuView)
            pop!!.height = WindowManager.LayoutParams.WRAP_CONTENT
            pop?.width = WindowManager.LayoutParams.MATCH_PARENT
            // The popup is neither focusable nor closed by outside touches, so it closes only
            // through closePopupwindow or a tap on one of the three wired views.
            pop?.isFocusable = false
            pop?.isOutsideTouchable = false
            pop?.setBackgroundDrawable(BitmapDrawable())
            initObject(menuView)
        }
        else{
            pop!!.showAsDropDown(parent)
        }
    }

    /**
     * Click listeners are attached only to the two buttons and the background area. The images and
     * labels are styled here and are not kept as fields.
     */
    private fun initObject(view: View) {
        left_relative_btn = view.findViewById<RelativeLayout>(R.id.left_relative_btn)
        right_relative_btn = view.findViewById<RelativeLayout>(R.id.right_relative_btn)
        menu_layout_view = view.findViewById<View>(R.id.menu_layout_view)
        val left_img: ImageView = view.findViewById(R.id.left_img)
        val right_img: ImageView = view.findViewById(R.id.right_img)
        val left_text: TextView = view.findViewById(R.id.left_text)
        val right_text: TextView = view.findViewById(R.id.right_text)
        left_relative_btn?.setOnClickListener(this)
        right_relative_btn?.setOnClickListener(this)
        menu_layout_view?.setOnClickListener(this)

        left_relative_btn?.setBackgroundResource(R.drawable.bg_circle_menu)
        right_relative_btn?.setBackgroundResource(R.drawable.bg_circle_menu)
        left_img.setBackgroundResource(R.drawable.menu_share)
        right_img.setBackgroundResource(R.drawable.menu_add)
        left_text.setTextColor(Color.parseColor("#ff0000"))
        right_text.setTextColor(Color.parseColor("#ff0000"))
    }

    fun updateData(columnInfo: ColumnsInfo){
        this.columnInfo = columnInfo
    }

    fun isShowing(): Boolean {
        // The cast assumes pop has been created, which the constructor does through showFavWindow.
        return pop?.isShowing as Boolean
    }

    fun closePopupwindow(){
        pop?.dismiss()
    }
}
