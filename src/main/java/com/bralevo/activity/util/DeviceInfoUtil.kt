/*
 * Returns device identifiers and caches each one with AssignShared, so the lookup runs only while
 * the cache is empty. getDeviceImei caches the telephony device id under key 28. getDeviceMark and
 * getDeviceInfo share one derivation and key 25, so whichever runs first fills the value both
 * return. Every lookup sits in a catch-all block, so a failure yields the empty string and nothing
 * is cached.
 */
package com.bralevo.activity.util

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import java.nio.charset.Charset
import java.util.UUID

object DeviceInfoUtil{
    /**
     * 读取硬件
     * @param context
     */
    fun getDeviceImei(context: Context): String {
        var imei = ""
        // A cached non-empty value is returned at once; the telephony lookup runs only on an empty
        // or missing entry.
        imei = AssignShared.fetchStringShared(context, 28) ?: ""
        try {
            if (imei == "") {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // If this read throws, for example without phone permission, imei stays empty and
                // nothing is stored.
                imei = tm.deviceId
                AssignShared.saveStringShared(context,imei,28)
            }
        } catch (e: Exception) {
        }

        return imei
    }

    /**
     * 去读取设备号 可以永久用
     * @param context
     */
    fun getDeviceMark(context: Context?): String {
        var deviceMark: String = ""
        deviceMark = AssignShared.fetchStringShared(context, 25) ?: ""
        try {
            if (deviceMark == "") {
                val androidId = Settings.Secure.getString(context?.getContentResolver(), Settings.Secure.ANDROID_ID)
                val uuid: UUID
                // A non-empty ANDROID_ID becomes a name-based UUID, so the same id always gives
                // the same UUID; otherwise the telephony id is used, and a random UUID only when
                // that is null, which stays stable only through the cache.
                if ("" != androidId) {
                    uuid = UUID.nameUUIDFromBytes(androidId!!.toByteArray(Charset.forName("utf8")))
                } else {
                    val deviceId = (context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                    uuid = if (deviceId != null) UUID.nameUUIDFromBytes(deviceId.toByteArray(Charset.forName("utf8"))) else UUID.randomUUID()
                }
                deviceMark = uuid.toString()
                // The UUID string is passed to MD5.stringToHMACMD5 as both the data and the key.
                deviceMark = MD5.stringToHMACMD5(deviceMark, "" + deviceMark)
                AssignShared.saveStringShared(context,deviceMark,25)
            }
        } catch (e: Exception) {
        }
        return deviceMark
    }

    /**
     * 获取deviceInfo
     * @param context
     */
    fun getDeviceInfo(context: Context?): String {
        var deviceMark: String = ""
        // Same key and same steps as getDeviceMark, so once either method has cached a value both
        // return it.
        deviceMark = AssignShared.fetchStringShared(context, 25) ?: ""
        try {
            if (deviceMark == "") {
                val androidId = Settings.Secure.getString(context?.getContentResolver(), Settings.Secure.ANDROID_ID)
                val uuid: UUID
                if ("" != androidId) {
                    uuid = UUID.nameUUIDFromBytes(androidId!!.toByteArray(Charset.forName("utf8")))
                } else {
                    val deviceId = (context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                    uuid = if (deviceId != null) UUID.nameUUIDFromBytes(deviceId.toByteArray(Charset.forName("utf8"))) else UUID.randomUUID()
                }
                deviceMark = uuid.toString()
                deviceMark = MD5.stringToHMACMD5(deviceMark, "" + deviceMark)
                AssignShared.saveStringShared(context,deviceMark,25)
            }
        } catch (e: Exception) {
        }
        return deviceMark
    }
}
