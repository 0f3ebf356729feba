package com.bralevo.activity.bean

/**
 * An HTTP request a web page asks the app to make for it: url (relative ones go to the app's
 * server), method GET or POST, and the parameters.
 */
class WebRequestInfo {
    var url: String? = null
    var method: String? = null
    var data: Map<String, String?>? = null

    enum class METHOD { GET, POST }
}
