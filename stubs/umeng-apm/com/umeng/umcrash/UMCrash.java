// Plain stand-in for Umeng's crash-reporting service (UMCrash of the served apm package, which starts a reporting
// thread that keeps calling Umeng's servers): only the member this app calls; the custom log goes to logcat.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(String message, String type) {
        Log.e("UMCrash", type + ": " + message);
    }
}
