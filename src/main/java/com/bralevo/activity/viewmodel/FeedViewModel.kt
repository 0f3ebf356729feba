/*
 * Fetches short-video lists, single videos, comments and likes for a feed screen, and reports each
 * result through LiveData fields that a view observes. Most requests go through the shared
 * HttpsUtil: a method queues its parameters, then starts an async call tagged with an integer type
 * code, and HttpsUtil hands the raw JSON back to onData, which picks the parser and target
 * LiveData by that code. Detail and welfare calls instead run as coroutines in scopeNetLife and
 * set their results directly. The login branch in onData also persists user fields to shared
 * storage and flips loginState.
 */
package com.bralevo.activity.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.liteav.demo.vodcommon.entity.ApiShortVideoCommentListResponse
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.Page
import com.ixroren.http.bean.response.LoginResponse
import com.ixroren.http.bean.response.welfare.WelfareInfoResponse
import com.bralevo.activity.Constant
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.request.ApiShortVideoCommentLikeRequest
import com.bralevo.activity.bean.request.ApiShortVideoCommentRequest
import com.bralevo.activity.bean.request.ApiShortVideoLikeRequest
import com.bralevo.activity.bean.request.PageSearchRequest
import com.bralevo.activity.bean.response.BaseResponse
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.AssignShared

/**
 * Implements HttpsUtilHandler so that it can receive every HttpsUtil response itself in onData.
 */
class FeedViewModel : ViewModel(), HttpsUtilHandler {

    /**
     * This one instance is shared by all HttpsUtil-based requests, so parameters queued by
     * addAjaxParams belong to whichever asynGet or asynPost call comes next.
     */
    val httpsUtil: HttpsUtil = HttpsUtil()

    /**
     * Set from onData type 1 with the whole parsed envelope, so observers read the code and
     * message as well as the page.
     */
    var listData: MutableLiveData<BaseResponse<Page<ArrayList<VideoModel>>>> = MutableLiveData()
    /**
     * Written by both requestVideoData and requestVideoListById, so an observer cannot tell which
     * call produced a value.
     */
    var singleData: MutableLiveData<BaseResponse<VideoModel>> = MutableLiveData()
    /**
     * Set from onData type 3.
     */
    var commentListData: MutableLiveData<BaseResponse<Page<ArrayList<ApiShortVideoCommentListResponse?>?>>> =
        MutableLiveData()
    /**
     * Set from onData type 4 after a comment is posted.
     */
    var commentData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * Set from onData type 6 after a comment like.
     */
    var commentLikeData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    var toastString = MutableLiveData<String>()
    /**
     * Set to true only after a login response (type 87 or 88) parses without throwing.
     */
    var loginState = MutableLiveData<Boolean>()
    /**
     * Set to 1 when a parsed login response has an empty phone.
     */
    var startActivity = MutableLiveData<Int>()
    var startSpeciesDialog = MutableLiveData<Boolean>()
    var page = 1;
    var search = "";
    var deviceId: String? = ""
    /**
     * Remembers the video whose comments were last requested, set at the start of
     * requestCommentList.
     */
    var videoId: String = ""
    var commentPage: Int = 1;
    var userOpenId: String? = null

    /**
     * The handler must be registered before any request runs, otherwise onData would never be
     * called for these calls.
     */
    init {
        httpsUtil.setHttpsUtilHandler(this)
    }

    /**
     * The page argument is sent, together with the current search field; the page field is not
     * read here. The result arrives in onData as type 1.
     */
    fun requestListData(page: Int) {
        httpsUtil.addAjaxParams(PageSearchRequest(page, search))
        httpsUtil.asynGet(
            AlberiaApplication.alberiaApplication,
            Constant.baseUrl(Constant.apiShortVideoList),
            1
        )
    }

    /**
     * A coroutine fetches the detail by shortVideoId and wraps it in a BaseResponse with code 1,
     * so observers of singleData treat 1 as success.
     */
    fun requestVideoData(id: String) {
        scopeNetLife {
            var response = Get<VideoModel>(Api.url(ProductionApi.apiShortVideoDetail)) {
                param("shortVideoId", id)
            }.await()
            singleData.value = BaseResponse<VideoModel>().apply {
                data = response
                code = 1
            }
        }.catch {
            val responseNew = BaseResponse<VideoModel>()
            if (it is ResponseException) {
                if (it.response.code == -1) {
                    responseNew.code = it.response.code
                    responseNew.msg = it.response.message
                    singleData.value = responseNew
                    return@catch
                }
            }
            handleError(it)
        }
    }

    /**
     * videoId is stored before the request so that it matches the list that will come back in
     * onData type 3.
     */
    fun requestCommentList(page: Int, id: String) {
        videoId = id;
        httpsUtil.addAjaxParams(ApiShortVideoLikeRequest(id, page))
        httpsUtil.asynGet(
            AlberiaApplication.alberiaApplication,
            Constant.baseUrl(Constant.apiShortVideoCommentList),
            3
        )
    }

    /**
     * Tagged with type 2, which onData has no branch for, so no LiveData is updated for this
     * request.
     */
    fun requestLike(id: String) {
        httpsUtil.addAjaxParams(ApiShortVideoLikeRequest(id))
        httpsUtil.asynPost(
            AlberiaApplication.alberiaApplication,
            Constant.baseUrl(Constant.apiShortVideoLike),
            2
        )
    }

