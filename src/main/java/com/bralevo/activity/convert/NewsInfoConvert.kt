/*
 * Converts between bean types by copying fields one at a time: NewsInfo to DiamondAreaItem, singly
 * or as a list, and NewsItemInfo to NewsInfo.
 */
package com.bralevo.activity.convert

import com.ixroren.http.bean.response.video.DiamondAreaItem
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.bralevo.activity.bean.NewsInfo

/**
 * The output keeps input order and has one item per model, so an empty input returns an empty
 * list.
 */
fun newsInfoList2DiamondAreaItemList(models: List<NewsInfo>): List<DiamondAreaItem> {
    val list: MutableList<DiamondAreaItem> = ArrayList()
    for (model in models) {
        list.add(model.toDiamondAreaItem())
    }
    return list
}

fun NewsInfo.toDiamondAreaItem(): DiamondAreaItem {
    return DiamondAreaItem().also {
        it.id = id
        it.name = name
        it.image = image
        // The item's url comes from post_link, not from any field named url.
        it.url = post_link
        it.original_id = originalId
        it.path = path
        it.redirect_type = redirectType
        it.redirect_category_id = redirectCategoryId
    }
}

// 将 NewsItemInfo 转换为 NewsInfo
fun NewsItemInfo.toNewsInfo():NewsInfo{
    return NewsInfo().also {
        // Only these four fields are set, and all other NewsInfo fields keep their defaults. A
        // null title becomes "", while id and type go through toString().
        it.id=id.toString()
        it.post_title=title ?: ""
        it.post_cart= type.toString()
        it.post_link=url
    }
}
