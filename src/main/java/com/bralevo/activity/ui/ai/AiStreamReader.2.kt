package com.bralevo.activity.ui.ai

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

// 流式输出信息的接收与展示
fun readStream(body: ResponseBody, aiFragment: AiFragment2) {
    // use closes the source when reading ends, including on break or an exception.
    body.source().use { source ->
        Log.e("AiFragment", "handler.postDelayed(runnable, delayMillis)")

        while (!source.exhausted()) {
            val line = source.readUtf8Line() ?: continue
            // Only SSE data lines are handled. Event, id, comment and blank lines are skipped.
            if (line.startsWith("data:")) {
                val data = line.removePrefix("data:").trim()
                Log.e("Received SSE Data:", data)
                // "[DONE]" is queued as an end marker for the consumer, then reading stops.
                if (data == "[DONE]") {
                    Log.e("SSE", "done")
                    Log.e("AiFragment", "removeCallbacks")
                    aiFragment.stringQueue.add("[DONE]")
                    break
                }

                // Payloads that are not JSON are dropped.
                if (aiFragment.isJson(data)) {
                    val jsonObject = JSONObject(data)
                    val choices: JSONArray? = jsonObject.optJSONArray("choices")
                    val id1: String = jsonObject.optString("id", "")
                    choices?.let {
                        for (x in 0 until choices.length()) {
                            val choice = choices.optJSONObject(x)
                            choice?.let {
                                // getJSONObject and getString throw if delta or content is
                                // missing, so content is required even on reasoning chunks.
                                val delta = it.getJSONObject("delta")
                                val content = delta.getString("content")
                                val reasoningContent = delta.optString("reasoning_content","")
                                // Reasoning text gets the "deep_think:" prefix so the consumer can
                                // tell it from answer text. When reasoning is present, that
                                // chunk's content is not queued.
                                if (reasoningContent.isNotBlank()){
                                    aiFragment.stringQueue.add("deep_think:$reasoningContent")
                                }else{
                                    aiFragment.stringQueue.add(content)
                                }

                                Log.e("AiFragment", "AiFragment delta : $delta")

                                Log.e("AiFragment", "AiFragment handler : $content")

                                // The drain runnable is posted once, after the first queued chunk.
                                // startQueue keeps it from being posted again.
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
