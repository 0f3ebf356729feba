/*
 * Handles child-view clicks in the AI chat list, choosing the action first by row layout and then
 * by the clicked view id. User-info, news and clear rows handle login, sharing, opening the news
 * list and clearing the conversation. Answer rows can copy, resend or share one answer. The clear
 * path edits the fragment's shared answerBindings, answerDataList and list models, so it depends
 * on the fragment's first four rows being the fixed header rows.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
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

class AiListOnClick(
    private val fragment: AiFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * clickViewId is the id of the tapped child view; ids not listed in a branch do nothing.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, clickViewId: Int) {
        when (holder.itemViewType) {
            R.layout.item_ai_list_user_info -> {
                when (clickViewId) {
                    R.id.bgImage -> {
                        Login.isLogin(holder.context)
                    }

                    R.id.share -> {
                        // The current time in milliseconds is appended to the link, so each share
                        // produces a different URL.
                        ShareUtil(fragment.context).openShareNotCard(
                            "中山+接入DeepSeek，你的AI生活助手来了!",
                            "智读中山，快人一步", "",
                            "https://h5.app.example/vue/activity-aichat/#/?t=" + System.currentTimeMillis()
                        )
                    }

                }
            }

            R.layout.item_ai_list_news -> {
                when (clickViewId) {
                    R.id.clickActivityMore -> {
                        WebStart.start(
                            fragment.context,
                            "https://h5.app.example/vue/activity-aichat/#/news_list"
                        )
                    }
                }
            }

            R.layout.item_ai_list_clear -> {
                when (clickViewId) {
                    R.id.imageClear -> {
                        // Nothing is cleared until the user confirms the dialog.
                        XPopup.Builder(fragment.context)
                            .asConfirm("清空对话", "之前的对话记录将会被清空，是否确认清空对话？") {
                                fragment.answerBindings.get(fragment.autoAddId.toString())
                                val answerBind = fragment.answerBindings.get(fragment.autoAddId.toString())
                                // The answer for the current autoAddId is handled only when its
                                // binding is still held; its model's status is set to -1, then the
                                // whole list is redrawn and scrolled to the top.
                                if (answerBind != null &&  answerBind.title != null) {
                                    val model = fragment.answerDataList.get(fragment.autoAddId.toString())
                                    if (model != null) {
                                        model.status = -1
                                    }
                                    fragment.binding.aiList
                                        .bindingAdapter.notifyDataSetChanged()
                                    fragment.binding.aiList
                                        .smoothScrollToPosition(0)
                                }
                                // The clear footer is removed before the message rows are cut, so
                                // it does not stay under the header rows.
                                fragment.binding.aiList
                                    .bindingAdapter.removeFooter(AiClearModel(""))
                                val models = fragment.binding.aiList.models
                                // Keeps only the first four models; subList throws when fewer than
                                // four are present, and a null list passes through as null.
                                val list = models?.subList(0, 4)
                                fragment.binding.aiList.models = list
                                val bindingAdapter = fragment.binding.aiList
                                    .bindingAdapter
                                // models still refers to the list from before the cut, so its size
                                // minus four is the number of rows removed; for example, 10 models
                                // give a count of 6.
                                bindingAdapter.notifyItemRangeRemoved(4, (models!!.size - 4))

                                Log.e("AiFragment", "models:" + (models.size - 4))
                            }.show()

                    }
                }
            }

            R.layout.item_ai_list_guides -> {
            }

            R.layout.item_ai_list_banner -> {
            }

            R.layout.item_ai_list_answer -> {
                // getModel may return null, so the resend and share branches check the model
                // first.
                var model = holder.getModel<AiAnswerModel>()
                val binding = holder.getBinding<ItemAiListAnswerBinding>()
                when (clickViewId) {
                    R.id.imageCopy -> {
                        // 存入需要复制的文本
                        ClipboardUtils.copyText(binding.title.text)
                        Toaster.show("已复制到剪贴板")
                    }

                    R.id.imageSync -> {
                        if (model != null) {
                            // Resends the original question through the fragment's normal question
                            // path, rather than replaying the stored answer.
                            fragment.questionParameterProcessing(model.question)
                        }
                    }
                    R.id.imageShare -> {
                        if (model != null) {
                            // The share link's last path segments are conversation_id, then
                            // chat_id, then the current milliseconds.
                            ShareUtil(fragment.context).openShareNotCard(
                                "我正向中山+AI提问，快来看看TA的回答!",
                                "答疑解惑，聊一下更多精彩", "",
                                "https://h5.app.example/vue/activity-aichat/#/share/" +
                                        fragment.conversation_id + "/" +
                                        model.chat_id + "/" + System.currentTimeMillis().toString() + ""
                            )
                        }
                    }
                }
            }
        }
    }
}
