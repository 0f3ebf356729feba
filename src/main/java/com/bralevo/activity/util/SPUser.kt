/*
 * Defines the keys under which user fields are kept in the userInfo preferences file. Every save
 * and fetch goes through SPUtil with that file name, and SPUserGet and SPUserSave call these two
 * methods with one key per field.
 */
package com.bralevo.activity.util

import android.content.Context

// 用户 本地数据存储
object SPUser {
    private const val SP_NAME = "userInfo"

    const val TAG_USER_ID_TOKEN = "userId"
    const val TAG_USER_ID_TOKEN_ACTIVITY = "token_activity"
    const val TAG_USER_PHONE = "userPhone"
    const val TAG_USER_NAME = "userName"
    const val TAG_USER_HEAD_URL = "userHeadUrl"
    const val TAG_USER_JI_FEN = "userJF"
    const val TAG_USER_GENDER = "userGender"
    const val TAG_USER_TYPE = "userType"
    /**
     * The stored key here is "id". TAG_USER_ID_TOKEN uses "userId", so the two names are easy to
     * swap when reading or writing.
     */
    const val TAG_USER_ID: String = "id"
    const val TAG_USER_IS_BIND_WECHAT = "isBindWechat"
    const val TAG_USER_UNION_ID = "unionid"
    const val TAG_USER_IS_AUTHED = "isAuthed"
    const val TAG_USER_OPEN_ID = "userOpenId"

    /**
     * No context is needed because SPUtil writes through the application instance.
     */
    fun saveStringShared(saveKey: String, value: String?) {
        SPUtil.saveStringShared(SP_NAME, saveKey, value)
    }

    fun fetchStringShared(context: Context?, saveKey: String): String? {
        if (context == null) return ""
        return SPUtil.fetchStringShared(context, SP_NAME, saveKey)
    }
}
