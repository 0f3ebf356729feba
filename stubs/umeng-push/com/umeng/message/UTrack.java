// Plain stand-in for the Umeng push SDK 6.x API (the served push 6.0.1 lacks it): message statistics; with no push service nothing is sent.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage msg) {
    }
}
