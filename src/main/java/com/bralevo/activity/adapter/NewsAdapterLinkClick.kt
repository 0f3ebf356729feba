/*
 * Opens a tapped link row in WebViewActivity. It builds a fresh NewsInfo that carries only the id,
 * title, link and comment flag, turns nulls into empty strings, and then lets SkipActivityInfoUtil
 * navigate.
 */
package com.bralevo.activity.adapter

import com.drake.brv.BindingAdapter
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

object NewsAdapterLinkClick : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val appInfo = holder.model as NewsInfo
        val newsInfo = NewsInfo()
        newsInfo.id=appInfo.id
        newsInfo.post_title=appInfo.post_title?:""
        newsInfo.post_link=appInfo.post_link?:""
        newsInfo.isComment=appInfo.isComment?:""
        // Every row opened from this list is sent with the fixed post_cart value "10".
        newsInfo.post_cart="10"
        SkipActivityInfoUtil(holder.context, newsInfo, WebViewActivity::class.java,"WebViewActivity")
    }
}
