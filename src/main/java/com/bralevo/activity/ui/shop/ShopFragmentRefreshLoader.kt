/*
 * Loads the welfare index and pushes the result into the shop fragment: check-in status, streak
 * text and point total, then the daily and invite task lists, then the sign-in strip and the
 * banner. Both task kinds are turned into ShopTaskEntity models in one map keyed by id. That map
 * serves as the lookup for progress changes. On the first load the fragment's lists are handed to
 * the adapters whole; on later loads the existing models are patched in place, so rows are redrawn
 * one by one instead of rebuilt.
 */
package com.bralevo.activity.ui.shop

import android.text.TextUtils
import android.view.View

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.drake.net.Get
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.entity.shop.ShopTaskEntity
import com.ixroren.http.bean.response.welfare.WelfareIndexResponse
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.util.AssignShared

import kotlinx.coroutines.CoroutineScope

internal class ShopFragmentRefreshLoader(
	private val fragment: ShopFragment,
	private val layout: PageRefreshLayout,
) {
	/**
	 * Declared as a CoroutineScope extension so the request starts in the caller's scope; the
	 * function suspends at await, and a failed request throws out of it before any view is
	 * touched.
	 */
	suspend fun CoroutineScope.load() {
		val result = Get<WelfareIndexResponse>(
			Api.url(ProductionApi.welfareIndex), null, ShopEmptyRequestBlock
		).await()
		val userInfoResponse = result.userInfo
		// When userInfo is null the header keeps whatever it showed before.
		userInfoResponse?.let {
			if (it.isClockIn == "1") {
				fragment.signOk()
			}
			// The streak subtitle changes only for a positive count; null or zero leaves the
			// current text.
			it.continuity?.let { value ->
				if (value > 0) {
					fragment.binding.txtSignInSubTitle.text = "\u5df2\u8fde\u7eed\u7b7e\u5230${value}\u5929"
				}
			}
			val localPointTotal = AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 9)
            // The stored total is rewritten only when it differs from the server's value, so
            // unchanged loads cause no write.
            if (!TextUtils.equals(localPointTotal,it.totalPoint)){
                AssignShared.saveStringShared(AlberiaApplication.alberiaApplication,it.totalPoint,9)
            }
			fragment.binding.txtInteger.text = it.totalPoint
		}
		if (!result.taskList.isNullOrEmpty()) {
			//临时变量，用以更新列表数据的比较变量的载体，进而比较列表内数据是否有变化
			val taskById = linkedMapOf<String, ShopTaskEntity>()
			// The held list is cleared only when the server sends more tasks than it holds; the
			// append below then refills it in server order. With an equal or smaller count the old
			// models stay and are only patched further down.
			val dailyCleared = fragment.dailyList.size < result.taskList!!.size
			if(dailyCleared){
				fragment.dailyList.clear()
			}
			val inviteCleared = fragment.inviteList.size < (result.inviteTaskList?.size ?: 0)
			if(inviteCleared){
				fragment.inviteList.clear()
			}
			//处理每日任务
			result.taskList?.forEach { task ->
				val type = ShopTaskEntity.ShopBasicType.getType(task.type)
				val flag = type == ShopTaskEntity.ShopBasicType.CheckIn
				val state = type == ShopTaskEntity.ShopBasicType.Invite
				// A null id is stored under "-1", so id-less tasks replace one another. Daily and
				// invite tasks share this map, so an invite task with the same id as a daily one
				// replaces it.
				taskById[task.id ?: "-1"] = ShopTaskEntity(
					task.taskName,
					type,
					task.point?.toInt() ?: 0,
					task.finishedNum?.toInt() ?: 0,
					task.needFinishNum?.toInt() ?: 0,
					if (flag) "\u6253\u5361" else "\u53bb\u5b8c\u6210",
					if (state) "\u5df2\u586b\u5199" else "\u5df2\u5b8c\u6210",
					redirectUrl = task.redirectUrl,
					iconUrl = task.image,
                    id = task.id,
					text = task.remark
				)
				//刚进入页面，关联好了any的ResultList与ShopTaskEntity，后续用于比较是否有任务进度变化
				if(fragment.dailyList.size < result.taskList!!.size){
					// The size check runs again for each item, so a cleared list grows until it
					// matches the server count. For example, a cleared list with 4 server tasks
					// gets all 4 appended; a list already holding 4 gets none.
					fragment.dailyList.add(taskById[task.id ?: "-1"]!!)
				}
			}
			//处理邀请任务
			result.inviteTaskList?.forEach { task ->
				val type = ShopTaskEntity.ShopBasicType.getType(task.type)
				// Invite tasks pick their done label from taskNameMark rather than type, and they
				// get no action label.
				val flag = TextUtils.equals(task.taskNameMark, "inviteFriends")
				taskById[task.id ?: "-1"] = ShopTaskEntity(
					task.taskName,
					type,
					task.point?.toInt() ?: 0,
					task.finishedNum?.toInt() ?: 0,
					task.needFinishNum?.toInt() ?: 0,
					"",
					if (flag) "\u5df2\u5b8c\u6210" else "\u5df2\u586b\u5199",
					redirectUrl = task.redirectUrl,
					iconUrl = task.image,
                    id = task.id,
					text = task.text,
					taskNameMark = task.taskNameMark
				)
				//刚进入页面，关联好了any的ResultList与ShopTaskEntity，后续用于比较是否有任务进度变化
				if(fragment.inviteList.size < result.inviteTaskList!!.size){
					fragment.inviteList.add(taskById[task.id ?: "-1"]!!)
				}
			}
			// Missing or empty adapter models mark the first load; it and a cleared list bind the whole list.
			if (inviteCleared || fragment.binding.taskInviteList.bindingAdapter.models?.size ?: 0 == 0) {
				fragment.binding.taskInviteList.bindingAdapter.models = fragment.inviteList
				fragment.binding.taskInviteList.bindingAdapter.notifyDataSetChanged()
			} else {
				//当列表已经存在时，复用列表使用此方式数据更新无frag现象
				fragment.inviteList.forEachIndexed { index, item ->
					taskById[item.id ?: "-1"]?.also {
						// Only currentTaskNumber is compared. For example, if a held item has 1
						// and the server sends 2, the item's count becomes 2, it is flagged as new
						// and only its row is redrawn. Other changed fields stay unseen until the
						// list is rebuilt.
						if (it.currentTaskNumber != item.currentTaskNumber) {
							item.newTaskState = true
							item.currentTaskNumber = it.currentTaskNumber
							fragment.binding.taskInviteList.bindingAdapter.notifyItemChanged(index)
						}
					}

				}
			}
			if (fragment.binding.taskList.bindingAdapter.models?.size ?: 0 == 0) {
				// The first load goes through the page layout's addData; finishRefresh and
				// showContent are called explicitly only on repeat loads.
				layout.addData(fragment.dailyList, hasMore = ShopAddDataFilterFalse)
			} else {
				//当列表已经存在时，复用列表使用此方式数据更新无frag现象
				if (dailyCleared) fragment.binding.taskList.bindingAdapter.notifyDataSetChanged()
				fragment.dailyList.forEachIndexed { index, item ->
					taskById[item.id ?: "-1"]?.also {
						if (it.currentTaskNumber != item.currentTaskNumber) {
							item.newTaskState = true
							item.currentTaskNumber = it.currentTaskNumber
							fragment.binding.taskList.bindingAdapter.notifyItemChanged(index)
						}
					}
				}
				layout.finishRefresh()
				fragment.binding.refreshLayout.showContent()
			}
			//加载大卖广告
			if (!fragment.loadDaMai) fragment.binding.recommendRefreshLayout.showLoading()
		}
		// The sign-in strip is shown only when the check-in list has entries and is hidden
		// otherwise.
		if (!result.dailyClockInList.isNullOrEmpty()) {
			fragment.binding.signInBody.visibility = View.VISIBLE
			fragment.binding.signList.setModels(result.dailyClockInList)
		} else {
			fragment.binding.signInBody.visibility = View.GONE
		}
		// Runs after every successful load, even when no task list came back.
		fragment.initAdSlotBanner()
	}
}
