/*
 * Sets the query for the first page, with 20 items per page, and the fragment's current type.
 */
package com.bralevo.activity.fragment

import com.drake.net.request.UrlRequest

internal class TalkHomeRequestInit(private val fragment: TopicSquareMainFragment): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("page", 1)
        request.param("pagesize", 20)
        request.param("type", fragment.type)
    }
}
