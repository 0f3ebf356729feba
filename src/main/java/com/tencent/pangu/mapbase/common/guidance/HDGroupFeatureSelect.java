/*
 * Holds a start index and an end index, compared by value with a matching hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class HDGroupFeatureSelect {

    public int startIndex;
    public int endIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HDGroupFeatureSelect)) return false;
        HDGroupFeatureSelect that = (HDGroupFeatureSelect) o;
        // Equality requires both indices to match. Nothing here enforces an order between start
        // and end.
        return startIndex == that.startIndex &&
                endIndex == that.endIndex;
    }

    @Override
    public String toString() {
        return "HDGroupFeatureSelect{" +
                "startIndex=" + startIndex +
                ", endIndex=" + endIndex +
                '}';
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both ints into an array. For (2, 5) it gives 31*(31*1+2)+5 = 1028.
        return Objects.hash(startIndex, endIndex);
    }

}
