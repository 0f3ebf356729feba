/*
 * One task row with its name, points, progress counts, image and redirect link.
 */
package com.ixroren.http.bean.response.welfare

/**
 * 任务墙/邀请任务; numbers arrive as text.
 */
class WelfareTaskListResponse {
    var id: String? = null
    var type: String? = null
    var taskName: String? = null
    var taskNameMark: String? = null
    var point: String? = null
    /**
     * As text, "10" sorts before "9"; parse before comparing.
     */
    var finishedNum: String? = null
    var needFinishNum: String? = null
    var redirectUrl: String? = null
    var image: String? = null
    var remark: String? = null
    var text: String? = null
}
