/*
 * Bundles the six kinds of route-explanation items for one route (tips, markers, bubbles, lines,
 * areas and events) and compares whole bundles by value, list by list.
 */
package com.tencent.pangu.mapbase;

import java.util.ArrayList;

public class RouteExplainInfo {
    public ArrayList<RouteExplainTips> tips;
    public ArrayList<RouteExplainMarker> markers;
    public ArrayList<RouteExplainBubble> bubbles;
    public ArrayList<RouteExplainLine> lines;
    public ArrayList<RouteExplainArea> areas;
    public ArrayList<RouteExplainEventMarker> events;
    /**
     * Each list is checked null-safely. Null matches only null, and a non-null list must have the
     * same size and pairwise-equal elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteExplainInfo that = (RouteExplainInfo) o;
        if (tips != null ? !tips.equals(that.tips) : that.tips != null)
            return false;
        if (markers != null ? !markers.equals(that.markers) : that.markers != null)
            return false;
        if (bubbles != null ? !bubbles.equals(that.bubbles) : that.bubbles != null)
            return false;
        if (lines != null ? !lines.equals(that.lines) : that.lines != null)
            return false;
        if (events != null ? !events.equals(that.events) : that.events != null)
            return false;
        return areas != null ? areas.equals(that.areas) : that.areas == null;
    }

    /**
     * Folds the lists in field order with multiplier 31, counting null as 0. With every list null
     * the result is 0; with only events set to an empty list (hash 1), it is 1.
     */
    @Override
    public int hashCode() {
        int result = tips != null ? tips.hashCode() : 0;
        result = 31 * result + (markers != null ? markers.hashCode() : 0);
        result = 31 * result + (bubbles != null ? bubbles.hashCode() : 0);
        result = 31 * result + (lines != null ? lines.hashCode() : 0);
        result = 31 * result + (areas != null ? areas.hashCode() : 0);
        result = 31 * result + (events != null ? events.hashCode() : 0);
        return result;
    }
}
