package com.bralevo.activity.ui.csj

/**
 * 短剧首页的一部短剧：id、标题、封面、总集数
 */
data class DJModelHomeTabVideo(
    var id: String? = null,
    var title: String? = null,
    var cover: String? = null,
    var dun: String? = null,
)
