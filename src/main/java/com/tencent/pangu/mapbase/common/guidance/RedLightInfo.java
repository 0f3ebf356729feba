/*
 * Holds red-light data as a callback type, entry and exit link strings and a target RoutePos,
 * compared by value with a matching hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

public class RedLightInfo {

    public int callBackType;
    public String intoLink;
    public String outLink;
    public RoutePos targetPos;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so an instance of a subclass can compare equal. Each link string and
        // the target match only by value or by both being null.
        if (!(o instanceof RedLightInfo)) return false;
        RedLightInfo info = (RedLightInfo) o;
        return callBackType == info.callBackType &&
                Objects.equals(intoLink, info.intoLink) &&
                Objects.equals(outLink, info.outLink) &&
                Objects.equals(targetPos, info.targetPos);
    }

    @Override
    public String toString() {
        // Quotes both link strings, while callBackType and targetPos are printed bare.
        return "RedLightInfo{" +
                "callBackType=" + callBackType +
                ", intoLink='" + intoLink + '\'' +
                ", outLink='" + outLink + '\'' +
                ", targetPos=" + targetPos +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(callBackType, intoLink, outLink, targetPos);
    }
}
