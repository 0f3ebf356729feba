/*
 * Loads the points shop index with one GET request and applies it to the fragment's views: sign-in
 * state and streak, the cached point total, the daily and invite task lists, the clock-in strip
 * and, last, the audio duration card. Task models are rebuilt from the response on every call and
 * indexed by id. The fragment's dailyList and inviteList are kept between calls, so on a later
 * refresh only changed completion counts are pushed into the existing rows rather than replacing
 * them.
 */
package com.bralevo.activity.ui.shop

import android.text.TextUtils
import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.entity.shop.ShopTaskEntity
import com.ixroren.http.bean.response.welfare.WelfareIndexResponse
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.util.AssignShared
import kotlinx.coroutines.CoroutineScope

/**
 * 积分商城索引/签到/任务数据加载。
 */
internal suspend fun ShopFragment.loadShopIndex(scope: CoroutineScope, refreshLayout: PageRefreshLayout) {
    // Suspends until the response arrives; a failed request throws here, so none of the view
    // updates below run.
    val response = scope.Get<WelfareIndexResponse>(Api.url(ProductionApi.welfareIndex)) {
    }.await()
    if (response.userInfo != null) {
        // Clock-in status comes back as a string; only "1" counts as signed in.
        if (response.userInfo?.isClockIn == "1") {
            signOk()
        }
        if (response.userInfo?.continuity != null) {
            // A streak of zero leaves the subtitle unchanged; a streak of 3 gives "已连续签到3天".
            if ((response.userInfo?.continuity!! > 0)) {
                binding.txtSignInSubTitle.text =
                    "已连续签到" + response.userInfo?.continuity + "天"
            }
        }
        // 本地缓存的积分与接口返回不一致时更新缓存
        if(!TextUtils.equals(AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication,9),response.userInfo?.totalPoint))
        {
            AssignShared.saveStringShared(AlberiaApplication.alberiaApplication,response.userInfo?.totalPoint,9)
        }
        binding.txtInteger.text = response.userInfo?.totalPoint
    }
    // Everything up to the recommend list's loading call depends on a non-empty taskList, invite
    // tasks included, so with no daily tasks the invite list is not refreshed either.
    if (response.taskList != null && response.taskList!!.isNotEmpty()) {
        val dailyTaskHashMap = LinkedHashMap<String, ShopTaskEntity>()
        // The cached list is emptied only if the response has more tasks than it holds; with equal
        // or fewer it is kept and nothing is appended below, e.g. 5 cached and 5 returned keeps
        // the old 5 entries.
        if (dailyList.size < response.taskList!!.size) {
            dailyList.clear()
        }
        // Same rule for invites, with a missing inviteTaskList counted as 0, which never clears
        // the list.
        if (inviteList.size < (response.inviteTaskList?.size ?: 0)) {
            inviteList.clear()
        }
        response.taskList!!.forEach {
            val shopTaskModel =

                ShopTaskEntity(
                    taskName = it.taskName,
                    type = ShopTaskEntity.ShopBasicType.getType(
                        it.type
                    ),
                    id = it.id,
                    completePoint = it.point?.toInt() ?: 0,
                    currentTaskNumber = it.finishedNum?.toInt() ?: 0,
                    taskNumber = it.needFinishNum?.toInt() ?: 0,
                    redirectUrl = it.redirectUrl,
                    subContentText = if (ShopTaskEntity.ShopBasicType.getType(
                            it.type
                        ) == ShopTaskEntity.ShopBasicType.CheckIn
                    ) "打卡" else "去完成",
                    finishedText = if (ShopTaskEntity.ShopBasicType.getType(
                            it.type
                        ) == ShopTaskEntity.ShopBasicType.Invite
                    ) "已填写" else "已完成",
                    icon = it.image,
                    taskNameText = it.remark,
                )
            // Daily and invite tasks share this map, so tasks without an id all land on "-1", and
            // an invite whose id matches a daily task replaces it.
            dailyTaskHashMap[it.id ?: "-1"] = shopTaskModel
            if (dailyList.size < response.taskList!!.size) {
                dailyList.add(shopTaskModel)
            }
        }
        response.inviteTaskList?.forEach {
            // Invite models get no subContentText; their finished label is "已完成" only for the
            // inviteFriends mark, otherwise "已填写".
            val shopTaskModel =
                ShopTaskEntity(
                    taskName = it.taskName,
                    type = ShopTaskEntity.ShopBasicType.getType(
                        it.type
                    ),
                    id = it.id,
                    completePoint = it.point?.toInt() ?: 0,
                    currentTaskNumber = it.finishedNum?.toInt() ?: 0,
                    taskNumber = it.needFinishNum?.toInt() ?: 0,
                    redirectUrl = it.redirectUrl,
                    finishedText = if (it.taskNameMark.equals("inviteFriends")) "已完成" else "已填写",
                    icon = it.image,
                    taskNameText = it.text,
                    taskNameMark = it.taskNameMark
                )
            dailyTaskHashMap[it.id ?: "-1"] = shopTaskModel
            if (inviteList.size < response.inviteTaskList!!.size) {
                inviteList.add(shopTaskModel)
            }
        }
        // An empty adapter means first load, so the invite list is attached whole. Otherwise each
        // row keeps its object, and only a changed finished count is copied in, flagged with
        // newTaskState and redrawn at its index.
        if ((binding.taskInviteList.bindingAdapter.models?.size ?: 0) == 0) {
            binding.taskInviteList.bindingAdapter.models = inviteList
            binding.taskInviteList.bindingAdapter.notifyDataSetChanged()
        } else {
            inviteList.forEachIndexed { index, shopTaskEntity ->
                dailyTaskHashMap[shopTaskEntity.id]?.let {
                    if (it.currentTaskNumber != shopTaskEntity.currentTaskNumber) {
                        shopTaskEntity.newTaskState = true
                        shopTaskEntity.currentTaskNumber = it.currentTaskNumber
                        binding.taskInviteList.bindingAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        if ((binding.taskList.bindingAdapter.models?.size ?: 0) == 0) {
            // The lambda reports no further pages, so the daily list loads as a single page.
            refreshLayout.addData(dailyList) {
                false
            }
        } else {
            // Same diff as for invites; only currentTaskNumber is updated, so other changed fields
            // of an existing task stay as they were.
            dailyList.forEachIndexed { index, shopTaskEntity ->
                dailyTaskHashMap[shopTaskEntity.id]?.let {
                    if (it.currentTaskNumber != shopTaskEntity.currentTaskNumber) {
                        shopTaskEntity.newTaskState = true
                        shopTaskEntity.currentTaskNumber = it.currentTaskNumber
                        binding.taskList.bindingAdapter.notifyItemChanged(index)
                    }
                }
            }
            // In this branch the refresh is finished and content is shown explicitly.
            refreshLayout.finishRefresh()
            binding.refreshLayout.showContent()
        }
        // Puts the recommend section into its loading state once the tasks have been applied.
        binding.recommendRefreshLayout.showLoading()
    }
    // The sign-in section is shown only when the response carries a non-empty clock-in list.
    if (response.dailyClockInList != null && response.dailyClockInList!!.isNotEmpty()) {
        binding.signInBody.visibility = View.VISIBLE
        binding.signList.models = response.dailyClockInList
    } else {
        binding.signInBody.visibility = View.GONE
    }
    // Runs last, even when taskList is empty, building the audio duration card from a separate
    // task list fetch.
    renderAudioDurationCard(
        ShopAudioDurationCardState.fromTaskListResponse(
            audioDurationTaskRepository.fetchTaskList(),
        ),
    )
}
