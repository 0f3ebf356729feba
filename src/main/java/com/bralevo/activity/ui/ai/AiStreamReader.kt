/*
 * Reads a server-sent event stream line by line and feeds each delta's text into a fragment's
 * stringQueue. readAiStream serves AiFragment and readStream serves AiFragment2, and both follow
 * the same steps. They keep only data lines and queue a "[DONE]" marker when the server sends one.
 * Reasoning text is tagged with a "deep_think:" prefix. On the first delta, guarded by the
 * fragment's startQueue flag, they post the fragment's runnable on its handler after delayMillis.
 */
package com.bralevo.activity.ui.ai

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.io.use

suspend fun readAiStream(responseBody: ResponseBody, fragment: AiFragment) {
    // use closes the source whether the loop ends normally or a JSON error is thrown.
    responseBody.source().use { source ->
        Log.e("AiFragment", "handler.postDelayed(runnable, delayMillis)")


        // readUtf8Line returns null only when no bytes remain, so the continue on null comes back
        // to this check and ends the loop.
        while (!source.exhausted()) {

            // 读取服务器返回的每一行数据
            val chunk = source.readUtf8Line() ?: continue

            // Event, id and comment lines, and the blank lines between events, are skipped.
            if (!(chunk.startsWith("data:"))) {
                continue
            }

            // Trimming after the prefix makes both "data: [DONE]" and "data:[DONE]" match the end
            // marker.
            val clean = chunk.removePrefix("data:").trim()
            Log.e("Received SSE Data:", clean)

            // Queues the marker and stops reading even if more lines follow; a stream that closes
            // without [DONE] leaves no marker in the queue.
            if (clean == "[DONE]") {
                Log.e("SSE", "done")
                Log.e("AiFragment", "removeCallbacks")

                fragment.stringQueue.add("[DONE]")
                break
            }

            // Payloads that fail isJson are dropped without being queued.
            if (fragment.isJson(clean)) {
                val jsonObj = JSONObject(clean)
                val choices: JSONArray? = jsonObj.optJSONArray("choices")
                val id = jsonObj.optString("id", "")
                val size = choices?.length() ?: 0

                if (choices != null) {
                    // Each non-null choice adds exactly one queue entry, in array order; a missing
                    // choices array adds nothing.
                    for (index in 0..<size) {
                        val choicesObj = choices.optJSONObject(index)
                        if (choicesObj != null) {
                            // A choice without delta throws JSONException and ends the whole
                            // read. A missing delta.content reads as empty.
                            val deltaObj = choicesObj.getJSONObject("delta")
                            val deltaObjContent = deltaObj.optString("content", "")
                            val deltaObjReading = deltaObj.optString("reasoning_content", "")

                            // Reasoning wins over content. For example,
                            // {"delta":{"reasoning_content":"Hmm","content":"Hi"}} queues only
                            // "deep_think:Hmm". Whitespace-only reasoning counts as absent, and a
                            // delta with neither field queues an empty string.
                            if (deltaObjReading.isNotBlank()) {
                                fragment.stringQueue.add("deep_think:"+deltaObjReading)
                            } else {
                                fragment.stringQueue.add(deltaObjContent)
                            }

                            Log.e("AiFragment", "AiFragment delta : $deltaObj")
                            Log.e("AiFragment", "AiFragment handler : $deltaObjContent")

                            // Once set, the flag keeps later deltas from posting the runnable
                            // again; they only add to the queue.
                            if (!fragment.startQueue) {
                                fragment.startQueue = true
                                fragment.handler.postDelayed(fragment.runnable, fragment.delayMillis)
                            }
                            Log.e("AiFragment", "stringQueue.add(content)");
                        }
                    }
                }
            }
        }
    }
}

// 流式输出信息的接收与展示
fun readStream(body: ResponseBody, aiFragment: AiFragment2) {
    // Same steps as readAiStream, but targets AiFragment2 and is not a suspend function.
    body.source().use { source ->
        Log.e("AiFragment", "handler.postDelayed(runnable, delayMillis)")

        while (!source.exhausted()) {
            val line = source.readUtf8Line() ?: continue
            if (line.startsWith("data:")) {
                val data = line.removePrefix("data:").trim()
                Log.e("Received SSE Data:", data)
                // Checked before isJson, so the end marker never reaches the JSON parser.
                if (data == "[DONE]") {
                    Log.e("SSE", "done")
                    Log.e("AiFragment", "removeCallbacks")
                    aiFragment.stringQueue.add("[DONE]")
                    break
                }

                if (aiFragment.isJson(data)) {
                    val jsonObject = JSONObject(data)
                    val choices: JSONArray? = jsonObject.optJSONArray("choices")
                    val id: String = jsonObject.optString("id", "")
                    choices?.let {
                        for (x in 0 until choices.length()) {
                            val choice = choices.optJSONObject(x)
                            // A null entry in choices queues nothing.
                            choice?.let {
                                // getJSONObject throws if delta is missing. A missing content
                                // reads as empty, so reasoning chunks need no content.
                                val delta = it.getJSONObject("delta")
                                val content = delta.optString("content", "")
                                val reasoningContent = delta.optString("reasoning_content","")
                                if (reasoningContent.isNotBlank()){
                                    aiFragment.stringQueue.add("deep_think:$reasoningContent")
                                }else{
                                    aiFragment.stringQueue.add(content)
                                }

                                Log.e("AiFragment", "AiFragment delta : $delta")

                                Log.e("AiFragment", "AiFragment handler : $content")

                                if (!aiFragment.startQueue) {
                                    aiFragment.startQueue = true
                                    aiFragment.handler.postDelayed(
                                        aiFragment.runnable,
                                        aiFragment.delayMillis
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
