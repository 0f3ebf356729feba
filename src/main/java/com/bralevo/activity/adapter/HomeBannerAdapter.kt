/*
 * Binds HomeBanner.BannerItemData into view-binding holders for a banner, loading each image and
 * wiring a tap to open the item and log an event. When an item has both a title and a label, the
 * label is drawn as a small red rounded tag into a bitmap and placed in front of the title as an
 * image. The dp sizes used for that tag are resolved once, when the adapter is built.
 */
package com.bralevo.activity.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.alberia.payment.util.ext.getFloat
import com.youth.banner.adapter.BannerAdapter
import com.bralevo.activity.R
import com.bralevo.activity.databinding.LayoutAppBannerItemBinding
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.ImageUtil
import com.blankj.utilcode.util.SpanUtils
import com.bralevo.activity.util.viewpageUtil.HomeBanner
import com.bralevo.activity.util.webUtil.WebStart

class HomeBannerAdapter(datas: List<HomeBanner.BannerItemData>?, val dataBuriedColumnName: String?) :
    BannerAdapter<HomeBanner.BannerItemData, BindingViewHolder<LayoutAppBannerItemBinding>>(datas) {

    /**
     * Read through the getFloat extension at construction; these set the tag's corner radius, its
     * padding and the gap after it.
     */
    val dp2 = R.dimen.dp_2.getFloat
    val dp3 = R.dimen.dp_3.getFloat
    val dp5 = R.dimen.dp_5.getFloat

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<LayoutAppBannerItemBinding> {
        return BindingViewHolder(LayoutAppBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindView(
        holder: BindingViewHolder<LayoutAppBannerItemBinding>,
        data: HomeBanner.BannerItemData,
        position: Int,
        size: Int
    ) {
        val viewBinding = holder.viewBinding
        val context = holder.viewBinding.root.context
        viewBinding.image.setOnClickListener {
            // The event name joins a fixed prefix with dataBuriedColumnName; a null column name
            // becomes the text null in the template.
            WebStart.startNews(context, data.url, id = data.id, type = data.type)
            DataBuriedUtil.Um_Event_FocusMap(context, "新闻_$dataBuriedColumnName", data.title)
        }

        ImageUtil(viewBinding.image).loadImage(data.image).into(viewBinding.image)

        // Each branch sets the title's visibility itself, so a recycled holder never keeps the
        // state of its previous item.
        when{
            data.title.isNullOrBlank() ->{
                viewBinding.title.visibility = View.GONE
            }
            data.label.isNullOrBlank() ->{
                viewBinding.title.visibility = View.VISIBLE
                viewBinding.title.text = data.title
            }
            else ->{
                viewBinding.title.visibility = View.VISIBLE
                viewBinding.title.text = data.title
                val labelView = TextView(context)
                labelView.text = data.label
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                labelView.setTextColor(Color.WHITE)
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor("#FF3A4B"))
                // The eight values are the x and y radii of the four corners, all set to dp2.
                gradientDrawable.cornerRadii = floatArrayOf(dp2,dp2,dp2,dp2,dp2,dp2,dp2,dp2)
                labelView.background = gradientDrawable
                labelView.setPadding(dp5.toInt(),dp3.toInt(),dp5.toInt(),dp3.toInt())

                // 计测（确定测量尺寸）
                labelView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // 配置位置
                labelView.layout(
                    0,
                    0,
                    labelView.measuredWidth,
                    labelView.measuredHeight
                )
                // 绘制
                val bitmap = Bitmap.createBitmap(
                    labelView.measuredWidth,
                    labelView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                labelView.draw(canvas)

                // title is non-null here because the first branch catches null or blank titles;
                // the gap after the image is twice dp2, and a new bitmap is made on every bind.
                SpanUtils.with(viewBinding.title)
                    .appendImage(bitmap)
                    .appendSpace((dp2 * 2).toInt())
                    .append(data.title!!)
                    .create()

            }
        }
    }
}
