// Plain stand-in for the ByteDance short-drama SDK (not served): a watched drama with the episode reached.
package com.bytedance.sdk.djx.model;

public class Drama {
    public long id;
    public String title;
    public String coverImage;
    public int index;
    public int total;
}
