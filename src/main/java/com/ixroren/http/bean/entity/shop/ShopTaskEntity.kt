/*
 * Describes one shop task with its points, its progress against a maximum, its button texts and
 * its icon, where type decides where a tap leads. ShopBasicType names the jump category, and Type
 * ties each concrete task to one category.
 */
package com.ixroren.http.bean.entity.shop

data class ShopTaskEntity(
    var title: String? = "",
    var type: ShopBasicType,//跳转类型 任务后跳转
    var integer: Int = 0,//可获得积分
    var currentTaskNumber: Int = 0,//任务完成 当前值
    var maxTaskNumber: Int = 0,//任务 max值
    var incomplete: String = "去完成",
    var complete: String = "已完成",
    var newTaskState: Boolean = false,//是否离上次完成任务 是否有新增任务
    var iconRes: Int = -1,//图标int
    var redirectUrl: String? = "",//跳转链接
    var iconUrl: String? = "",//图标url
    var id: String? = "",//任务id
    var text: String? = "",//按钮文案
    var taskNameMark: String? = "",//任务后面的角标内容
) {
    enum class ShopBasicType {
        CheckIn, News, InfoService, Video, TopicSquare, Invite;

        companion object {
            /**
             * Null or empty input gives News. Otherwise valueOf needs the exact, case-sensitive
             * constant name, so "Video" gives Video, while "video" throws and the catch falls back
             * to News.
             */
            fun getType(name: String?): ShopBasicType {
                return if (name.isNullOrEmpty()) {
                    News
                } else {
                    try {
                        ShopBasicType.valueOf(name)
                    } catch (e: Exception) {
                        News
                    }
                }
            }
        }
    }

    /**
     * No Type entry maps to InfoService, so that category only comes from getType or direct
     * assignment.
     */
    enum class Type(val type: ShopBasicType) {
        DailyCheckIn(ShopBasicType.CheckIn),
        LikeNews(ShopBasicType.News),
        CommentNews(ShopBasicType.News),
        ReadThreeNews(ShopBasicType.News),
        ShareThreeNews(ShopBasicType.News),
        WatchVideo(ShopBasicType.Video),
        CommentVideo(ShopBasicType.Video),
        ShareOneVideo(ShopBasicType.Video),
        LikeThreeVideos(ShopBasicType.Video),
        PostInTopicSquare(ShopBasicType.TopicSquare),
        LikeInTopicSquare(ShopBasicType.TopicSquare),
        InviteOneFriend(ShopBasicType.Invite),
        FillInInvitationCode(ShopBasicType.Invite),
    }
}
