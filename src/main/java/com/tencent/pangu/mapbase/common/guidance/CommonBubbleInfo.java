/*
 * Describes a bubble tied to a route position: an integer subtype, a message string and a target
 * RoutePos, compared by value. Named int constants cover the known subtypes.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class CommonBubbleInfo {

    /**
     * Because retention is SOURCE, the compiler discards this annotation, so it cannot be seen by
     * reflection at run time and does not change behaviour.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommonBubbleSubType {}

    /**
     * Plain int constants, 0 and 1, for bubbleSubType. Nothing in this class checks that the field
     * holds one of them.
     */
    public static class CommonBubbleSubTypeConstants {

        public static final int None = 0;

        public static final int LongSolidBubble = 1;
    }

    public int bubbleSubType;
    public String msg;
    public RoutePos targetPos;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so an instance of a subclass can compare equal. A null msg or targetPos
        // matches only a null.
        if (!(o instanceof CommonBubbleInfo)) return false;
        CommonBubbleInfo that = (CommonBubbleInfo) o;
        return bubbleSubType == that.bubbleSubType &&
                Objects.equals(msg, that.msg) &&
                Objects.equals(targetPos, that.targetPos);
    }

    @Override
    public String toString() {
        return "CommonBubbleInfo{" +
                "bubbleSubType=" + bubbleSubType +
                ", msg='" + msg + '\'' +
                ", targetPos=" + targetPos +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(bubbleSubType, msg, targetPos);
    }
}
