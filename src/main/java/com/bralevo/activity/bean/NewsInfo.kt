/*
 * Holds one content item as a plain mutable bean with no logic; every field has a default, so a
 * new instance is usable before any value is set. Counters and type codes are Strings that start
 * at "0", not numbers. The only computed member is comment, which forwards to isComment. newsItem
 * and itemHeaderMenuList hold further NewsInfo objects, so one item can carry a tree of items.
 */
package com.bralevo.activity.bean

import com.ixroren.http.bean.response.comment.SubComment
import com.ixroren.http.bean.response.home.NewsInfoTopicCardResponse
import com.ixroren.http.bean.response.home.NewsInfoTopicResponse

import java.util.ArrayList

class NewsInfo {

    var isCheck: Boolean = false
    var id = ""
    var info_id = ""
    var otherId = "0"
    var parentId = "0"
    var item_small_pic = ""
    var img = ""
    var item_user_head = ""
    var head = ""
    var post_author = ""
    var post_date = ""
    var post_content = ""
    var post_title = ""
    var post_short_title = ""
    var post_excerpt = ""//导读
    var post_cart = ""
    /**
     * Unlike post_link and video, this starts as null rather than "", so readers must null-check
     * it.
     */
    var post_zhuti: String? = null //帖子的专题
    var author = ""
    var post_link: String? = ""
    var video: String? = ""
    var post_tuji: String? = null
    var post_zhibo: String? = null //帖子的直播
    /**
     * These counters are text, so callers parse them before doing arithmetic.
     */
    var post_comment = "0"
    var post_hits = "0"
    var post_likes = "0"
    var post_imgcount = "0"
    var post_badge = ""
    var post_source = ""
    var post_type = "0"
    var isComment = "0"
    /** isComment under the name most writers use (its JVM setter name is taken by isComment). */
    var comment: String
        get() = isComment
        /**
         * Java callers use assignComment, and Kotlin callers assign comment; either way the value
         * is stored in isComment, so the two names always agree.
         */
        @JvmName("assignComment") set(value) { isComment = value }
    var audio = ""
    var liked = "0"
    var collected = "0"
    var intro = ""
    var isShare = "0"
    var isDownloadFile = "0"
    var pics = ""
    var channel = ""
    var createtime = ""
    var zhibo_type: String? = null //帖子的直播  状态
    var feedbacktime = "" //回复时间
    var feedback = ""//回复内容
    var department = ""

    var duration: String = "0"
    /**
     * The default includes a unit suffix, so this is display text rather than a number.
     */
    var audioSize = "0M"//音频大小
    var audioUrl = ""
    var audioContentUrl = ""
    var audioScore = 8f

    var content = ""
    var morePage = ""
    var detailPage = ""
    var userHead = ""
    var nickName = ""
    var name = ""
    var image = ""
    var videoUrl = ""
    var appId = ""
    var originalId = ""
    var path = ""
    var categoryId = "0"
    var BusinessType = "0"
    var categoryName = ""
    var job = ""
    var jobArea = ""
    var tel = ""
    /**
     * This is an Int, unlike the String type fields, and it starts at -1, so an unset value
     * differs from 0.
     */
    var jumptype = -1

    var lable = ""
    var newsUrl = ""
    var mobileUrl = ""
    var shareUrl = "" //分享url

    var newsItem: ArrayList<NewsInfo> = arrayListOf()
    var subItem: ArrayList<ColumnsInfo> = arrayListOf()
    var itemHeaderMenuList: ArrayList<NewsInfo> = arrayListOf()

    // 话题重定向
    var redirectType = ""
    var redirectCategoryId = ""

    /**
     * These are typed as read-only List, so callers replace the whole list rather than adding to
     * it.
     */
    var topicList: List<NewsInfoTopicResponse> = arrayListOf()
    var topicCardList: List<NewsInfoTopicCardResponse> = arrayListOf()
    var subComments:List<SubComment> = arrayListOf()

}
