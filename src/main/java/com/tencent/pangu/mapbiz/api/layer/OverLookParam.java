/*
 * Holds the settings for a route overview: three screen rectangles chosen by the width-to-height
 * ratio against two thresholds, a locator size, extra geographic bounds, route ids and a
 * whole-route flag. The class only stores these values; nothing here picks a rectangle or reads
 * the thresholds. Two params are equal only when all nine fields match.
 */
package com.tencent.pangu.mapbiz.api.layer;

import android.graphics.RectF;

import com.tencent.pangu.mapbiz.api.common.GeoRect;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 全览设置的参数
 **/
public class OverLookParam {

    /**
     * widthHeightRatio大于该阈值时，认为是横屏
     **/
    public float widthHeightRatioThresholdForHorizontalRoute = 5;
    /**
     * widthHeightRatio大于该阈值时，认为是竖屏
     **/
    public float widthHeightRatioThresholdForVerticalRoute = 0.2f;

    /**
     * Because equals uses getClass, a subclass instance never equals a plain MarkerSize, even with
     * the same width and height.
     */
    public static class MarkerSize {
        public int width;
        public int height;
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MarkerSize that = (MarkerSize) o;
            return width == that.width && height == that.height;
        }

        @Override
        public int hashCode() {
            return Objects.hash(width, height);
        }
    }

    /**
     * 横屏：即屏幕宽度和高度的长度比超过widthHeightRatioThresholdForHorizontalRoute
     **/
    public RectF screenRectForHorizontalRoute;
    /**
     * 竖屏：即屏幕宽度和高度的长度比小于widthHeightRatioThresholdForHorizontalRoute
     **/
    public RectF screenRectForVerticalRoute;
    /**
     * 可能的其它情况，即1/widthHeightRatioThresholdForVerticalRoute< width/height < widthHeightRatioThresholdForHorizontalRoute时
     **/
    public RectF screenRectForOther;

    public MarkerSize locatorSize;
    public ArrayList<GeoRect> additionalGeoBounds;
    /**
     * List equality is ordered, so the same ids in a different order make two params unequal;
     * through Objects.equals, null equals only null.
     */
    public ArrayList<String> routeIds;

    /**
     * 是否展示整条plan
     **/
    public boolean wholeRoute;

    /**
     * Float fields are compared with ==, while rectangles, the size and the lists go through
     * Objects.equals, which is null-safe and defers to each field's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OverLookParam that = (OverLookParam) o;
        return wholeRoute == that.wholeRoute &&
                widthHeightRatioThresholdForHorizontalRoute == that.widthHeightRatioThresholdForHorizontalRoute &&
                widthHeightRatioThresholdForVerticalRoute == that.widthHeightRatioThresholdForVerticalRoute &&
                Objects.equals(screenRectForHorizontalRoute, that.screenRectForHorizontalRoute) &&
                Objects.equals(screenRectForVerticalRoute, that.screenRectForVerticalRoute) &&
                Objects.equals(screenRectForOther, that.screenRectForOther) &&
                Objects.equals(locatorSize, that.locatorSize) &&
                Objects.equals(additionalGeoBounds, that.additionalGeoBounds) &&
                Objects.equals(routeIds, that.routeIds);
    }

    /**
     * Covers the same nine fields as equals. Since the fields are public and mutable, an instance
     * changed while held in a hash collection will not be found again.
     */
    @Override
    public int hashCode() {
        return Objects.hash(screenRectForHorizontalRoute, screenRectForVerticalRoute, screenRectForOther,
                widthHeightRatioThresholdForHorizontalRoute, widthHeightRatioThresholdForVerticalRoute,
                locatorSize, additionalGeoBounds, routeIds, wholeRoute);
    }
}
