/*
 * Describes one tab by id, name, three extra strings and a Fragment class, and builds that
 * Fragment on first request by reflection, then keeps it in fragment for later calls.
 */
package com.bralevo.activity.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment

class TabInfo(var id: Int, var name:String, var fragmentClass:Class<*>, var str1: String,var str2: String,var str3: String):Parcelable  {
    var fragment: Fragment? = null

    /**
     * Returns the kept instance if present; otherwise it calls the class's public no-argument
     * constructor, and on any exception prints the trace and returns null, so the next call tries
     * again.
     */
    fun createFragment(): Fragment? {
        if (fragment == null) {
            try {
                //获取无参构造器
                val constructor = fragmentClass.getConstructor()
                fragment = constructor.newInstance() as Fragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fragment
    }

    /**
     * Writes id, name, str1, str2 and str3 in that order, so any reader must read them back in the
     * same order.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.apply {
            writeInt(id)
            writeString(name)
            writeString(str1)
            writeString(str2)
            writeString(str3)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
