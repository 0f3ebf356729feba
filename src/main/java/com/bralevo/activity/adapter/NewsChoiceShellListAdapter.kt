/*
 * Binds NewsInfo items into ItemNewsChoiceShellListBinding rows held by BindingViewHolder. Each
 * row shows the item's small picture and title and opens the item through SkipActivityInfoUtil
 * when tapped. The context is taken from the item view, so the adapter needs only the data list.
 */
package com.bralevo.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.databinding.ItemNewsChoiceShellListBinding
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

class NewsChoiceShellListAdapter(private val datas: List<NewsInfo>) : RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        return BindingViewHolder<ViewBinding>(ItemNewsChoiceShellListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ViewBinding>,
        position: Int
    ) {
        // onCreateViewHolder always wraps an ItemNewsChoiceShellListBinding, so this cast matches
        // every holder.
        val binding: ItemNewsChoiceShellListBinding = holder.viewBinding as ItemNewsChoiceShellListBinding
        val mContext = holder.itemView.context
        val newsInfo = datas[position]

        // The placeholder argument is 0 here, unlike the drawable placeholders used by the other
        // adapters.
        GlideImageUtil(mContext, binding.itemNewsChoiceShellImg, newsInfo.item_small_pic, 0, 0, 0, 0, 2)
        binding.itemNewsChoiceShellText.text = newsInfo.post_title
        binding.root.setOnClickListener {
            // Unlike the other adapters, this one passes the NewsInfo unchanged, without setting
            // post_excerpt.
            SkipActivityInfoUtil(mContext, newsInfo, null, null)
        }
    }


}
