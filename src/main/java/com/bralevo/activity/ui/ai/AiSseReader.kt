/*
 * Parses a streamed server-sent-events response body and feeds its text chunks into the fragment's
 * stringQueue for later display. Each payload line is parsed as JSON, and every choice's delta
 * becomes one queue entry, tagged when it carries reasoning text. A "[DONE]" payload ends the
 * stream with a sentinel entry. The first chunk also schedules the fragment's runnable once,
 * guarded by the shared startQueue flag.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * 读取sse的数据
 */
class AiSseReader(
    private val responseBody: ResponseBody,
    private var fragment: AiFragment
) {

    /**
     * Blocks while it reads the body line by line until the source is exhausted or a "[DONE]"
     * payload arrives.
     */
    fun read() {
        // use closes the source on every exit path, including the early return and any thrown JSON
        // exception.
        responseBody.source().use { source ->
            Log.e("AiFragment", "handler.postDelayed(runnable, delayMillis)")
            while (!source.exhausted()) {
                source.readUtf8Line()?.let { line ->
                    if (line.startsWith("data:")) {
                        val data = line.removePrefix("data:").trim()
                        Log.e("Received SSE Data:", data)
                        // Queues "[DONE]" as an end marker so the consumer can tell the stream
                        // finished, then stops reading.
                        if (data == "[DONE]") {
                            Log.e("SSE", "done")
                            Log.e("AiFragment", "removeCallbacks")
                            fragment.stringQueue.add("[DONE]")
                            // 结束读取，source 由 use 关闭
                            return
                        }
                        // Payloads that fragment.isJson rejects are dropped.
                        if (fragment.isJson(data)) {
                            val jsonObject = JSONObject(data)
                            val jsonArray = jsonObject.optJSONArray("choices")
                            // 获取 id 字段
                            val id = jsonObject.optString("id", "")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val choice = jsonArray.optJSONObject(i)
                                    if (choice != null) {
                                        // getJSONObject throws when "delta" is missing, which
                                        // ends read(); a missing "content" reads as empty.
                                        val delta = choice.getJSONObject("delta")
                                        val content =
                                            delta.optString("content", "")

                                        val reasoningContent = delta.optString("reasoning_content","")

                                        // Reasoning text takes priority: a delta with content "Hi"
                                        // and reasoning_content "x" queues "deep_think:x", while
                                        // one whose reasoning_content is "" queues "Hi".
                                        if (reasoningContent.isNotBlank()) {
                                            fragment.stringQueue.add("deep_think:" + reasoningContent)
                                        }else {

                                            fragment.stringQueue.add(content)
                                        }

                                        Log.e("AiFragment", "AiFragment delta : $delta")

                                        Log.e("AiFragment", "AiFragment handler : $content")
                                        // Only the first queued chunk schedules the runnable;
                                        // later chunks find startQueue already true and just add
                                        // to the queue.
                                        if (!fragment.startQueue) {
                                            fragment.startQueue = true
                                            fragment.handler.postDelayed(
                                                fragment.runnable,
                                                fragment.delayMillis
                                            )
                                        }

                                        Log.e("AiFragment", "stringQueue.add(content)")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
