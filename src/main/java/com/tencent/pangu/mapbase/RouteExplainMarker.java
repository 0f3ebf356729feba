/*
 * Holds one route-explanation marker: its position, display texts, click and visibility flags, a
 * validity window and an optional RouteExplainLine for the links it connects to. equals and
 * hashCode both cover all 24 fields, including the nested line geometry, so equal markers always
 * hash alike.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

public class RouteExplainMarker {
    public String routeId;
    public String cloudKey;
    public String icon;
    public int sceneType;
    public int priority;
    public String rpid;
    public String markerId;
    /**
     * A string id, unlike the numeric linkId of RouteExplainLine.Link; the two are never compared
     * with each other here.
     */
    public String linkId;
    public String extra;
    public GeoCoordinate markerPos; //Marker经纬度坐标点
    public RouteExplainLine line; //marker连线的link信息
    public boolean isClickable; //是否可点击
    public RoutePos routePos; //marker当前出现的位置信息
    public boolean disappearAfterPass; //经过后是否消失
    public int jumpType; //点击跳转的方式
    public String bubbleId;
    public String text;
    public String describeText;
    public String locationText;
    public String extraText;
    /**
     * The validity bounds are compared as raw longs; nothing here checks that the start comes
     * before the end.
     */
    public long validStartTime;
    public long validEndTime;
    public String content;
    public String picUrl;
    /**
     * Primitive and boolean fields are checked first, so a cheap mismatch returns before any
     * string, position or line is compared. Comparing line walks every link and coordinate it
     * holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteExplainMarker marker = (RouteExplainMarker) o;
        return sceneType == marker.sceneType && priority == marker.priority && isClickable == marker.isClickable && disappearAfterPass == marker.disappearAfterPass && jumpType == marker.jumpType && validStartTime == marker.validStartTime && validEndTime == marker.validEndTime && Objects.equals(routeId, marker.routeId) && Objects.equals(cloudKey, marker.cloudKey) && Objects.equals(icon, marker.icon) && Objects.equals(rpid, marker.rpid) && Objects.equals(markerId, marker.markerId) && Objects.equals(linkId, marker.linkId) && Objects.equals(extra, marker.extra) && Objects.equals(markerPos, marker.markerPos) && Objects.equals(line, marker.line) && Objects.equals(routePos, marker.routePos) && Objects.equals(bubbleId, marker.bubbleId) && Objects.equals(text, marker.text) && Objects.equals(describeText, marker.describeText) && Objects.equals(locationText, marker.locationText) && Objects.equals(extraText, marker.extraText) && Objects.equals(picUrl, marker.picUrl) && Objects.equals(content, marker.content);
    }

    /**
     * The hash includes line, so it also hashes every link and coordinate of that line. Changing
     * any field, or the nested line, while the marker sits in a hash-based collection leaves it in
     * the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(routeId, cloudKey, icon, rpid, markerId, linkId, extra, sceneType, markerPos, priority, line, isClickable, routePos, disappearAfterPass, jumpType, bubbleId, text, describeText, locationText, extraText, validStartTime, validEndTime, picUrl, content);
    }
}
