/*
 * Holds one HD guide area: a segment ID, a preceding segment ID, an area ID string and lists of
 * HDGroupAreaSelect and HDGroupFeatureSelect entries. Equality, hash and string form recurse into
 * the list elements, so two areas match only when every nested selection matches in the same
 * order.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;
import java.util.Objects;

public class HDGuideArea {

    public int hdSegId;
    public int hdPreSegId;
    public String hdAreaId;
    public ArrayList<HDGroupAreaSelect> groupSelects;
    public ArrayList<HDGroupFeatureSelect> featureSelects;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HDGuideArea)) return false;
        HDGuideArea that = (HDGuideArea) o;
        // The two int IDs are checked first. The string and the two lists are compared only when
        // the IDs already agree.
        return hdSegId == that.hdSegId &&
                hdPreSegId == that.hdPreSegId &&
                Objects.equals(hdAreaId, that.hdAreaId) &&
                Objects.equals(groupSelects, that.groupSelects) &&
                Objects.equals(featureSelects, that.featureSelects);
    }

    @Override
    public String toString() {
        return "HDGuideArea{" +
                "hdSegId=" + hdSegId +
                ", hdPreSegId=" + hdPreSegId +
                ", hdAreaId='" + hdAreaId + '\'' +
                ", groupSelects=" + groupSelects +
                ", featureSelects=" + featureSelects +
                '}';
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so the nested selection lists feed
        // their element hashes in.
        return Objects.hash(hdSegId, hdPreSegId, hdAreaId, groupSelects, featureSelects);
    }
}
