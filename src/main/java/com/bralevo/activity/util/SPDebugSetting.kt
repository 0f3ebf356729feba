/*
 * Stores and reads string debug settings under fixed keys in one shared-preference file named by
 * SP_NAME, all through SPUtil. Each setting has a saver taking only the value and a reader of the
 * same name taking a Context. Both pass the matching key to saveStringShared or fetchStringShared,
 * which add the file name. Writes need no Context here, while reads return an empty string when
 * the Context is null.
 */
package com.bralevo.activity.util

import android.content.Context

object SPDebugSetting {

    /**
     * Names the preference file shared by every key below; changing it makes previously stored
     * debug values unreachable.
     */
    private const val SP_NAME = "LOCAL_DEBUG_SETTING"

    /**
     * 当前为调试包时，其反抓包的开关状态
     */
    const val TAG_DEBUG_ANTI_PACKET_CAPTURE_STATUS = "TAG_DEBUG_ANTI_PACKET_CAPTURE_STATUS"

    /**
     * 当前为调试包时，其微信小程序的类型
     */
    const val TAG_USER_DEBUG_WX_MINI_PROGRAM_TYPE_SETTING = "TAG_USER_DEBUG_WX_MINI_PROGRAM_TYPE_SETTING"

    /**
     * 当前为调试包时，服务器的环境版本
     */
    const val TAG_USER_DEBUG_INTEL_API_VERSION_SETTING = "TAG_USER_DEBUG_INTEL_API_VERSION_SETTING"

    /**
     * 当前为调试包时，DoKit工具的开关
     */
    const val TAG_USER_DEBUG_DO_KIT_SETTING = "TAG_USER_DEBUG_DO_KIT_SETTING"

    /**
     * 当前为调试包时，调试入口的状态（DebugIntelPopup 写入 "0" 或 "8"）
     */
    const val TAG_DEBUG_STATUS = "TAG_DEBUG_STATUS"

    // ---------------------------------------------存--------------------------------------------- //
    /**
     * 当前为调试包时，其反抓包的开关状态
     */
    fun debugAntiPacketCaptureStatus(status: String?) {
        saveStringShared(TAG_DEBUG_ANTI_PACKET_CAPTURE_STATUS, status)
    }

    /**
     * 当前为调试包时，其微信小程序的类型
     */
    fun debugWxMiniProgramType(miniProgramType: String?) {
        saveStringShared(TAG_USER_DEBUG_WX_MINI_PROGRAM_TYPE_SETTING, miniProgramType)
    }

    /**
     * 当前为调试包时，服务器的环境版本
     */
    fun debugIntelApiVersion(apiVersion: String?) {
        saveStringShared(TAG_USER_DEBUG_INTEL_API_VERSION_SETTING, apiVersion)
    }

    /**
     * 当前为调试包时，DoKit工具的开关
     */
    fun debugStatusSet(status: String?) {
        // Writes under TAG_DEBUG_STATUS, the debug-entry key, not the DoKit key; DoKit is set by
        // debugDoKitSwitch.
        saveStringShared(TAG_DEBUG_STATUS, status)
    }

    fun debugDoKitSwitch(doKitSwitch: String?) {
        saveStringShared(TAG_USER_DEBUG_DO_KIT_SETTING, doKitSwitch)
    }

    // ---------------------------------------------取--------------------------------------------- //
    /**
     * 当前为调试包时，其反抓包的开关状态
     */
    fun debugAntiPacketCaptureStatus(context: Context?): String? {
        // Overload resolution picks this reader when the argument is a Context and the saver when
        // it is a String.
        return fetchStringShared(context, TAG_DEBUG_ANTI_PACKET_CAPTURE_STATUS)
    }

    /**
     * 当前为调试包时，其微信小程序的类型
     */
    fun debugWxMiniProgramType(context: Context?): String? {
        return fetchStringShared(context, TAG_USER_DEBUG_WX_MINI_PROGRAM_TYPE_SETTING)
    }

    /**
     * 当前为调试包时，服务器的环境版本
     */
    fun debugIntelApiVersion(context: Context?): String? {
        return fetchStringShared(context, TAG_USER_DEBUG_INTEL_API_VERSION_SETTING)
    }

    /**
     * 当前为调试包时，DoKit工具的开关
     */
    fun debugDoKitSwitch(context: Context?): String? {
        return fetchStringShared(context, TAG_USER_DEBUG_DO_KIT_SETTING)
    }

    /**
     * Public, so callers can also write keys outside the named constants into the same file.
     */
    fun saveStringShared(saveKey: String, value: String?) {
        SPUtil.saveStringShared(SP_NAME, saveKey, value)
    }

    fun fetchStringShared(context: Context?, saveKey: String): String? {
        // A null Context yields an empty string rather than null, so callers cannot tell it apart
        // from a stored empty value.
        context ?: return ""
        return SPUtil.fetchStringShared(context, SP_NAME, saveKey)
    }

}
