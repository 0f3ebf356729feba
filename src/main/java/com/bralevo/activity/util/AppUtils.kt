package com.bralevo.activity.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object AppUtils {
    /**
     * A millisecond timestamp as a calendar date, e.g. 1700000000000 gives "2023-11-15" (in
     * China's time zone).
     */
    fun getChangeTime6(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).apply {
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }.format(Date(time))
}
