/*
 * Fills each row of a BRV list for ServiceMain3Fragment by choosing a branch on the row's layout
 * id and writing the row's model into its view binding. ServiceMain3OnBind is a function object
 * that takes a BindingViewHolder, so invoke runs once per bind. Each branch reads a typed binding
 * and model from the same holder. The reporters branch builds a nested horizontal list whose
 * registered layouts (12345, assist, foot) are the same layouts handled by later branches here.
 * The owning fragment is the one shared dependency, used for image loading and for turning a view
 * into a bitmap.
 */
package com.bralevo.activity.ui.service

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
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
import com.bralevo.activity.databinding.ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding
import com.bralevo.activity.databinding.ItemReportersHeadFragmentServiceMain3Binding
import com.bralevo.activity.databinding.ItemReportersItemsFragmentServiceMain2Binding
import com.bralevo.activity.util.AppTimeUtil
import com.bralevo.activity.util.FontUtils
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart
import org.xutils.common.util.DensityUtil

/**
 * Holds the fragment so image requests can be tied to it and the 12345 title can use its
 * renderViewToBitmap; the class keeps no other state between binds.
 */
internal class ServiceMain3OnBind(private val fragment: ServiceMain3Fragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    /**
     * Runs on every bind, including rebinds of recycled holders, so every branch sets its views
     * again rather than relying on earlier values.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // itemViewType here is the layout resource id, so each branch matches one layout; a layout
        // not listed is left untouched.
        when (holder.itemViewType) {
            /**卡片*/
            R.layout.item_card_fragment_service_main3 -> {
                // The binding and model types must match what the adapter registered for this
                // layout, or the typed getters fail.
                val binding = holder.getBinding<ItemCardFragmentServiceMain3Binding>()
                val model = holder.getModel<CardItem>()

                // The five card images are fixed local mipmaps, loaded again on every bind
                // whatever the model holds.
                ImageUtil(binding.img1).loadImage(R.mipmap.image_service_main_fragment_11)
                    .into(binding.img1)

                ImageUtil(binding.img2).loadImage(R.mipmap.image_service_main_fragment_12)
                    .into(binding.img2)

                ImageUtil(binding.img3).loadImage(R.mipmap.image_service_main_fragment_13)
                    .into(binding.img3)

                ImageUtil(binding.img4).loadImage(R.mipmap.image_service_main_fragment_14)
                    .into(binding.img4)

                ImageUtil(binding.img5).loadImage(R.mipmap.image_service_main_fragment_15)
                    .into(binding.img5)

                // Both counters are shown as their plain toString form, with no capping or
                // formatting.
                binding.orderTotal.text = model.order_total.toString()
                binding.orderFeedbackTotal.text = model.order_feedback_total.toString()

            }
            /**头 记者*/
            R.layout.item_reporters_head_fragment_service_main3 -> {
                val binding = holder.getBinding<ItemReportersHeadFragmentServiceMain3Binding>()
                // The header model is read but nothing is bound; the layout shows only its static
                // content.
                val model = holder.getModel<ReporterItemHead>()
            }
            /**头 综合热门*/
            R.layout.fragment_service_main3_topic -> {
                val binding = holder.getBinding<FragmentServiceMain3TopicBinding>()
                val model = holder.getModel<TopicItems>()

                // Each topic becomes a one-line TextView appended to the flipper; a null topics
                // list adds nothing.
                binding.viewFlipper.removeAllViews()
                model.topics?.forEach {
                    val textView = TextView(holder.context)
                    // A missing title shows a fixed error text instead of an empty line.
                    textView.text = it.title ?: "数据异常"
                    // A tap opens the topic in WebStart, with an empty url or title passed when
                    // either is null.
                    textView.setOnClickListener { v ->
                        WebStart.start(holder.context, it.url ?: "", it.title ?: "")
                    }
                    textView.setTextColor("#101010".toColorInt())
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.typeface = FontUtils.getTypeface()
                    // The size is set in raw pixels from the sp_14 dimension value, so the
                    // dimension's own scaling is used as is.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp_14.getFloat)
                    textView.includeFontPadding = false
                    textView.maxLines = 1
                    textView.ellipsize = TextUtils.TruncateAt.END
                    binding.viewFlipper.addView(textView)
                }
            }
            /**记者*/
            R.layout.item_reporters_items_fragment_service_main2 -> {
                val binding = holder.getBinding<ItemReportersItemsFragmentServiceMain2Binding>()
                val model = holder.getModel<List<Any?>>()

                // The check stops a second decoration from being stacked on the same RecyclerView
                // each time this row is rebound, which would add its spacing again.
                if (binding.list.itemDecorationCount == 0)
                    binding.list.addItemDecoration(
                        ReporterItemDecoration(model)
                    )

                // The row model is a mixed list; each element's class picks its layout, and
                // anything of an unregistered class cannot be shown.
                binding.list.linear(RecyclerView.HORIZONTAL).setup {
                    addType<FactorList12345ItemData> { R.layout.item_12345_fragment_service_main3 }
                    addType<FactorListAssistItemData> { R.layout.item_assist_fragment_service_main2 }
                    // Both foot types share one layout; the foot branch below tells them apart by
                    // model class to pick a gradient.
                    addType<ZS12345ItemFoot> { R.layout.item_foot_fragment_service_main2 }
                    addType<AssistItemFoot> { R.layout.item_foot_fragment_service_main2 }
                }.models = model

            }
            /**帮问 报料 建言*/
            R.layout.item_assist_fragment_service_main2 -> {
                val binding =
                    holder.getBinding<ItemAssistFragmentServiceMain2Binding>()
                // The tag and reply views each get their own drawable instance: an orange fill
                // with 12dp corners converted to pixels.
                val drawable = GradientDrawable()
                drawable.setColor("#FF8831".toColorInt())
                drawable.cornerRadius = DensityUtil.dip2px(12F).toFloat()
                binding.table.background = drawable

                val drawable1 = GradientDrawable()
                drawable1.setColor("#FF8831".toColorInt())
                drawable1.cornerRadius = DensityUtil.dip2px(12F).toFloat()
                binding.reply.background = drawable1

                val model = holder.getModel<FactorListAssistItemData>()

                // Maps the category code to a hashtag label, for example "qa" gives "#帮问"; any
                // other value, null included, gives "#未知".
                binding.table.text = "#" + when (model.category) {
                    "tipoff" -> {
                        "报料"
                    }

                    "advice" -> {
                        "建言"
                    }

                    "qa" -> {
                        "帮问"
                    }

                    else -> {
                        "未知"
                    }
                }

                // Builds the poster line as the fixed prefix, a "#", then the nickname.
                binding.name.text = StringBuffer("网友｜").append("#").append(model.nickname)

                binding.content.text = model.content

                binding.replyName.text = model.replyer

                binding.replyContent.text = model.reply

                // replytime is handed to AppTimeUtil to turn into display text.
                binding.time.text = AppTimeUtil().stringLongToData(model.replytime)

                // A null count is treated as 0 for the comparison; 1200 shows "999+", while 42
                // shows "42".
                if ((model.commentCount ?: 0) > 999) {
                    binding.comment.text = "999+"
                } else {
                    binding.comment.text = StringBuffer().append(model.commentCount ?: 0)
                }

                binding.like.text = model.like

                // An empty image list hides both image views; one image uses the single
                // ImageView, two or more use the grid.
                if (!model.images.isNullOrEmpty()) {
                    if (model.images!!.size == 1) {
                        binding.image.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE

                        ImageUtil(fragment).loadImage(model.images!![0])
                            .into(binding.image)

                        // The preview opens with a one-element list, so only that image can be
                        // paged.
                        binding.image.setOnClickListener {
                            ImagePreviewStart.start(
                                holder.context,
                                arrayListOf(model.images!![0]),
                                model.images!![0]
                            )
                        }
                    } else {
                        binding.image.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE

                        // Two or four images use a 2-column grid at 70% width (2 gives 1 row, 4
                        // gives a 2x2 block); any other count of two or more uses 3 columns at
                        // full width, so 5 images fill 3 then 2.
                        val twoOrFour =
                            model.images!!.size == 2 || model.images!!.size == 4

                        // The percent width is only applied when the list sits in a
                        // ConstraintLayout, since matchConstraintPercentWidth exists only on those
                        // params.
                        if (binding.list.layoutParams is ConstraintLayout.LayoutParams) {
                            val layoutParams = binding.list.layoutParams
                            val constraintLayoutParams =
                                (layoutParams as ConstraintLayout.LayoutParams)
                            if (twoOrFour)
                                constraintLayoutParams.matchConstraintPercentWidth =
                                    0.7f
                            else
                                constraintLayoutParams.matchConstraintPercentWidth =
                                    1f
                        }

                        // setup builds a new adapter for the grid on each bind of this row, and
                        // the images become its models.
                        binding.list.grid(if (twoOrFour) 2 else 3).setup {
                            addType<String> { R.layout.item_images_fragment_service_main2_and_item_12345_fragment_service_main3 }

                            // onCreate runs once per new grid cell, before any bind, so the width
                            // stretch is done once per cell rather than per image.
                            onCreate {
                                val imageUtil =
                                    getBinding<ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding>().image

                                // For an ImageView the cast assumes its parent is a FrameLayout;
                                // otherwise the width is set to MATCH_CONSTRAINT only when the
                                // params are ConstraintLayout ones.
                                if (imageUtil is ImageView)
                                    (imageUtil.layoutParams as FrameLayout.LayoutParams).width =
                                        RecyclerView.LayoutParams.MATCH_PARENT
                                else {
                                    if (imageUtil.layoutParams is ConstraintLayout.LayoutParams) {
                                        val layoutParams = imageUtil.layoutParams
                                        val constraintLayoutParams =
                                            (layoutParams as ConstraintLayout.LayoutParams)
                                        constraintLayoutParams.width =
                                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                                    }
                                }
                            }
                            // Each cell loads its own url string, passing 6dp converted to pixels
                            // as the second argument.
                            onBind {
                                val binding =
                                    getBinding<ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding>()

                                ImageUtil(fragment).loadImage(
                                    getModel<String>()
                                ).cornerPx(DensityUtil.dip2px(6F)).into(binding.image)
                            }

                            // The whole grid list is passed to the preview with the tapped url as
                            // the current image, so the user can page through every image in the
                            // row.
                            onClick(R.id.image) {
                                @Suppress("UNCHECKED_CAST")
                                ImagePreviewStart.start(
                                    context,
                                    models as List<String>,
                                    getModel<String>()
                                )
                            }
                        }.models = model.images
                    }
                } else {
                    binding.image.visibility = View.GONE
                    binding.list.visibility = View.GONE
                }
            }
            /**12345*/
            R.layout.item_12345_fragment_service_main3 -> {
                val binding =
                    holder.getBinding<Item12345FragmentServiceMain3Binding>()
                // The tag gets a light blue fill with 6dp corners; the reply box gets a pale fill
                // with a blue stroke whose width comes from the dp_1 dimension.
                val drawable = GradientDrawable()
                drawable.setColor("#ADC4F7".toColorInt())
                drawable.cornerRadius = DensityUtil.dip2px(6F).toFloat()
                binding.table.background = drawable

                val drawable1 = GradientDrawable()
                drawable1.setColor("#EFF6FF".toColorInt())
                drawable1.cornerRadius = DensityUtil.dip2px(6F).toFloat()
                drawable1.setStroke(
                    R.dimen.dp_1.get,
                    "#186DFF".toColorInt()
                )
                binding.reply.background = drawable1

                val drawable2 = GradientDrawable()
                // The comment badge is red with 10dp corners.
                drawable2.setColor("#F43C32".toColorInt())
                drawable2.cornerRadius = DensityUtil.dip2px(10F).toFloat()
                binding.comment.background = drawable2

                val model = holder.getModel<FactorList12345ItemData>()

                // Maps the 12345 type code to a hashtag label, for example "complaint" gives
                // "#投诉"; unknown or null gives "#未知".
                binding.table.text = "#" + when (model.type) {
                    "advise" -> {
                        "建议"
                    }

                    "consult" -> {
                        "咨询"
                    }

                    "complaint" -> {
                        "投诉"
                    }

                    "report" -> {
                        "举报"
                    }

                    "help" -> {
                        "求助"
                    }

                    "praise" -> {
                        "表扬"
                    }

                    else -> {
                        "未知"
                    }
                }

                // "repost" and "audit" share one label; any other status, null included, shows
                // "待转办".
                binding.status.text = when (model.status) {
                    "repost", "audit" -> {
                        "已转办"
                    }

                    "feedback" -> {
                        "已回复"
                    }

                    "cancel" -> {
                        "已取消"
                    }

                    else -> {
                        "待转办"
                    }
                }

                // Deferred with post so the tag view has been laid out before it is drawn into a
                // bitmap; the bitmap is placed inline ahead of the title with a 7dp gap, and the
                // tag view is then hidden so the label is not shown twice.
                binding.table.post {
                    SpanUtils.with(binding.title).appendImage(
                        fragment.renderViewToBitmap(binding.table)
                    ).appendSpace(R.dimen.dp_7.get).append(model.title ?: "")
                        .create()
                    binding.table.visibility = View.GONE
                }

                binding.content.text = model.content

                // The department name is put in front of a fixed reply suffix, so a null
                // department is shown as the text "null".
                binding.reply.text = "${model.department}回复："
                binding.replyContent.text = model.feedback

                // commentCount is a string here and is shown as given, with no 999+ cap as in the
                // assist branch.
                binding.comment.text = model.commentCount

                binding.time.text = AppTimeUtil().stringLongToData(model.createtime)
                binding.hits.text = model.view

                // The red badge is hidden when the count is null or empty, so a zero-length value
                // never shows an empty red pill.
                if (model.commentCount.isNullOrEmpty()) {
                    binding.comment.visibility = View.GONE
                } else {
                    binding.comment.visibility = View.VISIBLE
                }


                // The image handling matches the assist branch: one image goes to the single
                // ImageView, 2 or 4 to a 2-column grid at 70% width, and other counts of two or
                // more to 3 columns at full width.
                if (!model.images.isNullOrEmpty()) {
                    if (model.images!!.size == 1) {
                        binding.image.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE

                        ImageUtil(fragment).loadImage(model.images!![0])
                            .into(binding.image)

                        binding.image.setOnClickListener {
                            ImagePreviewStart.start(
                                holder.context,
                                arrayListOf(model.images!![0]),
                                model.images!![0]
                            )
                        }
                    } else {
                        binding.image.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE

                        val twoOrFour =
                            model.images!!.size == 2 || model.images!!.size == 4

                        if (binding.list.layoutParams is ConstraintLayout.LayoutParams) {
                            val layoutParams = binding.list.layoutParams
                            val constraintLayoutParams =
                                (layoutParams as ConstraintLayout.LayoutParams)
                            if (twoOrFour)
                                constraintLayoutParams.matchConstraintPercentWidth =
                                    0.7f
                            else
                                constraintLayoutParams.matchConstraintPercentWidth =
                                    1f
                        }

                        // The grid adapter is rebuilt on each bind of this row, with the same cell
                        // sizing, 6dp loading and full-list preview as the assist grid.
                        binding.list.grid(if (twoOrFour) 2 else 3).setup {
                            addType<String> { R.layout.item_images_fragment_service_main2_and_item_12345_fragment_service_main3 }

                            onCreate {
                                val imageUtil =
                                    getBinding<ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding>().image

                                if (imageUtil is ImageView)
                                    (imageUtil.layoutParams as FrameLayout.LayoutParams).width =
                                        RecyclerView.LayoutParams.MATCH_PARENT
                                else {
                                    if (imageUtil.layoutParams is ConstraintLayout.LayoutParams) {
                                        val layoutParams = imageUtil.layoutParams
                                        val constraintLayoutParams =
                                            (layoutParams as ConstraintLayout.LayoutParams)
                                        constraintLayoutParams.width =
                                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                                    }
                                }
                            }
                            onBind {
                                val binding =
                                    getBinding<ItemImagesFragmentServiceMain2AndItem12345FragmentServiceMain3Binding>()

                                ImageUtil(fragment).loadImage(
                                    getModel<String>()
                                ).cornerPx(DensityUtil.dip2px(6F)).into(binding.image)
                            }

                            onClick(R.id.image) {
                                @Suppress("UNCHECKED_CAST")
                                ImagePreviewStart.start(
                                    context,
                                    models as List<String>,
                                    getModel<String>()
                                )
                            }
                        }.models = model.images

                    }
                } else {
                    binding.image.visibility = View.GONE
                    binding.list.visibility = View.GONE
                }

            }
            /**底部*/
            R.layout.item_foot_fragment_service_main2 -> {
                // Foot rows carry no text data; only the title's background gradient depends on
                // the model.
                val binding =
                    holder.getBinding<ItemFootFragmentServiceMain2Binding>()

                val drawable = GradientDrawable()
                // The gradient colors depend on which foot class the model is: blue tones for
                // 12345 and orange tones for assist. Any other model leaves the drawable with no
                // colors set.
                when (holder.getModel<Any?>()) {
                    is ZS12345ItemFoot -> {
                        drawable.colors = intArrayOf(
                            "#6E89F5".toColorInt(),
                            "#B6C5FF".toColorInt()
                        )
                    }

                    is AssistItemFoot -> {
                        drawable.colors = intArrayOf(
                            "#FF9E57".toColorInt(),
                            "#FFAC81".toColorInt()
                        )
                    }
                }
                // The gradient runs left to right, and the 23dp radius rounds the ends of the
                // title into a pill shape.
                drawable.orientation =
                    GradientDrawable.Orientation.LEFT_RIGHT
                drawable.cornerRadius = DensityUtil.dip2px(23F).toFloat()
                binding.title.background = drawable

            }
        }
    }
}
