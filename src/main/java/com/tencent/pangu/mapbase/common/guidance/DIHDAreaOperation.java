/*
 * Pairs a route ID and an integer update type with an HDGuideArea to form one guide-area update,
 * compared by value. For the area, equals, hashCode and toString all delegate to HDGuideArea,
 * which in turn recurses into its selection lists.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class DIHDAreaOperation {

    public String routeId;
    public int guideAreaUpdateType;
    public HDGuideArea guideArea;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DIHDAreaOperation)) return false;
        DIHDAreaOperation that = (DIHDAreaOperation) o;
        return guideAreaUpdateType == that.guideAreaUpdateType &&
                Objects.equals(routeId, that.routeId) &&
                Objects.equals(guideArea, that.guideArea);
    }

    @Override
    public String toString() {
        // A null guideArea prints as null. A non-null area prints through HDGuideArea.toString,
        // which nests its group and feature selections.
        return "DIHDAreaOperation{" +
                "routeId='" + routeId + '\'' +
                ", guideAreaUpdateType=" + guideAreaUpdateType +
                ", guideArea=" + (null != guideArea ? guideArea.toString() : "null") +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(routeId, guideAreaUpdateType, guideArea);
    }
}
