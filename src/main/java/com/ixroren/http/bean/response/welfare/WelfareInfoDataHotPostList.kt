/*
 * Only a namespace: the outer classes hold no fields, and WelfareInfoGoodsList is the one with
 * data.
 */
package com.ixroren.http.bean.response.welfare

class WelfareInfoDataHotPostList {
    class Exchange {
        /** type "offline" shows the points badge. */
        class WelfareInfoGoodsList {
            var title: String? = null
            var img: String? = null
            var url: String? = null
            var type: String? = null
        }
    }
}
