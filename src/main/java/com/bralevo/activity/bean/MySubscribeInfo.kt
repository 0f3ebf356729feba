package com.bralevo.activity.bean

/**
 * A subscription account or an expert: photo, realname, title (slogan or job), description
 * (subscriber count) and follower ("0" not followed, "1" followed).
 */
class MySubscribeInfo {
    var id = ""
    var realname = ""
    var photo = ""
    var title = ""
    var description = ""
    var follower = ""
}
