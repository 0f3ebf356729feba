package com.bralevo.activity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Description 广告显示记录
 */
@Parcelize
data class AdvertsShow(
    /**广告ID**/
    var ids: MutableSet<Int?>? = null
) : Parcelable
