/*
 * Describes an exit as an integer ID, its RoutePos and a name string, compared by value with a
 * 31-based hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

public class ExitInfo {

    public int id;
    public RoutePos routePos;
    public String nameInfo;

    public ExitInfo() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact ExitInfo can match, so an EntranceInfo holding identical fields still
        // compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        ExitInfo exitInfo = (ExitInfo) o;

        if (id != exitInfo.id) return false;
        if (routePos != null ? !routePos.equals(exitInfo.routePos) : exitInfo.routePos != null)
            return false;
        return nameInfo != null ? nameInfo.equals(exitInfo.nameInfo) : exitInfo.nameInfo == null;
    }

    @Override
    public int hashCode() {
        // The hash uses id, then routePos, then nameInfo. For id 2 with both references null, the
        // result is 2*31*31 = 1922.
        int result = id;
        result = 31 * result + (routePos != null ? routePos.hashCode() : 0);
        result = 31 * result + (nameInfo != null ? nameInfo.hashCode() : 0);
        return result;
    }
}
