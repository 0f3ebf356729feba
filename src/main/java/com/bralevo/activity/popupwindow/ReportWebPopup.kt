/*
 * Shows a full-screen popup with a fixed list of report reasons that can be toggled, followed by
 * one submit row. One adapter holds two model types: ReportWebModel rows, and a trailing Int that
 * only selects the submit layout. onBind copies each reason's select flag into the row's selected
 * state, and a tap flips the flag and rebinds that row alone. Both the top bar's back action and
 * the submit row close the popup.
 */
package com.bralevo.activity.popupwindow

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bralevo.activity.R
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
                }
            }
            onClick(R.id.itemView, R.id.text) {
                when (it) {
                    R.id.itemView -> { // 报告原因点击
                        val model = getModel<ReportWebModel>()
                        // Each reason toggles on its own, so any number can be selected at once.
                        model.select = !model.select
                        // Rebinding the row makes onBind apply the new select value to
                        // itemView.isSelected.
                        notifyItemChanged(modelPosition)
                    }
                    R.id.text -> {
                        //底部提交
                        smartDismiss()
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
