// Plain stand-in for the ByteDance short-drama SDK (not served): an error reported through a callback.
package com.bytedance.sdk.djx.model;

public class DJXError {
    public int code;
    public String msg;

    public DJXError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
