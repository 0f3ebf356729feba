/*
 * Stores and reads small app settings and user values in Android SharedPreferences, choosing the
 * key by an integer status code rather than a key name. Each save method maps a code to one
 * preference file and key and writes the value with apply(). The matching fetch method maps the
 * same code to the same file and key, then returns the stored value or a fixed default. String,
 * Boolean, Float and Int values each have their own code space, so code 1 names a different key in
 * each pair of methods, and a value saved through one type's code must be read back through that
 * same type's fetch method and code.
 */
package com.bralevo.activity.util

import android.content.Context

/**
 * Holds no fields and opens the named preference file again on every call. All state therefore
 * lives in the "userInfo", "otherInfo", "newsInfo" and "isFirst…" preference files, which any
 * other code that opens those names also sees.
 */
@Deprecated("Deprecated in Project，If you need to store user information, please use SPUser.kt.xx(). If you need to store other information, please use SPOther.kt.xx()")
object AssignShared {
    /**
     * Writes info under the key chosen by status. A null context turns the whole safe-call chain
     * into a no-op, and a code without a branch, such as 10, 17, 18, 23 or 24, is ignored without
     * error. A null info reaches putString, which SharedPreferences treats as removing the key, so
     * a later fetch returns that key's default.
     */
    fun saveStringShared(activity: Context?, info: String?, status: Int) {
        // Codes are grouped by file: user keys go to "userInfo", most settings go to "otherInfo",
        // and only code 13 writes to "newsInfo". A new code needs the same file and key in
        // fetchStringShared, or the value can be written here but never read back through this
        // object.
        when (status) {
            1 -> {
                // apply() updates the in-memory copy at once and writes to disk in the background
                // without reporting failure, so a fetch in the same process right after this call
                // already sees the new value.
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userId", info)?.apply()
            }
            2 -> {
                // Keys such as "appVerson" and "newVersonInfo" are the literal stored names.
                // Changing the spelling here or in the fetch branch means values saved under the
                // old name are no longer found.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("appVerson", info)?.apply()
            }
            3 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("newVersonInfo", info)?.apply()
            }
            4 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userPhone", info)?.apply()
            }
            5 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userName", info)?.apply()
            }
            6 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userHeadUrl", info)?.apply()
            }
            7 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("appInfo", info)?.apply()
            }
            8 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("webLink", info)?.apply()
            }
            9 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userJF", info)?.apply()
            }
            // Codes 11 and 25 both write "deviceId" in "otherInfo", so a save through either code
            // overwrites what the other one saved.
            11 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("deviceId", info)?.apply()
            }
            12 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("appNames", info)?.apply()
            }
            13 -> {
                // "newsInfo" is a separate file from "otherInfo", so reading or clearing one file
                // does not touch newsList.
                activity?.getSharedPreferences("newsInfo", Context.MODE_PRIVATE)?.edit()?.putString("newsList", info)?.apply()
            }
            14 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("openComment", info)?.apply()
            }
            15 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("closeComment", info)?.apply()
            }
            16 -> {
                // Stored as a String despite the name, so it is read back with fetchStringShared
                // code 16 and not through the Int methods.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("versionCode", info)?.apply()
            }
            19 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userGender", info)?.apply()
            }
            20 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userType", info)?.apply()
            }
            21 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("likedNewsId", info)?.apply()
            }
            22 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("id", info)?.apply()
            }
            25 -> {
                // Same file and key as code 11.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("deviceId", info)?.apply()
            }
            26 -> {
                // Stored as given. When this key (or 27's key) is absent, fetchStringShared
                // returns "main" instead of the empty string the other codes use.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("iconName", info)?.apply()
            }
            27 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("serviceIconName", info)?.apply()
            }
            28 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("imeiStr", info)?.apply()
            }
            29 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("arTitle", info)?.apply()
            }
            30 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("arLogo", info)?.apply()
            }
            31 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("arUrl", info)?.apply()
            }
            32 -> {
                // Kept as a String, not a Boolean, so it must be read with fetchStringShared code
                // 32. Reading it through a Boolean getter would throw ClassCastException.
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("isBindWechat", info)?.apply()
            }
            33 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()?.putString("shareBlockUrl", info)?.apply()
            }
            34 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("unionid", info)?.apply()
            }
            35 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("isAuthed", info)?.apply()
            }
            36 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.edit()?.putString("userOpenId", info)?.apply()
            }
        }
    }

    /**
     * Uses the same dispatch as saveStringShared but for Boolean values with its own code numbers.
     * Codes without a branch (10, 13, 14 and 17 or above) and a null context write nothing.
     */
    fun saveBooleanShared(activity: Context?, info: Boolean, status: Int) {
        when (status) {
            1 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isRightScroll", info)?.apply()
            }
            2 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("Test", info)?.apply()
            }
            3 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isLoad", info)?.apply()
            }
            4 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isLoadSearch", info)?.apply()
            }
            5 -> {
                // Codes 5 through 9 each use a preference file named after their own key, so each
                // of those flags sits alone in its file. Code 15's "isFirst6" does not follow that
                // pattern and lives in "otherInfo".
                activity?.getSharedPreferences("isFirst", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isFirst", info)?.apply()
            }
            6 -> {
                activity?.getSharedPreferences("isFirst1", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isFirst1", info)?.apply()
            }
            7 -> {
                activity?.getSharedPreferences("isFirst2", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isFirst2", info)?.apply()
            }
            8 -> {
                activity?.getSharedPreferences("isFirst3", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isFirst3", info)?.apply()
            }
            9 -> {
                activity?.getSharedPreferences("isFirst4", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isFirst4", info)?.apply()
            }
            11 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isPush", info)?.apply()
            }
            12 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isFirstOpenPlus1", info)?.apply()
            }
            15 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isFirst6", info)?.apply()
            }
            16 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putBoolean("isMainNavigatePopup1", info)?.apply()
            }
        }
    }

    /**
     * Unlike the other save methods, context is non-null here and the chain uses plain calls, so
     * callers must pass a real Context. Codes other than 1 to 4 do nothing.
     */
    fun saveFloatShared(activity: Context, info: Float, status: Int) {
        when (status) {
            1 -> {
                // Float keys share the "otherInfo" file with String, Boolean and Int keys. A key
                // name must keep one type there, because reading it through a different typed
                // getter throws ClassCastException.
                activity.getSharedPreferences("otherInfo", Context.MODE_PRIVATE).edit().putFloat("titleTextsize",info).apply()
            }
            2 -> {
                activity.getSharedPreferences("otherInfo", Context.MODE_PRIVATE).edit().putFloat("descTextsize",info).apply()
            }
            3 -> {
                // "textsizeDp" (code 3) and "textsizeNewDp" (code 4) are separate keys, so writing
                // one leaves the other unchanged.
                activity.getSharedPreferences("otherInfo", Context.MODE_PRIVATE).edit().putFloat("textsizeDp",info).apply()
            }
            4 -> {
                activity.getSharedPreferences("otherInfo", Context.MODE_PRIVATE).edit().putFloat("textsizeNewDp",info).apply()
            }
        }
    }

    /**
     * Int counterpart of the other save methods, with codes 1 to 17 all in "otherInfo". A null
     * context or any other code writes nothing, and the value is stored as given with no range
     * check.
     */
    fun saveIntShared(activity: Context?, info: Int, status: Int) {
        when (status) {
            1 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("bannerHeight", info)?.apply()
            }
            2 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("device_have", info)?.apply()
            }
            3 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("appLayoutHeight", info)?.apply()
            }
            4 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("screenWidth", info)?.apply()
            }
            5 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("screenHeight", info)?.apply()
            }
            6 -> {
                // Keys are case-sensitive, so "textSizePx" here (code 6) and "textsizePx" under
                // code 10 are two separate entries. Each code reads back only its own entry, or 0.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("textSizePx", info)?.apply()
            }
            7 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("imageMarginsDp", info)?.apply()
            }
            8 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("jarStatus", info)?.apply()
            }
            9 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("menuWidth", info)?.apply()
            }
            10 -> {
                // This key differs from code 6's "textSizePx" only in letter case, so the two hold
                // independent values.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("textsizePx", info)?.apply()
            }
            11 -> {
                // Stored as a plain Int, not a Boolean, so it is read back through fetchIntShared
                // code 11 and defaults to 0 when unset.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("isGrayscale", info)?.apply()
            }
            12->{
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("isIconTest", info)?.apply()
            }
            13->{
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("mainHeadStyle", info)?.apply()
            }
            14->{
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("textsizeNewpx", info)?.apply()
            }
            15 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("arShow", info)?.apply()
            }
            16 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("shopShow", info)?.apply()
            }
            17 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.edit()
                    ?.putInt("drawShow", info)?.apply()
            }
        }
    }

    /**
     * Returns the stored string for status, the branch's default when the key is absent, null when
     * context is null, and "" for any code without a branch. Callers therefore get "" both for an
     * unset value and for an unknown code, and must handle null separately.
     */
    fun fetchStringShared(activity: Context?, status: Int): String? {
        return when (status) {
            1 -> {
                // Each branch reads the same file and key that its code writes in
                // saveStringShared. If either side's file or key changes alone, this returns the
                // default instead of the saved value.
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userId", "")
            }
            2 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("appVerson", "")
            }
            3 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("newVersonInfo", "")
            }
            4 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userPhone", "")
            }
            5 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userName", "")
            }
            6 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userHeadUrl", "")
            }
            7 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("appInfo", "")
            }
            8 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("webLink", "")
            }
            9 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userJF", "")
            }
            11 -> {
                // Codes 11 and 25 read the same "deviceId" key, matching their shared save
                // branches, so both return the same value.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("deviceId", "")
            }
            12 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("appNames", "")
            }
            13 -> {
                activity?.getSharedPreferences("newsInfo", Context.MODE_PRIVATE)?.getString("newsList", "")
            }
            14 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("openComment", "")
            }
            15 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("closeComment", "")
            }
            16 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("versionCode", "")
            }
            // Of all the branches here, only code 17 has no counterpart in saveStringShared, so
            // the two methods' code lists are not identical. This branch reads "picUrl" from
            // "otherInfo" with an empty-string default.
            17 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("picUrl", "")
            }
            19 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userGender", "")
            }
            20 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userType", "")
            }
            21 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("likedNewsId", "")
            }
            22 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("id", "")
            }
            25 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("deviceId", "")
            }
            26 -> {
                // Defaults to "main" when "otherInfo" has no iconName. For example, with neither
                // key set, fetchStringShared(ctx, 26) returns "main" while fetchStringShared(ctx,
                // 29) returns "".
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("iconName", "main")
            }
            27 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("serviceIconName", "main")
            }
            28 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("imeiStr", "")
            }
            29 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("arTitle", "")
            }
            30 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("arLogo", "")
            }
            31 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("arUrl", "")
            }
            32 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("isBindWechat", "")
            }
            33 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getString("shareBlockUrl", "")
            }
            34 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("unionid", "")
            }
            35 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("isAuthed", "")
            }
            36 -> {
                activity?.getSharedPreferences("userInfo", Context.MODE_PRIVATE)?.getString("userOpenId", "")
            }
            else -> ""
        }
    }

    /**
     * Every branch defaults to true, so an unset flag reads as true. For example,
     * fetchBooleanShared(ctx, 5) returns true until saveBooleanShared(ctx, false, 5) runs, and
     * false afterwards. The result is null only when context is null, and an unknown code returns
     * true rather than null.
     */
    fun fetchBooleanShared(activity: Context?, status: Int): Boolean? {
        return when (status) {
            1 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getBoolean("isRightScroll", true)
            }
            2 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getBoolean("Test", true)
            }
            3 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)?.getBoolean("isLoad", true)
            }
            4 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getBoolean("isLoadSearch", true)
            }
            5 -> {
                // Reads from the "isFirst" file rather than "otherInfo", matching save code 5.
                // Clearing "otherInfo" alone does not reset this flag.
                activity?.getSharedPreferences("isFirst", Context.MODE_PRIVATE)
                    ?.getBoolean("isFirst", true)
            }
            6 -> {
                activity?.getSharedPreferences("isFirst1", Context.MODE_PRIVATE)
                    ?.getBoolean("isFirst1", true)
            }
            7 -> {
                activity?.getSharedPreferences("isFirst2", Context.MODE_PRIVATE)
                    ?.getBoolean("isFirst2", true)
            }
            8 -> {
                activity?.getSharedPreferences("isFirst3", Context.MODE_PRIVATE)
                    ?.getBoolean("isFirst3", true)
            }
            9 -> {
                activity?.getSharedPreferences("isFirst4", Context.MODE_PRIVATE)
                    ?.getBoolean("isFirst4", true)
            }
            11 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getBoolean("isPush", true)
            }
            12 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getBoolean("isFirstOpenPlus1", true)
            }
            15 -> {
                // This flag sits in "otherInfo" even though codes 5 to 9 keep their similarly
                // named flags in files of their own. Save code 15 uses the same file, so the two
                // stay in step.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getBoolean("isFirst6", true)
            }
            16 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getBoolean("isMainNavigatePopup1", true)
            }
            else -> true
        }
    }

    /**
     * Returns the stored float, or 0f when the key is unset or the code is outside 1 to 4. Null
     * comes only from a null context. A stored 0f and an absent key both return 0f, so callers
     * cannot tell them apart.
     */
    fun fetchFloatShared(activity: Context?, status: Int): Float? {
        return when (status) {
            1 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getFloat("titleTextsize", 0f)
            }
            2 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getFloat("descTextsize", 0f)
            }
            3 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getFloat("textsizeDp", 0f)
            }
            4 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getFloat("textsizeNewDp", 0f)
            }
            else -> 0f
        }
    }

    /**
     * Returns the stored Int for codes 1 to 17, 0 when the key is absent or the code has no
     * branch, and null only for a null context. A saved 0 looks the same as a missing value: after
     * saveIntShared(ctx, 0, 16), fetchIntShared(ctx, 16) returns 0, just as it does for an unset
     * key.
     */
    fun fetchIntShared(activity: Context?, status: Int): Int? {
        return when (status) {
            1 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("bannerHeight", 0)
            }
            2 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("device_have", 0)
            }
            3 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("appLayoutHeight", 0)
            }
            4 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("screenWidth", 0)
            }
            5 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("screenHeight", 0)
            }
            6 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("textSizePx", 0)
            }
            7 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("imageMarginsDp", 0)
            }
            8 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("jarStatus", 0)
            }
            9 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("menuWidth", 0)
            }
            10 -> {
                // Reads "textsizePx", which is a separate key from "textSizePx" under code 6
                // because the letter case differs.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("textsizePx", 0)
            }
            11 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("isGrayscale", 0)
            }
            12 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("isIconTest", 0)
            }
            13 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("mainHeadStyle", 0)
            }
            14 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("textsizeNewpx", 0)
            }
            15 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("arShow", 0)
            }
            16 -> {
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("shopShow", 0)
            }
            17 -> {
                // 17 is the highest Int code. Code 18 or above falls to the else branch and
                // returns 0 without opening any file.
                activity?.getSharedPreferences("otherInfo", Context.MODE_PRIVATE)
                    ?.getInt("drawShow", 0)
            }
            else -> 0
        }
    }
}
