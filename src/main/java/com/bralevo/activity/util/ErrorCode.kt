/*
 * Holds four mutable error message strings for request, connectivity, parse and cancelled-download
 * failures, each starting empty.
 */
package com.bralevo.activity.util

object ErrorCode {
    //  网络请求出错
    var REQUEST_ERROR = ""
    //  网络连通性错误
    var NETWORK_ERROR = ""
    //  返回数据解析失败
    var JSON_ERROR =  ""
    //  取消下载
    var CANCEL_DOWMLOAD_ERROR = ""

}
