package com.bralevo.activity.bean.response

/**
 * The envelope of the short-video answers, parsed whole with Gson: code 1 is success, -1 an error
 * whose text is msg. Without a response, data stays null.
 */
class BaseResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
