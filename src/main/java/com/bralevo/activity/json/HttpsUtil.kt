/*
 * Builds request parameters in one shared RequestParams and sends them as a GET, a POST or a file
 * download, reporting every outcome through the handler's onData(text, status, type). Callers set
 * the handler first, then fill params with addAjaxParams or one of the setAjaxParams overloads
 * (each clears what was there), then call asynGet, asynPost or asynGetFile. Because params is
 * shared and reused, filling it twice before a send keeps only the second set. The status argument
 * tells results apart: 1 success, 2 request failure, 3 an exception while preparing the call, and
 * for downloads also 4 cancelled, 5 progress and 400 host unreachable.
 */
package com.bralevo.activity.json

import android.content.Context
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.bralevo.activity.Constant
import com.bralevo.activity.bean.request.BaseRequestBean
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.util.ErrorCode
import com.bralevo.activity.util.HttpsAddHeader
import java.io.File
import java.net.Proxy
import org.json.JSONObject
import org.xutils.common.Callback
import org.xutils.common.task.PriorityExecutor
import org.xutils.http.HttpMethod
import org.xutils.http.RequestParams
import org.xutils.x

class HttpsUtil {
    /**
     * Holds the parameters for the next request and is reused, not recreated, between calls, so
     * the fill methods clear it first and the send methods write headers, timeouts, uri and method
     * into it.
     */
    var params = RequestParams()

    /**
     * Every callback reaches this through a safe call, so while it is null all results, errors and
     * progress are silently dropped.
     */
    private var httpsUtilHandler: HttpsUtilHandler? = null

    /**
     * A one-thread pool, built on first download, so downloads queue and run one at a time;
     * letting the core thread time out stops an idle thread from staying alive between downloads.
     */
    private val downloadExecutor by lazy { PriorityExecutor(1, true).apply { threadPoolExecutor.allowCoreThreadTimeOut(true) } }

    fun setHttpsUtilHandler(httpsUtilHandler: HttpsUtilHandler) {
        this.httpsUtilHandler = httpsUtilHandler
    }

    /**
     * Copies every key and value from the bean's map into the body, after dropping whatever the
     * previous request left behind.
     */
    fun addAjaxParams(bean: BaseRequestBean) {
        params.clearParams()
        for ((key, value) in bean.createMap()) {
            params.addBodyParameter(key, value)
        }
    }

