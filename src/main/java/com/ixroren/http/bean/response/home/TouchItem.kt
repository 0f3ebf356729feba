package com.ixroren.http.bean.response.home

/**
 * @用途　: 桌面快捷方式(touch-list); iconName picks the mipmap icon_shortcut_<iconName>.
 */
class TouchItem {
    var title: String? = null
    var type: String? = null
    var url: String? = null
    var iconName: String? = null
    var originalId: String? = null
}
