package com.bralevo.activity.bean

/**
 * One row of the points pages: a gift (id, name, img, quantity, point, url), a gift order (also
 * time, status 0 pending / 1 done / other cancelled, and its statusInfo text) or a points record
 * (name and count).
 */
class GoldInfo {
    var id = ""
    var name = ""
    var img = ""
    var quantity = ""
    var point = ""
    var url = ""
    var count = ""
    var time = ""
    var status = 0
    var statusInfo = ""
}