    /**
     * The type number picks which body fields are sent and which position in info feeds each one,
     * so callers must pass values in exactly that order and with at least as many entries as the
     * case reads, or get throws. A type with no case here leaves params empty; a null info sends
     * every listed field with a null value.
     */
    fun setAjaxParams(info: Array<out String?>?, type: Int) {
        params.clearParams()
        when (type) {
            4 -> {
                params.addBodyParameter("type", info?.get(0))
                params.addBodyParameter("passwd", info?.get(1))
                params.addBodyParameter("phone", info?.get(2))
                params.addBodyParameter("code", info?.get(3))
                params.addBodyParameter("accessToken", info?.get(4))
                params.addBodyParameter("openId", info?.get(5))
            }
            5 -> {
                params.addBodyParameter("phone", info?.get(0))
                params.addBodyParameter("event", info?.get(1))
                params.addBodyParameter("code", info?.get(2))
                params.addBodyParameter("captchaId", info?.get(3))
            }
            6 -> {
                params.addBodyParameter("phone", info?.get(0))
                params.addBodyParameter("passwd", info?.get(1))
                params.addBodyParameter("nickName", info?.get(2))
                params.addBodyParameter("captcha", info?.get(3))
            }
            7 -> {
                params.addBodyParameter("name", info?.get(0))
                params.addBodyParameter("phone", info?.get(1))
                params.addBodyParameter("content", info?.get(2))
            }
            8 -> params.addBodyParameter("versionCode", info?.get(0))
            9 -> {
                params.addBodyParameter("position", info?.get(0))
                params.addBodyParameter("name", info?.get(1))
                params.addBodyParameter("phone", info?.get(2))
                params.addBodyParameter("title", info?.get(3))
                params.addBodyParameter("content", info?.get(4))
                // reportType is an optional sixth entry: with five entries it is left out, with
                // six it is sent.
                if ((info?.size as Int) > 5) {
                    params.addBodyParameter("reportType", info?.get(5))
                }

                // Attached files are numbered from 1, so three items go out as image1, image2 and
                // image3, as file parts of a multipart body.
                if (Constant.item.size > 0) {
                    // Files can only be sent as parts of a multipart body, so the flag is switched
                    // on before they are added.
                    params.isMultipart = true
                    for (i in Constant.item.indices) {
                        params.addBodyParameter("image" + (i + 1), Constant.item[i].file)
                    }
                }
            }
            10 -> params.addBodyParameter("page", info?.get(0))
            11 -> params.addBodyParameter("id", info?.get(0))
            12 -> {
                params.addBodyParameter("event", info?.get(0))
                params.addBodyParameter("uniqueId", info?.get(1))
            }
            13 -> {
                params.addBodyParameter("id", info?.get(0))
                params.addBodyParameter("content", info?.get(1))
                params.addBodyParameter("parentId", info?.get(2))
            }
            14 -> {
                params.addBodyParameter("id", info?.get(0))
                params.addBodyParameter("isCollect", info?.get(1))
            }
            15 -> params.addBodyParameter("id", info?.get(0))
            16 -> {
                params.addBodyParameter("id", info?.get(0))
                params.addBodyParameter("page", info?.get(1))
            }
            17 -> {
                params.addBodyParameter("categoryId", info?.get(0))
                params.addBodyParameter("title", info?.get(1))
                params.addBodyParameter("content", info?.get(2))
                // Uses the same image1, image2, … numbering from the shared Constant.item list as
                // type 9.
                if (Constant.item.size > 0) {
                    for (i in Constant.item.indices) {
                        params.addBodyParameter("image" + (i + 1), Constant.item[i].file)
                    }
                }
            }
            20 -> {
                params.addBodyParameter("categoryId", info?.get(0))
                params.addBodyParameter("page", info?.get(1))
                // order is an optional third entry; with only two entries the request carries just
                // categoryId and page.
                if ((info?.size as Int) > 2) {
                    params.addBodyParameter("order", info!![2])
                }
            }
            21 -> params.addBodyParameter("page", info?.get(0))
            22 -> {
                params.addBodyParameter("keyword", info?.get(0))
                params.addBodyParameter("page", info?.get(1))
            }
            23 -> params.addBodyParameter("id", info?.get(0))
            24 -> params.addBodyParameter("categoryId", info?.get(0))
            25 -> {
                params.addBodyParameter("id", info?.get(0))
                params.addBodyParameter("page", info?.get(1))
            }
            26 -> {
                params.addBodyParameter("page", info?.get(0))
                params.addBodyParameter("keyword", info?.get(1))
                params.addBodyParameter("order", info?.get(2))
                params.addBodyParameter("categoryId", info?.get(3))
            }
            27 -> {
                params.addBodyParameter("page", info?.get(0))
                params.addBodyParameter("id", info?.get(1))
            }
            29 -> params.addBodyParameter("page", info?.get(0))
            30 -> params.addBodyParameter("id", info?.get(0))
            31 -> {
                params.addBodyParameter("phone", info?.get(0))
                params.addBodyParameter("passwd", info?.get(1))
                params.addBodyParameter("captcha", info?.get(2))
            }
            32 -> {
                params.addBodyParameter("appId", info?.get(0))
                params.addBodyParameter("sign", info?.get(1))
                params.addBodyParameter("nonce", info?.get(2))
            }
            34 -> {
                params.addBodyParameter("phone", info?.get(0))
                params.addBodyParameter("captcha", info?.get(1))
                params.addBodyParameter("passwd", info?.get(2))
            }
            35 -> params.addBodyParameter("nickName", info?.get(0))
            37 -> params.addBodyParameter("sex", info?.get(0))
            38 -> params.addBodyParameter("code", info?.get(0))
            39 -> params.addBodyParameter("page", info?.get(0))
            41 -> {
                params.addBodyParameter("name", info?.get(0))
                params.addBodyParameter("phone", info?.get(1))
                params.addBodyParameter("item", info?.get(3))
            }
            42 -> {
                params.addBodyParameter("name", info?.get(0))
                params.addBodyParameter("phone", info?.get(1))
                params.addBodyParameter("target", info?.get(2))
                params.addBodyParameter("way", info?.get(3))
            }
            43 -> {
                params.addBodyParameter("nickName", info?.get(0))
                params.addBodyParameter("name", info?.get(1))
                params.addBodyParameter("phone", info?.get(2))
                params.addBodyParameter("address", info?.get(3))
                // Every attached file goes out under the same key head, so with one item the
                // upload carries a single head part.
                if (Constant.item.size > 0) {
                    for (i in Constant.item.indices) {
                        params.addBodyParameter("head", Constant.item[i].file)
                    }
                }
            }
            44 -> {
                params.addBodyParameter("id", info?.get(0))
                params.addBodyParameter("page", info?.get(1))
            }
            46 -> {
                params.addBodyParameter("infoId", info?.get(0))
                params.addBodyParameter("topicId", info?.get(1))
            }
            47 -> {
                params.addBodyParameter("infoId", info?.get(0))
                params.addBodyParameter("score", info?.get(1))
            }
            48 -> {
                params.addBodyParameter("page", info?.get(0))
                params.addBodyParameter("order", info?.get(1))
            }
            49 -> params.addBodyParameter("page", info?.get(0))
            50 -> {
                params.addBodyParameter("bigshotId", info?.get(0))
                params.addBodyParameter("page", info?.get(1))
            }
            51 -> {
                params.addBodyParameter("categoryId", info?.get(0))
                params.addBodyParameter("townId", info?.get(1))
            }
            52 -> params.addBodyParameter("mobile_token", info?.get(0))
            53 -> {
                params.addBodyParameter("appid", info?.get(0))
                params.addBodyParameter("qrcode", info?.get(1))
                params.addBodyParameter("status", info?.get(2))
            }
            54 -> {
                params.addBodyParameter("appid", info?.get(0))
                params.addBodyParameter("qrcode", info?.get(1))
            }
            55 -> {
                params.addBodyParameter("page", info?.get(0))
                params.addBodyParameter("search", info?.get(1))
            }
            56 -> params.addBodyParameter("sessionToken", info?.get(0))
        }
    }

