/*
 * Persists app settings as strings under fixed keys in one preferences file named by SP_NAME,
 * handing storage to SPUtil through the saveStringShared and fetchStringShared pair. Most settings
 * come as overload pairs: the reader takes a Context and returns the stored string, and the writer
 * takes the value and needs no Context. Badge writers store the current local time instead of a
 * caller value. The topic list is kept as one joined string, and the popup notice is stored as
 * Gson JSON.
 */
package com.bralevo.activity.util

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.ixroren.http.bean.response.home.AppStyleConfig
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object SPSetting {

    /**
     * Every key below shares this one preferences file, and SPWebFontSize stores its key here too
     * by calling saveStringShared.
     */
    private const val SP_NAME = "LOCAL_SETTING"
    const val TAG_APP_ACTIVITY_BADGE_TIME = "TAG_APP_ACTIVITY_BADGE_TIME"
    const val TAG_APP_SERVICE_BADGE_TIME = "TAG_APP_SERVICE_BADGE_TIME"
    const val TAG_APP_MESSAGE_NEWS_BADGE_TIME = "TAG_APP_MESSAGE_NEWS_BADGE_TIME"
    const val TAG_APP_MESSAGE_SYSTEM_BADGE_TIME = "TAG_APP_MESSAGE_SYSTEM_BADGE_TIME"
    const val TAG_APP_TOPIC_SCREEN_IDS = "TAG_APP_TOPIC_SCREEN_IDS"
    const val TAG_APP_MAIN_NEWS_LIST_DEF_ID_POSITION = "TAG_APP_MAIN_NEWS_LIST_DEF_ID_POSITION"
    const val TAG_USER_DEBUG_API_SETTING = "TAG_USER_DEBUG_API_SETTING"
    const val TAG_APP_SERVICE_LOCATION_ID = "TAG_APP_SERVICE_LOCATION_ID"
    const val TAG_APP_NOTICE = "TAG_APP_NOTICE"
    const val TAG_APP_HEAD_STYLE = "TAG_APP_HEAD_STYLE"
    const val TAG_APP_APP_LOGO = "TAG_APP_APP_LOGO"
    const val TAG_APP_SUCCESS_NEWS_CACHE_DATA = "TAG_APP_SUCCESS_NEWS_CACHE_DATA"

    // Topic IDs are stored as a single ';'-separated string
    fun topicScreenIds(context: Context?): MutableList<String> {
        // The other readers fall back to an empty string on a null context, but this one throws.
        if (context == null) {
            throw IllegalArgumentException("兄弟，context是空的")
        }
        val topicIds = fetchStringShared(context, TAG_APP_TOPIC_SCREEN_IDS)
        // A blank or missing value gives an empty list, and empty segments are dropped, so
        // ";a;;b;" reads as [a, b].
        return if (!topicIds.isNullOrBlank()) {
            topicIds.split(";").filter { it.isNotEmpty() }.toMutableList()
        } else {
            mutableListOf()
        }
    }

    /**
     * Works as read-modify-write: it loads the list, appends the id only if it is absent, and
     * rewrites the whole joined string. For example, adding "c" to [a, b] stores "a;b;c", while
     * adding "a" again writes nothing.
     */
    fun addTopicScreenIds(context: Context?, id: String) {
        // Blank ids are rejected with a toast before the context check, so a blank id with a null
        // context returns quietly instead of throwing.
        if (id.isBlank()) {
            Toaster.show("id为空")
            return
        }
        if (context == null) {
            throw IllegalArgumentException("兄弟，context是空的")
        }
        try {
            val currentIds = topicScreenIds(context)
            if (!currentIds.contains(id)) {
                currentIds.add(id)
                val updatedIds = currentIds.joinToString(separator = ";")
                saveStringShared(TAG_APP_TOPIC_SCREEN_IDS, updatedIds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("Failed to add topic screen ID", e)
        }
    }

    fun tagMainNewsListDefIdPosition(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_MAIN_NEWS_LIST_DEF_ID_POSITION)
    }

    fun tagMainNewsListDefIdPosition(defID: String?) {
        saveStringShared(TAG_APP_MAIN_NEWS_LIST_DEF_ID_POSITION, defID)
    }

    fun debugApiSetting(context: Context?): String? {
        return fetchStringShared(context, TAG_USER_DEBUG_API_SETTING)
    }

    fun debugApiSetting(apiName: String?) {
        saveStringShared(TAG_USER_DEBUG_API_SETTING, apiName)
    }


    fun appServiceLocationId(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_SERVICE_LOCATION_ID)
    }

    fun appServiceLocationId(ids: String?) {
        saveStringShared(TAG_APP_SERVICE_LOCATION_ID, ids)
    }

    fun appBadgeTimeActivity(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_ACTIVITY_BADGE_TIME)
    }

    /**
     * The badge writers take no value, and each stamps its key with getCurrentTime().
     */
    fun appBadgeTimeActivity() {
        saveStringShared(TAG_APP_ACTIVITY_BADGE_TIME, getCurrentTime())
    }

    fun appBadgeTimeService(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_SERVICE_BADGE_TIME)
    }

    fun appBadgeTimeService() {
        saveStringShared(TAG_APP_SERVICE_BADGE_TIME, getCurrentTime())
    }

    fun appBadgeTimeMessageNews(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_MESSAGE_NEWS_BADGE_TIME)
    }

    fun appBadgeTimeMessageNews() {
        saveStringShared(TAG_APP_MESSAGE_NEWS_BADGE_TIME, getCurrentTime())
    }

    fun appBadgeTimeMessageSystem(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_MESSAGE_SYSTEM_BADGE_TIME)
    }

    fun appBadgeTimeMessageSystem() {
        saveStringShared(TAG_APP_MESSAGE_SYSTEM_BADGE_TIME, getCurrentTime())
    }

    fun newsCacheData(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_SUCCESS_NEWS_CACHE_DATA)
    }

    fun newsCacheData(data: String?) {
        saveStringShared(TAG_APP_SUCCESS_NEWS_CACHE_DATA, data)
    }

    /**
     * Only the two message badge times are blanked, and the activity and service badge times are
     * kept.
     */
    fun cleanBadgeUser() {
        saveStringShared(TAG_APP_MESSAGE_SYSTEM_BADGE_TIME, "")
        saveStringShared(TAG_APP_MESSAGE_NEWS_BADGE_TIME, "")
    }

    /**
     * Both branches format "yyyy-MM-dd HH:mm:ss" in local time. The java.time path is taken only
     * from API 26, where it exists, and SimpleDateFormat is used below that. The fields are
     * fixed-width, so two stamps compare in time order as plain strings.
     */
    private fun getCurrentTime(): String {
        val currentTime: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        } else {
            val currentTimeMillis: Long = System.currentTimeMillis()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            sdf.format(Date(currentTimeMillis))
        }
        return currentTime
    }

    /**
     * A missing context, an empty value and malformed JSON all end as null, because any exception
     * from reading or parsing is caught.
     */
    fun appNotice(context: Context?): AppStyleConfig.PopupNotification? {
        return try {
            val noticeJson = fetchStringShared(context, TAG_APP_NOTICE)
            Gson().fromJson(noticeJson, AppStyleConfig.PopupNotification::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null notice is stored as an empty string rather than by removing the key, and appNotice
     * reads that back as null.
     */
    fun appNotice(style: AppStyleConfig.PopupNotification?) {
        style?.let {
            saveStringShared(TAG_APP_NOTICE, Gson().toJson(it))
        } ?: saveStringShared(TAG_APP_NOTICE, "")
    }

    fun headStyle(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_HEAD_STYLE)
    }

    fun headStyle(style: String?) {
        saveStringShared(TAG_APP_HEAD_STYLE, style)
    }

    fun appLogo(context: Context?): String? {
        return fetchStringShared(context, TAG_APP_APP_LOGO)
    }

    fun appLogo(style: String?) {
        saveStringShared(TAG_APP_APP_LOGO, style)
    }

    fun saveStringShared(saveKey: String, value: String?) {
        SPUtil.saveStringShared(SP_NAME, saveKey, value)
    }

    /**
     * A null context short-circuits to an empty string without calling SPUtil, so callers cannot
     * tell it from an empty stored value.
     */
    fun fetchStringShared(context: Context?, saveKey: String): String? {
        return SPUtil.fetchStringShared(context ?: return "", SP_NAME, saveKey)
    }
}
