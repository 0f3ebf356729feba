/*
 * Reads and writes single string values in a named private SharedPreferences file. Writes always
 * use the application instance, while reads use the caller's context.
 */
package com.bralevo.activity.util

import android.content.Context
import com.bralevo.activity.AlberiaApplication

object  SPUtil {

    fun saveStringShared(saveName: String, saveKey: String, value: String?) {
        val sharedPreferences = AlberiaApplication.alberiaApplication.getSharedPreferences(
            saveName,
            Context.MODE_PRIVATE
        )
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // fetch right after sees the new value.
        sharedPreferences?.edit()?.putString(saveKey, value)?.apply()
    }

    fun fetchStringShared(context: Context?, saveName: String, saveKey: String): String? {
        if (context == null) return ""
        val sharedPreferences = context.getSharedPreferences(saveName, Context.MODE_PRIVATE)
        // A key that was never written, or was removed, comes back as an empty string.
        return sharedPreferences?.getString(saveKey, "")
    }


}
