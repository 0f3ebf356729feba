/*
 * Serves a fixed list of views as ViewPager pages, each view being its own page key; status 1 or 3
 * with several views loops by reporting a huge count and wrapping positions into the list.
 */
package com.bralevo.activity.util.viewpageUtil

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 无限轮播
 */
class MyPageAdapter(views: List<View>, private val status: Int) : PagerAdapter() {

	private var views: List<View>? = views

	/**
	 * 获得viewpager中的个数
	 */
	override fun getCount(): Int {
		when (status) {
			1, 3 ->
				if (views!!.size > 1) {
					return Int.MAX_VALUE
				} else
					return views!!.size
			else -> return views!!.size
		}
	}

	/**
	 * 判断key和View是否需要关联
	 */
	override fun isViewFromObject(view: View, `object`: Any): Boolean {
		return view === `object`
	}

	/**
	 * 销毁View
	 */
	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
		if (status == 2) {
			container.removeView(views?.get(position))
		}
	}

	/**
	 *创建View
	 * position:当前ViewPager要展示的View索引
	 * container:当前的ViewPager
	 */
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		when (status) {
			1, 3 -> {
				//设置轮播的itemView
				var position = position
				// Wraps the page index into the list, e.g. 3 views and position 7 give 7 % 3 = 1.
				position = position % views!!.size
				if (position < 0) {
					position += views!!.size
				}
				val res = views!!.get(position)
				val viewParent = res.getParent()
				// Looping modes never remove views in destroyItem, so a reused view is detached
				// first; addView throws if it still has a parent.
				if (viewParent != null) {
					val parent = viewParent as ViewGroup
					parent.removeView(res)
				}
				container.addView(res)
				return res

			}
			else -> {

				//设置普通的itemView
				container.addView(views?.get(position), 0)
				return views!!.get(position)

			}
		}
	}

}
