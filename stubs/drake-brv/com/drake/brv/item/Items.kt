// Stand-in for the drake BRV library (not served): only the members this app calls.
package com.drake.brv.item

/** A model that can stay pinned (hover) at the top of its list. */
interface ItemHover {
    var itemHover: Boolean
}

/** A model that can be dragged in the directions of [itemOrientationDrag] (ItemOrientation flags). */
interface ItemDrag {
    var itemOrientationDrag: Int
}
