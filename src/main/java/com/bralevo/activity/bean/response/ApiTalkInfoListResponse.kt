/*
 * One talk info list item with title, thumb, desc, url and a nullable nested article.
 */
package com.bralevo.activity.bean.response

data class ApiTalkInfoListResponse(
    var title: String?,
    var thumb: String?,
    var desc: String?,
    var url: String?,
    var article: ApiTalkInfoListArtivleResponse?
)
