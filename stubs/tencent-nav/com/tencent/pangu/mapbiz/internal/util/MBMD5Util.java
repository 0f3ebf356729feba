// Plain stand-in for the Tencent navigation map engine (pangu, not served): MD5 of an asset or of a file, as lower-case hex ("" when unreadable).
package com.tencent.pangu.mapbiz.internal.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MBMD5Util {
    private MBMD5Util() {
    }

    public static String getMD5ForAssertFile(Context context, String assetPath) {
        try {
            return md5(context.getAssets().open(assetPath));
        } catch (IOException e) {
            return "";
        }
    }

    public static String getMD5ForSdkFile(String folder, String fileName) {
        try {
            return md5(new FileInputStream(new File(folder, fileName)));
        } catch (IOException e) {
            return "";
        }
    }

    private static String md5(InputStream in) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } finally {
            MBIO.safeClose(in);
        }
    }
}
