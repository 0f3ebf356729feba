/*
 * Pairs a filter name with its selectable options. Both fields default to null.
 */
package com.ixroren.http.bean.response.search

data class SelectListItem(
    var name: String? = null,
    var options: List<ApiInfoSearchFilterResponse.SelectOptions>? = null

)
