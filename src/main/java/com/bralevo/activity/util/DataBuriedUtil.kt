/*
 * Builds analytics event payloads and sends them through MobclickAgent.onEventObject. Each public
 * Um_Event_* method does nothing when context is null. Otherwise it fills a HashMap with fixed
 * Um_Key_* keys and passes it, with a fixed event name, to the private onEventObject, which
 * forwards it only while isOpen is true. User ID and user level come from getBuriedUserId and
 * getUserLevel, either as default arguments or as calls inside the method body. The isOpen flag is
 * the only state, and the methods can be called in any order.
 */
package com.bralevo.activity.util

import android.content.Context
import com.umeng.analytics.MobclickAgent

object DataBuriedUtil {
    /**
     * Switch read by onEventObject. While it is true every built payload is sent; when it is false
     * the maps are still built but dropped. It is private, so only code inside this object can
     * change it.
     */
    private var isOpen: Boolean = true


    /**
     * 用户登录成功
     */
    fun Um_Event_LoginSuc(context: Context?, loginType: String, userId: String = getBuriedUserId(context)) {

        // The let block is the only null guard: with a null context nothing is sent. Kotlin
        // evaluates default arguments before the body runs, so getBuriedUserId(null) has already
        // run whenever the caller leaves userId out.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_LoginType", loginType)
            map.put("Um_Key_UserID", userId)
            onEventObject(it, "Um_Event_LoginSuc", map)
        }

    }

    /**
     * 用户登录失败
     */
    fun Um_Event_LoginFailed(context: Context?, reasons: String, userId: String = getBuriedUserId(context)) {
        // Same shape as the success event: the reason text plus a user ID, which comes from the
        // default unless the caller passes one.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_Reasons", reasons)
            map.put("Um_Key_UserID", userId)
            onEventObject(it, "Um_Event_LoginFailed", map)
        }
    }

    /**
     * 一级模块入口按钮统计
     */
    fun Um_Event_ModularClick(context: Context?, buttonName: String, sourcePage: String, sourceLocation: String,
                              userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        // userLevel defaults to getUserLevel, which always yields "1", so a caller must pass a
        // level explicitly to report any other value.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_ButtonName", buttonName)
            map.put("Um_Key_SourcePage", sourcePage)
            map.put("Um_Key_SourceLocation", sourceLocation)
            map.put("Um_Key_UserLevel", userLevel)
            map.put("Um_Key_UserID", userId)
            onEventObject(it, "Um_Event_ModularClick", map)
        }
    }

    /**
     * 搜索按钮点击
     */
    fun Um_Event_SearchClick(context: Context?, sourceLocation: String,
                             userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_SourceLocation", sourceLocation)
            map.put("Um_Key_UserLevel", userLevel)
            map.put("Um_Key_UserID", userId)
            onEventObject(it, "Um_Event_SearchClick", map)
        }
    }

    /**
     * 搜索成功
     */
    fun Um_Event_SearchSuc(context: Context?, searchKeyword: String, searchRecommend: String, searchPortal: String = "首页",
                           userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)
    ) {
        // When the caller names no entry page, searchPortal falls back to the literal "首页" from
        // the signature.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_SearchKeyword", searchKeyword)
            map.put("Um_Key_SearchPortal", searchPortal)
            map.put("Um_key_SearchRecommend", searchRecommend)
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_SearchSuc", map)
        }
    }

    /**
     * 焦点图点击
     */
    fun Um_Event_FocusMap(context: Context?, focusMapRotatePlace: String, rotateTitle: String?,
                          userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)
    ) {
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_FocusMapRotatePlace", focusMapRotatePlace)
            // rotateTitle may be null, and orEmpty turns it into "", so the HashMap<String, Any>
            // never holds a null value.
            map.put("Um_Key_RotateTitle", rotateTitle.orEmpty())
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_FocusMap", map)
        }
    }

    /**
     * 内容收藏
     */
    fun Um_Event_ContentFavorite(context: Context?, contentId: String, contentCategory: String,
                                 userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Content name, tag and publisher type are always sent as empty strings, so those keys
            // are present but carry no caller data.
            map.put("Um_Key_ContentName", "")
            map.put("Um_Key_ContentID", contentId)
            map.put("Um_Key_ContentCategory", contentCategory)
            map.put("Um_Key_ContentTag", "")
            // The publisher ID is filled with the same userId as Um_Key_UserID, not with a
            // separate publisher value.
            map.put("Um_Key_PublisherID", userId)
            map.put("Um_Key_PublisherType", "")
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_ContentFavorite", map)
        }
    }

    /**
     * 内容取消收藏
     */
    fun Um_Event_ContentUnfavorite(context: Context?, contentId: String, contentCategory: String,
                                   userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        // Same key layout as Um_Event_ContentFavorite; only the event name differs, so a key
        // change in one should be mirrored in the other.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_ContentName", "")
            map.put("Um_Key_ContentID", contentId)
            map.put("Um_Key_ContentCategory", contentCategory)
            map.put("Um_Key_ContentTag", "")
            map.put("Um_Key_PublisherID", userId)
            map.put("Um_Key_PublisherType", "")
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_ContentUnfavorite", map)
        }
    }

    /**
     * 内容分享
     */
    fun Um_Event_ContentShare(context: Context?, contentId: String, contentCategory: String, shareMedia: String) {
        // Unlike the favorite events, user ID and level are not parameters here. They are looked
        // up inside the let block with the non-null context, so callers cannot override them.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_ContentName", "")
            map.put("Um_Key_ContentID", contentId)
            map.put("Um_Key_ContentCategory", contentCategory)
            map.put("Um_Key_ContentTag", "")
            // getBuriedUserId is called separately for the publisher key and the user key, so each
            // value comes from its own lookup.
            map.put("Um_Key_PublisherID", getBuriedUserId(it))
            map.put("Um_Key_PublisherType", "")
            map.put("Um_Key_ShareMedia", shareMedia)
            map.put("Um_Key_UserID", getBuriedUserId(it))
            map.put("Um_Key_UserLevel", getUserLevel(it))
            onEventObject(it, "Um_Event_ContentShare", map)
        }
    }

    /**
     * 内容点赞
     */
    fun Um_Event_ContentLike(context: Context?, contentId: String, contentCategory: String) {
        // Same payload as the share event without Um_Key_ShareMedia, again with the user values
        // looked up internally.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_ContentName", "")
            map.put("Um_Key_ContentID", contentId)
            map.put("Um_Key_ContentCategory", contentCategory)
            map.put("Um_Key_ContentTag", "")
            map.put("Um_Key_PublisherID", getBuriedUserId(it))
            map.put("Um_Key_PublisherType", "")
            map.put("Um_Key_UserID", getBuriedUserId(it))
            map.put("Um_Key_UserLevel", getUserLevel(it))
            onEventObject(it, "Um_Event_ContentLike", map)
        }
    }

    /**
     * 内容评论
     */
    fun Um_Event_ContentComment(context: Context?, contentName: String, contentId: String, contentCategory: String) {
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Here the content name comes from the caller, while the other content events send it
            // as "".
            map.put("Um_Key_ContentName", contentName)
            map.put("Um_Key_ContentID", contentId)
            map.put("Um_Key_ContentCategory", contentCategory)
            map.put("Um_Key_ContentTag", "")
            map.put("Um_Key_PublisherID", getBuriedUserId(it))
            map.put("Um_Key_PublisherType", "")
            map.put("Um_Key_UserID", getBuriedUserId(it))
            map.put("Um_Key_UserLevel", getUserLevel(it))
            onEventObject(it, "Um_Event_ContentComment", map)
        }
    }

    /**
     * 底部导航按钮点击
     */
    fun Um_Event_BottomNaviClick(context: Context?, buttonName: String,
                                 userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {

        // Only the button name, user ID and level are sent; no source page or location key is
        // added for bottom-navigation clicks.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_ButtonName", buttonName)
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_BottomNaviClick", map)
        }
    }


    /**
     * 功能入口点击（服务页的入口、话题等）
     */
    fun Um_Event_FunctionPointEvent(context: Context?, sourceLocation: String, clickType: String, functionName: String?,
                                    userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_SourceLocation", sourceLocation)
            map.put("Um_Key_ClickType", clickType)
            // The elvis operator reports a null function name as "", matching the orEmpty handling
            // used in other events.
            map.put("Um_Key_FunctionName", functionName ?: "")
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_FunctionPointEvent", map)
        }
    }

    /**
     * 更多服务页的服务点击
     */
    fun Um_Event_MoreServiceClick(context: Context?, serviceName: String,
                                  userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        // Uses the same default-argument pattern as the other click events: a caller that passes
        // only serviceName gets level "1" and the buried user ID.
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_ServiceName", serviceName)
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_MoreServiceClick", map)
        }
    }

    //广告相关  开始
    /**
     * 广告曝光事件
     */
    fun Um_Event_ADExposure(context: Context?, ADId: String?, ADLocation: String, ADCategory: String,
                            userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // ADId is nullable and sent as "" when absent. Exposure and click events carry
            // identical keys and differ only in the event name.
            map.put("Um_Key_ADID", ADId.orEmpty())
            map.put("Um_Key_ADLocation", ADLocation)
            map.put("Um_Key_ADCategory", ADCategory)
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_ADExposure", map)
        }
    }

    /**
     * 广告点击事件
     */
    fun Um_Event_ADClick(context: Context?, ADId: String?, ADLocation: String, ADCategory: String,
                         userLevel: String = getUserLevel(context), userId: String = getBuriedUserId(context)) {
        context?.let {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map.put("Um_Key_ADID", ADId.orEmpty())
            map.put("Um_Key_ADLocation", ADLocation)
            map.put("Um_Key_ADCategory", ADCategory)
            map.put("Um_Key_UserID", userId)
            map.put("Um_Key_UserLevel", userLevel)
            onEventObject(it, "Um_Event_ADClick", map)
        }
    }

    //广告相关  结束


    private fun onEventObject(context: Context, event: String, map: HashMap<String, Any>) {
        if (isOpen) {
            // Every public event method ends here, so isOpen is checked in one place for all
            // events before the SDK call.
            MobclickAgent.onEventObject(context, event, map)
        }

    }


    /**
     * Returns the fixed string "1" for any context, including null, so every default userLevel
     * argument reports level 1.
     */
    fun getUserLevel(context: Context?): String {
        return "1"
    }

    /**
     * 获取用户Id 没有用户ID时 使用设备标识
     */
    fun getBuriedUserId(context: Context?): String {
        // Prefers the logged-in user ID; an empty ID falls back to the device mark from
        // DeviceInfoUtil, or "" if that is null. For example, an empty user ID with a null device
        // mark yields "".
        val userId = Login.getUserId(context)
        if (userId.isEmpty()) {
            val deviceMark = DeviceInfoUtil.getDeviceMark(context)
            return deviceMark ?: ""
        } else {
            return userId
        }
    }
}
