// Plain stand-in for the ByteDance short-drama SDK (not served): a drama as the SDK lists it.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public String title;
    public String coverImage;
    public int episodeCnt;
}
