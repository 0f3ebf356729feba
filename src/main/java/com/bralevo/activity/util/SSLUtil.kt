/*
 * Builds a TLS SSLContext whose single trust manager forwards client checks, server checks and the
 * accepted-issuer list to the platform's default X509 trust manager. The delegate is resolved when
 * the trust manager object is created, from TrustManagerFactory with the default algorithm and a
 * null KeyStore.
 */
package com.bralevo.activity.util

import android.content.Context
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SSLUtil {
    fun getSSLContext(context: Context?): SSLContext? {
        try {
            val sslContext = SSLContext.getInstance("TLS")
            // Any failure while building the context is logged and becomes a null return, so
            // callers must handle null. This includes first() finding no X509 manager when the
            // delegate is created.
            sslContext.init(null, arrayOf<TrustManager>(
                object : X509TrustManager {
                    // Certificate checks are delegated to the platform's default trust store
                    private val defaultTrustManager: X509TrustManager = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                        .apply { init(null as KeyStore?) }
                        .trustManagers
                        .filterIsInstance<X509TrustManager>()
                        .first()

                    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                        defaultTrustManager.checkClientTrusted(chain, authType)
                    }

                    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                        defaultTrustManager.checkServerTrusted(chain, authType)
                    }

                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return defaultTrustManager.acceptedIssuers
                    }
                }
            ), SecureRandom())
            return sslContext
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
