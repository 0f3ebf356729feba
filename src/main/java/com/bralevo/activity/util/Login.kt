/*
 * Keeps the signed-in user's session and profile in numbered string slots of AssignShared, and
 * turns those slots back into a LoginResponse. saveLoginInfo writes the slots, and getLoginInfo
 * and the single-value getters read the same slot numbers. Every read first passes through
 * isLogin, which decides signed-in state from slots 1 and 4. save and exited open and close a
 * session. save persists the response, registers the id with analytics and push, then sets the
 * login state. exited unregisters the id, clears the local stores and sets the exited state. The
 * other handlers publish bind and cancel outcomes to AppInfoManager's view model and show a toast.
 */
package com.bralevo.activity.util

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dm.mdstream.internal.MediumReporter
import com.drake.net.Get
import com.ixroren.http.api.ProductionApi
import kotlinx.coroutines.coroutineScope
import com.hjq.toast.Toaster
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.ixroren.http.bean.response.LoginResponse
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.ui.login.LoginActivity
import com.bralevo.activity.viewmodel.AppInfoViewModel
import com.bralevo.activity.viewmodel.LoginState

object Login {
    /**
     * Resets loginState to CLEAN without touching any stored data, so observers treat the attempt
     * as abandoned.
     */
    fun cancel() {
        AppInfoManager.appInfoViewModel.loginState.value = LoginState.CLEAN
        Toaster.show("取消登录")
    }

    fun cancelBindWX() {
        AppInfoManager.appInfoViewModel.bindWXState.value = LoginState.CLEAN_BIND_WX
        Toaster.show("绑定失败")
    }

    fun bindWX(unionId: String?) {
        SPUserSave.isBindWechat("1")
        // A null unionId leaves the previously saved unionId in place.
        unionId?.let {
            SPUserSave.unionId(unionId)
        }
        AppInfoManager.appInfoViewModel.bindWXState.value = LoginState.BIND_WX
        Toaster.show("绑定微信成功")
    }

