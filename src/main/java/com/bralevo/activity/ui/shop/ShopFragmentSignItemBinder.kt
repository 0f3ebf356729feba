/*
 * Binds one daily check-in cell from its WelfareDailyClockInListResponse model. Two string flags,
 * isClockIn and magnification, each count as set only when equal to "1". Their four combinations
 * choose the background, the icon and which of the three labels appear.
 */
package com.bralevo.activity.ui.shop

import android.graphics.Color
import android.view.View

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.welfare.WelfareDailyClockInListResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemShopSignTaskBinding

internal object ShopFragmentSignItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
	override fun invoke(holder: BindingAdapter.BindingViewHolder) {
		val binding = holder.getBinding<ItemShopSignTaskBinding>()
		val item = holder.getModel<WelfareDailyClockInListResponse>()
		// Every optional view is hidden first because holders are reused, and each branch then
		// reveals only its own views. This keeps a recycled cell from showing labels left by its
		// previous model.
		binding.img2.visibility=View.GONE
		binding.text.visibility=View.GONE
		binding.text2.visibility=View.GONE
		binding.text3.visibility=View.GONE
		// A null or any other isClockIn value falls to the not-checked-in branch.
		if (item.isClockIn == "1") {
			binding.root.setBackgroundColor(Color.parseColor("#FFEFE0"))
			binding.text2.setTextColor(Color.parseColor("#FFAB86"))
			if (item.magnification != "1") {
				binding.img.setImageResource(R.mipmap.icon_shop_sign_in_gift_box_open)
				binding.text2.visibility = View.VISIBLE
				binding.text2.text = "\u5df2\u7b7e\u5230"
			} else {
				binding.img.setImageResource(R.mipmap.icon_shop_sign_in_gold_coin)
				binding.img2.visibility = View.VISIBLE
				binding.text2.visibility = View.VISIBLE
				binding.text2.text = "\u5df2\u7b7e\u5230"
			}
		} else {
			binding.root.setBackgroundColor(Color.parseColor("#F0F0F0"))
			// A magnification of "1" shows the coin icon with the point amount; any other value
			// shows the gift box with displayText.
			if (item.magnification != "1") {
				binding.img.setImageResource(R.mipmap.icon_shop_sign_in_gift_box)
				binding.text3.visibility = View.VISIBLE
				binding.text3.text = item.displayText
			} else {
				binding.img.setImageResource(R.mipmap.icon_shop_sign_in_gold_coin)
				binding.text.visibility= View.VISIBLE
				binding.text.text = item.point.toString()
				binding.text2.visibility = View.VISIBLE
				binding.text2.text = item.displayText
				// text2's colour is set only here and in the checked-in branch; in the unchecked
				// gift-box case text2 stays hidden, so a leftover colour never shows.
				binding.text2.setTextColor(Color.parseColor("#979797"))
			}
		}
	}
}
