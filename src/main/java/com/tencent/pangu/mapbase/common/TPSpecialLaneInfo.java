/*
 * Describes special lanes as plain mutable data: a source code, a list of lane segments and the
 * car's own lane position, all compared by value. Each TPLaneSegment is bounded by two TPLanePos
 * values. Each TPLanePos names a lane by HADLaneID plus an integer index and a float ratio. The
 * no-argument constructors fill the reference fields with fresh objects, so a new instance can be
 * filled in without null checks.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

public class TPSpecialLaneInfo {

    /**
     * Starts at 1 rather than the int default of 0, so two freshly built instances compare equal
     * with source 1.
     */
    public int change_lane_source = 1;
    /**
     * Compared through ArrayList.equals, so both the order and the equality of the segments decide
     * the result.
     */
    public ArrayList<TPLaneSegment> special_lanes = new ArrayList<>();
    public TPLanePos car_pos = new TPLanePos();


    public TPSpecialLaneInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than getClass(), so an instance of a subclass can compare equal
        // to a base instance.
        if (!(o instanceof TPSpecialLaneInfo)) {
            return false;
        }
        TPSpecialLaneInfo that = (TPSpecialLaneInfo) o;
        return change_lane_source == that.change_lane_source &&
                Objects.equals(special_lanes, that.special_lanes) &&
                Objects.equals(car_pos, that.car_pos);
    }

    @Override
    public String toString() {
        return "TPSpecialLaneInfo{" +
                "change_lane_source=" + change_lane_source +
                ", special_lanes=" + special_lanes +
                ", car_pos=" + car_pos +
                '}';
    }

    @Override
    public int hashCode() {
        // Objects.hash covers exactly the three fields that equals compares, so equal instances
        // hash alike.
        return Objects.hash(change_lane_source, special_lanes, car_pos);
    }


    public static class TPLaneSegment {
        public TPLanePos start_pos;
        public TPLanePos end_pos;

        /**
         * Both ends start as default TPLanePos objects, so a fresh segment never has null ends.
         */
        public TPLaneSegment() {
            this.start_pos = new TPLanePos();
            this.end_pos = new TPLanePos();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TPLaneSegment)) {
                return false;
            }
            TPLaneSegment that = (TPLaneSegment) o;
            return Objects.equals(start_pos, that.start_pos) &&
                    Objects.equals(end_pos, that.end_pos);
        }

        @Override
        public int hashCode() {
            return Objects.hash(start_pos, end_pos);
        }
    }

    public static class TPLanePos {
        public HADLaneID lane_id;
        public int index;
        public float ratio;

        public TPLanePos() {
            this(new HADLaneID(), 0, 0.0f);
        }

        public TPLanePos(HADLaneID lane_id, int index, float ratio) {
            this.lane_id = new HADLaneID();
            // Stores the caller's HADLaneID reference, so the position shares that object with the
            // caller. A null argument leaves lane_id null.
            this.lane_id = lane_id;
            this.index = index;
            this.ratio = ratio;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TPLanePos)) {
                return false;
            }
            TPLanePos tpLanePos = (TPLanePos) o;
            // Float.compare treats two NaN ratios as equal and 0.0f as different from -0.0f. This
            // matches the boxed Float that Objects.hash uses, so equal positions hash alike.
            return index == tpLanePos.index &&
                    Float.compare(tpLanePos.ratio, ratio) == 0 &&
                    Objects.equals(lane_id, tpLanePos.lane_id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(lane_id, index, ratio);
        }
    }
}
