/*
 * Merges the column list in a JSON response with the list cached under key 13 of AssignShared and
 * saves the merged list back under that key. Cached columns that the response still lists keep
 * their cached order when the response version is not newer, and they take their cached
 * default_select value. Columns new to the cache and columns with a newer version are then
 * inserted at their response index. Columns missing from the response are dropped.
 */
package com.bralevo.activity.task

import android.content.Context
import android.os.AsyncTask
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.SPSetting
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ColumnTask
/**
 * 构造函数
 */
(context: Context) : AsyncTask<String, Void, String>() {
    protected var context // 应用程序上下文
            : Context

    init {
        this.context = context
    }

    override fun doInBackground(vararg params: String): String {
        try {
            val colJson = JSONObject(params[0])
            // Any code other than "1" ends the task before the cache is read or written.
            if (colJson.getString("code") != "1") {
                return ""
            }
            val colData = colJson.getJSONObject("data")
            val default_select = colData.optInt("default_select", 1)
            // Saves the response's default_select, or 1 when it is absent, before the list is
            // parsed.
            SPSetting.tagMainNewsListDefIdPosition(default_select.toString())
            val colList = colData.getJSONArray("list")

            val colListLen = colList.length()
            // 本地缓存的栏目列表
            var colArrayCash = AssignShared.fetchStringShared(context, 13)
            var colJsonArrayCash: JSONArray? = null
            // A missing or empty cache starts from an empty array, so every response column is
            // treated as new.
            if (colArrayCash != null && colArrayCash.isNotEmpty()) {
                colJsonArrayCash = JSONArray(colArrayCash)
            } else {
                colJsonArrayCash = JSONArray()
            }


            // mutableMapOf keeps insertion order, so iterating it follows the cached order; a
            // repeated id keeps its first position but holds the later object.
            val ids = mutableMapOf<String, JSONObject>()

            for (i in 0 until colJsonArrayCash.length()) {
                val column = colJsonArrayCash.getJSONObject(i)
                val id = column.getString("id")
                ids[id] = column
            }

            // Maps each response id to its index in the response and its object, and the index is
            // used as the insertion position for that column.
            val netColumns = mutableMapOf<String, Pair<Int, JSONObject>>()
            for (i in 0 until colListLen) {
                val column = colList.getJSONObject(i)
                val id = column.getString("id")
                netColumns[id] = Pair(i, column)
            }

            val res = mutableListOf<JSONObject>()
            val resReplace = mutableListOf<Pair<Int, JSONObject>>()
            for (key in ids.keys) {
                val colItemLocal = ids[key]
                colItemLocal?.let {
                    val id = it.getString("id")
                    if (netColumns.containsKey(id)) {
                        val colItemNetWrap = netColumns[id]
                        val colItemNet = colItemNetWrap!!.second
                        val verNet = colItemNet.optInt("version", 1)
                        val verLocal = colItemLocal.optInt("version", 1)
                        // For example, response version 2 with cached version 3 keeps the cached
                        // position, while response version 4 with cached version 3 moves the
                        // column to resReplace.
                        if (verNet <= verLocal) {
                            val defaultSelect = colItemLocal.optInt("default_select", 1)
                            colItemNet.put("default_select", defaultSelect)
                            res.add(colItemNet)
                        } else {
                            // 因为网络线路数据更新，替换位置
                            resReplace.add(colItemNetWrap)
                        }
                    }

                }
            }

            //解析最新net数据，将网络有、本地没有的按网络位置插入
            for (i in 0 until colListLen) {

                val column = colList.getJSONObject(i)
                val idNet = column.getString("id")
                if (!ids.containsKey(idNet)) {
                    // Inserts at the response index only while res is longer than that index, and
                    // otherwise appends; with res [A, B], a new column at index 5 goes to the end.
                    if (res.size > i) {
                        res.add(i, column)
                    } else {
                        res.add(column)
                    }
                }

            }

            //解析最新net数据，将网络版本更新的栏目按照net数据顺序插入
            for (i in 0 until colListLen) {

                val column = colList.getJSONObject(i) //解析本级别的
                val idNet = column.getString("id") //取得当前id

                //是否替换 的id
                val replacedIds = resReplace.map { it.second }.map { it.getString("id") }.intersect(listOf(idNet))
                if (replacedIds.isNotEmpty()) {
                    if (replacedIds.first() == idNet) {
                        if (res.size > i) {
                            res.add(i, column)
                        } else {
                            res.add(column)
                        }
                    }

                }

            }

            // 存储数组
            val saveArray = JSONArray()
            res.forEach {
                saveArray.put(it)
            }
            // Saves the response's column objects, so any fields the cached copies had are
            // replaced by the response's.
            AssignShared.saveStringShared(context, saveArray.toString(), 13)
        } catch (e: JSONException) {
        }

        // A JSONException skips the save and still reaches this line, so only a code other than
        // "1" returns an empty string.
        return "success"
    }

    override fun onPostExecute(result: String) {
    }
}
