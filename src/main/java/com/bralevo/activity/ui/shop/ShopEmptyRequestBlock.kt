/*
 * Request configuration block that makes no changes to the UrlRequest.
 */
package com.bralevo.activity.ui.shop

import com.drake.net.request.UrlRequest

val ShopEmptyRequestBlock: (UrlRequest.() -> Unit) = {

}