    /**
     * Sends one file as the img part of a multipart body; the flag must be set because a file
     * cannot travel in a plain form body.
     */
    fun setAjaxParams(file: File?) {
        params.clearParams()
        params.isMultipart = true
        params.addBodyParameter("img", file)
    }

    /**
     * Adds headers to params, then sends the request through Net inside a scopeNet coroutine and
     * reports the body text with status 1. Any failure inside the scope reports a fixed
     * network-error message with status 2, and an exception while preparing reports empty text
     * with status 3.
     */
    fun asynGet(context: Context?, url: String, type: Int) {
        try {
            HttpsAddHeader.addHeaderInfo(params, context?.applicationContext)
            params.connectTimeout = 100000
            params.readTimeout = 100000
            params.uri = url
            params.method = HttpMethod.GET
            // The request itself goes through Net; only the query parameters are taken from params
            scopeNet {
                val string = Get<String>(url) {
                    // Entries with a null value are skipped, so a null field never reaches the URL
                    // as the text null.
                    for (item in params.queryStringParams) {
                        if (item.value != null)
                            param(item.key, item.value.toString())
                    }
                }.await()
                // Runs only after await returns the body, so the handler is never called with a
                // partial response.
                httpsUtilHandler?.onData(string, 1, type)
            }.catch {
                httpsUtilHandler?.onData("网络异常，请检查网络是否通畅！", 2, type)
            }
        } catch (e: Exception) {
            httpsUtilHandler?.onData("", 3, type)
        }
    }

    private fun printParams(url: String) {
    }

    /**
     * Makes later xUtils requests built from params connect directly, bypassing any system proxy.
     */
    fun setProxy(context: Context?) {
        params.setProxy(Proxy.NO_PROXY)

    }