    /**
     * Posts taskType and id to the welfare-finished endpoint and passes the returned addPoint to
     * the callback. No catch is attached here, so the callback only runs on success.
     */
    fun integerCommit(id: String, taskType: String, callback: ((addPoint: String?) -> Unit)? = null) {
        scopeNetLife {
            var response =
                Post<WelfareInfoResponse>(Api.url(ProductionApi.welfareFinished)) {
                    param("taskType", taskType)
                    param("id", id)
                }.await()
            callback?.invoke(response.addPoint)
        }
    }

    /**
     * Tagged with type 6; the parsed reply lands in commentLikeData.
     */
    fun requestCommentLike(id: String) {
        httpsUtil.addAjaxParams(ApiShortVideoCommentLikeRequest(id))
        httpsUtil.asynPost(
            AlberiaApplication.alberiaApplication,
            Constant.baseUrl(Constant.apiShortVideoCommentLike),
            6
        )
    }

    /**
     * Tagged with type 4; the parsed reply lands in commentData.
     */
    fun requestComment(shortVideoId: String, content: String) {
        httpsUtil.addAjaxParams(ApiShortVideoCommentRequest(shortVideoId, content))
        httpsUtil.asynPost(
            AlberiaApplication.alberiaApplication,
            Constant.baseUrl(Constant.apiShortVideoComment),
            4
        )
    }

    /**
     * Same request, result and error handling as requestVideoData, and it also writes singleData.
     */
    fun requestVideoListById(id: String) {
        scopeNetLife {
            var response = Get<VideoModel>(Api.url(ProductionApi.apiShortVideoDetail)) {
                param("shortVideoId", id)
            }.await()
            singleData.value = BaseResponse<VideoModel>().apply {
                data = response
                code = 1
            }
        }.catch {
            val responseNew = BaseResponse<VideoModel>()
            if (it is ResponseException) {
                if (it.response.code == -1) {
                    responseNew.code = it.response.code
                    responseNew.msg = it.response.message
                    singleData.value = responseNew
                    return@catch
                }
            }
            handleError(it)
        }
    }

    /**
     * Dispatches only on type; status is not read. A parse failure in any branch is logged and
     * leaves that branch's LiveData untouched.
     */
    override fun onData(data: String, status: Int, type: Int) {
        when (type) {
            1 -> {
                try {
                    val gson = Gson()
                    // An anonymous TypeToken subclass keeps the nested generic type at runtime,
                    // which Gson needs to build the VideoModel items rather than plain maps.
                    val response = gson.fromJson<BaseResponse<Page<ArrayList<VideoModel>>>>(
                        data,
                        object : TypeToken<BaseResponse<Page<ArrayList<VideoModel>>>>() {}.type
                    )
                    listData.value = response
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }

            /**获取视频评论 */
            3 -> {
                try {
                    val gson = Gson()
                    val response = gson.fromJson<
                            BaseResponse<Page<ArrayList<ApiShortVideoCommentListResponse?>?>>
                            >(
                        data,
                        object : TypeToken<
                                BaseResponse<Page<ArrayList<ApiShortVideoCommentListResponse?>?>>
                                >() {}.type
                    )
                    commentListData.value = response
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }

            4 -> {
                try {
                    val gson = Gson()
                    val response = gson.fromJson<BaseResponse<Any>>(
                        data,
                        object : TypeToken<BaseResponse<Any>>() {}.type
                    )
                    commentData.value = response
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }

            // No request method in this class sends 87 or 88, but any HttpsUtil call tagged with
            // them through this handler is parsed as a login response.
            87, 88 -> {
                try {
                    val gson = Gson()
                    val response: BaseResponse<LoginResponse> = gson.fromJson<BaseResponse<LoginResponse>>(
                        data,
                        object : TypeToken<BaseResponse<LoginResponse>>() {}.type
                    )
                    // Clears the stored WeChat code once a login response has parsed.
                    AlberiaApplication.wechatCode = ""
                    // Each login field is written under its own integer key (1, 4, 5, 6, 9, 19,
                    // 22), so readers of AssignShared must use the same keys.
                    AssignShared.saveStringShared(
                        AlberiaApplication.alberiaApplication,
                        response.data?.sessionToken,
                        1
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.alberiaApplication,
                        response.data?.phone,
                        4
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.alberiaApplication,
                        response.data?.nickName,
                        5
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.alberiaApplication,
                        response.data?.head,
                        6
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.alberiaApplication,
                        response.data?.pointNew,
                        9
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.alberiaApplication,
                        response.data?.gender.toString(),
                        19
                    )
                    AssignShared.saveStringShared(
                        AlberiaApplication.alberiaApplication,
                        response.data?.id,
                        22
                    )
                    // userType is saved only when it is non-empty, so an earlier stored value
                    // survives a login reply without one.
                    if (!TextUtils.isEmpty(response.data?.userType)) {
                        AssignShared.saveStringShared(
                            AlberiaApplication.alberiaApplication,
                            response.data?.userType,
                            20
                        )
                    }
                    loginState.value = true
                    // An empty or null phone sets startActivity to 1, which is how the view learns
                    // that this user has no phone stored yet.
                    if (TextUtils.isEmpty(response.data?.phone)) {
                        startActivity.value = 1
                    }
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }

            // Same generic-envelope parsing as type 4, but for comment likes.
            6 -> {
                try {
                    val gson = Gson()
                    val response = gson.fromJson<BaseResponse<Any>>(
                        data,
                        object : TypeToken<BaseResponse<Any>>() {}.type
                    )
                    commentLikeData.value = response
                } catch (e: Exception) {
                    Log.e("err:", e.message.toString())
                }
            }

        }
    }

}
