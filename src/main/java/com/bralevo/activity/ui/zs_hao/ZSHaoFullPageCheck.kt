/*
 * Treats a question list of 20 or more entries as a full page, meaning more may follow; the
 * adapter argument is not consulted.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountQuestionResponse

class ZSHaoFullPageCheck constructor(
    private val data: List<SubscriptionAccountQuestionResponse>
) : ((BindingAdapter) -> Boolean) {
    override fun invoke(adapter: BindingAdapter): Boolean =
        data.size >= 20
}
