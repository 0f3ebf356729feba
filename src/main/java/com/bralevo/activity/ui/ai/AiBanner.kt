/*
 * Wraps a nullable list of nullable advert responses as one value.
 */
package com.bralevo.activity.ui.ai

import com.ixroren.http.bean.response.topicSquare.TalkHomeAdvertsResponse

data class AiBanner(var ads: List<TalkHomeAdvertsResponse?>?)
