// Stand-in for the drake BRV library (not served): only the members this app calls.
package com.drake.brv.annotaion

import androidx.recyclerview.widget.ItemTouchHelper

/** Drag/swipe directions, as ItemTouchHelper flags. */
object ItemOrientation {
    const val ALL = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    const val NONE = 0
}

/** Which way a DefaultDecoration draws its lines: between rows (HORIZONTAL), between columns (VERTICAL), or both (GRID). */
enum class DivideOrientation { HORIZONTAL, VERTICAL, GRID }

/** Built-in item entrance animations. */
enum class AnimationType { SLIDE_BOTTOM }
