// Plain stand-in for the Tencent navigation map engine (pangu, not served): reads and copies files from the app's assets folder "mapbiz/".
package com.tencent.pangu.mapbiz.internal.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MBAssetUtil {
    static final String ASSET_FOLDER = "mapbiz/";

    private MBAssetUtil() {
    }

    /** The asset's stream, or null when there is no such asset. */
    public static InputStream getAssetFile(String fileName, Context context) {
        try {
            return context.getAssets().open(ASSET_FOLDER + fileName);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyAssetFile(String fileName, String destPath, Context context) {
        InputStream in = getAssetFile(fileName, context);
        if (in == null) {
            return false;
        }
        OutputStream out = null;
        try {
            File dest = new File(destPath);
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            MBIO.safeClose(in);
            MBIO.safeClose(out);
        }
    }
}
