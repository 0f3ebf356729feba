/*
 * Gives one route's distance to the end of a guide area, together with the route ID and the last
 * guide area's ID. The values are compared by value with a matching hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class GuideAreaEndDistance {

    public String routeId;
    public float distanceToGuideAreaEnd;
    public String lastGuideAreaID;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuideAreaEndDistance)) return false;
        GuideAreaEndDistance that = (GuideAreaEndDistance) o;
        // Compares the float with ==, so 0.0f equals -0.0f and a NaN distance never matches, not
        // even itself.
        return distanceToGuideAreaEnd == that.distanceToGuideAreaEnd &&
                Objects.equals(routeId, that.routeId) &&
                Objects.equals(lastGuideAreaID, that.lastGuideAreaID);
    }

    @Override
    public String toString() {
        // Prints lastGuideAreaID before the distance, which differs from the field order. Only
        // routeId is quoted.
        return "GuideAreaEndDistance{" +
                "routeId='" + routeId + '\'' +
                ", lastGuideAreaID=" + lastGuideAreaID +
                ", distanceToGuideAreaEnd=" + distanceToGuideAreaEnd +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(routeId, distanceToGuideAreaEnd, lastGuideAreaID);
    }
}
