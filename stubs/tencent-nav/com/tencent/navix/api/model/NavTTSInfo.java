// Plain stand-in for the Tencent navigation SDK (navix, not served): a text to speak.
package com.tencent.navix.api.model;

public class NavTTSInfo {
    private final int type;
    private final String text;

    public NavTTSInfo(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