    /**
     * POST请求网络
     *
     * @param url
     * @param type
     */
    fun asynPost(context: Context?, url: String, type: Int) {
        // Unlike asynGet, the request is sent by xUtils itself with everything params holds:
        // headers, body fields, timeouts and multipart flag.
        try {
            HttpsAddHeader.addHeaderInfo(params, context?.applicationContext)
            params.connectTimeout = 100000
            params.readTimeout = 100000
            params.method = HttpMethod.POST
            params.uri = url
            x.http().post(params, object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    // Passes the raw response text on unchanged with status 1; parsing is left to
                    // the handler.
                    httpsUtilHandler?.onData(result, 1, type)
                }

                override fun onFinished() {

                }

                override fun onCancelled(cex: Callback.CancelledException) {

                }

                // Every error, whatever its kind, becomes empty text with status 2, so the handler
                // cannot tell a network failure from a server error here.
                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    httpsUtilHandler?.onData("", 2, type)
                }
            })
        } catch (e: Exception) {
            httpsUtilHandler?.onData("", 3, type)
        }
    }

    /**
     * http 下载文件
     *
     * @param rootPath 文件存储目录
     * @param url      文件url
     * @param type     ajax标识
     */
    fun asynGetFile(rootPath: String, url: String, type: Int) {
        // Unlike the other send methods, no headers or timeouts are added here; only what params
        // already holds goes out.
        try {


            params.uri = url
            var filePath = url.substring(url.lastIndexOf("/") + 1)
            filePath = rootPath + filePath

            params.saveFilePath = filePath
            // Together these keep the exact file name and let a later call for the same URL
            // continue a partial file rather than start again.
            params.isCancelFast = true
            params.isAutoRename = false
            params.isAutoResume = true
            // Routes the download onto the one-thread pool so it does not share the default
            // executor.
            params.executor = downloadExecutor

            x.http().get(params, object : Callback.ProgressCallback<File> {
                override fun onSuccess(result: File) {
                    try {
                        val path = result.absolutePath
                        val `object` = JSONObject()
                        `object`.put("code", "0")
                        `object`.put("message", "success")
                        // The data field is only the file name with its leading slash, "/b.apk" in
                        // the example, wrapped in a JSON object with code 0.
                        `object`.put("data", path.substring(path.lastIndexOf("/")))
                        if (httpsUtilHandler != null) {
                            httpsUtilHandler?.onData(`object`.toString(), 1, type)
                        }
                    } catch (e: Exception) {
                        // Building the JSON or reading the path can throw; that case is reported
                        // as a request error with status 2.
                        httpsUtilHandler?.onData(ErrorCode.REQUEST_ERROR, 2, type)
                    }

                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    // Recognises a missing host or refused connection by searching the exception's
                    // text, and reports those with status 400 so callers can show a connectivity
                    // message; anything else is status 2.
                    if (ex.toString().indexOf("java.net.UnknownHostException") != -1 || ex.toString().indexOf("java.net.ConnectException") != -1) {
                        httpsUtilHandler?.onData(ErrorCode.NETWORK_ERROR, 400, type)
                    } else {
                        httpsUtilHandler?.onData(ErrorCode.REQUEST_ERROR, 2, type)
                    }

                }

                override fun onCancelled(cex: Callback.CancelledException) {
                    // A cancelled download is reported with status 4 so it can be told apart from
                    // a failure.
                    httpsUtilHandler?.onData(ErrorCode.CANCEL_DOWMLOAD_ERROR, 4, type)
                }

                override fun onFinished() {

                }

                override fun onWaiting() {

                }

                override fun onStarted() {

                }

                override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                    // Progress goes out with status 5, and the third argument carries the percent
                    // instead of the request type. Downloading 512 of 2048 bytes gives
                    // 512*100/2048 = 25; an unknown or zero total gives 0.
                    httpsUtilHandler?.onData("", 5, if (total > 0) (current * 100 / total).toInt() else 0)
                }
            })
        } catch (e: Exception) {
            // An exception while setting up the download is reported as a network error with
            // status 3.
            httpsUtilHandler?.onData(ErrorCode.NETWORK_ERROR, 3, type)
        }

    }
}
