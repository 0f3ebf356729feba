/*
 * Shows a full-width dropdown grid of towns under the parent view and reports the user's choice to
 * a registered SelectZsTownHandler. Construction shows it at once through showFavWindow, which
 * inflates the popup and wires the grid adapter on the first call and later only refreshes the
 * adapter and shows the same popup again. Tapping a cell passes its position to the handler and
 * then dismisses, and tapping layout_view also dismisses. Every dismissal reaches onDismiss, which
 * tells the handler if one is set.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.PopupWindow
import android.widget.PopupWindow.OnDismissListener
import com.bralevo.activity.R
import com.bralevo.activity.adapter.TownGridAdapter
import com.bralevo.activity.bean.TownInfo
import com.bralevo.activity.interfaces.SelectZsTownHandler
import com.bralevo.activity.view.NoScrollGridView

class ZsTownPopupWindow(
    private val mContext: Context?,
    private val parent: View?,
    private val list: java.util.ArrayList<TownInfo>
) :
    OnItemClickListener, View.OnClickListener, OnDismissListener {
    private var selectZsTownHandler: SelectZsTownHandler? = null
    private var pop: PopupWindow? = null
    private var town_gridview: NoScrollGridView? = null
    private var townGridAdapter: TownGridAdapter? = null
    private var layout_view: View? = null

    fun setSelectZsTownHandler(selectZsTownHandler: SelectZsTownHandler?) {
        this.selectZsTownHandler = selectZsTownHandler
    }

    override fun onDismiss() {
        if (selectZsTownHandler != null) {
            selectZsTownHandler!!.onTownDismissHandler()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_view -> closePopupwindow()
            else -> {

            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (selectZsTownHandler != null) {
            // The handler gets the raw grid position rather than the TownInfo, and the later
            // dismissal then fires onTownDismissHandler.
            selectZsTownHandler!!.onTownHandler(position)
        }
        closePopupwindow()
    }

    fun showFavWindow() {
        // Only the first call builds the popup, so list and listeners are wired once.
        if (pop == null) {
            val layoutInflater = parent!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val group = layoutInflater.inflate(R.layout.select_zs_town, null)
            pop = PopupWindow(group)
            pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
            pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT //全屏
            pop!!.setOnDismissListener(this)
            // Not focusable and not outside-touchable, so closing is left to a layout_view tap, an
            // item click or closePopupwindow.
            pop!!.isFocusable = false //设置弹出框的焦点
            pop!!.isOutsideTouchable = false
            pop!!.setBackgroundDrawable(BitmapDrawable()) //定义一个BitmapDrawable空对象
            pop!!.showAsDropDown(parent)
            initObject(group)
        } else {
            // Refreshes the grid so changes made to list since the last show appear.
            townGridAdapter?.notifyDataSetChanged()
            pop!!.showAsDropDown(parent)
        }
    }

    private fun initObject(root_view: View) {
        town_gridview = root_view.findViewById(R.id.town_gridview)
        layout_view = root_view.findViewById(R.id.layout_view)
        layout_view?.setOnClickListener(this)
        townGridAdapter = TownGridAdapter(mContext, list)
        town_gridview?.adapter = townGridAdapter
        town_gridview?.onItemClickListener = this
    }

    val isShowing: Boolean
        get() = pop!!.isShowing

    fun closePopupwindow() {
        pop?.dismiss()
    }

    /**
     * This block must stay after the property declarations, or their null initializers would run
     * later and overwrite pop.
     */
    init {
        showFavWindow()
    }
}
