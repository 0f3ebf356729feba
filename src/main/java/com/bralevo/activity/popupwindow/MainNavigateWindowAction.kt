/*
 * Sets up the views inside a popup's content view: it finds a navigation container and three
 * icons, sets their images, and dismisses the given PopupWindow when the container is tapped. All
 * setup runs once from init, so the view passed in must already hold these ids when the object is
 * built.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.bralevo.activity.R
import com.bralevo.activity.util.GlideLocImageUtil
import com.bralevo.activity.view.SquareI_179_339

class MainNavigateWindowAction(private val mContext: Context?, private val view: View, private val popups: PopupWindow) :
    View.OnClickListener {
    private var navigate_relative: RelativeLayout? = null
    private var navigate_icon_1: ImageView? = null
    private var navigate_icon_2: ImageView? = null
    private var navigate_icon_3: SquareI_179_339? = null

    init {
        initObject()
    }

    /**
     * Only a tap on the navigation container closes the popup, since that is the only view given
     * this listener.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.navigate_relative) {
            popups.dismiss()
        }
    }

    private fun initObject() {
        navigate_relative = view.findViewById(R.id.navigate_relative)
        navigate_icon_1 = view.findViewById(R.id.navigate_icon_1)
        navigate_icon_2 = view.findViewById(R.id.navigate_icon_2)
        navigate_icon_3 = view.findViewById(R.id.navigate_icon_3)

        // Icons 1 and 3 are loaded through GlideLocImageUtil with two drawables each, while icon 2
        // gets its background set directly.
        GlideLocImageUtil(mContext, navigate_icon_1, R.drawable.main_icon_2, R.drawable.loadicon_1_1, 0, 0, 0, 1)
        GlideLocImageUtil(mContext, navigate_icon_3, R.drawable.main_icon_1, R.drawable.loadicon_1_1, 0, 0, 0, 1)
        navigate_icon_2?.setBackgroundResource(R.drawable.main_icon_3)

        navigate_relative?.setOnClickListener(this)
    }

}
