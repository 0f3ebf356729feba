/*
 * Holds a group index with two lists of Integer indices, left and right, as a value compared field
 * by field.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;
import java.util.Objects;

public class HDGroupAreaSelect {

    public int groupIndex;
    public ArrayList<Integer> leftIndex;
    public ArrayList<Integer> rightIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HDGroupAreaSelect)) return false;
        HDGroupAreaSelect that = (HDGroupAreaSelect) o;
        // The lists compare element by element in order, so [1, 2] and [2, 1] differ. The Integer
        // elements compare by value, not by identity.
        return groupIndex == that.groupIndex &&
                Objects.equals(leftIndex, that.leftIndex) &&
                Objects.equals(rightIndex, that.rightIndex);
    }

    @Override
    public String toString() {
        return "HDGroupAreaSelect{" +
                "groupIndex=" + groupIndex +
                ", leftIndex=" + leftIndex +
                ", rightIndex=" + rightIndex +
                '}';
    }

    @Override
    public int hashCode() {
        // Objects.hash uses each list's own hashCode, which depends on element order just as
        // equals does.
        return Objects.hash(groupIndex, leftIndex, rightIndex);
    }
}
