/*
 * Keeps an application Context set by init and uses it to launch five independent network
 * coroutines, each writing its result to local storage or app state. init must run before
 * refreshAfterPrivacyAccepted, or every refresh returns at its null check and nothing is fetched.
 * The requests run concurrently, so they finish in no fixed order, and one failing does not stop
 * the others.
 */
package com.bralevo.activity.util

import android.content.Context
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.appPubilc.ApiAppBlockUrlResponse
import com.ixroren.http.bean.response.home.AppStyleConfig
import com.ixroren.http.bean.response.home.TouchItem
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.task.ColumnTask
import org.json.JSONObject

/**
 * 用户隐私弹窗确认后，拉取外观配置、快捷方式、屏蔽开关、屏蔽链接列表与新闻栏目，各请求失败时静默忽略。
 */
object AppStartupConfigManager {

    private var appContext: Context? = null

    fun init(context: Context) {
        // Keeping only the application context means this singleton does not hold on to a
        // short-lived Activity.
        appContext = context.applicationContext
    }

    fun refreshAfterPrivacyAccepted() {
        // Each call just launches its coroutine and returns at once, so none of these waits for
        // another.
        refreshAppStyleConfig()
        refreshTouchList()
        refreshShield()
        refreshBlockUrlList()
        refreshNewsColumns()
    }

    private fun refreshAppStyleConfig() {
        val ctx = appContext ?: return
        scopeNet {
            val remote = Get<AppStyleConfig>(Api.url_fast(ProductionApi.appSettingConfig)).await()
            SPSetting.headStyle(remote.header_style ?: "0")
            AssignShared.saveStringShared(ctx, remote.logo ?: "main", 27)
            SPSetting.appNotice(remote.popup_notification)
            val greyscale = remote.is_grayscale.toInt()
            AlberiaApplication.isGrayscale = greyscale
            // Only the currently resumed activity's window is updated here, and nothing happens if
            // none is resumed.
            AlberiaApplication.currentResumedActivity()?.window?.let { window ->
                AppStyleSet.setAppGrayscale(window)
            }
        }.catch { }
    }

    private fun refreshTouchList() {
        appContext ?: return
        scopeNet {
            val listData = Get<ArrayList<TouchItem>>(Api.url_fast(ProductionApi.activityTouchList)).await()
            // The old shortcuts are removed only after the request succeeds, so a failed request
            // leaves them in place, while an empty list removes them all.
            ShortcutUtil.deleteShortcut()
            for (shortcut in listData) {
                ShortcutUtil.addShortcut(shortcut)
            }
        }.catch { }
    }

    private fun refreshShield() {
        appContext ?: return
        scopeNet {
            val data = Get<Map<String, String>>(ProductionApi.apiPlusAppShield).await()
            SPShield.shieldAi(data["is_show"])
        }.catch { }
    }

    private fun refreshBlockUrlList() {
        val ctx = appContext ?: return
        scopeNet {
            val result = Get<ApiAppBlockUrlResponse>(Api.url(ProductionApi.apiAppBlockUrlList)) {}.await()
            AssignShared.saveStringShared(ctx, Gson().toJson(result), 33)
        }.catch { }
    }

    private fun refreshNewsColumns() {
        val ctx = appContext ?: return
        scopeNet {
            val result = Get<String>(ProductionApi.info_category_list).await()
            val jsonObject = JSONObject(result)
            val code = jsonObject.optString("code")
            // optString returns an empty string when "code" is absent, so columns are saved only
            // when the code is "1". A body that is not JSON throws and is dropped by catch.
            if (code == "1") {
                ColumnTask(ctx).execute(result)
            }
        }.catch { }
    }
}