    //微信认证成功
    fun authedSuccess() {
        // Writes "1" to slot 35, the slot getLoginInfo parses into isAuthed, so isAuthed returns
        // true from then on while the session lasts.
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, "1", 35)
        Toaster.show("认证成功")
    }

    fun unBindWX() {
        // The flag and unionId are overwritten with "0" and an empty string rather than removed.
        SPUserSave.isBindWechat("0")
        SPUserSave.unionId("")
        AppInfoManager.appInfoViewModel.bindWXState.value = LoginState.UNBIND_WX
        Toaster.show("解绑成功")
    }

    fun exited() {
        MobclickAgent.onProfileSignOff()
        // Both values are captured before any clearing below, so the push alias and the audio
        // account state refer to the account being signed out. A null context keeps isLogin from
        // opening the login screen.
        val userId = getUserId(null)
        val loginInfo = getLoginInfo(null)
        loginInfo.id?.let {
            // Undoes the setAlias call made in save, using the same id and alias type.
            PushAgent.getInstance(AlberiaApplication.alberiaApplication).deleteAlias(it, "ZSRBAPPID"){isSuccess, message ->

            }
        }
        SPSetting.cleanBadgeUser()
        BadgeUtil.resetBadgeCount(AlberiaApplication.alberiaApplication)
        SPAudioSetting.clearAudioPlaybackAccountState(userId)
        // Clears the whole "userInfo" preferences file. The state change comes last, so observers
        // see it only after the local data is gone.
        AlberiaApplication.alberiaApplication.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
            ?.edit()?.clear()?.apply()
        AppInfoManager.appInfoViewModel.loginState.value = LoginState.EXITED
    }

    /**
     * Checks the stored session against the server: the latest user info replaces the stored one.
     * A session the server no longer accepts fails the request, and Net's error handler logs out.
     */
    suspend fun verificationLogin(context: Context?) = coroutineScope {
        val info = Get<LoginResponse>(ProductionApi.userInfoUrl).await()
        // Runs only after await returns a parsed LoginResponse. Anything await throws propagates
        // out of coroutineScope, and nothing is written.
        saveLoginInfo(info)
    }

    fun save(data: LoginResponse?) {
        // Persists first so that the getters already return the new user when observers of
        // loginState react.
        saveLoginInfo(data)
        // Only a non-null id is passed to the tracker, the analytics profile and the push alias. A
        // null id still stores the data and still marks the state LOGGED_IN.
        data?.id?.let {
            MediumReporter.getInstance().tracker.userId = it
            MobclickAgent.onProfileSignIn(it)
            PushAgent.getInstance(AlberiaApplication.alberiaApplication).setAlias(it, "ZSRBAPPID"){isSuccess, message ->

            }
        }
        // The view model comes from the application's own ViewModelStore, so the application
        // object must implement ViewModelStoreOwner or this cast throws ClassCastException.
        val appInfoViewModel = ViewModelProvider(AlberiaApplication.alberiaApplication as ViewModelStoreOwner)
            .get(AppInfoViewModel::class.java)
        appInfoViewModel.loginState.value = LoginState.LOGGED_IN
    }

    /**
     * Builds the profile from the slots saveLoginInfo writes. isLogin runs with its default jump,
     * so a non-null context while signed out opens LoginActivity and the empty LoginResponse is
     * returned.
     */
    fun getLoginInfo(context: Context?): LoginResponse {
        val loginResponse = LoginResponse()
        if(!isLogin(context)){
            return loginResponse
        }
        val sessionToken =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 1)
        val phone =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 4)
        val name =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 5)
        val head =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 6)
        val userPoint =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 9)
        val bindWechat =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 32)
        val gender =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 19)
        val uinionId =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 34)
        val authed =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 35)
        val userOpenId =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 36)
        val storedId =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 22)
        loginResponse.id = storedId
        loginResponse.sessionToken = sessionToken
        loginResponse.phone = phone
        loginResponse.nickName = name
        loginResponse.head = head
        loginResponse.pointNew = userPoint
        // Blank or missing flags become 0, and any other text goes through toInt. Stored "1" gives
        // 1, "" gives 0, and non-numeric text throws NumberFormatException. gender and isAuthed
        // below follow the same rule.
        loginResponse.isBindWechat = if(bindWechat.isNullOrBlank()) 0 else bindWechat?.toInt()
        loginResponse.gender = if(gender.isNullOrBlank()) {
            0
        } else {
            gender?.toInt()
        }
        loginResponse.locationUnionId = uinionId
        loginResponse.userOpenId = userOpenId
        loginResponse.isAuthed = if(authed.isNullOrBlank()) {
            0
        } else {
            authed?.toInt()
        }
        return loginResponse
    }

    fun getUserOpenId(context: Context?): String {
        // These getters pass jump false, so they never open the login screen and just return ""
        // when signed out.
        if(!isLogin(context, false)) {
            return ""
        }
        return AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 36) ?: ""
    }

    fun getUserId(context: Context?): String {
        if(!isLogin(context, false)) {
            return ""
        }
        var userId = SPUserGet.userId(context)
        // A non-blank SPUserGet value wins. Otherwise the id comes from slot 22, where
        // saveLoginInfo stores it, and a missing value there gives "".
        if(!userId.isNullOrBlank()) {
            return userId
        }
        userId = AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 22) ?: return ""
        return userId
    }

    fun getUserToken(context: Context?): String {
        if(!isLogin(context, false)) {
            return ""
        }
        return SPUserGet.userToken(context) ?: ""
    }

    fun getUserHead(context: Context?): String {
        if(!isLogin(context, false)) {
            return ""
        }
        return SPUserGet.userHeadUrl(context) ?: ""
    }

    fun getUserShowName(context: Context?): String {
        if(!isLogin(context, false)) {
            return ""
        }
        return SPUserGet.userName(context) ?: ""
    }

    fun getUserPoint(context: Context?): String {
        if(!isLogin(context, false)) {
            return ""
        }
        val point =
            AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 9) ?: return ""
        return point

    }

    fun isBindWechat(context: Context?): Boolean {
        // Goes through getLoginInfo, so a non-null context while signed out opens LoginActivity.
        // Only a parsed flag of exactly 1 counts: a flag of 2 or null gives false.
        val bindWechat = getLoginInfo(context).isBindWechat
        return if (bindWechat != null && bindWechat == 1) {
            true
        } else {
            false
        }
    }

    fun isAuthed(context: Context?): Boolean {
        // Same rule as isBindWechat, applied to the value stored in slot 35.
        val authed = getLoginInfo(context).isAuthed
        return if (authed != null && authed == 1) {
            true
        } else {
            false
        }
    }

    //保存用户积分
    fun saveUserPoint(point: String?) {
        // Writes the slot that getUserPoint and getLoginInfo read, leaving the rest of the profile
        // untouched.
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, point, 9)
    }

    //保存用户登录信息
    fun saveLoginInfo(data: LoginResponse?) {
        // With null data, each slot receives null, except slots 34 and 36, which receive an empty
        // string.
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data?.sessionToken, 1)
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data?.phone, 4)
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data?.nickName, 5)
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data?.head, 6)
        //保存认证
        AssignShared.saveStringShared(
            AlberiaApplication.alberiaApplication,
            data?.isAuthed?.toString(),
            35
        )
        //保存积分
        AssignShared.saveStringShared(
            AlberiaApplication.alberiaApplication,
            data?.pointNew,
            9
        )
        AssignShared.saveStringShared(
            AlberiaApplication.alberiaApplication,
            data?.isBindWechat?.toString(),
            32
        )
        AssignShared.saveStringShared(
            AlberiaApplication.alberiaApplication,
            data?.gender?.toString(),
            19
        )
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data?.id, 22)
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data?.locationUnionId ?: "", 34)
        AssignShared.saveStringShared(AlberiaApplication.alberiaApplication, data?.userOpenId ?: "", 36)
        // userType is written only when it is non-empty, so an earlier value in slot 20 survives a
        // save whose userType is empty or null.
        if (!TextUtils.isEmpty(data?.userType)) {
            AssignShared.saveStringShared(
                AlberiaApplication.alberiaApplication, data?.userType,
                20
            )
        }
    }

    fun saveLoginSessionToken(data: LoginResponse?) {
    }

    fun isLogin(context: Context?, jump: Boolean = true): Boolean {
        // 检查是否登录
        val sessionToken = AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 1)
        val phone = AssignShared.fetchStringShared(AlberiaApplication.alberiaApplication, 4)
        // Signed in means both the token in slot 1 and the phone in slot 4 are non-empty, so a
        // token without a phone counts as signed out. With jump true and a non-null context, a
        // failed check also launches LoginActivity.
        return if (TextUtils.isEmpty(sessionToken) || TextUtils.isEmpty(phone)) {
            if (context != null && jump) {
                LoginActivity.start(context)
            }
            false
        } else {
            true
        }
    }
}
