/*
 * ItemHover item whose mutable hover flag starts true, unlike the two other header types here.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.item.ItemHover

class HoverHeaderModel : ItemHover {

    override var itemHover: Boolean = true
}
