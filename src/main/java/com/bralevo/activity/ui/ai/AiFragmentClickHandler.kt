/*
 * Routes child-view clicks in the AI chat list first by the row's layout type and then by the
 * clicked view id. It reads and changes state owned by AiFragment: answerBindings, answerDataList
 * and autoAddId for the latest answer, the aiList models and adapter, and conversation_id for
 * share links. Clearing assumes the list holds at least four rows, because only the first four
 * models are kept. Guide and banner rows reach this handler but do nothing.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemAiListAnswerBinding
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebStart

/**
 * 响应点击事件接口
 */
private class AiFragmentClickHandler(val fragment: AiFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        when (holder.itemViewType) {
            R.layout.item_ai_list_user_info -> {//用户信息
                if (viewId == R.id.bgImage) {//头像背景，唤起登录
                    Login.isLogin(holder.context)
                }else if(viewId == R.id.share){
                    // The share link ends with the current time, so each share produces a
                    // different URL.
                    ShareUtil(fragment.context).openShareNotCard(
                        "中山+接入DeepSeek，你的AI生活助手来了!",
                        "智读中山，快人一步",
                        "",
                        "https://activity.portal.example/vue/activity-aichat/#/?t=${System.currentTimeMillis()}"
                    )
                }
            }
            R.layout.item_ai_list_news -> {//最新资讯
                if (viewId == R.id.clickActivityMore) {//点击标题
                    WebStart.start(fragment.context, "https://activity.portal.example/vue/activity-aichat/#/news_list")
                }
            }
            R.layout.item_ai_list_clear -> {//清空对话
                if (viewId == R.id.imageClear) {
                    XPopup.Builder(fragment.context)
                        .asConfirm("清空对话", "之前的对话记录将会被清空，是否确认清空对话？") {//确认按钮
                            // Both maps are keyed by autoAddId as a string. If a binding is cached
                            // for the latest answer, its model is set to status -1, then the whole
                            // list is redrawn and scrolled to the top.
                            if (fragment.answerBindings[fragment.autoAddId.toString()]?.title != null) {    //修改上一条回答状态
                                fragment.answerDataList[fragment.autoAddId.toString()]?.apply {
                                    status = -1
                                }
                                fragment.binding.aiList.bindingAdapter.notifyDataSetChanged()
                                fragment.binding.aiList.smoothScrollToPosition(0)
                            }
                            // The footer to remove is identified by a new AiClearModel built with
                            // an empty string.
                            fragment.binding.aiList.bindingAdapter.removeFooter(AiClearModel(""))
                            //删除对话
                            val models = fragment.binding.aiList.models
                            // Only the first four models are kept. For example, with 10 models,
                            // positions 4 to 9 (six rows) are reported as removed.
                            fragment.binding.aiList.models = models?.subList(0, 4)
                            fragment.binding.aiList.bindingAdapter.notifyItemRangeRemoved(4, models!!.size - 4)
                            Log.e("AiFragment", "models:${models.size - 4}")

                        }.show()
                }
            }
            R.layout.item_ai_list_guides -> {//引导语

            }
            R.layout.item_ai_list_banner -> {//轮播图

            }
            R.layout.item_ai_list_answer -> {
                // The model may be null. Copy still works because it reads the displayed text, but
                // resend and share are skipped when the model is null.
                val data = holder.getModel<AiAnswerModel?>()
                // 优先复用已绑定的 ViewBinding，否则通过反射调用 bind 创建并缓存
                val binding: ItemAiListAnswerBinding = if (holder.viewBinding == null) {
                    // bind is static, so it is invoked with a null receiver. The cast is valid
                    // because this branch only handles the item_ai_list_answer layout.
                    val viewBinding = ItemAiListAnswerBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as ItemAiListAnswerBinding
                    holder.viewBinding = viewBinding
                    viewBinding
                } else {
                    holder.viewBinding as ItemAiListAnswerBinding
                }
                if (viewId == R.id.imageCopy) {//复制
                    // This copies the text currently shown in the answer's title view, not a field
                    // from the model.
                    ClipboardUtils.copyText(binding.title.text)
                    Toaster.show("已复制到剪贴板")
                } else if (viewId == R.id.imageSync) {//同步
                    //重新调用问答接口
                    if (data != null) {
                        // The stored question is sent again through the fragment's normal question
                        // handling.
                        fragment.questionParameterProcessing(data.question)
                    }
                } else if (viewId == R.id.imageShare) {
                    if (data != null) {
                        // The share link combines the fragment's conversation_id, this answer's
                        // chat_id and the current time.
                        ShareUtil(fragment.context).openShareNotCard(
                            "我正向中山+AI提问，快来看看TA的回答!",
                            "答疑解惑，聊一下更多精彩",
                            "",
                            "https://activity.portal.example/vue/activity-aichat/#/share/${fragment.conversation_id}/${data?.chat_id}/${System.currentTimeMillis()}"
                        )
                    }
                }
            }
        }
    }
}
