package com.bralevo.activity.ui.csj

import okhttp3.OkHttpClient

/**
 * 短剧接口使用的网络客户端设置
 */
object DJClient {
    /** 短剧接口沿用默认客户端的设置 */
    val CSJClient: OkHttpClient.Builder.() -> Unit = {}
}
