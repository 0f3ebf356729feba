/*
 * Formats counts for display: null gives "0", anything above 999 gives "999+", e.g. 1000 gives
 * "999+" and 42 gives "42".
 */
package com.bralevo.activity.video.player.feed

object VideoUiUtil {

    /**
     * 数据展示规则
     */
    fun numberRule(integer: Int?): String {
        integer?.let {
            return if (integer > 999) {
                "999+"
            }else{
                StringBuffer().append(integer).toString()
            }
        }?:let {
            return "0"
        }
    }
}
