// Plain stand-in for the Tencent navigation map engine (pangu, not served): pixel conversions for the map's texture format.
package com.tencent.pangu.mapbiz.internal.util;

public final class MBBitmapUtil {
    private MBBitmapUtil() {
    }

    /** Swaps red and blue in each ARGB pixel in place (ARGB becomes ABGR). */
    public static void convertArgbToABGR(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF00FF00) | ((p & 0x00FF0000) >>> 16) | ((p & 0x000000FF) << 16);
        }
    }

    /** The pixels as bytes, four per pixel, most significant byte first. */
    public static byte[] convertToByteArray(int[] pixels) {
        byte[] bytes = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            bytes[i * 4] = (byte) (p >>> 24);
            bytes[i * 4 + 1] = (byte) (p >>> 16);
            bytes[i * 4 + 2] = (byte) (p >>> 8);
            bytes[i * 4 + 3] = (byte) p;
        }
        return bytes;
    }
}
