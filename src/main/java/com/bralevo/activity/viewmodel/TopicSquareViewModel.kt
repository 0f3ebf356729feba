/*
 * Fetches the topic list. requestListData sends search as request parameters, HttpsUtil calls back
 * onData, and onData parses the JSON into listData. The handler is set in init, which runs after
 * httpsUtil is created.
 */
package com.bralevo.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.activity.Constant
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.request.ApiTalkInfoListRequest
import com.bralevo.activity.bean.response.ApiTalkInfoListResponse
import com.bralevo.activity.bean.response.BaseResponse
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.json.HttpsUtil

class TopicSquareViewModel: ViewModel(), HttpsUtilHandler {
    private val httpsUtil = HttpsUtil()

    var listData = MutableLiveData<BaseResponse<ArrayList<ApiTalkInfoListResponse>>>()

    //搜索内容
    var search: String = ""

    var toastString: MutableLiveData<String> = MutableLiveData()

    /**
     * Parameters are added before asynGet, so search must be set before this call.
     */
    fun requestListData() {
        httpsUtil.addAjaxParams(ApiTalkInfoListRequest(search))
        httpsUtil.asynGet(
            AlberiaApplication.getAlberiaApplication(),
            Constant.apiTalkInfoList,
            999
        )
    }

    init {
        httpsUtil.setHttpsUtilHandler(this)
    }

    /**
     * status and type are ignored, and every response is parsed as a list. Assigning value must
     * happen on the main thread.
     */
    override fun onData(data: String, status: Int, type: Int) {
        // The TypeToken keeps the generic arguments Gson needs to build the nested list.
        var listDataType = object : TypeToken<BaseResponse<ArrayList<ApiTalkInfoListResponse>>>() {}.type
        val gson = Gson()
        listData.value = gson.fromJson<BaseResponse<ArrayList<ApiTalkInfoListResponse>>>(data, listDataType)
    }
}
