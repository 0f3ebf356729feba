// Plain stand-in for the ByteDance short-drama SDK (not served): a widget whose fragment shows no drama (there is no player content to show).
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public class IDJXWidget {
    private final Fragment fragment = new Fragment();

    public Fragment getFragment() {
        return fragment;
    }
}
