/*
 * Renders ApiTalkInfoListResponse topics through view binding: a title, a description, a thumbnail
 * and an optional article row with a gradient tag. Tapping either the whole row or the article
 * text builds a NewsInfo from a URL and a title, then passes it to SkipActivityInfoUtil with no
 * target class. Holders are typed as BindingViewHolder<ViewBinding>, so both create and bind cast
 * the binding to ItemTopicSquareListBinding. That cast holds only while every holder comes from
 * this onCreateViewHolder.
 */
package com.bralevo.activity.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.bean.response.ApiTalkInfoListResponse
import com.bralevo.activity.databinding.ItemTopicSquareListBinding
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import org.xutils.common.util.DensityUtil

class TopicSquareListAdapter(
    var datas: ArrayList<ApiTalkInfoListResponse>
) : RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {
    lateinit var gradientDrawable: GradientDrawable
    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val bindingViewHolder: BindingViewHolder<ViewBinding> = BindingViewHolder<ViewBinding>(
            ItemTopicSquareListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // Each holder gets its own GradientDrawable, so rows never share one drawable's mutable
        // state. The left-to-right gradient and corners never depend on the item, so they are set
        // once at creation.
        val drawable = GradientDrawable()
        drawable.setColors(
            intArrayOf(
                Color.parseColor("#E53633"),
                Color.parseColor("#F47F5E")
            )
        )
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // dip2px turns 5dp into pixels, which gives 15px on a screen of density 3.
        drawable.cornerRadius = DensityUtil.dip2px(5f).toFloat()
        (bindingViewHolder.viewBinding as ItemTopicSquareListBinding).itemTopicSquareListWelfareIcon
            .setBackground(drawable)
        return bindingViewHolder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        val binding: ItemTopicSquareListBinding = holder.viewBinding as ItemTopicSquareListBinding
        val context: Context = holder.itemView.context
        val data: ApiTalkInfoListResponse = datas[position]
        binding.itemTopicSquareListTitle.setText(data.title)
        binding.itemTopicSquareListContent.setText(data.desc)

        //`福利` and 标题
        if (data.article != null) {
            // The group is made visible or gone on every bind, so a recycled row never shows a
            // previous topic's article. A listener left over from an earlier bind stays only on a
            // group that is now gone.
            binding.itemTopicSquareListWelfareGroup.visibility = View.VISIBLE
            binding.itemTopicSquareListWelfareContent.setText(data.article?.title)
            binding.itemTopicSquareListWelfareIcon.setText(data.article?.tag)
            binding.itemTopicSquareListWelfareContent.setOnClickListener {
                // A null article url or title becomes an empty string, so neither is passed as
                // null. The excerpt is "20" on both click paths.
                val uInfo = NewsInfo()
                uInfo.post_excerpt = "20"
                uInfo.post_link =
                    if (data.article?.url!=null)  data.article?.url else ""
                uInfo.post_title =
                    (if (data.article?.title!=null)  data.article?.title else "") ?: ""
                (SkipActivityInfoUtil(context, uInfo, null, null))
            }
        } else {
            binding.itemTopicSquareListWelfareGroup.visibility = View.GONE
        }
        // This call passes 0 as the placeholder, while the other adapters pass a drawable.
        GlideImageUtil(
            context, binding.itemTopicSquareListImg as ImageView,
            data.thumb, 0, 0, 0, 0, 2
        )

        binding.root.setOnClickListener {
            val uInfo = NewsInfo()
            uInfo.post_excerpt = "20"
            uInfo.post_link = if (data.url!=null) data.url else ""
            uInfo.post_title =
                (if (data.title!=null)  data.title else "") ?: ""
            (SkipActivityInfoUtil(context, uInfo, null, null))
        }
    }
}
