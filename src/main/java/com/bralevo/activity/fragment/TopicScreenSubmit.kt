/*
 * Posts a report for one topic item. It then stores the item's id as screened, shows a toast,
 * dismisses the report popup and removes the item from its adapter. If await throws, none of these
 * steps run and the list stays unchanged.
 */
package com.bralevo.activity.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.topicSquare.TalkHomeContentsResponse
import com.bralevo.activity.util.SPSetting
import kotlinx.coroutines.CoroutineScope
import java.lang.StringBuffer

suspend fun CoroutineScope.topicScreenSubmit(
    holder: BindingAdapter.BindingViewHolder,
    model: TalkHomeContentsResponse,
    fragment: TopicSquareMainFragment,
    submitText: StringBuffer
) {
    // create url
    val url = ProductionApi.apiTalkTipOffSubmit

    // request network
    val request: BodyRequest.() -> Unit = {
        param("stat_id", model.id)
        param("user_id", model.user?.id ?: "")
        param("stat_from", "ARTICLE")
        param("type", model.type)
        param("text_body", submitText.toString())
    }
    // A null model id or user id is sent as an empty string.
    val networkRequest = Post<String>(url, block = request)

    // process result
    networkRequest.await()

    // 将已经屏蔽的加入存储
    SPSetting.addTopicScreenIds(
        holder.context,
        model.id ?: ""
    )
    // hint toast
    Toaster.show("提交成功")

    fragment.reportPopup?.smartDismiss()

    // remove data
    val models = holder.adapter.models?.toMutableList()
    // The list is copied, edited and reassigned. indexOf uses equals, and an item that is not
    // found (-1) is left in place.
    val modelIndex = models?.indexOf(model)
    if (models != null && modelIndex != null && modelIndex != -1) {
        models.removeAt(modelIndex)
        holder.adapter.models = models
        holder.adapter.notifyItemRemoved(modelIndex)
    }
}
