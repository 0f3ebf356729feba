/*
 * Writes each user field into the userInfo file through SPUser, matching SPUserGet key for key.
 * Writes go through the application's preferences, so no context is passed, and apply() persists
 * them asynchronously. Passing null to any setter hands null to putString, which removes that key,
 * so the matching getter then returns an empty string.
 */
package com.bralevo.activity.util

// 用户 数据保存
object SPUserSave {
    /**
     * Stores under the "userId" key. userId() below stores under "id", a different entry.
     */
    fun userToken(userToken: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_ID_TOKEN, userToken)
    }
    fun userToken_activity(userToken: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_ID_TOKEN_ACTIVITY, userToken)
    }

    fun userPhone(userPhone: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_PHONE, userPhone)
    }
    fun userName(userName: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_NAME, userName)
    }
    fun userHeadUrl(userHeadUrl: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_HEAD_URL, userHeadUrl)
    }
    fun userJF(userJF: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_JI_FEN, userJF)
    }
    fun userGender(userGender: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_GENDER, userGender)
    }
    fun userType(userType: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_TYPE, userType)
    }
    fun userId(userId: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_ID, userId)
    }
    fun isBindWechat(isBindWechat: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_IS_BIND_WECHAT, isBindWechat)
    }
    fun unionId(unionId: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_UNION_ID, unionId)
    }
    fun isAuthed(isAuthed: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_IS_AUTHED, isAuthed)
    }
    fun userOpenId(userOpenId: String?) {
        SPUser.saveStringShared(SPUser.TAG_USER_OPEN_ID, userOpenId)
    }
}
