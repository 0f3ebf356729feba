/*
 * One card of the activity strip, holding only the link it opens.
 */
package com.ixroren.http.bean.response.welfare

class WelfareDaMaiActivityDataListResponse {
    var url: String? = null
}
