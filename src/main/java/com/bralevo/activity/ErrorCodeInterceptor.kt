/*
 * Checks every HTTP response for an expired-login code before it reaches the caller. It reads the
 * body as text and parses it as a BaseResponse. On code 201 it calls Login.exited() and shows a
 * toast on the main thread. It then returns the response with a rebuilt body, because reading the
 * body used up the original.
 */
package com.bralevo.activity

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.gson.Gson
import com.bralevo.activity.bean.response.BaseResponse
import com.bralevo.activity.util.Login
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorCodeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        val responseBody = response.body
        // string() reads the whole body into memory, so each response is fully buffered here.
        val body = responseBody?.string()
        if (!body.isNullOrEmpty()) {
            try {
                // Bodies that are not JSON, or do not fit BaseResponse, throw here and pass
                // through unchanged.
                val bean = Gson().fromJson(body, BaseResponse::class.java)
                synchronized(ErrorCodeInterceptor::class.java) {
                    if (bean.code == 201) {
                        Login.exited()
                        // intercept runs on an OkHttp worker thread, so the toast is posted to the
                        // main looper.
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(AlberiaApplication.getAlberiaApplication(), "登录失效", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } catch (ignore: Exception) {
            }
        }
        // With no body there is nothing to rebuild; an empty string still gets a fresh body.
        if (responseBody == null || body == null) {
            return response
        }
        // The original body has been consumed, so hand on a fresh copy
        return response.newBuilder().body(body.toResponseBody(responseBody.contentType())).build()
    }
}
