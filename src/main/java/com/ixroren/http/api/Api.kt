package com.ixroren.http.api

import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.util.SPDebugSetting
import com.bralevo.activity.util.SPSetting

/**
 * Builds the app's request URLs. The hosts are a setting, read on every call:
 * - the environment (TESTING / PRODUCTION) stored by DebugIntelPopup through SPSetting.debugApiSetting,
 *   PRODUCTION when nothing is stored;
 * - the api version stored through SPDebugSetting.debugIntelApiVersion, "29" when nothing is stored;
 * - the System property [HOST_PROPERTY] (e.g. "http://127.0.0.1:8080"): when set, every host below is
 *   replaced by it, so runs and tests reach a stand-in backend on this machine.
 * Values that are already absolute (http:// or https://) pass through unchanged.
 */
object Api {

    /** System property naming one base ("scheme://host[:port]") that replaces every host. */
    const val HOST_PROPERTY = "api.host"

    /**
     * Hosts per environment: [domain] for url(), the Net base and the xUtils paths; [domain2] for url2();
     * [fastDomain] for url_fast(); [activityDomain] for url_activity().
     */
    enum class Environment(
        val domain: String,
        val domain2: String,
        val fastDomain: String,
        val activityDomain: String
    ) {
        TESTING("appdev.newsapp.example", "apidev.newsapp.example", "plusdev.newsapp.example", "activitydev.newsapp.example"),
        PRODUCTION("app.newsapp.example", "api.newsapp.example", "plus.newsapp.example", "activity.newsapp.example")
    }

    private val context get() = runCatching { AlberiaApplication.alberiaApplication }.getOrNull()

    var env: Environment = Environment.values()
        .firstOrNull { it.name == SPSetting.debugApiSetting(context) } ?: Environment.PRODUCTION

    var apiVersion: String = SPDebugSetting.debugIntelApiVersion(context).takeUnless { it.isNullOrEmpty() } ?: "29"

    private fun override(): String? = System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')

    fun getHttpHeader(): String = override()?.let { it.substringBefore("://") + "://" } ?: "https://"

    fun getDomainName(): String = host(env.domain)

    private fun host(domain: String): String = override()?.substringAfter("://") ?: domain

    private fun join(domain: String, path: String?): String {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) return path
        return getHttpHeader() + host(domain) + (path ?: "")
    }

    fun url(path: String?): String = join(env.domain, path)

    fun url2(path: String): String = join(env.domain2, path)

    fun url_fast(path: String): String = join(env.fastDomain, path)

    fun url_activity(path: String): String = join(env.activityDomain, path)
}
