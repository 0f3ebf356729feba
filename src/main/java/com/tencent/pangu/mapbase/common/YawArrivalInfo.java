/*
 * Holds one arrival point's type, scene, TTS mode, TTS priority, point ID and TTS text as mutable
 * data. The class compares by value and has a matching hash and a readable string form.
 */
package com.tencent.pangu.mapbase.common;

public class YawArrivalInfo {

    public int pointType;
    public int sceneType;
    public int ttsMode;
    public int ttsPriority;
    public String pointId;
    public String ttsContent;

    public YawArrivalInfo() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass(), so an instance of a subclass never equals a YawArrivalInfo. The four
        // int fields are checked before the strings.
        if (o == null || getClass() != o.getClass()) return false;

        YawArrivalInfo that = (YawArrivalInfo) o;

        if (pointType != that.pointType) return false;
        if (sceneType != that.sceneType) return false;
        if (ttsMode != that.ttsMode) return false;
        if (ttsPriority != that.ttsPriority) return false;
        if (pointId != null ? !pointId.equals(that.pointId) : that.pointId != null) return false;
        return ttsContent != null ? ttsContent.equals(that.ttsContent) : that.ttsContent == null;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31. For example, with
        // pointType 1, sceneType 2 and everything else 0 or null, the result is
        // ((1*31+2)*31)*31*31*31 = 33*29791 = 983103.
        int result = pointType;
        result = 31 * result + sceneType;
        result = 31 * result + ttsMode;
        result = 31 * result + ttsPriority;
        result = 31 * result + (pointId != null ? pointId.hashCode() : 0);
        result = 31 * result + (ttsContent != null ? ttsContent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Wraps pointId and ttsContent in single quotes but prints the int fields bare. String
        // concatenation renders a null string field as null.
        return "YawArrivalInfo{" +
                "pointType=" + pointType +
                ", sceneType=" + sceneType +
                ", ttsMode=" + ttsMode +
                ", ttsPriority=" + ttsPriority +
                ", pointId='" + pointId + '\'' +
                ", ttsContent='" + ttsContent + '\'' +
                '}';
    }
}
