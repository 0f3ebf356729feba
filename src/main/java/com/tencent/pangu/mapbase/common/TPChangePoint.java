/*
 * Holds one change point along a route as mutable data: an integer distance and direction, a
 * HADLaneID and a RoutePos. Two points are equal when all four fields match, and hashCode and
 * toString cover the same fields.
 */
package com.tencent.pangu.mapbase.common;

public class TPChangePoint {

    public int distance;
    public int direction;
    public HADLaneID laneId;
    public RoutePos pos;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain TPChangePoint; this keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        TPChangePoint that = (TPChangePoint) obj;

        if (distance != that.distance) return false;
        if (direction != that.direction) return false;
        if (laneId != null ? !laneId.equals(that.laneId) : that.laneId != null) return false;
        return pos != null ? pos.equals(that.pos) : that.pos == null;
    }

    @Override
    public int hashCode() {
        // Builds a 31-multiplier hash over the same four fields that equals compares, so equal
        // points hash alike. A null laneId or pos adds 0.
        int result = distance;
        result = 31 * result + direction;
        result = 31 * result + (laneId != null ? laneId.hashCode() : 0);
        result = 31 * result + (pos != null ? pos.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TPChangePoint{" +
                "distance=" + distance +
                ", direction=" + direction +
                ", laneId=" + laneId +
                ", pos=" + pos +
                '}';
    }
}
