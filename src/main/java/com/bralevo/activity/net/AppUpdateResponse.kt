/*
 * Holds the update check reply that AppUpdateNet reads; a needs_update of 1 makes it pass app_info
 * to UpdateManager.
 */
package com.bralevo.activity.net

class AppUpdateResponse {
    var needs_update: Int? = null
    var app_info: AppInfo? = null

    class AppInfo{
        var version_name: String? = null//版本号名称
        var version_code: String? = null//版本号
        var version_url: String? = null//下载地址
        var version_time: String? = null
        var version_info: String? = null
        var update_type: String? = null
        var info: String? = null
    }
}
