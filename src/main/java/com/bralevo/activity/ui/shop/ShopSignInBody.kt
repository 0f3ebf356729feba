/*
 * Body block that leaves the sign-in BodyRequest exactly as it was built.
 */
package com.bralevo.activity.ui.shop

import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Lambda

internal object ShopSignInBody : Lambda<Unit>(1), Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {

    }
}
