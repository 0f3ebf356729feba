package com.bralevo.activity.ui.real_name

/**
 * An interaction message: who (head, nick_name) did what (content) when (create_time) to which
 * item (target_id, target_title, target_excerpt, target_type 1 news / 2 12345 / 3 topic;
 * info_type and url to open it), and whether it has been read (is_read 1).
 */
class ActivityMessageResponse {
    var id: String? = null
    var head: String? = null
    var nick_name: String? = null
    var create_time: String? = null
    var content: String? = null
    var target_excerpt: String? = null
    var target_title: String? = null
    var target_type: String? = null
    var target_id: String? = null
    var info_type: String? = null
    var url: String? = null
    var is_read: Int? = null
}
