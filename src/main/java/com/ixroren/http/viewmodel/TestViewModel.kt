/*
 * Fetches a paged short-video list from one endpoint for an observing UI, issuing both a GET and a
 * POST in two separate network scopes started by one request call. Each scope awaits its typed
 * Page and assigns it to listData, so a later assignment replaces an earlier one. Failures reach
 * each scope's catch block.
 */
package com.ixroren.http.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.Page
import com.ixroren.http.bean.request.post.TestPostRequest
import com.ixroren.http.gson
import org.json.JSONArray
import org.json.JSONObject

class TestViewModel : ViewModel() {

    /**
     * Holds only the most recently assigned page; observers see each new value.
     */
    var listData = MutableLiveData<Page<List<Any>>>()

    fun request(page: Int, search: String) {
        // get
        scopeNetLife {
            // The page and search values go out as query parameters, and await suspends until the
            // response is parsed into Page.
            listData.value = Get<Page<List<Any>>>(Api.url(ProductionApi.apiShortVideoList)) {
                param("page", page)
                param("search", search)
            }.await()
        }.catch {
            when (it) {
                is ResponseException -> {
                    it.response.code
                }
            }
        }.finally {

        }

        // post
        scopeNetLife {
            listData.value = Post<Page<List<Any>>>(Api.url(ProductionApi.apiShortVideoList)) {
                val body = JSONObject()
                body.put("name", "name")
                body.put("age", "age")
                json(body.put("measurements", JSONArray()))
                this.body = TestPostRequest(page, search)

                // 支持另一种写法
                gson("name" to "name", "model" to TestPostRequest(page, search))
            }.await()
        }.catch {
            // Only ResponseException is matched, printing its status code; other exceptions fall
            // through the when with no action.
            when (it) {
                is ResponseException -> {
                    println("code: ${it.response.code}")
                }
            }
        }
    }
}
