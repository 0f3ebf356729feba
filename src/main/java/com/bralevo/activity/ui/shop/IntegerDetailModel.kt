package com.bralevo.activity.ui.shop

/**
 * One row of the points detail: what the points were for, how many, and when.
 */
class IntegerDetailModel {
    var title: String? = null
    var point: String? = null
    var createdAt: String? = null
}
