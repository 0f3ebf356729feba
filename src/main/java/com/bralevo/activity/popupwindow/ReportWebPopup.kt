/*
 * Shows a full-screen popup with a fixed list of report reasons that can be toggled, followed by
 * one submit row. One adapter holds two model types: ReportWebModel rows, and a trailing Int that
 * only selects the submit layout. onBind copies each reason's select flag into the row's selected
 * state, and a tap flips the flag and rebinds that row alone. The top bar's back action closes the
 * popup; the submit row hands the selected reasons to the listener, which closes it.
 */
package com.bralevo.activity.popupwindow

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemReportWebBinding
import com.bralevo.activity.view.TopBarView

class ReportWebPopup(context: Context) : FullScreenPopupView(context) {

    private var pageType = SelectMainPagePopup.MainPageType.News
    private var listener: OnCustomListener? = null

    /**
     * Returns this so the setter can be chained while building the popup.
     */
    fun setCustomListener(listener: OnCustomListener): ReportWebPopup {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId() = R.layout.popup_web_report

    override fun onCreate() {
        super.onCreate()
        findViewById<TopBarView>(R.id.topBar).setCustomListener(object : TopBarView.OnCustomListener {
            override fun back() {
                super.back()
                smartDismiss()
            }
        })
        findViewById<RecyclerView>(R.id.list).linear().divider {
            setDivider(1, true)
            setDrawable(R.drawable.divider_common_line)
        }.setup {
            addType<ReportWebModel>(R.layout.item_report_web)
            // The Int model's value is never read; only its type picks the submit layout.
            addType<Int>(R.layout.item_report_web_submit)
            onCreate { }
            onBind {
                // onBind also runs for the submit row, whose model is an Int, so the
                // ReportWebModel read is guarded by layout.
                if (itemViewType == R.layout.item_report_web) {
                    itemView.isSelected = getModel<ReportWebModel>().select
                    getBinding<ItemReportWebBinding>().text.text = getModel<ReportWebModel>().title
                }
            }
            onClick(R.id.itemView, R.id.text) {
                // A reason row's label has the id text too: a tap on it selects the reason, it does not submit.
                when (if (itemViewType == R.layout.item_report_web) R.id.itemView else it) {
                    R.id.itemView -> { // 报告原因点击
                        val model = getModel<ReportWebModel>()
                        // Each reason toggles on its own, so any number can be selected at once.
                        model.select = !model.select
                        // Rebinding the row makes onBind apply the new select value to
                        // itemView.isSelected.
                        notifyItemChanged(modelPosition)
                    }
                    R.id.text -> {
                        //底部提交: the listener sends the selected reasons and closes the popup
                        listener?.submitData(StringBuffer(models.orEmpty().filterIsInstance<ReportWebModel>()
                            .filter { it.select }.joinToString(",") { it.title }))
                    }
                }
            }
        }.models = listOf(
            ReportWebModel("涉及违法违规"),
            ReportWebModel("恐怖恶心"),
            ReportWebModel("有错别字"),
            ReportWebModel("旧闻重提"),
            ReportWebModel("标题党"),
            ReportWebModel("文章内容不当"),
            ReportWebModel("低俗色情"),
            ReportWebModel("广告"),
            ReportWebModel("内容质量差"),
            1
        )
    }

    // MARK: - 自定义接口
    interface OnCustomListener {
        // 提交内容
        fun submitData(submitText: StringBuffer) {}
        // 结束页面
        fun finish() {}
    }

    companion object {
        const val KEY = "SelectMainPagePopup"
    }
}
