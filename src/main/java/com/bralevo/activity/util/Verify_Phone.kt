/*
 * Reports whether a string is exactly 11 digits starting with 1. For example, "13800000000"
 * matches, but "1380000000" and "+8613800000000" do not.
 */
package com.bralevo.activity.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object Verify_Phone{
    /**
     * 以 1 开头的 11 位数字，视为手机号码
     */
    fun isCellphone(str:String):Boolean{
        var p: Pattern? = null
        var m: Matcher? = null
        var isMatch = false
        p = Pattern.compile("^[1][0-9]{10}$")
        m = p?.matcher(str)
        isMatch = m?.matches()!!
        return isMatch
    }
}
