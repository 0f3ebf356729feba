/*
 * Describes a road feature as an integer type and length, entry and exit RoutePos values, and a
 * list of RoutePos points along its range. The class compares by value with a matching hash and
 * string form.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;

public class RoadFeatureInfo {
    public int type;
    public int length;
    public RoutePos inPos;
    public RoutePos outPos;
    public ArrayList<RoutePos> rangePoints;

    public RoadFeatureInfo() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass(), so an instance of a subclass never equals a RoadFeatureInfo. The cheap
        // int fields are checked before the positions.
        if (o == null || getClass() != o.getClass()) return false;

        RoadFeatureInfo that = (RoadFeatureInfo) o;

        if (type != that.type) return false;
        if (length != that.length) return false;
        if (inPos != null ? !inPos.equals(that.inPos) : that.inPos != null) return false;
        if (outPos != null ? !outPos.equals(that.outPos) : that.outPos != null) return false;
        // A null rangePoints matches only another null; an empty list is not equal to null.
        // Non-null lists compare element by element in order.
        return rangePoints != null ? rangePoints.equals(that.rangePoints) : that.rangePoints == null;
    }

    @Override
    public int hashCode() {
        // Folds type, length, inPos, outPos and rangePoints with multiplier 31. For type 1, length
        // 2 and all references null, the result is (31*1+2)*31*31*31 = 33*29791 = 983103.
        int result = type;
        result = 31 * result + length;
        result = 31 * result + (inPos != null ? inPos.hashCode() : 0);
        result = 31 * result + (outPos != null ? outPos.hashCode() : 0);
        result = 31 * result + (rangePoints != null ? rangePoints.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which shows each RoutePos by its own
        // toString inside brackets.
        return "RoadFeatureInfo{" +
                "type=" + type +
                ", length=" + length +
                ", inPos=" + inPos +
                ", outPos=" + outPos +
                ", rangePoints=" + rangePoints +
                '}';
    }
}
