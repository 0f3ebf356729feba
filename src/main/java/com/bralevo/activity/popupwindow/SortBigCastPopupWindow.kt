/*
 * Shows a full-screen sort chooser just below a given view and reports the picked option to a
 * BigCastSortHandler. The constructor inflates and shows the popup at once, then wires the three
 * sort buttons and the background layout to this one click listener. The handler is read only when
 * a click happens, so one set through setHttpsUtilHandler right after construction still receives
 * every choice.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.util.PixelConversionUtil

class SortBigCastPopupWindow(context: Context, parent: View?) : View.OnClickListener {
    private var pop: PopupWindow? = null
    private var bigCastSortHandler : BigCastSortHandler? = null

    init {
        showFavWindow(context, parent)
    }

    fun setHttpsUtilHandler(bigCastSortHandler: BigCastSortHandler?) {
        this.bigCastSortHandler = bigCastSortHandler
    }

    fun showFavWindow(context: Context, parent: View?) {
        var conView = null
        val mLayoutInflater: LayoutInflater? =
            if (parent != null && parent?.getContext() != null) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater else null
        // The inflater comes from parent's own context, not the context argument, so parent must
        // be non-null and attached to a context here or the !! throws; context is used only to
        // convert the offset.
        val view = mLayoutInflater!!.inflate(
            R.layout.select_sort_bigcast,
            conView
        )

        pop = PopupWindow(view)

        pop?.height = ViewGroup.LayoutParams.MATCH_PARENT
        pop?.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop?.isFocusable = true
        pop?.isOutsideTouchable = false

        // 12.5dp in pixels, less one pixel, becomes the vertical offset of the popup below parent.
        val topMargin = PixelConversionUtil.dip2px(context, 12.5f)
        pop?.setBackgroundDrawable(BitmapDrawable())
        pop?.showAsDropDown(parent, 0, topMargin - 1)

        initObject(view)

    }

    fun initObject(view: View) {
        val btn1 = view.findViewById<Button>(R.id.sort_btn_1)
        val btn2 = view.findViewById<Button>(R.id.sort_btn_2)
        val btn3 = view.findViewById<Button>(R.id.sort_btn_3)
        val layoutRelative = view.findViewById<RelativeLayout>(R.id.layout_relative)

        btn1.setOnClickListener(this)
        btn2.setOnClickListener(this)
        btn3.setOnClickListener(this)
        layoutRelative.setOnClickListener(this)

    }

    /**
     * Each sort button sends its number as a string, "1" to "3", to the handler (nothing is sent
     * when none is set) and then closes the popup. A tap on the background layout only closes it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sort_btn_1 -> {
                bigCastSortHandler?.onSortHandler("1")
                pop?.dismiss()
            }
            R.id.sort_btn_2 -> {
                bigCastSortHandler?.onSortHandler("2")
                pop?.dismiss()
            }
            R.id.sort_btn_3 -> {
                bigCastSortHandler?.onSortHandler("3")
                pop?.dismiss()
            }
            R.id.layout_relative -> {
                pop?.dismiss()
            }
            else -> {
            }
        }
    }
}
