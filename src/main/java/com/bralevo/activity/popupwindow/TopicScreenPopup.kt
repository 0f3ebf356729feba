/*
 * A bottom sheet popup lists selectable text options, followed by one action row holding submit
 * and cancel buttons. onCreate builds a RecyclerView whose models mix ReportWebModel options with
 * a single Int entry, and that Int type maps to the action row layout. Tapping an option flips its
 * select flag and shows or hides its check icon. Submit joins the titles of the selected options
 * with semicolons and hands the text to the listener registered through setCustomListener, while
 * cancel dismisses the popup.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemReportWebBinding
import com.bralevo.activity.databinding.ItemTopicScreenSubmitBinding

class TopicScreenPopup @JvmOverloads constructor(context: Context) :
    BottomPopupView(context) {

    private var pageType: SelectMainPagePopup.MainPageType = SelectMainPagePopup.MainPageType.News

    override fun getImplLayoutId(): Int {
        return R.layout.popup_topic_screen
    }

    /**
     * When this is null, submit still builds the string but nothing receives it.
     */
    var listener: OnCustomListener? = null
    override fun onCreate() {
        super.onCreate()

        findViewById<RecyclerView>(R.id.list)!!.linear().divider {
            setColor(Color.parseColor("#eeeeee"))
            setDivider(1, true)
        }.setup {
            addType<ReportWebModel> { R.layout.item_report_web }
            // The trailing 1 in the models list is matched only by its type, so its value does not
            // matter; it places the action row after all options.
            addType<Int> { R.layout.item_topic_screen_submit }
            //设置背景
            onCreate {
                // This block runs when a view holder is created, not on each bind, so the button
                // backgrounds are built once per holder; option rows get no custom background.
                if (itemViewType == R.layout.item_topic_screen_submit) {
                    getBinding<ItemTopicScreenSubmitBinding>().apply {
                        //开始-结束
                        submit.background =  GradientDrawable().apply {
                            colors = intArrayOf(
                                   Color.parseColor("#FF3A4B"),
                                Color.parseColor("#FF7B53")
                            )
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            cornerRadius = R.dimen.dp_24.getFloat
                        }
                        clean.background =  GradientDrawable().apply {
                            colors = intArrayOf(
                                Color.parseColor("#F0f0f0"),
                                Color.parseColor("#F0f0f0")
                            )
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            cornerRadius = R.dimen.dp_24.getFloat
                        }
                    }
                }
            }
            onBind {
                // Only option rows need their text bound; the action row's content does not depend
                // on its model.
                if (itemViewType == R.layout.item_report_web) {
                    getBinding<ItemReportWebBinding>().apply {
                        var mModel: ReportWebModel = getModel()
                        text.text = mModel.title
                    }
                }
            }
            // These ids span both row layouts, so itemViewType picks the branch and `it` is the id
            // of the clicked view.
            onClick(R.id.itemView, R.id.text,R.id.clean,R.id.submit) {
                if (itemViewType == R.layout.item_report_web) {
                    getBinding<ItemReportWebBinding>().apply {
                        val model = getModel<ReportWebModel>()
                        // Selection is stored on the model itself so the submit branch can later
                        // read it back by walking models.
                        model.select = !model.select
                        imageSelect.visibility = if (!model.select) View.INVISIBLE else View.VISIBLE
                    }
                } else if (itemViewType == R.layout.item_topic_screen_submit) {
                    if (it == R.id.submit){
                        val selectList = StringBuffer()
                        models?.forEach { _it->
                            if (_it is ReportWebModel) {
                                if (_it.select) {
                                    // A separator goes in only once the buffer already holds a
                                    // title, so with the first and third options chosen the result
                                    // is "title1;title3" with no leading semicolon; with nothing
                                    // chosen an empty buffer is still passed.
                                    if (selectList.isNotEmpty()){
                                        selectList.append(";")
                                    }
                                    selectList.append(_it.title)
                                }
                            }
                        }
                        //提交选项
                        listener?.submitData(selectList)
                    }else if (it == R.id.clean){
                        //取消
                        smartDismiss()
                    }
                }
            }
        }.models =
            listOf(
                ReportWebModel("不感兴趣、不喜欢"),
                ReportWebModel("引起不适"),
                ReportWebModel("内容重复"),
                ReportWebModel("其他"),
                ReportWebModel("举报"),
                1
            )

    }

    /**
     * Both methods have empty default bodies, so an implementation can override just the one it
     * needs; this class calls only submitData.
     */
    interface OnCustomListener {

        // 提交选项
        fun submitData(submitText: StringBuffer) {

        }

        //取消
        fun finish() {

        }
    }

    /**
     * Returns the popup itself so the call can be chained right after construction.
     */
    fun setCustomListener(listener: OnCustomListener): TopicScreenPopup {
        this.listener = listener
        return this
    }

    companion object {
        const val  KEY ="SelectMainPagePopup"

    }


}
