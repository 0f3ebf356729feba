package com.bralevo.activity.net

import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.Api
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.SPSetting
import com.bralevo.activity.viewmodel.BusType

/**
 * Badge numbers: what is new since each badge was last cleared (the times SPSetting keeps). The
 * activity-tab and service-tab counts go out on the app bus; the whole answer, message counts
 * included, goes to success.
 */
object AppBadgeNet {
    fun requestBadgeNumber(owner: AppCompatActivity, success: (Map<String, String>) -> Unit = {}) {
        owner.scopeNetLife {
            val data = Get<Map<String, String>>(Api.url_fast("/api/plus/message/badge-number")) {
                param("activity_time", SPSetting.appBadgeTimeActivity(owner))
                param("service_time", SPSetting.appBadgeTimeService(owner))
                param("system_message_time", SPSetting.appBadgeTimeMessageSystem(owner))
                param("info_push_message_time", SPSetting.appBadgeTimeMessageNews(owner))
            }.await()
            // -1 shows a plain dot, 0 hides the badge and any other number is shown as a count.
            AppInfoManager.appInfoViewModel.appBus.postValue(BusType.BadgeActivity, data["activity_count"]?.toInt() ?: 0)
            AppInfoManager.appInfoViewModel.appBus.postValue(BusType.BadgeService, data["service_count"]?.toInt() ?: 0)
            success(data)
        }
    }
}
