/*
 * Holds three ints (index, distance and priority) for a route camera in range. They are compared
 * by value with a 31-based hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

public class RouteCameraInRange {
    public int index;
    public int distance;
    public int priority;

    public RouteCameraInRange() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteCameraInRange that = (RouteCameraInRange) o;

        if (index != that.index) return false;
        if (distance != that.distance) return false;
        // Equality needs all three ints to match, in the same order that the hash uses them.
        return priority == that.priority;
    }

    @Override
    public int hashCode() {
        // For index 1, distance 2 and priority 3: (31*1+2)*31+3 = 1026.
        int result = index;
        result = 31 * result + distance;
        result = 31 * result + priority;
        return result;
    }
}
