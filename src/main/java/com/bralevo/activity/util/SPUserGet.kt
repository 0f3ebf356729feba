/*
 * Reads each stored user field from the userInfo file through SPUser, with one getter per key.
 * Each getter returns the raw stored string. It is empty when the context is null or the key was
 * never written, so callers should test for emptiness rather than null. Flags such as isBindWechat
 * and isAuthed also come back as strings, and what they mean depends on the value SPUserSave
 * wrote.
 */
package com.bralevo.activity.util

import android.content.Context

// 用户 数据获取
object SPUserGet {
    /**
     * 获取用户 数据
     */
    fun userToken_activity(context: Context?): String? {
        // Reads the token_activity entry, which is separate from the userId entry that userToken
        // reads.
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_ID_TOKEN_ACTIVITY)
    }
    fun userToken(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_ID_TOKEN)
    }
    fun userPhone(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_PHONE)
    }
    fun userName(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_NAME)
    }
    fun userHeadUrl(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_HEAD_URL)
    }
    fun userJF(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_JI_FEN)
    }
    fun userGender(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_GENDER)
    }
    fun userType(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_TYPE)
    }
    fun userId(context: Context?): String? {
        // Reads the "id" entry, not the "userId" entry that userToken reads.
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_ID)
    }
    fun isBindWechat(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_IS_BIND_WECHAT)
    }
    fun unionId(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_UNION_ID)
    }
    fun isAuthed(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_IS_AUTHED)
    }
    fun userOpenId(context: Context?): String? {
        return SPUser.fetchStringShared(context, SPUser.TAG_USER_OPEN_ID)
    }
}
