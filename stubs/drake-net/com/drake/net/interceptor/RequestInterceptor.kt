// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Called with every request before it is built, e.g. to add common headers. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
