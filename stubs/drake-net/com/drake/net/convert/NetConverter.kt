// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

/** Turns an OkHttp response into the type the caller asked for. */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R

    companion object {
        /** Answers String requests with the body text; anything else is a ConvertException. */
        @JvmField
        val DEFAULT = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R = when (succeed) {
                String::class.java -> response.body?.string() as R
                else -> throw ConvertException(response, "No converter for $succeed")
            }
        }
    }
}
