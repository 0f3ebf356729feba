/*
 * Views whose height follows their width at a fixed ratio, named Square<kind>_<width>_<height>:
 * SquareI* are ImageViews, SquareL* LinearLayouts, SquareR* RelativeLayouts and SquareView* plain
 * Views. The ratio comes from the name; the names without numbers are square (1:1), except the
 * account banner (bigcast, 4:1) and the gift picture (userbg, 16:9), whose placeholders have those
 * shapes. The width is whatever the layout gives; the height is width * h / w.
 */
package com.bralevo.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

/** The exact height for a measured width at the ratio w:h. */
internal fun ratioHeightSpec(widthMeasureSpec: Int, w: Int, h: Int): Int =
    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec) * h / w, View.MeasureSpec.EXACTLY)

/**
 * w and h are fixed by each subclass. The height spec from the parent is ignored.
 */
open class RatioImageView(context: Context, attrs: AttributeSet?, private val w: Int, private val h: Int) : ImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height becomes exact. For example, a 320-pixel width at 16:5 gives 100.
        super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec, w, h))
    }
}

open class RatioLinearLayout(context: Context, attrs: AttributeSet?, private val w: Int, private val h: Int) : LinearLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The children are then measured inside that exact height.
        super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec, w, h))
    }
}

open class RatioRelativeLayout(context: Context, attrs: AttributeSet?, private val w: Int, private val h: Int) : RelativeLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec, w, h))
    }
}

/**
 * The default View measure takes the exact height as given.
 */
open class RatioView(context: Context, attrs: AttributeSet?, private val w: Int, private val h: Int) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec, w, h))
    }
}

/**
 * A 320-pixel width gives 100 pixels of height.
 */
class SquareI_16_5(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 16, 5)
/**
 * A taller-than-wide shape. Integer division truncates, so a 300-pixel width gives 568, not
 * 568.15.
 */
class SquareI_179_339(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 179, 339)
class SquareI_1_1(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 1, 1)
class SquareI_3_2(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 3, 2)
class SquareI_3_5(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 3, 5)
/**
 * A 170-pixel width gives 250.
 */
class SquareImage_17_25(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 17, 25)
/**
 * A 330-pixel width gives 88.
 */
class SquareView_165_44(context: Context, attrs: AttributeSet?) : RatioView(context, attrs, 165, 44)
/**
 * A 94-pixel width gives 44.
 */
class SquareView_47_22(context: Context, attrs: AttributeSet?) : RatioView(context, attrs, 47, 22)
/**
 * A 1080-pixel width gives 270.
 */
class SquareI_bigcast(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 4, 1)
/**
 * A 1080-pixel width gives 607, because the 607.5 is truncated.
 */
class SquareI_userbg(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 16, 9)
/**
 * Square, so the height equals the measured width.
 */
class SquareIUpdateApk(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 1, 1)
class SquareI_paper_1(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 1, 1)
class SquareI_paper_2(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 1, 1)
class SquareI_paper_3(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 1, 1)
class SquareI_xitubg(context: Context, attrs: AttributeSet?) : RatioImageView(context, attrs, 1, 1)
/**
 * Square, as a LinearLayout whose children fit inside the equal height.
 */
class SquareL_my(context: Context, attrs: AttributeSet?) : RatioLinearLayout(context, attrs, 1, 1)
class SquareL_nameicon(context: Context, attrs: AttributeSet?) : RatioLinearLayout(context, attrs, 1, 1)
/**
 * Square, as a RelativeLayout. The same holds for the three that follow.
 */
class SquareR(context: Context, attrs: AttributeSet?) : RatioRelativeLayout(context, attrs, 1, 1)
class SquareR4(context: Context, attrs: AttributeSet?) : RatioRelativeLayout(context, attrs, 1, 1)
class SquareR_image(context: Context, attrs: AttributeSet?) : RatioRelativeLayout(context, attrs, 1, 1)
class SquareR_relative(context: Context, attrs: AttributeSet?) : RatioRelativeLayout(context, attrs, 1, 1)
