package com.bralevo.activity.ui.real_name

/**
 * A system message: icon, kind (type_txt), publish_time, title, content and an optional url.
 */
class SystemMessageResponse {
    var icon: String? = null
    var type_txt: String? = null
    var publish_time: String? = null
    var title: String? = null
    var content: String? = null
    var url: String? = null
}
