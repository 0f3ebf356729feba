/*
 * Holds two nullable order counts that default to zero, and a URL that defaults to empty.
 */
package com.bralevo.activity.ui.service

class CardItem {
    /** 合计 */
    var order_total: Int? = 0
    /** 待处理数量 */
    var order_feedback_total: Int? = 0
    var url: String = ""
}
