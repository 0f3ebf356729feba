/*
 * Holds the title, tag and url of the article nested in a talk info list item.
 */
package com.bralevo.activity.bean.response

data class ApiTalkInfoListArtivleResponse(
    var title: String?,
    var tag: String?,
    var url: String?
)
