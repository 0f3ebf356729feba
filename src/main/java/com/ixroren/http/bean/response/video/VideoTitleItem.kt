/*
 * Nullable video title record whose fields default to zero or empty.
 */
package com.ixroren.http.bean.response.video

data class VideoTitleItem(
    var id: Int? = 0,
    var title: String? = "",
    var url: String? = "",
    var type: Int? = 0,
)
