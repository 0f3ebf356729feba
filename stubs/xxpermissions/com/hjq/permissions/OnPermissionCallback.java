// Stand-in for the XXPermissions library (not served): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** allGranted is false when some of the requested permissions were refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: some refused permission can no longer be asked for (settings page only). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
