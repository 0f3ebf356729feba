/*
 * Stores a shield-AI setting as a string in the SHIELD_SETTING preferences file through SPUtil.
 * shieldAi reads it back as true only when the stored value is exactly "1".
 */
package com.bralevo.activity.util

import android.content.Context

/**
 * 屏蔽设置相关
 */
object SPShield {

    private const val SP_NAME = "SHIELD_SETTING"

    const val TAG_SHIELD_AI = "TAG_SHIELD_AI"


    fun shieldAi(context: Context?): Boolean {
        return fetchStringShared(context, TAG_SHIELD_AI) == "1"
    }

    fun shieldAi(shieldAi: String?) {
        saveStringShared(TAG_SHIELD_AI, shieldAi)
    }

    fun saveStringShared(saveKey: String, value: String?) {
        SPUtil.saveStringShared(SP_NAME, saveKey, value)
    }

    fun fetchStringShared(context: Context?, saveKey: String): String? {
        // With a null context this returns an empty string, so shieldAi reports false instead of
        // failing.
        if (context == null) return ""
        return SPUtil.fetchStringShared(context, SP_NAME, saveKey)
    }
}
