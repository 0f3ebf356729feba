/*
 * Wraps a nullable list of nullable AiMain.AiArticles items in one value.
 */
package com.bralevo.activity.ui.ai

import com.ixroren.http.bean.response.ai.AiMain

data class AiArticles(var articles: List<AiMain.AiArticles?>?)
