/*
 * Pairs a nullable name with a nullable list of integer ids.
 */
package com.ixroren.http.bean.response.video

data class DJTitleItemInfo(var name: String? = null, var ids: List<Int>? = null)
