// Stand-in for the drake BRV library (not served): only the members this app calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DivideOrientation

/**
 * Divider lines (a colour or a drawable) between items: between rows (HORIZONTAL), between columns
 * (VERTICAL) or both (GRID). When no orientation is set it follows the layout manager.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation: DivideOrientation? = null

    private var drawable: Drawable? = null
    private var size = -1
    private var startVisible = false
    private var endVisible = false

    fun setColor(@ColorInt color: Int) {
        drawable = ColorDrawable(color)
    }

    fun setDrawable(@DrawableRes drawable: Int) {
        this.drawable = ContextCompat.getDrawable(context, drawable)
    }

    /** Thickness of the divider, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) Math.round(width * context.resources.displayMetrics.density) else width
    }

    /** Also draw before the first item. */
    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    /** Also draw after the last item. */
    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    private fun orientationOf(parent: RecyclerView): DivideOrientation = orientation ?: when (val lm = parent.layoutManager) {
        is GridLayoutManager -> DivideOrientation.GRID
        is LinearLayoutManager -> if (lm.orientation == RecyclerView.VERTICAL) DivideOrientation.HORIZONTAL else DivideOrientation.VERTICAL
        else -> DivideOrientation.HORIZONTAL
    }

    private fun thickness(vertical: Boolean): Int = when {
        size >= 0 -> size
        drawable != null && drawable !is ColorDrawable -> (if (vertical) drawable!!.intrinsicWidth else drawable!!.intrinsicHeight).coerceAtLeast(1)
        else -> 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        when (orientationOf(parent)) {
            DivideOrientation.HORIZONTAL -> {
                val s = thickness(false)
                if (position == 0 && startVisible) outRect.top = s
                if (position < count - 1 || endVisible) outRect.bottom = s
            }
            DivideOrientation.VERTICAL -> {
                val s = thickness(true)
                if (position == 0 && startVisible) outRect.left = s
                if (position < count - 1 || endVisible) outRect.right = s
            }
            DivideOrientation.GRID -> {
                val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                // Column and row come from the position and the span count alone, so this stub
                // treats every item as one span wide and ignores any SpanSizeLookup. BRV's own
                // decoration takes span sizes into account when it places grid dividers.
                val column = position % span
                val row = position / span
                val lastRow = (count - 1) / span
                val h = thickness(true)
                val v = thickness(false)
                // Spread the column gaps evenly so every cell keeps the same width.
                outRect.left = column * h / span
                outRect.right = h - (column + 1) * h / span
                if (row == 0 && startVisible) outRect.top = v
                if (row < lastRow || endVisible) outRect.bottom = v
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val orientation = orientationOf(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation != DivideOrientation.VERTICAL) {
                val bottom = bounds.bottom + Math.round(child.translationY)
                if (bottom - child.bottom > 0) {
                    d.setBounds(bounds.left, child.bottom, bounds.right, bottom)
                    d.draw(canvas)
                }
                if (child.top - bounds.top > 0) {
                    d.setBounds(bounds.left, bounds.top, bounds.right, child.top)
                    d.draw(canvas)
                }
            }
            if (orientation != DivideOrientation.HORIZONTAL) {
                if (bounds.right - child.right > 0) {
                    d.setBounds(child.right, bounds.top, bounds.right, bounds.bottom)
                    d.draw(canvas)
                }
                if (child.left - bounds.left > 0) {
                    d.setBounds(bounds.left, bounds.top, child.left, bounds.bottom)
                    d.draw(canvas)
                }
            }
        }
    }
}
