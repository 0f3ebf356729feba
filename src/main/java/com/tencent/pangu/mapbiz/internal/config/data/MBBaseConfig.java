/*
 * Makes sure a configuration file bundled in the app assets is present in a target folder, with
 * mFileName naming both the asset and the local file. checkLocalExist does nothing if checking is
 * off or the asset is missing. Otherwise it copies the asset when the local file is absent, or
 * when the file exists, MD5 checking is on and the two digests differ. A failed copy is retried
 * every second until one succeeds.
 */
package com.tencent.pangu.mapbiz.internal.config.data;

import android.content.Context;

import com.tencent.pangu.mapbiz.internal.util.MBAssetUtil;
import com.tencent.pangu.mapbiz.internal.util.MBIO;
import com.tencent.pangu.mapbiz.internal.util.MBLogUtil;
import com.tencent.pangu.mapbiz.internal.util.MBMD5Util;

import java.io.File;
import java.io.InputStream;

public class MBBaseConfig {

    public String mFileName;
    public boolean mCheckLocalExist = true;
    /**
     * When false, an existing local file is kept whatever its content.
     */
    public boolean mCheckWithMD5 = true;

    private boolean copyFromAsset(Context context, String destFolder) {
        // Builds the same location that isLocalCfgExists tests through File(path, mFileName).
        String fileName = destFolder + File.separator + mFileName; //output sdcard file path
        boolean ret = MBAssetUtil.copyAssetFile(mFileName, fileName, context);
        return ret;
    }

    private boolean isAssetFileExists(Context context) {
        // Opens the asset only to learn whether it exists, then closes the stream at once.
        InputStream is = MBAssetUtil.getAssetFile(mFileName, context);
        if (is != null) {
            MBIO.safeClose(is);
            return true;
        }
        return false;
    }

    private boolean isLocalCfgExists(String path) {
        File file = new File(path, mFileName);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    public void checkLocalExist(Context context, String path) {
        if (!mCheckLocalExist) {
            return;
        }
        // With no asset there is nothing to copy, so the local folder is left untouched.
        if (!isAssetFileExists(context)) {
            return;
        }
        if (isLocalCfgExists(path)) {
            MBLogUtil.i("the file " + mFileName + " is already in sd card, then check md5");
            if (mCheckWithMD5) {
                // Reads the asset digest under mapbiz/ plus the file name, and the local digest
                // from path plus the file name.
                String assetMD5 = MBMD5Util.getMD5ForAssertFile(context, "mapbiz/" + mFileName);
                String oldMD5 = MBMD5Util.getMD5ForSdkFile(path, mFileName);
                // A difference in any character counts as a mismatch and leads to a recopy over
                // the local file.
                boolean isSame = assetMD5.equals(oldMD5);
                MBLogUtil.i("assetMD5:" + assetMD5 + ",oldMD5:" + oldMD5 + ",isSame:" + isSame);
                if (isSame) {
                    MBLogUtil.i("they are same, then skip it");
                    return;
                }
                MBLogUtil.i("they are different, then copy it");
                boolean ret = false;
                // No retry limit. The caller blocks until a copy succeeds or the thread is
                // interrupted, which restores the interrupt flag and ends the method.
                do {
                    ret = copyFromAsset(context, path);
                    if (!ret) {
                        try {
                            MBLogUtil.e("failed to copyFromAsset, file:" + mFileName + " waiting to retry copy");
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Thread.currentThread().interrupt();
                            return;
                        }
                    } else {
                        MBLogUtil.i("success to copyFromAsset, file:" + mFileName);
                    }
                } while (!ret);
                // The digest after the copy is only logged and not compared again.
                String newMD5 = MBMD5Util.getMD5ForSdkFile(path, mFileName);
                MBLogUtil.i("after copy, sdk file md5:" + newMD5);
            }
        } else {
            // When the local file is absent, it is copied regardless of mCheckWithMD5.
            MBLogUtil.e("the file " + mFileName + " is not in sd card, then copy it");
            boolean ret = false;
            // Same unbounded one-second retry as above. An interrupt ends it.
            do {
                ret = copyFromAsset(context, path);
                if (!ret) {
                    try {
                        MBLogUtil.e("failed to copyFromAsset, file:" + mFileName + " waiting to retry copy");
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        return;
                    }
                } else {
                    MBLogUtil.i("success to copyFromAsset, file:" + mFileName);
                }
            } while (!ret);
        }
    }
}
