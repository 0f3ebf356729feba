/*
 * Configuration block that adds the activity's haoId as the "id" parameter to a BodyRequest.
 */
package com.bralevo.activity.ui.zs_hao

import com.drake.net.request.BodyRequest

internal class HaoIdParamBlock(private val activity: ZSHaoMainActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("id", activity.haoId)
    }
}
