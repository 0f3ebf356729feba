/*
 * Holds one route-explanation event as public, mutable fields with value semantics. Two markers
 * are equal exactly when all 33 fields match, and hashCode mixes the same 33 fields, so equal
 * markers always hash alike. Reference fields go through Objects.equals, so two nulls match but
 * null never matches a value. A marker stored in a HashMap or HashSet must not be changed while
 * stored, or lookups will miss it.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainEventMarker {
    public String cloudKey;
    public int sceneType;
    public String infoSource;
    public String eventId;
    public String rpid;
    public int eventType;
    public int eventSubType;
    public String startTime;
    public String endTime;
    /**
     * Compared through GeoCoordinate's own equals, so position equality is whatever that class
     * defines.
     */
    public GeoCoordinate eventMarkerPos;
    public String brief;
    public String updateTime;
    public int roadClass;
    public String roadName;
    public int cityCode;
    public String title;
    public String laneInfo;
    public String origId;
    public String imageUrl;
    public String videoUrl;
    public String liveUrl;
    public String urlSource; //信源，videoUrl或者liveUrl的来源
    /**
     * These three lists compare element by element in order: the same entries in another order
     * make markers unequal, and an empty list never equals null.
     */
    public ArrayList<String> imageList; //图片链接
    public ArrayList<String> videoCoverList; //视频引导封面
    public ArrayList<String> liveCoverList; //直播引导封面
    public int isVideoUrlRedirect;
    public int isLiveUrlRedirect;
    public String langData;
    public String jamData;
    public String detail;
    public String routeId;
    public String icon;
    public int priority;
    /**
     * The getClass check means a subclass instance never equals a plain marker, even with
     * identical fields. The int fields are compared first, so a cheap mismatch returns before any
     * string or list is walked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteExplainEventMarker marker = (RouteExplainEventMarker) o;
        return priority == marker.priority && sceneType == marker.sceneType && eventType == marker.eventType && eventSubType == marker.eventSubType && roadClass == marker.roadClass && cityCode == marker.cityCode && isVideoUrlRedirect == marker.isVideoUrlRedirect && isLiveUrlRedirect == marker.isLiveUrlRedirect && Objects.equals(routeId, marker.routeId) && Objects.equals(eventId, marker.eventId) && Objects.equals(rpid, marker.rpid) && Objects.equals(icon, marker.icon) && Objects.equals(cloudKey, marker.cloudKey) && Objects.equals(infoSource, marker.infoSource) && Objects.equals(startTime, marker.startTime) && Objects.equals(endTime, marker.endTime) && Objects.equals(eventMarkerPos, marker.eventMarkerPos) && Objects.equals(brief, marker.brief) && Objects.equals(updateTime, marker.updateTime) && Objects.equals(roadName, marker.roadName) && Objects.equals(title, marker.title) && Objects.equals(laneInfo, marker.laneInfo) && Objects.equals(origId, marker.origId) && Objects.equals(imageUrl, marker.imageUrl) && Objects.equals(videoUrl, marker.videoUrl) && Objects.equals(liveUrl, marker.liveUrl) && Objects.equals(urlSource, marker.urlSource) && Objects.equals(imageList, marker.imageList) && Objects.equals(videoCoverList, marker.videoCoverList) && Objects.equals(liveCoverList, marker.liveCoverList) && Objects.equals(langData, marker.langData) && Objects.equals(jamData, marker.jamData) && Objects.equals(detail, marker.detail);
    }

    /**
     * Objects.hash boxes the int fields into a new array on every call. Hashing the lists visits
     * each element, so the cost grows with their sizes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(routeId, eventId, rpid, icon, cloudKey, priority, sceneType, infoSource, eventType, eventSubType, startTime, endTime, eventMarkerPos, brief, updateTime, roadClass, roadName, cityCode, title, laneInfo, origId, imageUrl, videoUrl, liveUrl,urlSource, imageList, videoCoverList, liveCoverList, isVideoUrlRedirect, isLiveUrlRedirect, langData, jamData, detail);
    }
}
