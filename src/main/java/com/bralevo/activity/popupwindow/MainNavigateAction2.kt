/*
 * Binds the content view of a PopupWindow: construction looks up the child views, makes a tap on
 * navigate_rela dismiss the popup, and loads main_icon_7 and main_icon_5 into two icons through
 * GlideLocImageUtil.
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

class MainNavigateAction2(private val mContext:Context?,private val view:View,private val popups: PopupWindow):View.OnClickListener{

    private var navigate_rela: RelativeLayout?=null
    private var navigate_icon_1:SquareI_179_339?=null
    private var navigate_icon_2:ImageView?=null
    private var navigate_icon_3: ImageView?=null

    /**
     * Runs during construction, so the listener and images are set up as soon as the object
     * exists, with no separate setup call.
     */
    init {
        initObject()
    }

    override fun onClick(view: View) {
        // Only navigate_rela is registered with this listener, so any other id does nothing.
        when (view.id) {
            R.id.navigate_rela -> {
                popups.dismiss()
            }
        }
    }



    private fun initObject(){
        navigate_rela = view.findViewById(R.id.navigate_rela)
        navigate_icon_1 = view.findViewById(R.id.navigate_icon_1)
        navigate_icon_2 = view.findViewById(R.id.navigate_icon_2)
        navigate_icon_3=view.findViewById(R.id.navigate_icon_3)

        // The safe call skips the listener when view lacks this id, leaving no tap-to-close path.
        navigate_rela?.setOnClickListener(this)

        // The created GlideLocImageUtil instance is not stored.
        GlideLocImageUtil(mContext,navigate_icon_1, R.drawable.main_icon_7, R.drawable.loadicon_1_1,
            0,0,0,1)
        GlideLocImageUtil(mContext,navigate_icon_3, R.drawable.main_icon_5, R.drawable.loadicon_1_1,
            0,0,0,1)

    }

}
