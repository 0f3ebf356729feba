/*
 * Holds the relative path of the short video list request.
 */
package com.ixroren.http.api

object TestApi {
    val apiShortVideoList: String = "/api/short-video/list"
}
