/*
 * Holds display settings for route explanations: three visibility flags that default to true, and
 * four maps from integer keys to line styles, area styles and priorities.
 */
package com.tencent.pangu.mapbiz.api.layer;

import java.util.HashMap;
import java.util.Objects;

public class RouteExplainConfig {

    public boolean explain_independent_line_visible = true;
    public boolean explain_independent_area_visible = true;
    public boolean explain_bubble_visible = true;

    public static class RouteExplainLineStyle {
        public int font_color;
        public float font_width;
        public int fill_type;
    }

    public static class RouteExplainAreaStyle {
        public float border_width;
        public int border_color;
        public int fill_color;
    }

    /**
     * All four maps start as null until a caller assigns them.
     */
    public HashMap<Integer, RouteExplainLineStyle> route_explain_line_style;
    public HashMap<Integer, Integer> explain_independent_line_priority;
    public HashMap<Integer, RouteExplainAreaStyle> route_explain_area_style;
    public HashMap<Integer, Integer> explain_independent_area_priority;

    /**
     * Only the three visibility flags are compared. Configs that differ only in their style or
     * priority maps are equal and share a hash code, which matters wherever equality decides
     * whether a config has changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RouteExplainConfig that = (RouteExplainConfig) o;
        return explain_independent_line_visible == that.explain_independent_line_visible &&
                explain_independent_area_visible == that.explain_independent_area_visible &&
                explain_bubble_visible == that.explain_bubble_visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(explain_independent_line_visible,
                explain_independent_area_visible,
                explain_bubble_visible);
    }
}
