/*
 * Serves a fixed list of TextViews as ViewPager pages, one per element, adding each view to the
 * pager when it is created and removing it when it is destroyed; the view is its own page key.
 */
package com.bralevo.activity.util.viewpageUtil

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class NwesPageAdapter(views: List<View>) : PagerAdapter() {

  private var views: List<View>? = null

  init {
    this.views = views
  }

  /**
   * 获得viewpager中的个数
   */


  override fun getCount(): Int {

    return if (this.views == null) 0 else views!!.size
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
    if (position < this.views!!.size) {
      val viewpager = container as ViewPager
      viewpager.removeView(views?.get(position))
    }
  }

  /**
   *创建View
   * position:当前ViewPager要展示的View索引
   * container:当前的ViewPager
   */

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    //设置普通的itemView
    val view = views?.get(position) as TextView
    // Items must be TextViews and the container a ViewPager, or the casts here throw
    // ClassCastException.
    val viewpager = container as ViewPager
    viewpager.addView(view)
    // Returns the view itself so isViewFromObject matches it by identity.
    return this.views?.get(position)!!
  }

}
