package com.ixroren.http.bean.response.comment

import com.ixroren.http.bean.response.LoginResponse

/**
 * @用途　: 首页评论
 */
class MyCommentHome {
    var user: LoginResponse? = null
    /**
     * Here is_me is an Int, while each list item's is_me is a Boolean.
     */
    var is_me: Int? = null
    var total: Int? = null
    var list: List<MyCommentHomeList>? = null

    class MyCommentHomeList {
        var id: Int? = null//评论id
        var parent_id: Int? = null//父级评论id
        var user_id: Int? = null//用户id
        var nick_name: String? = null//用户昵称
        var content: String? = null//评论内容
        var like_num: Int? = null//被点赞数量
        var status: Int? = null//状态
        var create_time: String? = null//创建时间
        var is_comment: String? = null//这条评论是一级评论还是二级评论
        var info_id: Int? = null//评论所在 内容id
        /**
         * Replies nest with the same type, so the tree can go any depth.
         */
        var sub_comments: MutableList<MyCommentHomeList>? = null//子评论
        var type: String? = null // 评论内容类型
        var title: String? = null //评论内容标题
        var status_text: String? = null//系统拒绝提示
        var info_url: String? = null // 信息链接
        var reply_nick_name: String? = null//回复用户昵称
        var reply_home_page_url:String?=null//回复用户主页URL
        var head: String? = null//头像
        var home_page_url:String?=null//主页URL
        var advertising_id: String? = null//广告id

        var is_like: Boolean? = null //是否点赞了
        var reward_amount: String? = null//打赏金额
        var is_rewarded: Boolean? = null//是否打赏
        var is_me: Boolean? = null // 是否是我评论的

        /**
         * Defaults to false and is set on the client, unless JSON sends anim.
         */
        var anim=false//最新回复评论的动画
    }
}
