// Stand-in for the drake BRV library (not served): only the members this app calls, over SmartRefreshLayout 3.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A refresh layout that pages its list: [index] is the page being loaded (from [startIndex]); pull-down
 * and refresh() load page 1 through the onRefresh block, load-more the next page (onLoadMore, else onRefresh).
 * It also shows loading, empty and error views (StateConfig's layouts unless set here) in place of its content.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** The first page number. */
        var startIndex = 1
    }

    /** The page the next load asks for. */
    var index = startIndex

    private var onRefreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var onEmptyBlock: (View.(Any?) -> Unit)? = null
    private var onErrorBlock: (View.(Any?) -> Unit)? = null

    @LayoutRes
    private var emptyLayout = View.NO_ID
    private var retryIds: IntArray? = null

    private var stateContainer: FrameLayout? = null
    private var contentView: View? = null
    private val stateViews = HashMap<Int, View>()
    private var loaded = false
    private var refreshAfterLoad = false

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                index = startIndex
                onRefreshBlock?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (onLoadMoreBlock ?: onRefreshBlock)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        // The content goes into a frame that also holds the state views.
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val at = indexOfChild(content)
            removeViewAt(at)
            val frame = FrameLayout(context)
            frame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(frame, at, content.layoutParams)
            stateContainer = frame
            contentView = content
        }
        super.onFinishInflate()
    }

    /** The list inside the content. */
    val rv: RecyclerView?
        get() = contentView?.let { findRecyclerView(it) }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMoreBlock = block
        return this
    }

    /** Called with the empty view (and the tag of showEmpty) each time it shows. */
    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout {
        onEmptyBlock = block
        return this
    }

    /** Called with the error view (and the tag of showError, e.g. the failure) each time it shows. */
    fun onError(block: View.(Any?) -> Unit): PageRefreshLayout {
        onErrorBlock = block
        return this
    }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
        stateViews.remove(layout)?.let { stateContainer?.removeView(it) }
    }

    /** Views in the empty and error layouts that reload (showLoading) when clicked. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    /**
     * Reloads page 1: from the loading view when a state view shows, else by pulling the header.
     * While the loading view shows, page 1 is already being loaded (showLoading): it loads again once that load
     * has ended, so its answer replaces the page rather than being appended as page 2.
     */
    fun refresh() {
        if (stateViews[StateConfig.loadingLayout]?.visibility == View.VISIBLE) {
            refreshAfterLoad = true
            return
        }
        if (contentView != null && contentView?.visibility != View.VISIBLE) {
            showLoading()
        } else if (state == RefreshState.None && !(mEnableRefresh && autoRefresh())) {
            index = startIndex
            onRefreshBlock?.invoke(this)
        }
    }

    /** Loads page 1 by pulling the header (straight away when the header can't be pulled). */
    fun refreshing() {
        if (!(mEnableRefresh && autoRefresh())) {
            index = startIndex
            onRefreshBlock?.invoke(this)
        }
    }

    /** Ends the running refresh. */
    fun stopRefresh() {
        finish()
    }

    /** Shows the loading view and, when [refresh], loads page 1. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        showState(StateConfig.loadingLayout)
        if (refresh) {
            index = startIndex
            onRefreshBlock?.invoke(this)
        }
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        loaded = true
        showState(View.NO_ID)
        finish(true, hasMore)
        loadEnded()
    }

    fun showEmpty(tag: Any? = null) {
        val view = showState(if (emptyLayout != View.NO_ID) emptyLayout else StateConfig.emptyLayout)
        if (view != null) onEmptyBlock?.invoke(view, tag)
        finish(true, false)
        loadEnded()
    }

    /** Shows the error view unless content was loaded before (then only the load ends), or when [force]. */
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || !loaded) {
            val view = showState(StateConfig.errorLayout)
            if (view != null) onErrorBlock?.invoke(view, tag)
        }
        finish(false)
        loadEnded()
    }

    /** Starts the page-1 load that refresh() asked for while the loading view showed. */
    private fun loadEnded() {
        if (!refreshAfterLoad) return
        refreshAfterLoad = false
        index = startIndex
        onRefreshBlock?.invoke(this)
    }

    /** Ends the running refresh or load-more; [hasMore] false shows that no more pages exist. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        when (state) {
            RefreshState.Refreshing -> {
                finishRefresh(success)
                setNoMoreData(!hasMore)
            }
            RefreshState.Loading -> if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
            else -> setNoMoreData(!hasMore)
        }
    }

    /**
     * Puts a loaded page into the list: page 1 replaces the models (empty view when [isEmpty]), later pages
     * are appended. Then the page index moves on and the load ends; [hasMore] tells whether more pages exist.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: rv?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout without a RecyclerView with a BindingAdapter")
        if (index == startIndex) {
            target.models = data
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore()
        index += 1
        showContent(more)
    }

    /** Shows the view of [layout] (NO_ID: the content) and hides the others; returns the state view. */
    private fun showState(@LayoutRes layout: Int): View? {
        val container = stateContainer ?: return null
        stateViews.values.forEach { it.visibility = View.GONE }
        if (layout == View.NO_ID) {
            contentView?.visibility = View.VISIBLE
            return null
        }
        val view = stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, container, false).also { v ->
                container.addView(v)
                retryIds?.forEach { id -> v.findViewById<View>(id)?.setOnClickListener { showLoading() } }
            }
        }
        contentView?.visibility = View.GONE
        view.visibility = View.VISIBLE
        return view
    }
}
