/*
 * Request block that leaves the given UrlRequest completely unchanged.
 */
package com.bralevo.activity.ui.shop

import com.drake.net.request.UrlRequest

object ShopDataRequestBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) = Unit
}
