/*
 * Binds each row of the service list by switching on the holder's view type, which is the row's
 * layout resource id. Card rows get four fixed images. Help and 12345 rows build rounded
 * backgrounds in code, map category codes to labels and fill their text from the row model. Footer
 * rows get a gradient chosen by the class of their model. The fragment passed in is used for image
 * loading in help rows and, in 12345 rows, to render a view into a bitmap.
 */
package com.bralevo.activity.ui.service

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.alberia.payment.util.ext.getGet
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.assist.factor_list.FactorList12345ItemData
import com.ixroren.http.bean.response.assist.factor_list.FactorListAssistItemData
import com.bralevo.activity.R
import com.bralevo.activity.databinding.Item12345FragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemAssistFragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemCardFragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemFootFragmentServiceMain2Binding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.ImageUtil
import org.xutils.common.util.DensityUtil

/**
 * Holds the fragment only for loading help-row images and for rendering the 12345 type label to a
 * bitmap; it is invoked once for each bind, with the holder being filled.
 */
internal class ItemBindLambda(private val fragment: ServiceMain2Fragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Case labels are layout ids, the same values the type function returns; a view type
        // matching no label, such as the head layouts, gets no binding here.
        when (holder.itemViewType) {
            R.layout.item_card_fragment_service_main2 -> {
                holder.getBinding<ItemCardFragmentServiceMain2Binding>().run {
                    // The four card images come from fixed resources, so this branch reads no
                    // model at all.
                    ImageUtil(img1)
                        .loadImage(R.mipmap.image_service_main_fragment_11)
                        .centerCropCorner(6)
                        .into(img1)

                    ImageUtil(img2)
                        .loadImage(R.mipmap.image_service_main_fragment_12)
                        .centerCropCorner(6)
                        .into(img2)

                    ImageUtil(img3)
                        .loadImage(R.mipmap.image_service_main_fragment_13)
                        .centerCropCorner(6)
                        .into(img3)

                    ImageUtil(img4)
                        .loadImage(R.mipmap.image_service_main_fragment_14)
                        .centerCropCorner(6)
                        .into(img4)
                }
            }
            R.layout.item_assist_fragment_service_main2 -> {
                holder.getBinding<ItemAssistFragmentServiceMain2Binding>().run {
                    //设定类型标签的背景颜色
                    val tableBackground = GradientDrawable()
                    tableBackground.setColor(Color.parseColor("#FF8831"))
                    // The radius is given in dp and converted to pixels, the unit the drawable's
                    // corner radius takes.
                    tableBackground.cornerRadius = DensityUtil.dip2px(12F).toFloat()
                    table.background = tableBackground
                    //设定回复的背景颜色
                    val replyBackground = GradientDrawable()
                    replyBackground.setColor(Color.parseColor("#FF8831"))
                    replyBackground.cornerRadius = DensityUtil.dip2px(12F).toFloat()
                    reply.background = replyBackground

                    val item = holder.getModel<FactorListAssistItemData>()
                    //设定类型
                    table.text = StringBuilder().run {
                        append("#")
                        // A null or unrecognised category falls to the else label, so the tag
                        // always has text after the #.
                        append(when (item.category) {
                                   "qa" -> "帮问"
                                   "tipoff" -> "报料"
                                   "advice" -> "建言"
                                   else -> "未知"
                               })
                    }
                    //设定姓名
                    name.text = StringBuffer().apply {
                        append("网友｜")
                        append("#")
                        append(item.nickname)
                    }
                    //设定内容
                    content.text = item.content
                    replyName.text = item.replyer
                    replyContent.text = item.reply
                    time.text = AppTimeUtil().stringLongToData(item.replytime)
                    val commentCount = item.commentCount
                    // Counts above 999 are capped, e.g. 1500 shows "999+", while exactly 999 shows
                    // "999" and a null count shows "0".
                    if (commentCount != null && commentCount > 999) {
                        comment.text = "999+"
                    } else {
                        comment.text = StringBuffer().apply {
                            append(item.commentCount ?: 0)
                        }
                    }
                    like.text = item.like
                    // With null or empty images, both the single view and the grid stay hidden
                    // here.
                    image.visibility = View.GONE
                    list.visibility = View.GONE
                    // One image goes to the large view with a tap that previews just that URL; two
                    // or more images go to the grid.
                    if (item.images != null && item.images!!.isNotEmpty()) {
                        if (item.images!!.size == 1) {
                            image.visibility = View.VISIBLE
                            ImageUtil(fragment).loadImage(item.images!![0])
                                .into(image)
                            image.setOnClickListener {
                                ImagePreviewStart.start(
                                    holder.context, arrayListOf(
                                        item.images!![0]
                                    ), item.images!![0]
                                )
                            }
                        } else {
                            //设定宫格布局
                            list.visibility = View.VISIBLE
                            var itemWeight = false
                            // Two or four images use a two-column grid at 70% width, e.g. four
                            // images form a 2 by 2 block; any other count, such as 3 or 5, uses
                            // three columns at full width.
                            if (item.images!!.size == 2 || item.images!!.size == 4) {
                                itemWeight = true
                            }
                            // The width percentage is applied only when the grid sits in a
                            // ConstraintLayout; otherwise its width stays as laid out.
                            if (list.layoutParams is ConstraintLayout.LayoutParams) {
                                val layoutParams =
                                    list.layoutParams as ConstraintLayout.LayoutParams
                                if (itemWeight) {
                                    layoutParams.matchConstraintPercentWidth = .7f
                                } else {
                                    layoutParams.matchConstraintPercentWidth = 1f
                                }
                            }
                            // The grid's models are replaced with this row's image list on every
                            // bind.
                            list.grid(if (itemWeight) 2 else 3).setup {

                            }.models =
                                item.images
                        }
                    }
                }
            }
            R.layout.item_12345_fragment_service_main2 -> {
                holder.getBinding<Item12345FragmentServiceMain2Binding>().run {
                    //设定类型标签的背景颜色
                    val tableBackground = GradientDrawable()
                    // Unlike the help row, this branch uses smaller radii and adds a stroked reply
                    // box and a filled comment badge.
                    tableBackground.setColor(Color.parseColor("#ADC4F7"))
                    tableBackground.cornerRadius = DensityUtil.dip2px(6F).toFloat()
                    table.background = tableBackground
                    //设定回复的背景颜色
                    val replyBackground = GradientDrawable()
                    replyBackground.setColor(Color.parseColor("#EFF6FF"))
                    replyBackground.cornerRadius = DensityUtil.dip2px(6F).toFloat()
                    replyBackground.setStroke(R.dimen.dp_1.getGet(), Color.parseColor("#186DFF"))
                    reply.background = replyBackground
                    //设定评论的背景颜色
                    val commentBackground = GradientDrawable()
                    commentBackground.setColor(Color.parseColor("#F43C32"))
                    commentBackground.cornerRadius = DensityUtil.dip2px(10F).toFloat()
                    comment.background = commentBackground

                    // The model's type code picks one of six labels below; any other code, or
                    // null, gives the unknown label.
                    val item = holder.getModel<FactorList12345ItemData>()
                    //设定类型
                    table.text = "#" + when (item.type) {
                        "complaint" -> "投诉"
                        "praise" -> "表扬"
                        "report" -> "举报"
                        "advise" -> "建议"
                        "help" -> "求助"
                        "consult" -> "咨询"
                        else -> "未知"
                    }

                    // 将类型标签渲染为图片拼在标题前，然后隐藏标签
                    table.post {
                        // Posted so the label has been laid out with its new text before it is
                        // drawn to a bitmap; the bitmap, a space and the title, empty when null,
                        // then become the title's text.
                        SpanUtils.with(title).appendImage(fragment.renderViewToBitmap(table))
                            .appendSpace(R.dimen.dp_7.getGet())
                            .append(item.title ?: "").create()
                        // The label is hidden only after the capture, so it is still laid out
                        // while it is drawn.
                        table.visibility = View.GONE
                    }

                    //设定内容
                    content.text = item.content
                    //设定部门回复
                    reply.text = item.department + "回复："
                    //设定回复内容
                    replyContent.text = item.feedback
                    //设定评论内容
                    comment.text = item.commentCount
                    //设定时间
                    time.text = AppTimeUtil().stringLongToData(item.feedbacktime)
                    //设定浏览数量
                    hits.text = item.view
                    //根据评论的字符串的长度决定控件是否显示
                    comment.visibility = if (!item.commentCount.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            R.layout.item_foot_fragment_service_main2 -> {
                holder.getBinding<ItemFootFragmentServiceMain2Binding>().run {
                    //设定标题背景的颜色
                    val color = GradientDrawable()

                    val model = holder.getModel<Any>()
                    // The gradient depends on the model's class; a model of neither class gets no
                    // colours, though orientation and radius are still set.
                    if (model is ZS12345ItemFoot) {
                        //判断标题的类型
                        color.colors = intArrayOf(
                            Color.parseColor("#6E89F5"), Color.parseColor("#B6C5FF")
                        )
                    } else if (model is AssistItemFoot) {
                        color.colors = intArrayOf(
                            Color.parseColor("#FF9E57"), Color.parseColor("#FFAC81")
                        )
                    }
                    color.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    color.cornerRadius = DensityUtil.dip2px(23F).toFloat()
                    title.background = color
                }
            }
        }
    }
}
