package com.ixroren.http

import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.Type

/** The app's converter (AlberiaApplication): MyJSONConvert's envelope, data parsed with Gson. */
class GsonConverter : MyJSONConvert() {

    override fun <R> String.parseBody(succeed: Type): R? = gson.fromJson<R>(this, succeed)

    companion object {
        val gson: Gson = Gson()
    }
}

/** Sets the request body to the pairs as one JSON object, serialized with Gson. */
fun BodyRequest.gson(vararg body: Pair<String, Any?>) {
    this.body = GsonConverter.gson.toJson(body.toMap()).toRequestBody("application/json; charset=utf-8".toMediaType())
}
