/*
 * Formats timestamps for display, either as relative labels such as just now or N hours ago, or as
 * millisecond durations in clock form. stringLongToData turns a numeric epoch string into a date
 * string with the given pattern and passes it to timeDifference. timeDifference parses both ends
 * with one SimpleDateFormat and sorts the gap into a bucket. Input that is not numeric is parsed
 * directly with the fixed df pattern.
 */
package com.bralevo.activity.util

import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppTimeUtil {
    companion object {
        private const val MILLISECONDS_IN_MINUTE =
            60 * 1000L // 一分钟的毫秒数
        private const val MILLISECONDS_IN_HOUR =
            60 * MILLISECONDS_IN_MINUTE // 一小时的毫秒数
        private const val MILLISECONDS_IN_DAY = 24 * MILLISECONDS_IN_HOUR // 一天的毫秒数
    }

    private val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)

    fun stringLongToData(
        data: String?,
        pattern: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        val st = SimpleDateFormat(pattern, Locale.CHINESE)

        // A null value ends up parsing empty strings, which throws ParseException inside
        // timeDifference and yields an empty string.
        if (data == null) {
            return timeDifference(
                "",
                "",
                st
            )
        }

        val date = Date()
        try {
            val d = data.toLong()
            //如果是十位s 要变成ms的才能new date
            date.time = if (data.length == 10) d * 1000 else d
            val newsData = st.format(date)
            return timeDifference(
                "",
                newsData,
                st
            )
        } catch (e: Exception) {
            Log.e("TimeDifference stringToData:", e.message.toString())
        }

        // Reached only when the value is not a number; it is then parsed with the fixed df
        // pattern, not with the pattern argument.
        return timeDifference(data)
    }

    /**
     * 时间差
     *
     * @param newsData "2021-02-11T08:00:24Z" 这时间格式解析不出来
     */
    fun timeDifference(newsData: String?): String {
        if (newsData.isNullOrEmpty()) {
            return ""
        }
        return timeDifference("", newsData, df)
    }

    /**
     * 时间差
     */
    fun timeDifference(serverData: String, newsData: String) =
        timeDifference(
            serverData,
            newsData,
            df
        )


    fun timeDifference(
        serverData: String, newsData: String,
        simpleDateFormat: SimpleDateFormat = df
    ): String {
        try {
            // Formatting the current time and parsing it back drops anything finer than the
            // pattern, so both dates have the same precision.
            val nd: Date = if (serverData == "") simpleDateFormat.parse(
                simpleDateFormat.format(Date(System.currentTimeMillis()))
            ) else {
                simpleDateFormat.parse(serverData)
            }

            val newsDate: Date? = simpleDateFormat.parse(newsData)

            val diff = nd.time - (newsDate?.time ?: 0L)
            var timeDiffStr = ""
            // Gaps of 30 minutes or less read as just now, and this includes negative gaps for
            // future times.
            if (diff <= 1 * 30 * MILLISECONDS_IN_MINUTE) {  // 表示刚刚
                timeDiffStr = "刚刚"
            }

            if (timeDiffStr.isEmpty() &&
                (diff > 0 && diff < MILLISECONDS_IN_DAY)
            ) {  // 小于一天 展示小时
                val hour =
                    diff / MILLISECONDS_IN_HOUR // 计算差多少小时
                // Whole hours are rounded down, so 45 minutes gives 0 and is shown as 1 hour ago,
                // while 5 h 20 min shows 5; gaps of a day or more return an empty string.
                timeDiffStr = (if (hour == 0L) 1 else hour).toString() + "小时" + "前"
            }

            val isDishonest = timeDiffStr == ""
            if (isDishonest)
                timeDiffStr = ""
            return timeDiffStr
        } catch (e: ParseException) {
        }
        return ""
    }

    fun msecToTime(time: Int): String {
        if (time <= 0) return "00:00"
        val seconds =
            time / 1000 // seconds
        val minutes = seconds / 60 // seconds in min
        val hour = minutes / 60 // min in hour
        if (seconds < 60) return "00:" + unitFormat(seconds)
        if (minutes < 60) {
            val second = seconds % 60
            return unitFormat(minutes) + ":" + unitFormat(
                second
            )
        }
        // For 3725000 ms, seconds is 3725, minutes is 62 and hour is 1, so second is 3725 - 3600 -
        // 120 = 5 and the result is "01:02:05".
        val second = seconds - hour * 60 * 60 - minutes % 60 * 60
        val minute = minutes % 60
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(
            second
        )
    }

    private fun unitFormat(i: Int): String {
        var retStr: String? = null
        if (i >= 0 && i < 10) {
            retStr = "0$i"
        } else retStr = "" + i
        return retStr
    }
}
