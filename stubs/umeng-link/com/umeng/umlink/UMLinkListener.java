// Plain stand-in for the Umeng link SDK (not served): the deep-link listener.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> queryParams);

    void onInstall(HashMap<String, String> installParams, Uri dataUri);

    void onError(String error);
}
