/*
 * Extends SmartRefreshLayout with a boundary decider that allows pull-to-refresh only when the
 * content cannot scroll further up, and load-more only when it cannot scroll further down. The
 * other overrides simply delegate to the base class, and `appBarLayout` is a field for callers to
 * set.
 */
package com.bralevo.activity.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

class ZsHaoSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {
    var appBarLayout: ZsHaoAppBarLayout? = null

    init {

        //创建默认代理
        setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean {
                // canScrollVertically(-1) is true while content can still move toward its top, so
                // refresh is allowed only at the very top.
                return !content.canScrollVertically(-1)
            }

            override fun canLoadMore(content: View): Boolean {
                // canScrollVertically(1) checks the bottom edge in the same way, so load-more
                // fires only once the list end is reached.
                return !content.canScrollVertically(1)
            }
        })
    }

    override fun finishLoadMore(): RefreshLayout {
        return super.finishLoadMore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
