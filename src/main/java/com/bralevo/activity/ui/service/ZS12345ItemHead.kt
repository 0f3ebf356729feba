/*
 * Implements ItemHover with a mutable itemHover flag that starts as false.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.item.ItemHover

class ZS12345ItemHead : ItemHover {
    override var itemHover: Boolean = false

}
