/*
 * Binds each row of a BRV list by its layout id: it takes the row's binding and model from the
 * holder and writes text, images, backgrounds and nested lists into the views. The class is a
 * function object of type (BindingViewHolder) -> Unit, so it can be passed wherever BRV expects an
 * onBind callback. It keeps the fragment only to hand it to ImageUtil, the image grid setups and
 * renderViewToBitmap. Card totals, a topic ticker, a horizontal reporter strip, assist posts,
 * hotline posts and footers each take their own branch. Branches that show images reset visibility
 * first, because holders are reused across models.
 */
package com.bralevo.activity.ui.service

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.alberia.payment.util.ext.get
import cn.alberia.payment.util.ext.getFloat
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ixroren.http.bean.response.assist.factor_list.FactorList12345ItemData
import com.ixroren.http.bean.response.assist.factor_list.FactorListAssistItemData
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentServiceMain3TopicBinding
import com.bralevo.activity.databinding.Item12345FragmentServiceMain3Binding
import com.bralevo.activity.databinding.ItemAssistFragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemCardFragmentServiceMain3Binding
import com.bralevo.activity.databinding.ItemFootFragmentServiceMain2Binding
import com.bralevo.activity.databinding.ItemReportersHeadFragmentServiceMain3Binding
import com.bralevo.activity.databinding.ItemReportersItemsFragmentServiceMain2Binding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.FontUtils
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart
import org.xutils.common.util.DensityUtil

