package com.bralevo.activity.ui.service

import com.drake.net.request.UrlRequest

/**
 * 参数
 */
internal class MainServiceFragmentRequestDataParams constructor(private val index: Int) :
    Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.apply {
            // Page size is fixed at 8; page is the index given at construction.
            param("page_size", 8)
            param("page", index)
        }
    }
}

/** The page parameters of an information-page request, as a Get block. */
internal fun informationPageData(index: Int): UrlRequest.() -> Unit = MainServiceFragmentRequestDataParams(index)
