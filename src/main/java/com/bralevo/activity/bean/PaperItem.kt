/*
 * Mutable bean for a titled paper entry and its PaperPoint list.
 */
package com.bralevo.activity.bean

import java.util.ArrayList

class PaperItem {
    var id = 0
    var title = ""
    var introtitle = ""
    var subtitle = ""
    var pointItem: ArrayList<PaperPoint> = arrayListOf()
}
