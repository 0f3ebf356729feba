/*
 * Gson-mapped short play item carrying free and ad-unlock episode counts, display text, a cover
 * image and paging values.
 */
package com.ixroren.http.bean.response.video

import com.google.gson.annotations.SerializedName

/**
 * Four fields accept their snake_case key or an alternate key such as id or type when Gson parses.
 */
data class DJItemInfo(@SerializedName(value = "shortplay_id", alternate = ["id"]) var shortplay_id: String? = null,@SerializedName(value = "play_type", alternate = ["type"]) var play_type: Int? = null,@SerializedName(value = "free_episodes", alternate = ["freeEpisodesCount"]) var free_episodes: Int? = null,@SerializedName(value = "ad_unlock_episodes", alternate = ["unlockEpisodesCountUsingAD"])  var ad_unlock_episodes: Int? = null, var title: String? = "", var category_name: String? = "", var first_category_name: String? = "", var cover_image: String? = "", var total: String? = "", var index: Int? = 0, var count: Int? = 0, var page: Int? = 0)
