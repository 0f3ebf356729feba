/*
 * Process-wide holder of three resource configs, a default one plus English and traditional
 * Chinese ones, that places their files from the app assets into a given folder. getInstance
 * creates the singleton lazily under sLock. checkLocalConfig runs each config's check at most once
 * per instance. destroy drops the singleton, so the next getInstance builds a new one that checks
 * again.
 */
package com.tencent.pangu.mapbiz.internal.config;

import android.content.Context;

import com.tencent.pangu.mapbiz.internal.config.data.MBResourceConfig;
import com.tencent.pangu.mapbiz.internal.util.MBLogUtil;

public class MBConfigManager {

    private static final String TAG = "[MBCfgMgr]";
    private static byte[] sLock = new byte[1];
    private static MBConfigManager sInstance;
    private boolean mUpdateChecked = false;
    private MBResourceConfig resourceConfig;
    private MBResourceConfig resourceConfig_en;
    private MBResourceConfig resourceConfig_zh_tw;

    private MBConfigManager() {
        resourceConfig = new MBResourceConfig();
        resourceConfig_en = new MBResourceConfig("map_biz_resource_en.pat");
        resourceConfig_zh_tw = new MBResourceConfig("map_biz_resource_zh-tw.pat");
    }

    public static MBConfigManager getInstance() {
        // Holding sLock for both the test and the creation keeps two threads from each building an
        // instance.
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new MBConfigManager();
            }
            return sInstance;
        }
    }

    public void checkLocalConfig(Context context, String path) {
        if (context == null) {
            return;
        }
        MBLogUtil.i(TAG + "Check local config");
        // Tested after the log line, so repeat calls still log but do nothing else; a null context
        // returns earlier without logging.
        if (mUpdateChecked) {
            return;
        }
        resourceConfig.checkLocalExist(context, path);
        resourceConfig_en.checkLocalExist(context, path);
        resourceConfig_zh_tw.checkLocalExist(context, path);
        // Set only after all three checks return, and each check may block in its copy retry loop.
        mUpdateChecked = true;
    }

    public void destroy() {
        synchronized (sLock) {
            sInstance = null;
        }
    }
}
