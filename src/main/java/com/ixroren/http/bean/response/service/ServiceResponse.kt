/*
 * Describes a titled service group holding two nullable lists of draggable entries, plus string
 * constants for entry type values.
 */
package com.ixroren.http.bean.response.service

import com.drake.brv.item.ItemDrag
import com.google.gson.annotations.SerializedName

class ServiceResponse {
    companion object {
        val TYPE_WECHAT_MINI = "wechat_mini"

        val TYPE_H5 = "h5"

        val TYPE_H5_TOKEN = "h5token"
    }

    var id: String = ""

    var title: String = ""

    var datas: List<Item>? = null

    var children: List<Item>? = null

    /**
     * Implements the BRV ItemDrag interface; the default of 0 lets Item() be built with no
     * arguments.
     */
    class Item(override var itemOrientationDrag: Int = 0) : ItemDrag {
        var id: String = ""

        var image: String = ""

        var icon: String = ""

        var title: String = ""

        var url: String = ""

        var type: String = ""

        /**
         * Maps the JSON key original_id onto this camelCase property.
         */
        @SerializedName("original_id")
        var originalId: String = ""

        var homeImage: String = ""

        /**
         * Field-by-field copy, drag orientation included, so changing the copy leaves this item
         * untouched.
         */
        fun copy(): Item {
            val response = Item()
            response.id = id
            response.image = image
            response.icon = icon
            response.title = title
            response.url = url
            response.type = type
            response.originalId = originalId
            response.homeImage = homeImage
            response.itemOrientationDrag = itemOrientationDrag
            return response
        }
    }
}
