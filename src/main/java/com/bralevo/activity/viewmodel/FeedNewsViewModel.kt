/*
 * Holds the state for a news and short-video feed screen and publishes results through LiveData
 * fields that the screen observes. Video lists are fetched with a coroutine request in
 * requestVideoListById. Login and comment results arrive as raw JSON through the onData callback,
 * which HttpsUtil reaches because the constructor registers this model as its handler. onData
 * picks a parse path by its numeric type and fills the matching LiveData.
 */
package com.bralevo.activity.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.exception.ResponseException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.Page
import com.ixroren.http.bean.response.LoginResponse
import com.bralevo.activity.NewsVideoActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.response.BaseResponse
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.AssignShared
import java.util.ArrayList

class FeedNewsViewModel: ViewModel(), HttpsUtilHandler {
    /**
     * The only HttpsUtil instance; its callbacks come back to onData once init has registered this
     * model.
     */
    val httpsUtil=HttpsUtil()
    var listData= MutableLiveData<List<VideoModel?>>()
    /**
     * Running total of items received, added to once per successful list fetch.
     */
    var currentListNum=0
    var userOpenId: String? = null
    var singleData=MutableLiveData<BaseResponse<VideoModel>>()
    var commentListData=MutableLiveData<BaseResponse<Page<ArrayList<ApiShortVideoCommentListResponse>>>>()
    var commentData=MutableLiveData<BaseResponse<Any>>()
    var commentLikeData=MutableLiveData<BaseResponse<Any>>()
    var videoType: NewsVideoActivity.VideoType? = null
    var toastString=MutableLiveData<String>()
    var loginState=MutableLiveData<Boolean>()
    var startActivity=MutableLiveData<Int>()
    var startSpeciesDialog=MutableLiveData<Boolean>()
    /**
     * Next feed page, kept separate from the page argument that requestVideoListById actually
     * sends.
     */
    var page=1
    var search=""
    var deviceId:String?=""
    var videoId="";
    var commentPage=1

    init {
        // Without this registration, HttpsUtil results would never reach onData.
        httpsUtil.setHttpsUtilHandler(this)
    }

    fun requestListData(page:Int){

    }


    /**
     * Fetches one page of videos and publishes it to listData. A response exception with code -1
     * goes to singleData; every other failure goes to handleError.
     */
    fun requestVideoListById(id:String,page:Int){

        scopeNetLife {
            var url=""
            // Short videos and info videos use different endpoint builders for the same id. A null
            // or unmatched videoType leaves url empty, and the request is still sent.
            url = if (videoType==NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO) {
                Api.url(ProductionApi.videoInfos(id))
            } else if (videoType==NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO){
                Api.url(ProductionApi.videoInfos2(id))
            }else{
                ""
            }
            // The page argument goes out as the "page" parameter, and the body is parsed as a list
            // of nullable VideoModel.
            var simpleData= Get<MutableList<VideoModel?>>(url){
                param("page", page)
            }.await()
            listData.value=simpleData
            // For example, a first fetch of 10 items and a second of 8 leave the total at 18.
            currentListNum+=simpleData.size
            Log.e("requestVideoListById","data size: ${simpleData.size}")
            // The qualifier is required because the parameter page shadows the property, so a bare
            // page would not refer to the field.
            this@FeedNewsViewModel.page+=1
        }.catch {
            val response=BaseResponse<VideoModel>()
            // Only this code is copied into a BaseResponse and sent through singleData. Observers
            // of singleData therefore see it as a response with a message, not as an error.
            if (it is ResponseException&&it.response.code==-1){
                response.code=it.response.code
                response.msg=it.response.message
                singleData.value=response
            }else{
                handleError(it)
            }
        }

    }

    /**
     * Each branch parses data into its own BaseResponse shape and posts it. If parsing or storing
     * throws, the error is only logged and no LiveData changes. Type values outside the listed
     * ones are ignored, and status is not read.
     */
    override fun onData(data: String, status: Int, type: Int) {
        when(type){
            // Types 87 and 88 share one login-handling path.
            87,88->{
                try {
                    val response = Gson().fromJson<BaseResponse<LoginResponse>>(
                        data,
                        object : TypeToken<BaseResponse<LoginResponse>>() {}.type
                    )
                    // The stored WeChat code is cleared before the session fields are saved.
                    AlberiaApplication.setWechatCode("")
                    AssignShared.saveStringShared(
                        AlberiaApplication.getAlberiaApplication(),
                        response.data?.sessionToken, 1
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.getAlberiaApplication(),
                        response.data?.phone, 4
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.getAlberiaApplication(),
                        response.data?.nickName, 5
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.getAlberiaApplication(),
                        response.data?.head, 6
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.getAlberiaApplication(),
                        response.data?.pointNew, 9
                    )
                    // If data is null, the safe call yields null, and toString turns it into the
                    // text "null", which is then stored.
                    AssignShared.saveStringShared(
                        AlberiaApplication.getAlberiaApplication(),
                        response.data?.gender.toString(), 19
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.getAlberiaApplication(),
                        response.data?.id, 22
                    )

                    // userType is written only when it is non-empty, so an empty value leaves any
                    // earlier stored value in place.
                    if (!TextUtils.isEmpty(response.data?.userType)) {
                        AssignShared.saveStringShared(
                            AlberiaApplication.getAlberiaApplication(),
                            response.data?.userType, 20
                        )
                    }
                    // loginState is set first, so observers see the login before the follow-up
                    // request below.
                    loginState.value=true
                    // A missing phone number makes the screen ask for step 1 through
                    // startActivity.
                    if (TextUtils.isEmpty(response.data?.phone)){
                        startActivity.value=1
                    }

                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }
            3->{
                try {
                    val response = Gson().fromJson<BaseResponse<Page<ArrayList<ApiShortVideoCommentListResponse>>>>(
                        data,
                        object : TypeToken<BaseResponse<Page<ArrayList<ApiShortVideoCommentListResponse>>>>() {}.type
                    )
                    // The whole response is posted, so observers must check its code themselves.
                    commentListData.value=response
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }
            4->{
                try {
                    val response = Gson().fromJson<BaseResponse<Any>>(
                        data,
                        object : TypeToken<BaseResponse<Any>>() {}.type
                    )
                    commentData.value=response
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }
            6->{
                try {
                    val response = Gson().fromJson<BaseResponse<Any>>(
                        data,
                        object : TypeToken<BaseResponse<Any>>() {}.type
                    )
                    // Posted separately from commentData so that like results and comment results
                    // reach different observers.
                    commentLikeData.value=response
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }

        }
    }

}
