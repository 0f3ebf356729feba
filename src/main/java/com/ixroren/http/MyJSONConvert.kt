package com.ixroren.http

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.HttpResponseException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Reads the envelope {"code": ..., "error": ..., "data": ...}. The success value and the key names
 * come from UrlCodeWhiteList for the request's URL (query stripped), else from the defaults given
 * here. String and okhttp3.Response requests get the raw answer; for any other type, a 2xx answer
 * whose code equals the success value has its data parsed by [parseBody], any other code throws
 * [MyResponseException]; 4xx throws RequestParamsException and 5xx ServerResponseException.
 */
abstract class MyJSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "error"
) : NetConverter {

    /** A business code other than success: [tag] is the server's code, [body] the raw JSON. */
    class MyResponseException(
        response: Response,
        message: String?,
        val tag: Any?,
        val body: String?
    ) : HttpResponseException(response, message)

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R {
        if (succeed === Response::class.java) return response as R
        val status = response.code
        when {
            status in 200..299 -> {
                val body = response.body?.string() ?: ""
                if (succeed === String::class.java) return body as R
                val url = response.request.url.newBuilder().query(null).build().toString()
                val knobs = UrlCodeWhiteList.whiteMap[url]
                    ?: UrlCodeWhiteList.Response(success, code, message)
                val json = JSONObject(body)
                val serverCode = json.optString(knobs.code)
                if (serverCode == knobs.success) {
                    val data = json.opt("data")
                    if (data == null || data == JSONObject.NULL) return null as R
                    return (if (data is String) JSONObject.quote(data) else data.toString()).parseBody<R>(succeed) as R
                }
                throw MyResponseException(response, json.optString(knobs.message), serverCode, body)
            }
            status in 400..499 -> throw RequestParamsException(response, status.toString())
            status >= 500 -> throw ServerResponseException(response, status.toString())
            else -> throw ConvertException(response)
        }
    }

    /** Turns the JSON text of data into the requested type. */
    abstract fun <R> String.parseBody(succeed: Type): R?
}
