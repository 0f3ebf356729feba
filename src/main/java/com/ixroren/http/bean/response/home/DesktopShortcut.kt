/*
 * A shortcut added from a web page: its title, link and icon.
 */
package com.ixroren.http.bean.response.home

/**
 * @用途　: 网页添加的桌面快捷方式
 */
class DesktopShortcut {
    var title: String? = null
    var url: String? = null
    var img: String? = null
}
