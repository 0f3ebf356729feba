/*
 * Binds one ranking row: the points with a suffix, the nickname, a round avatar, and a rank marker
 * chosen from the item's order.
 */
package com.bralevo.activity.ui.shop

import android.view.View
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.welfare.WelfarePointListResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemShopIntegerRankingBinding
import com.bralevo.activity.util.ImageUtil

/**
 * A stateless object used as the onBind function, so one instance serves every row.
 */
internal object IntegerRankingItemBinder : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemShopIntegerRankingBinding>()
        val item = holder.getModel<WelfarePointListResponse>()
        binding.txtInteger.text = "${item.newPoint}分"
        binding.txtName.text = item.nickName
        // A null order counts as 0. Orders 1 to 3 show an image in imgIndex, and higher orders
        // show the number as text instead; for example, order 7 shows "7".
        val order = item.order?:0
        if(order>3){
            binding.imgIndex.visibility = View.INVISIBLE
            binding.txtIndex.visibility = View.VISIBLE
            binding.txtIndex.text = item.order.toString()
        }else if(order>0){
            binding.imgIndex.setImageResource(R.mipmap.unliked)
            binding.imgIndex.visibility = View.VISIBLE
            binding.txtIndex.visibility = View.GONE
            // Order 3 falls to else and gets the third image.
            val loadImage = when(order){
                1->R.mipmap.icon_shop_ranking_1
                2->R.mipmap.icon_shop_ranking_2
                else->R.mipmap.icon_shop_ranking_3
            }
            ImageUtil(binding.imgIndex)
                .loadImage(loadImage)
                .into(binding.imgIndex)
        }else{
            binding.imgIndex.visibility = View.INVISIBLE
            binding.txtIndex.visibility = View.GONE
        }
        // Runs for every order, including 0 and null.
        ImageUtil(binding.imgIndex)
            .loadImage(item.head)
            .circle()
            .into(binding.imgHead)
    }

}
