/*
 * Lets a RecyclerView view holder keep any view binding, with the binding's root as the item view.
 */
package com.bralevo.activity.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)
