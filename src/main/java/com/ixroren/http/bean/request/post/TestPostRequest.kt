/*
 * A request body labelled as JSON that writes page as four big-endian bytes, then search as UTF-8
 * with no length prefix.
 */
package com.ixroren.http.bean.request.post

import com.drake.net.request.MediaConst
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

data class TestPostRequest(var page: Int, var search: String) : RequestBody() {

    override fun contentType(): MediaType = MediaConst.JSON

    override fun writeTo(sink: BufferedSink) {
        val buffer = sink.buffer
        buffer.writeInt(page)
        buffer.writeUtf8(search)
        sink.emit()
    }
}
