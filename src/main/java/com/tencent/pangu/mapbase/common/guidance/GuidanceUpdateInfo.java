/*
 * Bundles one guidance update: a match status, a list of per-route entries of type T, the original
 * position and the road match result. T is bounded by RouteGuidanceUpdateInfo, so the caller picks
 * that type or a subtype for the list. All four fields take part in equality and in the hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.pangu.mapbase.common.RoadMatchResult;

import java.util.ArrayList;

public class GuidanceUpdateInfo<T extends RouteGuidanceUpdateInfo> {

    public int matchStatus;
    public ArrayList<T> guidanceInfo;
    public PosPoint originPos;
    public RoadMatchResult roadResult;

    public GuidanceUpdateInfo() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Casting to the wildcard type avoids an unchecked cast. Type arguments are erased at run
        // time, so two instances with different T compare by their list contents alone.
        GuidanceUpdateInfo<?> that = (GuidanceUpdateInfo<?>) o;

        if (matchStatus != that.matchStatus) return false;
        // ArrayList.equals compares size and then elements in order. A null list matches only
        // another null.
        if (guidanceInfo != null ? !guidanceInfo.equals(that.guidanceInfo) : that.guidanceInfo != null)
            return false;
        if (originPos != null ? !originPos.equals(that.originPos) : that.originPos != null)
            return false;
        return roadResult != null ? roadResult.equals(that.roadResult) : that.roadResult == null;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals checks them, with 31 as the multiplier
        // and 0 for each null.
        int result = matchStatus;
        result = 31 * result + (guidanceInfo != null ? guidanceInfo.hashCode() : 0);
        result = 31 * result + (originPos != null ? originPos.hashCode() : 0);
        result = 31 * result + (roadResult != null ? roadResult.hashCode() : 0);
        return result;
    }
}
