/*
 * Loads the rule text by serving the process cache first, or else fetching it remotely on the IO
 * dispatcher, and caches any non-blank result.
 */
package com.bralevo.activity.service

import com.drake.net.Get
import com.google.gson.annotations.SerializedName
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 满勤时长规则数据源。
 *
 * 优先返回进程内缓存。
 */
class AudioDurationRuleRepository {

    suspend fun fetchRuleText(): String? = withContext(Dispatchers.IO) {
        AudioDurationRuleMemoryCache.get()?.let { return@withContext it }

        // Any failure of the request is swallowed and becomes a null text.
        val remoteText = runCatching {
            Get<RuleDataWrapper>(ProductionApi.listenDurationWelfareRule).await()
        }.getOrNull()?.text

        // A null or blank remote text is not stored, and put then returns the current cache, which
        // may be null.
        AudioDurationRuleMemoryCache.put(remoteText)
    }

    private data class RuleDataWrapper(
        @SerializedName("text") val text: String = ""
    )

}
