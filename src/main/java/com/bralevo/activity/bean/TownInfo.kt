package com.bralevo.activity.bean

/**
 * A town of the town-news page; select marks the one on show (id 0, all towns, at first).
 */
class TownInfo {
    var id = 0
    var name = ""
    var select = false
}
