/*
 * Traffic bubble descriptor: the base fields plus an extra type code and a light text, with the
 * inherited type set to 1 at construction.
 */
package com.tencent.pangu.mapbiz.api.resource;

import com.tencent.pangu.mapbiz.internal.util.MBObjectUtil;

import java.util.Objects;

public class TrafficBubbleDrawDescriptor extends BubbleDrawDescriptor {

    public int extra_type;
    public String light_text;

    public TrafficBubbleDrawDescriptor() {
        super();
        setBubbleType((short) 1);
    }

    @Override
    public boolean isValid() {
        // Because 1 is not 10, the base check requires non-empty text; any later setBubbleType to
        // another code makes this false.
        return super.isValid() && getBubbleType() == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TrafficBubbleDrawDescriptor that = (TrafficBubbleDrawDescriptor) o;
        // Compares light_text through MBObjectUtil.equals, while hashCode feeds it to
        // Objects.hash.
        return extra_type == that.extra_type && MBObjectUtil.equals(light_text, that.light_text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), extra_type, light_text);
    }

    @Override
    public String toString() {
        return "TrafficBubbleDrawDescriptor{" +
                "extra_type=" + extra_type +
                ", light_text='" + light_text + '\'' +
                "}" + ",super:" + super.toString();
    }
}
