/*
 * Header item implementing ItemHover, with a mutable hover flag starting false like
 * AssistItemHead.
 */
package com.bralevo.activity.ui.service

import com.drake.brv.item.ItemHover

class ReporterItemHead : ItemHover {

    override var itemHover: Boolean = false
}
