/*
 * Data holder for a single nullable sign string, null by default.
 */
package com.ixroren.http.bean.response.video

data class DJSignInfo(var sign: String? = null)
