// Stand-in for the XXPermissions library (not served): only the members this app calls.
package com.hjq.permissions;

/** The permissions the app's audio-capture and photo-library callbacks are made for. */
public final class Permission {
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
