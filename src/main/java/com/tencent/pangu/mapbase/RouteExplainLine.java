/*
 * Describes a route line as an ordered list of road links plus a cloud key and scene type. Line
 * equality descends into every link and each link's coordinate list, so two lines match only when
 * all their geometry agrees in the same order.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainLine {
    public ArrayList<Link> line;
    public String cloudKey;
    public int sceneType;
    public static class Link {
        public long linkId;
        public String name;
        public ArrayList<GeoCoordinate> coors;
        //Link状态
        public int status;
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Link link = (Link) o;

            if (linkId != link.linkId) return false;
            if (status != link.status) return false;
            if (name != null ? !name.equals(link.name) : link.name != null)
                return false;
            return coors != null ? coors.equals(link.coors) : link.coors == null;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id by XOR of its high and low halves, as Long.hashCode does. For
            // linkId 4294967297 (2^32+1) both halves are 1, so the folded value is 0.
            int result = (int) (linkId ^ (linkId >>> 32));
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (coors != null ? coors.hashCode() : 0);
            result = 31 * result + status;
            return result;
        }
    }

    /**
     * Link order matters, because ArrayList.equals compares links position by position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteExplainLine line1 = (RouteExplainLine) o;
        return sceneType == line1.sceneType && Objects.equals(line, line1.line) && Objects.equals(cloudKey, line1.cloudKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(line, cloudKey, sceneType);
    }
}
