/*
 * Callback handing over a nullable XRecyclerView, failure ImageView and loading ViewStub, plus an
 * int type.
 */
package com.bralevo.activity.interfaces

import android.view.ViewStub
import android.widget.ImageView
import com.jcodecraeer.xrecyclerview.XRecyclerView

interface RecycleViewRefreshUtilHandler {
    fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int)
}
