/*
 * Describes an entrance as an integer ID, its RoutePos and a name string, compared by value with a
 * 31-based hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

public class EntranceInfo {

    public int id;
    public RoutePos routePos;
    public String nameInfo;

    public EntranceInfo() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact EntranceInfo can match, so an ExitInfo holding identical fields still
        // compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        EntranceInfo that = (EntranceInfo) o;

        if (id != that.id) return false;
        if (routePos != null ? !routePos.equals(that.routePos) : that.routePos != null)
            return false;
        return nameInfo != null ? nameInfo.equals(that.nameInfo) : that.nameInfo == null;
    }

    @Override
    public int hashCode() {
        // The hash uses id, then routePos, then nameInfo. For id 4 with both references null, the
        // result is 4*31*31 = 3844.
        int result = id;
        result = 31 * result + (routePos != null ? routePos.hashCode() : 0);
        result = 31 * result + (nameInfo != null ? nameInfo.hashCode() : 0);
        return result;
    }
}
