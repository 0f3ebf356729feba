package com.ixroren.http.bean.response.home

class AppStyleConfig {
    /**ios / Android 顶部样式图*/
    var header_style:String?=""
    var  logo:String?=""
    /**是否开启灰色模式
    true 开启*/
    var  is_grayscale:String=""
    /**
     * Null when the payload has no popup, so check it before reading notification_id.
     */
    var popup_notification:PopupNotification?=null
    class PopupNotification{
        /**弹窗ID*/
        var notification_id: Int? = 0
        /** 图片链接 */
        var image: String? = ""
        /** 打开的页面链接 */
        var url: String? = ""
    }
}
