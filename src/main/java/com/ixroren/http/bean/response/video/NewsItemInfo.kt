/*
 * Mutable data holder for one news entry; every field is nullable and has a default, so it can be
 * built with no arguments.
 */
package com.ixroren.http.bean.response.video

/**
 * Because items holds more NewsItemInfo values, entries can nest; items and list_imgs default to
 * null, not empty.
 */
data class NewsItemInfo(
    var id: Int? = 0,
    var info_id: Int? = 0,
    var title: String? = "",
    var publish_time: String? = "",
    var source: String? = "",
    var img: String? = "",
    var list_type: Int? = 0,
    var duration: Double? = 0.0,

    var is_comment: Int? = 0,
    var comment_num: String? = "",
    var like_num: String? = "",
    var hits: String? = "",

    var type: String? = "",
    var items: MutableList<NewsItemInfo>? = null,
    var list_imgs: MutableList<String>? = null,
    var url: String? = "",
    var video: String? = "",
    // A live entry: its status ("0" not started, "1" live), start time and the countdown text to
    // show when the start time is missing.
    var live_status: String? = null,
    var start_time: String? = null,
    var countdown_text: String? = null,
)
