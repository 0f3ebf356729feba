/*
 * Mutable settings for one column, with non-null defaults for every field except the attached
 * fragment.
 */
package com.bralevo.activity.bean

import androidx.fragment.app.Fragment

class ColumnsInfo {
    var id:String = "0"
    var type:String = "0"
    var url:String = ""
    var logo:String = ""
    var categoryName:String = ""
    var categoryType:Int = 1
    var canDelete:Int = 1
    var version:Int = 1
    var isShare:Int = 0
    var cart:String = ""
    var icon:String = ""
    var shareTitle:String = ""
    var shareDesc:String = ""
    var shareUrl:String = ""
    var defaultSelect:Int = 0
    /**
     * Starts null; nothing here creates or attaches it.
     */
    var fragment:Fragment?= null
}
