package com.bralevo.activity.fragment

import com.drake.net.request.UrlRequest

/**
 * Always asks for page 1 with 20 items, using fragment.type as read when invoked.
 */
internal class TalkHomeRequestInit(private val fragment: TopicSquareMainFragment): (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
        p1.param("page", 1)
        p1.param("pagesize", 20)
        p1.param("type", fragment.type)
    }
}