class ServiceMain3FragmentOnBind(private val fragment: ServiceMain3Fragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Dispatches on itemViewType, which BRV sets to the layout resource registered for the model
     * type; a view type matching no branch leaves the row untouched.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_card_fragment_service_main3 -> {
                val binding = holder.getBinding<ItemCardFragmentServiceMain3Binding>()
                val model = holder.getModel<CardItem>()
                binding.apply {
                    // The five icons are fixed drawables reloaded on every bind; only the two
                    // totals below come from the model.
                    ImageUtil(img1).loadImage(R.mipmap.image_service_main_fragment_11).into(img1)
                    ImageUtil(img2).loadImage(R.mipmap.image_service_main_fragment_12).into(img2)
                    ImageUtil(img3).loadImage(R.mipmap.image_service_main_fragment_13).into(img3)
                    ImageUtil(img4).loadImage(R.mipmap.image_service_main_fragment_14).into(img4)
                    ImageUtil(img5).loadImage(R.mipmap.image_service_main_fragment_15).into(img5)
                    orderTotal.text = model.order_total.toString()
                    orderFeedbackTotal.text = model.order_feedback_total.toString()
                }
            }
            R.layout.item_reporters_head_fragment_service_main3 -> {
                val binding = holder.getBinding<ItemReportersHeadFragmentServiceMain3Binding>()
                val model = holder.getModel<ReporterItemHead>()
            }
            R.layout.fragment_service_main3_topic -> {
                val binding = holder.getBinding<FragmentServiceMain3TopicBinding>()
                val model = holder.getModel<TopicItems>()
                // The flipper is cleared first so that a reused holder does not keep the previous
                // model's topic views; a null topics list leaves the flipper empty.
                binding.viewFlipper.removeAllViews()
                model.topics?.forEach {
                    val text = TextView(holder.context).apply {
                        // A missing title shows the fallback text, and the same fallback is passed
                        // as the page title; a missing url is passed to WebStart as an empty
                        // string.
                        this.text = it.title ?: "数据异常"
                        this.setOnClickListener { _ ->
                            WebStart.start(holder.context, it.url ?: "", it.title ?: "")
                        }
                        setTextColor(Color.parseColor("#101010"))
                        gravity = Gravity.CENTER_VERTICAL
                        typeface = FontUtils.getTypeface()
                        // The unit is px, so the value from getFloat is used as pixels and is not
                        // scaled again as sp.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_14.getFloat)
                        includeFontPadding = false
                        // One line with an end ellipsis keeps each flipper page to a single row of
                        // text.
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    binding.viewFlipper.addView(text)
                }
            }
            R.layout.item_reporters_items_fragment_service_main2 -> {
                val binding = holder.getBinding<ItemReportersItemsFragmentServiceMain2Binding>()
                val model = holder.getModel<List<Any?>>()
                binding.apply {
                    // addItemDecoration stacks decorations, so one is added only on the first bind
                    // of this holder; later binds keep the decoration built from that first model
                    // list.
                    if (list.itemDecorationCount == 0) list.addItemDecoration(
                        ReporterItemDecoration(model)
                    )
                    // Layout and setup are applied again on every bind, and assigning models
                    // replaces the strip's previous contents.
                    list.linear(RecyclerView.HORIZONTAL).setup(ReporterItemSetup).models = model
                }
            }
            R.layout.item_assist_fragment_service_main2 -> {
                val binding = holder.getBinding<ItemAssistFragmentServiceMain2Binding>()
                // Each view gets its own GradientDrawable because a drawable holds one set of
                // bounds and one callback, so one instance should not back two views; the 12dp
                // radius is converted to pixels.
                val drawable = GradientDrawable()
                drawable.setColor(Color.parseColor("#FF8831"))
                drawable.cornerRadius = DensityUtil.dip2px(12f).toFloat()
                binding.table.background = drawable

                val drawable1 = GradientDrawable()
                drawable1.setColor(Color.parseColor("#FF8831"))
                drawable1.cornerRadius = DensityUtil.dip2px(12f).toFloat()
                binding.reply.background = drawable1

                val model = holder.getModel<FactorListAssistItemData>()
                binding.apply {
                    // The category code becomes a label with a leading "#", so "qa" shows "#帮问";
                    // any other value, including null, shows "#未知".
                    this.table.text = when (model.category) {
                        "advice" -> "建言"
                        "tipoff" -> "报料"
                        "qa" -> "帮问"
                        else -> "未知"
                    }.let { "#$it" }
                    this.name.text = StringBuffer("网友｜").append("#").append(model.nickname)
                    this.content.text = model.content
                    this.replyName.text = model.replyer
                    this.replyContent.text = model.reply
                    // replytime is passed to AppTimeUtil's string-to-date conversion, and the
                    // result is shown as the reply time.
                    this.time.text = AppTimeUtil().stringLongToData(model.replytime)

                    // A null count is treated as 0. Counts above 999 are capped, so 1500 shows
                    // "999+" while 999 shows "999".
                    if (model.commentCount?:0 > 999) {
                        this.comment.text = "999+"
                    } else {
                        this.comment.text = StringBuffer().append(model.commentCount ?: 0)
                    }

                    this.like.text = model.like

                    // Both image views are hidden before the model is read, so a reused holder
                    // drops the previous images when the new model has a null or empty list.
                    image.visibility = View.GONE
                    list.visibility = View.GONE
                    model.images?.let {
                        if (it.isEmpty()) return@let

                        // A single image goes into the lone image view. Tapping it opens the
                        // preview with a one-item list that starts on that same url.
                        if (it.size == 1) {
                            image.visibility = View.VISIBLE
                            list.visibility = View.GONE
                            ImageUtil(fragment).loadImage(it[0]).into(image)

                            image.setOnClickListener { _ ->
                                ImagePreviewStart.start(
                                    holder.context,
                                    arrayListOf(it[0]),
                                    it[0],
                                )
                            }
                        } else {
                            image.visibility = View.GONE
                            list.visibility = View.VISIBLE

                            // Two or four images use a narrower two-column grid
                            val horizontal = (it.size == 2 || it.size == 4)
                            // The width percent can be set only when the list sits in a
                            // ConstraintLayout. For example, 4 images give a 2-column grid at 70%
                            // width, while 3 or 5 images give 3 columns at full width.
                            val lp = list.layoutParams
                            if (lp is ConstraintLayout.LayoutParams) {
                                lp.matchConstraintPercentWidth = if (horizontal) {
                                    0.7f
                                } else {
                                    1f
                                }
                            }
                            // The grid is set up again on each bind with ImageGroupSetup; the
                            // hotline branch below uses ImageGroupSetupAlt instead.
                            list.grid(if (horizontal) 2 else 3).setup(
                                ImageGroupSetup(
                                    fragment,
                                )
                            ).models = model.images
                        }
                    }
                }
            }
            R.layout.item_12345_fragment_service_main3 -> {
                val binding = holder.getBinding<Item12345FragmentServiceMain3Binding>()
                // Three separate drawables style the tag, the reply box (6dp corners, 1dp blue
                // stroke) and the comment badge (10dp corners).
                val drawable = GradientDrawable()
                drawable.setColor(Color.parseColor("#ADC4F7"))
                drawable.cornerRadius = DensityUtil.dip2px(6f).toFloat()
                binding.table.background = drawable

                val drawable1 = GradientDrawable()
                drawable1.setColor(Color.parseColor("#EFF6FF"))
                drawable1.cornerRadius = DensityUtil.dip2px(6f).toFloat()
                // The stroke width comes from the dp_1 dimension through the get extension, paired
                // with the outline colour.
                drawable1.setStroke(R.dimen.dp_1.get, Color.parseColor("#186DFF"))
                binding.reply.background = drawable1

                val drawable2 = GradientDrawable()
                drawable2.setColor(Color.parseColor("#F43C32"))
                drawable2.cornerRadius = DensityUtil.dip2px(10f).toFloat()
                binding.comment.background = drawable2

                val model = holder.getModel<FactorList12345ItemData>()
                binding.apply {
                    // Maps the hotline type code to a "#"-prefixed label, so "consult" gives
                    // "#咨询"; an unlisted or null type gives "#未知".
                    val type = when (model.type) {
                        "advise" -> "建议"
                        "report" -> "举报"
                        "complaint" -> "投诉"
                        "consult" -> "咨询"
                        "praise" -> "表扬"
                        "help" -> "求助"
                        else -> "未知"
                    }.let { "#$it" }
                    this.table.text = type

                    // "audit" and "repost" share one label, and every other value, null included,
                    // falls to the pending label "待转办".
                    this.status.text = when (model.status) {
                        "cancel" -> "已取消"
                        "audit", "repost" -> "已转办"
                        "feedback" -> "已回复"
                        else -> "待转办"
                    }

                    // Render the tag as an inline image in front of the title, then hide the tag view
                    this.table.post {
                        // The block runs after the post, once the tag view has been laid out, so
                        // renderViewToBitmap captures its measured size; until then the title has
                        // no text from this bind.
                        SpanUtils.with(this.title)
                            .appendImage(fragment.renderViewToBitmap(this.table))
                            .appendSpace(R.dimen.dp_7.get)
                            .append(model.title ?: "")
                            .create()
                        table.visibility = View.GONE
                    }

                    this.content.text = model.content
                    // The reply heading is the department name followed by the fixed reply suffix.
                    this.reply.text = "${model.department}回复："
                    this.replyContent.text = model.feedback
                    this.comment.text = model.commentCount
                    this.time.text = AppTimeUtil().stringLongToData(model.createtime)
                    this.hits.text = model.view

                    // The badge text is set above in all cases, but the badge is shown only when
                    // commentCount is neither null nor empty.
                    if (model.commentCount.isNullOrEmpty()) {
                        comment.visibility = View.GONE
                    } else {
                        comment.visibility = View.VISIBLE
                    }

                    // Same reset-then-fill image handling as the assist row, so a reused holder
                    // never shows stale pictures.
                    image.visibility = View.GONE
                    list.visibility = View.GONE
                    model.images?.let {
                        if (it.isEmpty()) return@let

                        // One image uses the image view with tap-to-preview; two or more images
                        // switch to the grid below.
                        if (it.size == 1) {
                            image.visibility = View.VISIBLE
                            list.visibility = View.GONE
                            ImageUtil(fragment).loadImage(it[0]).into(image)

                            image.setOnClickListener { _ ->
                                ImagePreviewStart.start(
                                    holder.context,
                                    arrayListOf(it[0]),
                                    it[0],
                                )
                            }
                        } else {
                            image.visibility = View.GONE
                            list.visibility = View.VISIBLE

                            // Two or four images use a narrower two-column grid
                            val horizontal = (it.size == 2 || it.size == 4)
                            // Two or four images get 2 columns at 70% width; any other count above
                            // one gets 3 columns at full width.
                            val lp = list.layoutParams
                            if (lp is ConstraintLayout.LayoutParams) {
                                lp.matchConstraintPercentWidth = if (horizontal) {
                                    0.7f
                                } else {
                                    1f
                                }
                            }
                            // Differs from the assist branch only in using ImageGroupSetupAlt for
                            // the grid cells.
                            list.grid(if (horizontal) 2 else 3).setup(
                                ImageGroupSetupAlt(
                                    fragment,
                                )
                            ).models = model.images
                        }
                    }
                }
            }
            R.layout.item_foot_fragment_service_main2 -> {
                val binding = holder.getBinding<ItemFootFragmentServiceMain2Binding>()
                val drawable = GradientDrawable()
                // The model is read as Any because two footer classes share this layout, and the
                // gradient is chosen by the model's class.
                val model = holder.getModel<Any>()
                // A model of any other class leaves the drawable without gradient colours, but it
                // still gets the orientation and corner radius below.
                when (model) {
                    is ZS12345ItemFoot -> {
                        drawable.colors = intArrayOf(
                            Color.parseColor("#6E89F5"),
                            Color.parseColor("#B6C5FF"),
                        )
                    }
                    is AssistItemFoot -> {
                        drawable.colors = intArrayOf(
                            Color.parseColor("#FF9E57"),
                            Color.parseColor("#FFAC81"),
                        )
                    }
                }
                // The colour pair runs left to right, and the 23dp radius is converted to pixels
                // before being applied to the title's background.
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                drawable.cornerRadius = DensityUtil.dip2px(23f).toFloat()
                binding.title.background = drawable
            }
        }
    }
}
