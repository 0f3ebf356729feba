/*
 * Header item implementing ItemHover, with a mutable hover flag that starts false.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.item.ItemHover

class AssistItemHead : ItemHover {

    override var itemHover: Boolean = false
}
