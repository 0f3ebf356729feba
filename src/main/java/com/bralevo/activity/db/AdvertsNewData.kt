/*
 * Gson maps the snake_case JSON keys to camelCase fields. Every field is nullable and defaults to
 * zero or an empty string.
 */
package com.bralevo.activity.db

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertsNewData(
        var id: Int? = 0,
        var url: String? = "",
        var img: String? = "",
        var title: String? = "",
        @field:SerializedName("residence_time") var residenceTime: Int? = 0,
        @field:SerializedName("expire_time") var expireTime: Long? = 0
) : Parcelable
