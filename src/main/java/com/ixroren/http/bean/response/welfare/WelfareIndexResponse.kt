/*
 * Aggregates the welfare index: user info plus task, invite-task and daily check-in lists. Tasks
 * and invite tasks share one item type.
 */
package com.ixroren.http.bean.response.welfare

class WelfareIndexResponse {
    var userInfo: WelfareInfoResponse? = null//	用户信息
    var taskList: List<WelfareTaskListResponse>? = null//	任务墙
    var inviteTaskList: List<WelfareTaskListResponse>? = null//	邀请好友任务列表
    var dailyClockInList: List<WelfareDailyClockInListResponse>? = null//	每日签到列表
}
