/*
 * Holds string keys for key-value storage: the agreement flag and the last entered phone at the
 * top level, and the advert cache keys grouped under ADVERT_INFO.
 */
package com.bralevo.activity.util

object MMKVConstant {
    //记录协议是否同意
    val KEY_IS_CHECK_AGREEMENT = "isCheckAgreement"
    // 当前输入的手机号
    val KEY_CURRENT_LOGIN_PHONE = "currentLoginPhone"

    /**
     * 广告缓存
     */
    object ADVERT_INFO {
        //广告各种类型是否第一次轮播
        val TYPE_LIST_SHOW_NUMBER = "ADVERT_INFO_TYPE_LIST_SHOW_NUMBER"
        //广告各种类型是否显示
        const val ADVERT_INFO = "ADVERT_INFO"
        /** 间隔时间 */
        const val SINGLE_TIME = "ADVERT_INFO_SINGLE_TIME"
        /** 广告弹框展示逻辑 */
        const val ADVERT_INFO_SHOW_LIST = "ADVERT_INFO_SHOW_LIST"
    }
}
