/*
 * Removes unwanted characters from strings. filterEmoji first calls containsEmoji and returns the
 * input unchanged when nothing matches; otherwise it copies only the chars that isEmojiCharacter
 * rejects. Checks run on single UTF-16 chars, so an emoji outside the basic plane is judged by its
 * two surrogate halves.
 */
package com.bralevo.activity.util

import android.text.TextUtils

object EmojiUtil {

    /**
     * 检测是否有emoji字符
     *
     * @param source
     * @return 含有emoji时返回true
     */
    private fun containsEmoji(source: String): Boolean {
        if (TextUtils.isEmpty(source)) {
            return false
        }

        val len = source.length

        for (i in 0 until len) {
            if (isEmojiCharacter(source[i])) {
                return true
            }
        }

        return false
    }

    fun filterEmoji1(source: String, slipStr: String): String {
        return source.replace("".toRegex(), slipStr)
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     *
     * @param source
     * @return
     */
    fun filterEmoji(source: String): String {

        if (!containsEmoji(source)) {
            return source
        }
        val len = source.length
        val buf = StringBuilder(len)
        for (i in 0 until len) {
            // Each UTF-16 char is judged alone; for U+1F600 both surrogate chars lie in
            // 0xD800–0xDFFF and are both dropped.
            val codePoint = source[i]
            if (isEmojiCharacter(codePoint)) {
            } else {
                buf.append(codePoint)
            }
        }
        return if (TextUtils.isEmpty(buf)) {
            ""
        } else buf.toString()
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     * @return
     */
    private fun isEmojiCharacter(codePoint: Char): Boolean {
        // Returns true for controls 0x01–0x08, 0x0B, 0x0C and 0x0E–0x1F, for surrogates
        // 0xD800–0xDFFF, and for 0xFFFE and 0xFFFF; tab, line feed, carriage return and NUL are
        // kept.
        return !(codePoint == 0x00.toChar() || codePoint == 0x09.toChar() || codePoint == 0x0A.toChar() || codePoint == 0x0D.toChar() // 不是常用的就直接排除
        || codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar()
        || codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar()
        || codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF)
    }
}
