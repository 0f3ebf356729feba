package com.bralevo.activity.ui.user

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.utils.scope
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.ui.real_name.SystemMessageResponse

/**
 * Loads one page of system messages into the list: page 1 replaces it, later pages are appended,
 * and an empty page ends the loading.
 */
internal object MySystemRefreshHandler : (PageRefreshLayout) -> Unit {
    override fun invoke(page: PageRefreshLayout) {
        page.scope {
            val data = Get<MutableList<SystemMessageResponse>>(ProductionApi.systemMessages) {
                param("page", page.index)
            }.await()
            page.addData(data) {
                data.isNotEmpty()
            }
        }
    }
}
