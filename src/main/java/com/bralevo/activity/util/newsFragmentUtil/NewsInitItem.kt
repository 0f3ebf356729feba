/*
 * Keeps the news column list as a JSON array under AssignShared key 13 and rebuilds ColumnsInfo
 * objects from it. getCategoryAll returns every stored column, and getCategoryItem returns only
 * those with default_select 1. saveColumnsInfoItem marks which columns are chosen, then writes the
 * chosen ones first and the unchosen ones after them; the readers get back that order and those
 * flags. Parse errors are swallowed, so a reader returns the columns it built before the bad
 * entry.
 */
package com.bralevo.activity.util.newsFragmentUtil

import android.content.Context
import com.bralevo.activity.bean.ColumnsInfo
import com.bralevo.activity.util.AssignShared
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object NewsInitItem {

    /**
     * id, cart and type are required: a missing one throws JSONException, which ends the loop and
     * keeps the columns built so far. Unlike getCategoryItem, this method does not read version.
     */
    fun getCategoryAll(mContext: Context?): ArrayList<ColumnsInfo> {
        val item = ArrayList<ColumnsInfo>()
        val json = AssignShared.fetchStringShared(mContext, 13)
        try {
            // A stored value that is not a JSON array throws here and gives an empty list.
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val columnsInfo = ColumnsInfo()
                val jsonObject = jsonArray.getJSONObject(i)
                columnsInfo.id = jsonObject.getString("id")
                columnsInfo.cart = jsonObject.getString("cart")
                columnsInfo.type = jsonObject.getString("type")
                // isNull is true both for a JSON null and for an absent key, so an optional field
                // keeps its ColumnsInfo default in either case.
                if (!jsonObject.isNull("icon")) {
                    columnsInfo.icon = jsonObject.getString("icon")
                }
                if (!jsonObject.isNull("share_url")) {
                    columnsInfo.shareUrl = jsonObject.getString("share_url")
                }
                if (!jsonObject.isNull("is_share")) {
                    columnsInfo.isShare = jsonObject.getInt("is_share")
                }
                if (!jsonObject.isNull("share_title")) {
                    columnsInfo.shareTitle = jsonObject.getString("share_title")
                }
                if (!jsonObject.isNull("share_desc")) {
                    columnsInfo.shareDesc = jsonObject.getString("share_desc")
                }
                if (!jsonObject.isNull("category_name")) {
                    columnsInfo.categoryName = jsonObject.getString("category_name")
                }
                if (!jsonObject.isNull("category_type")) {
                    columnsInfo.categoryType = jsonObject.getInt("category_type")
                }
                if (!jsonObject.isNull("can_delete")) {
                    columnsInfo.canDelete = jsonObject.getInt("can_delete")
                }
                if (!jsonObject.isNull("default_select")) {
                    columnsInfo.defaultSelect = jsonObject.getInt("default_select")
                }
                if (!jsonObject.isNull("url")) {
                    columnsInfo.url = jsonObject.getString("url")
                }
                if (!jsonObject.isNull("img")) {
                    columnsInfo.logo = jsonObject.getString("img")
                }
                item.add(columnsInfo)
            }
        } catch (e: JSONException) {
        }
        return item
    }

    /**
     * Uses the same parsing but keeps only entries with default_select 1, in stored order.
     * saveColumnsInfoItem writes the chosen columns first, so this order is the order the user
     * picked them in.
     */
    fun getCategoryItem(mContext: Context?): ArrayList<ColumnsInfo> {
        val item = ArrayList<ColumnsInfo>()
        val json = AssignShared.fetchStringShared(mContext, 13)
        try {
            val jsonArray = JSONArray(json)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Because getInt is used here, default_select is required: an entry without it
                // throws and drops itself and all later entries.
                val columnsSelect = jsonObject.getInt("default_select")
                if (columnsSelect == 1) {
                    val columnsInfo = ColumnsInfo()
                    columnsInfo.id = jsonObject.getString("id")
                    columnsInfo.cart = jsonObject.getString("cart")
                    columnsInfo.type = jsonObject.getString("type")
                    if (!jsonObject.isNull("icon")) {
                        columnsInfo.icon = jsonObject.getString("icon")
                    }
                    if (!jsonObject.isNull("share_url")) {
                        columnsInfo.shareUrl = jsonObject.getString("share_url")
                    }
                    if (!jsonObject.isNull("version")) {
                        columnsInfo.version = jsonObject.getInt("version")
                    }
                    if (!jsonObject.isNull("is_share")) {
                        columnsInfo.isShare = jsonObject.getInt("is_share")
                    }
                    if (!jsonObject.isNull("share_title")) {
                        columnsInfo.shareTitle = jsonObject.getString("share_title")
                    }
                    if (!jsonObject.isNull("share_desc")) {
                        columnsInfo.shareDesc = jsonObject.getString("share_desc")
                    }
                    if (!jsonObject.isNull("category_name")) {
                        columnsInfo.categoryName = jsonObject.getString("category_name")
                    }
                    if (!jsonObject.isNull("category_type")) {
                        columnsInfo.categoryType = jsonObject.getInt("category_type")
                    }
                    if (!jsonObject.isNull("can_delete")) {
                        columnsInfo.canDelete = jsonObject.getInt("can_delete")
                    }
                    // Always present at this point, so defaultSelect is always 1 in the returned
                    // items.
                    if (!jsonObject.isNull("default_select")) {
                        columnsInfo.defaultSelect = jsonObject.getInt("default_select")
                    }
                    if (!jsonObject.isNull("url")) {
                        columnsInfo.url = jsonObject.getString("url")
                    }
                    if (!jsonObject.isNull("img")) {
                        columnsInfo.logo = jsonObject.getString("img")
                    }
                    item.add(columnsInfo)
                }
            }
        } catch (e: JSONException) {
        }
        return item
    }

    /**
     * list holds all the columns and categoryList the chosen ones; the items in list are changed
     * in place.
     */
    fun saveColumnsInfoItem(mContext: Context?, list: ArrayList<ColumnsInfo>, categoryList: ArrayList<ColumnsInfo>) {
        for (i in 0 until list.size) {
            // Each entry is reset and then marked, so it ends with 1 exactly when some
            // categoryList entry has the same id. For example, list ids [a, b, c] with
            // categoryList [c, a] give a = 1, b = 0, c = 1.
            list[i].defaultSelect = 0
            for (columnsInfo in categoryList) {
                if (list[i].id == columnsInfo.id) {
                    list[i].defaultSelect = 1
                }
            }
        }

        val jsonArray = JSONArray()
        try {
            // Chosen columns go first in their given order, then the unchosen entries from list.
            // With the example above, the saved order is c, a, b. A list entry whose id matches a
            // chosen one is skipped, so it is not written twice.
            val item = ArrayList<ColumnsInfo>()
            for (columnsInfo in categoryList) {
                item.add(columnsInfo)
            }
            for (columnsInfo in list) {
                if (columnsInfo.defaultSelect == 0) {
                    item.add(columnsInfo)
                }
            }
            for (columnsInfo in item) {
                val jsonObject = JSONObject()
                // categoryList objects are written with their own defaultSelect, which is 1 only
                // if they are the same objects marked above or already held 1. url and img are
                // written too, so the readers get those keys back after a save.
                jsonObject.put("id", columnsInfo.id)
                jsonObject.put("cart", columnsInfo.cart)
                jsonObject.put("type", columnsInfo.type)
                // put with a null value stores no key, and the readers' isNull check then treats
                // the field as unset.
                jsonObject.put("icon", columnsInfo.icon)
                jsonObject.put("is_share", columnsInfo.isShare)
                jsonObject.put("category_name", columnsInfo.categoryName)
                jsonObject.put("category_type", columnsInfo.categoryType)
                jsonObject.put("can_delete", columnsInfo.canDelete)
                jsonObject.put("default_select", columnsInfo.defaultSelect)
                jsonObject.put("share_url", columnsInfo.shareUrl)
                jsonObject.put("share_title", columnsInfo.shareTitle)
                jsonObject.put("share_desc", columnsInfo.shareDesc)
                jsonObject.put("version", columnsInfo.version)
                jsonObject.put("url", columnsInfo.url)
                jsonObject.put("img", columnsInfo.logo)
                jsonArray.put(jsonObject)
            }
            // Replaces the whole value under key 13. A null context is passed on as null.
            AssignShared.saveStringShared(mContext?.applicationContext, jsonArray.toString(), 13)
        } catch (e: JSONException) {
            // On a JSON error nothing is saved, but the flags in list stay changed.
            e.printStackTrace()
        }
    }
}
