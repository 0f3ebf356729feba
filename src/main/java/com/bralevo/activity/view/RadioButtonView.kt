/*
 * Shows up to four pill-shaped text buttons inside an inflated menu layout and reports which one
 * was tapped. Construction inflates the layout, reads two sizes and collects the four rows, icons
 * and labels into parallel lists indexed 0 to 3. The caller then runs initObject once to size the
 * buttons, gray them out and wire their clicks. updateInfo fills the labels from a ColumnsInfo
 * list. A tap recolors the chosen button and passes the ColumnsInfo at the same index to the
 * handler set by setOnSkipRadioBtnListener, so the list kept by updateInfo is the state that
 * clicks read from.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bralevo.activity.R
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.interfaces.SkipRadioBtnHandler
import com.bralevo.activity.util.AssignShared

import kotlin.properties.Delegates

class RadioButtonView : LinearLayout {
    private var rg_group: LinearLayout? = null

    private lateinit var rb_linear_one: RelativeLayout
    private lateinit var rb_linear_two: RelativeLayout
    private lateinit var rb_linear_three: RelativeLayout
    private lateinit var rb_linear_four: RelativeLayout

    private lateinit var rb_image_one: ImageView
    private lateinit var rb_image_two: ImageView
    private lateinit var rb_image_three: ImageView
    private lateinit var rb_image_four: ImageView

    private lateinit var rb_text_one: TextView
    private lateinit var rb_text_two: TextView
    private lateinit var rb_text_three: TextView
    private lateinit var rb_text_four: TextView


    /**
     * These lists are filled in init in the order one, two, three, four, so index i in each refers
     * to the same button; updateInfo, the style methods and the click positions all rely on that
     * order.
     */
    private val radioItem = ArrayList<RelativeLayout>()
    private val radioItem1 = ArrayList<ImageView>()
    private val radioItem2 = ArrayList<TextView>()

    private var skipRadioBtnHandler: SkipRadioBtnHandler? = null


    /**
     * Delegates.notNull makes any read before init assigns these throw, so init must set them
     * before any layout math runs.
     */
    private var textSizePx by Delegates.notNull<Int>()
    private var textSizeSp by Delegates.notNull<Float>()

    private val iconPath = intArrayOf(R.drawable.bigcast_1, R.drawable.bigcast_2, R.drawable.bigcast_3, R.drawable.bigcast_4)


    private var mContext: Context? = null

    /**
     * Holds the last list passed to updateInfo; btnUtil looks up the clicked position in it, so it
     * needs an entry for each row that can be tapped.
     */
    private var subCategoryList: ArrayList<ColumnsInfo>? = null


    constructor(context: Context) : super(context) {
        mContext = context
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        init(context)
    }

    /**
     * Hides all four buttons, then shows the first n and labels each with its entry's cart.
     * Example: a list of two shows buttons 0 and 1 and leaves 2 and 3 gone, while an empty list
     * hides the whole group.
     */
    fun updateInfo(item: ArrayList<ColumnsInfo>?) {
        hideRadioButton()
        subCategoryList = item
        val intValue = subCategoryList?.size ?: 0
        if (intValue > 0) {
            rg_group?.visibility = View.VISIBLE
        } else {
            rg_group?.visibility = View.GONE
        }


        for (i in 0 until minOf(intValue, radioItem.size)) {
            radioItem[i].visibility = View.VISIBLE
            radioItem2[i].text = subCategoryList?.get(i)?.cart
        }
    }

    private fun hideRadioButton() {
        for (mRadio in radioItem) {
            mRadio.visibility = View.GONE
        }
    }

    /**
     * initialization object
     */
    fun initObject() {
        butStype_2()
        initBtnStyle(R.drawable.bg_circle_gray_2, Color.parseColor("#888888"))
        radioBtnListener()
    }

    /**
     * width:auto
     */
    private fun butStype_2() {
        // Every size here is derived from textSizePx. With 20, each row is 40 high and sits 20
        // from its left neighbour, and its label gets 20 of padding on each side.
        val rbHeight = textSizePx.times(2)

        for (i in radioItem.indices) {
            var params = LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, rbHeight)
            params.setMargins(textSizePx, 0, 0, 0)
            radioItem[i].layoutParams = params

            val params2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params2.addRule(RelativeLayout.CENTER_VERTICAL)
            radioItem2[i].layoutParams = params2

            radioItem2[i].setPadding(textSizePx, 0, textSizePx, 0)
            radioItem2[i].textSize = textSizeSp
        }
    }

    /**
     * width:auto
     */
    private fun butStype_3() {
        // Labels shrink to eight ninths of textSizeSp, and each label after the first gets half of
        // textSizePx as its left margin. Each label also takes the icon at its own index in
        // iconPath.
        val value = textSizeSp * 8 / 9
        for (i in radioItem2.indices) {
            var params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            if (i != 0) {
                params.setMargins(textSizePx / 2, 0, 0, 0)
            }
            radioItem2[i].gravity = Gravity.CENTER
            radioItem2[i].layoutParams = params
            radioItem2[i].textSize = value
            btnIcon(radioItem2[i], iconPath[i])
        }
    }

    private fun btnIcon(button: TextView?, drawableId: Int) {
        // The icon is a square of 1.5 times textSizePx, so a textSizePx of 20 gives 30 by 30.
        val eleasePic = mContext?.resources?.getDrawable(drawableId)
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        eleasePic?.setBounds(0, 0, textSizePx.times(3) / 2, textSizePx.times(3) / 2)

        // Only the left slot gets a drawable; passing null clears the top, right and bottom slots.
        button?.setCompoundDrawables(eleasePic, null, null, null)
    }

    //初始画
    fun init(context: Context) {
        // The layout is inflated without a parent, so its root gets explicit layout params below
        // before it is added to this view.
        val view = LayoutInflater.from(context).inflate(R.layout.include_radio_menu, null)
        val radioButton: RelativeLayout = view as RelativeLayout

        // Both sizes are read once here, and all later sizing in butStype_2, butStype_3 and
        // btnIcon uses these values.
        textSizePx = AssignShared.fetchIntShared(context, 6) as Int
        textSizeSp = AssignShared.fetchFloatShared(context, 1) as Float

        val layoutParams = LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT)
        // The top margin is half of textSizePx, for example 10 when it is 20.
        layoutParams.setMargins(0, textSizePx / 2, 0, 0)
        radioButton.layoutParams = layoutParams

        addView(radioButton)

        rg_group = radioButton.findViewById(R.id.rg_group)

        rb_linear_one = radioButton.findViewById(R.id.rb_linear_one)
        rb_linear_two = radioButton.findViewById(R.id.rb_linear_two)
        rb_linear_three = radioButton.findViewById(R.id.rb_linear_three)
        rb_linear_four = radioButton.findViewById(R.id.rb_linear_four)


        rb_image_one = radioButton.findViewById(R.id.rb_image_one)
        rb_image_two = radioButton.findViewById(R.id.rb_image_two)
        rb_image_three = radioButton.findViewById(R.id.rb_image_three)
        rb_image_four = radioButton.findViewById(R.id.rb_image_four)


        rb_text_one = radioButton.findViewById(R.id.rb_text_one)
        rb_text_two = radioButton.findViewById(R.id.rb_text_two)
        rb_text_three = radioButton.findViewById(R.id.rb_text_three)
        rb_text_four = radioButton.findViewById(R.id.rb_text_four)

        radioItem.add(rb_linear_one)
        radioItem.add(rb_linear_two)
        radioItem.add(rb_linear_three)
        radioItem.add(rb_linear_four)

        radioItem1.add(rb_image_one)
        radioItem1.add(rb_image_two)
        radioItem1.add(rb_image_three)
        radioItem1.add(rb_image_four)

        radioItem2.add(rb_text_one)
        radioItem2.add(rb_text_two)
        radioItem2.add(rb_text_three)
        radioItem2.add(rb_text_four)

    }

    /**
     * button click listener
     */
    private fun radioBtnListener() {
        // Each row passes its own index, so a tap maps to the list entry at the same position.
        rb_linear_one?.setOnClickListener {
            btnUtil(rb_linear_one, rb_text_one, 0)
        }

        rb_linear_two?.setOnClickListener {
            btnUtil(rb_linear_two, rb_text_two, 1)
        }

        rb_linear_three?.setOnClickListener {
            btnUtil(rb_linear_three, rb_text_three, 2)
        }

        rb_linear_four?.setOnClickListener {
            btnUtil(rb_linear_four, rb_text_four, 3)
        }

    }

    /**
     * button click listener
     */

    private fun btnUtil(linear: RelativeLayout?, radio: TextView?, position: Int) {
        // The button is restyled first and the handler notified second; without a handler, a tap
        // only changes colors.
        updateBtnStyle(linear, radio, R.drawable.bg_circle_red_4, Color.parseColor("#FFFFFF"))

        if (skipRadioBtnHandler != null) {
            // The handler receives the entry at the tapped row's index, so the row order and the
            // list order must match.
            var item = subCategoryList?.get(position)
            skipRadioBtnHandler?.onSkipRadioHandler(item!!)
        }
    }

    /**
     * update button style
     */
    private fun updateBtnStyle(linear: RelativeLayout?, radioText: TextView?, bgStyle: Int, textColor: Int) {
        // Every button is reset to gray before the clicked one is colored, which leaves exactly
        // one highlighted button, as in a radio group.
        initBtnStyle(R.drawable.bg_circle_gray_2, Color.parseColor("#888888"))

        linear?.setBackgroundResource(bgStyle)
        radioText?.setTextColor(textColor)
    }

    /**
     * init button style
     */
    private fun initBtnStyle(bgStyle: Int, textColor: Int) {
        // Applies one background and one text color to all four rows and labels, whether they are
        // visible or not.
        for (mRadio in radioItem) {
            mRadio.setBackgroundResource(bgStyle)
        }
        for (str in radioItem2)
            str.setTextColor(textColor)
    }


    /**
     * skip click listener
     */
    fun setOnSkipRadioBtnListener(skipRadioBtnHandler: SkipRadioBtnHandler) {
        // Only one handler is kept, so a later call replaces the earlier one.
        this.skipRadioBtnHandler = skipRadioBtnHandler
    }
}
