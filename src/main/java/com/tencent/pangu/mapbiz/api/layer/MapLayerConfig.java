/*
 * Supplies default settings for map layers, one nested class per layer kind, and lets settings be
 * compared by value. Each class extends LayerBaseConfig, passes a main type code and a sub type
 * (-1 where none is used) to the base constructor, and then overrides the inherited defaults for
 * display levels, display priority bands and avoidance flags. All fields are public and mutable,
 * so callers build a config and then edit it before use. Subclass equals and hashCode first
 * delegate to the base class and then add their own fields. Some constructors accept only a fixed
 * set of type codes and throw IllegalArgumentException for anything else.
 */
package com.tencent.pangu.mapbiz.api.layer;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds no state of its own and serves only as the enclosing scope for the nested config classes
 * below.
 */
public class MapLayerConfig {
    /**
     * Guide area layer with main type 105, configuring the speed and width of animated arrows plus
     * the locator animation duration.
     */
    public static class GuideAreaLayerConfig extends LayerBaseConfig {
        public float tipsArrowSpeed;
        public float tipsArrowWidth;
        public float tipsArrowWidthRatio;
        public float intersectionArrowSpeed;
        public float intersectionArrowWidth;
        public float intersectionArrowWidthRatio;
        public float changedRouteFlowArrowSpeed;
        public float changedRouteFlowArrowWidth;
        public float locatorAnimationDuration;

        /**
         * Starts from the base defaults and then narrows the levels from 10..30 to 19..30. It sets
         * the priority band 34000..35000, which RouteLayerConfig also uses.
         */
        public GuideAreaLayerConfig() {
            super(105, -1);
            this.tipsArrowSpeed = 1.5f;
            this.tipsArrowWidthRatio = 0.8f;
            this.intersectionArrowSpeed = 1.5f;
            this.intersectionArrowWidthRatio = 0.8f;
            this.changedRouteFlowArrowSpeed = 1.5f;
            this.changedRouteFlowArrowWidth = 20.0f;
            this.locatorAnimationDuration = 1.0f;
            this.visible = true;
            this.minDisplayLevel = 19;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 34000;
            this.maxDisplayPriority = 35000;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            // Checks run in a fixed order: identity first, then the type test (which also rejects
            // null), then the base fields through super.equals, and only then this class's own
            // floats.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GuideAreaLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            GuideAreaLayerConfig guideAreaLayerConfig = (GuideAreaLayerConfig) obj;
            // Float.compare is used instead of == so that NaN matches NaN and 0.0f does not match
            // -0.0f, the same rules Float.equals follows.
            return Float.compare(guideAreaLayerConfig.tipsArrowSpeed, this.tipsArrowSpeed) == 0 && Float.compare(guideAreaLayerConfig.tipsArrowWidthRatio, this.tipsArrowWidthRatio) == 0 && Float.compare(guideAreaLayerConfig.intersectionArrowSpeed, this.intersectionArrowSpeed) == 0 && Float.compare(guideAreaLayerConfig.intersectionArrowWidthRatio, this.intersectionArrowWidthRatio) == 0 && Float.compare(guideAreaLayerConfig.changedRouteFlowArrowSpeed, this.changedRouteFlowArrowSpeed) == 0 && Float.compare(guideAreaLayerConfig.changedRouteFlowArrowWidth, this.changedRouteFlowArrowWidth) == 0 && Float.compare(guideAreaLayerConfig.locatorAnimationDuration, this.locatorAnimationDuration) == 0;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            // Feeds the base hash in as the first element, so a change to any field hashed by
            // LayerBaseConfig also changes this hash.
            return Objects.hash(Integer.valueOf(super.hashCode()), Float.valueOf(this.tipsArrowSpeed), Float.valueOf(this.tipsArrowWidthRatio), Float.valueOf(this.intersectionArrowSpeed), Float.valueOf(this.intersectionArrowWidthRatio), Float.valueOf(this.changedRouteFlowArrowSpeed), Float.valueOf(this.changedRouteFlowArrowWidth), Float.valueOf(this.locatorAnimationDuration));
        }

        @Override
        public String toString() {
            // Prints only the arrow and animation fields of this class and omits the inherited
            // type, level and priority fields.
            return "GuideAreaLayerConfig{tipsArrowSpeed=" + this.tipsArrowSpeed + ", tipsArrowWidthRatio=" + this.tipsArrowWidthRatio + ", intersectionArrowSpeed=" + this.intersectionArrowSpeed + ", intersectionArrowWidthRatio=" + this.intersectionArrowWidthRatio + ", changedRouteFlowArrowSpeed=" + this.changedRouteFlowArrowSpeed + ", changedRouteFlowArrowWidth=" + this.changedRouteFlowArrowWidth + ", locatorAnimationDuration=" + this.locatorAnimationDuration + '}';
        }
    }

    /**
     * Locator layer with main type 0, holding follow-mode scale level, heading and animation
     * flags, a skew limit and a distance threshold.
     */
    public static class LocatorLayerConfig extends LayerBaseConfig {
        public int mapScaleLevelForOverviewFollow;
        public boolean enableOverviewMapAnimation;
        public boolean headingUpForOverviewFollow;
        public float maxSkew;
        public boolean pauseLocationUpdate;
        public int locatorUpdateWithoutAnimationDistance;

        /**
         * Pins min and max priority both to 100000, the highest priority value assigned anywhere
         * in this file, and opens the level range down to 0.
         */
        public LocatorLayerConfig() {
            super(0, -1);
            this.mapScaleLevelForOverviewFollow = 18;
            this.enableOverviewMapAnimation = true;
            this.headingUpForOverviewFollow = true;
            this.maxSkew = -1.0f;
            this.pauseLocationUpdate = false;
            this.locatorUpdateWithoutAnimationDistance = 42;
            this.minDisplayLevel = 0;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 100000;
            this.maxDisplayPriority = 100000;
            this.mapScaleLevelForOverviewFollow = 18;
            this.maxSkew = -1.0f;
            this.pauseLocationUpdate = false;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocatorLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            LocatorLayerConfig locatorLayerConfig = (LocatorLayerConfig) obj;
            // Booleans and ints are compared with ==, while maxSkew goes through Float.compare for
            // the same NaN and signed-zero handling used by the other float comparisons.
            return this.mapScaleLevelForOverviewFollow == locatorLayerConfig.mapScaleLevelForOverviewFollow && this.enableOverviewMapAnimation == locatorLayerConfig.enableOverviewMapAnimation && this.headingUpForOverviewFollow == locatorLayerConfig.headingUpForOverviewFollow && Float.compare(locatorLayerConfig.maxSkew, this.maxSkew) == 0 && this.pauseLocationUpdate == locatorLayerConfig.pauseLocationUpdate && this.locatorUpdateWithoutAnimationDistance == locatorLayerConfig.locatorUpdateWithoutAnimationDistance;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            // Hashes the same six fields that equals compares, with the base hash in front.
            return Objects.hash(Integer.valueOf(super.hashCode()), Integer.valueOf(this.mapScaleLevelForOverviewFollow), Boolean.valueOf(this.enableOverviewMapAnimation), Boolean.valueOf(this.headingUpForOverviewFollow), Float.valueOf(this.maxSkew), Boolean.valueOf(this.pauseLocationUpdate), Integer.valueOf(this.locatorUpdateWithoutAnimationDistance));
        }
    }

    /**
     * Trajectory layer with main type 101, holding a width and an animation duration. It sets no
     * priority band, so it keeps the base default of 0..0.
     */
    public static class TrajectoryLayerConfig extends LayerBaseConfig {
        public int width;
        public float locatorAnimationDuration;

        public TrajectoryLayerConfig() {
            // Explicitly keeps enabled and visible true and restricts display to levels 19..30.
            super(101, -1);
            this.width = 40;
            this.locatorAnimationDuration = 0.1f;
            this.enabled = true;
            this.visible = true;
            this.minDisplayLevel = 19;
            this.maxDisplayLevel = 30;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrajectoryLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            TrajectoryLayerConfig trajectoryLayerConfig = (TrajectoryLayerConfig) obj;
            // The int width is compared with ==, and the float duration with Float.compare.
            return this.width == trajectoryLayerConfig.width && Float.compare(trajectoryLayerConfig.locatorAnimationDuration, this.locatorAnimationDuration) == 0;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            return Objects.hash(Integer.valueOf(super.hashCode()), Integer.valueOf(this.width), Float.valueOf(this.locatorAnimationDuration));
        }
    }

    /**
     * Route layer with main type 1. It is the only config in this file that sets isClickable to
     * true.
     */
    public static class RouteLayerConfig extends LayerBaseConfig {
        public boolean needShowSecondTurnArrow;
        public boolean drawRouteWithAnimationEnable;
        public float drawRouteWithAnimationTime;
        public boolean outdoorRouteVisible;

        /**
         * Route animation is off by default, with a 0.3f animation time ready for when
         * drawRouteWithAnimationEnable is turned on. Levels are 0..30 and the priority band is
         * 34000..35000.
         */
        public RouteLayerConfig() {
            super(1, -1);
            this.needShowSecondTurnArrow = false;
            this.drawRouteWithAnimationEnable = false;
            this.outdoorRouteVisible = true;
            this.drawRouteWithAnimationTime = 0.3f;
            this.minDisplayLevel = 0;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 34000;
            this.maxDisplayPriority = 35000;
            this.isClickable = true;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            RouteLayerConfig routeLayerConfig = (RouteLayerConfig) obj;
            // Compares the three booleans with == and the animation time with Float.compare, after
            // the base fields have already matched.
            return this.needShowSecondTurnArrow == routeLayerConfig.needShowSecondTurnArrow && this.drawRouteWithAnimationEnable == routeLayerConfig.drawRouteWithAnimationEnable && this.outdoorRouteVisible == routeLayerConfig.outdoorRouteVisible && Float.compare(routeLayerConfig.drawRouteWithAnimationTime, this.drawRouteWithAnimationTime) == 0;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            return Objects.hash(Integer.valueOf(super.hashCode()), Boolean.valueOf(this.needShowSecondTurnArrow), Boolean.valueOf(this.drawRouteWithAnimationEnable), Boolean.valueOf(this.outdoorRouteVisible), Float.valueOf(this.drawRouteWithAnimationTime));
        }
    }

    /**
     * Companion layer with main type 5, adding a single int sceneType that defaults to 0.
     */
    public static class RouteCompanionLayerConfig extends LayerBaseConfig {
        public int sceneType;

        /**
         * Turns needAvoidRoute on but keeps the base avoidRouteType of 1. RouteNameLayerConfig and
         * RouteTrafficLayerConfig instead set that type to 0.
         */
        public RouteCompanionLayerConfig() {
            super(5, -1);
            this.sceneType = 0;
            this.minDisplayLevel = 10;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 46000;
            this.maxDisplayPriority = 47000;
            this.needAvoidRoute = true;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteCompanionLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            // The cast is safe here because the instanceof check above has already returned false
            // for any other type.
            return this.sceneType == ((RouteCompanionLayerConfig) obj).sceneType;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            return Objects.hash(Integer.valueOf(super.hashCode()), Integer.valueOf(this.sceneType));
        }
    }

    /**
     * Camera layer that carries its own display flags plus a nested smallCameraConfig with a
     * separate level and priority band.
     */
    public static class CameraLayerConfig extends LayerBaseConfig {
        public boolean needEnlargeCamera;
        public boolean needEnlargeAnimation;
        public boolean showRemainDistanceForLarge;
        public boolean showRemainDistanceForWithText;
        public boolean showRemainDistanceForWithoutText;
        public boolean showRemainDistanceForSpeedTest;
        public LayerBaseConfig smallCameraConfig;

        /**
         * Accepts only 2 or 102 as the main type. With 2 the levels are 9..30 and both avoidance
         * flags are true. With 102 the levels are 19..30 and the base defaults apply
         * (needAvoidOthers true, needAvoidRoute false). Any other value throws before priorities
         * or the nested config are set.
         */
        public CameraLayerConfig(int i) {
            super(i, -1);
            this.needEnlargeCamera = true;
            this.needEnlargeAnimation = true;
            this.showRemainDistanceForLarge = true;
            this.showRemainDistanceForWithText = false;
            this.showRemainDistanceForWithoutText = false;
            this.showRemainDistanceForSpeedTest = false;
            if (i == 2) {
                this.minDisplayLevel = 9;
                this.maxDisplayLevel = 30;
                this.needAvoidOthers = true;
                this.needAvoidRoute = true;
            } else if (i == 102) {
                this.minDisplayLevel = 19;
                this.maxDisplayLevel = 30;
            } else {
                throw new IllegalArgumentException("layerType only is MapLayerDefine.LayerTypeConstants.SDCamera or MapLayerDefine.LayerTypeConstants.HDCamera:" + i);
            }
            // Both accepted types share the 82000..83000 priority band, so this assignment sits
            // after the branch.
            this.minDisplayPriority = 82000;
            this.maxDisplayPriority = 83000;
            // The nested config reuses main type i but gets levels 9..30 whatever i is, and a
            // lower band of 61000..62000. For example, an instance built with 102 shows the main
            // layer from level 19 but the small config from level 9.
            this.smallCameraConfig = new LayerBaseConfig(i, -1);
            LayerBaseConfig layerBaseConfig = this.smallCameraConfig;
            layerBaseConfig.minDisplayLevel = 9;
            layerBaseConfig.maxDisplayLevel = 30;
            layerBaseConfig.minDisplayPriority = 61000;
            layerBaseConfig.maxDisplayPriority = 62000;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            CameraLayerConfig cameraLayerConfig = (CameraLayerConfig) obj;
            // All six flags must match before the nested configs are compared at all. Any flag
            // mismatch falls through to return false.
            if (this.needEnlargeCamera == cameraLayerConfig.needEnlargeCamera && this.needEnlargeAnimation == cameraLayerConfig.needEnlargeAnimation && this.showRemainDistanceForLarge == cameraLayerConfig.showRemainDistanceForLarge && this.showRemainDistanceForWithText == cameraLayerConfig.showRemainDistanceForWithText && this.showRemainDistanceForWithoutText == cameraLayerConfig.showRemainDistanceForWithoutText && this.showRemainDistanceForSpeedTest == cameraLayerConfig.showRemainDistanceForSpeedTest) {
                LayerBaseConfig layerBaseConfig = this.smallCameraConfig;
                // Two null nested configs count as equal. Otherwise Objects.equals returns false
                // when exactly one side is null, and otherwise calls LayerBaseConfig.equals on
                // this side's nested config.
                if (layerBaseConfig == null && cameraLayerConfig.smallCameraConfig == null) {
                    return true;
                }
                return Objects.equals(layerBaseConfig, cameraLayerConfig.smallCameraConfig);
            }
            return false;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            // The nested config is passed as an object, so Objects.hash uses its
            // LayerBaseConfig.hashCode, or 0 when it is null.
            return Objects.hash(Integer.valueOf(super.hashCode()), Boolean.valueOf(this.needEnlargeCamera), Boolean.valueOf(this.needEnlargeAnimation), Boolean.valueOf(this.showRemainDistanceForLarge), Boolean.valueOf(this.showRemainDistanceForWithText), Boolean.valueOf(this.showRemainDistanceForWithoutText), Boolean.valueOf(this.showRemainDistanceForSpeedTest), this.smallCameraConfig);
        }
    }

    /**
     * Route name layer. The no-argument constructor delegates with main type 3.
     */
    public static class RouteNameLayerConfig extends LayerBaseConfig {
        public RouteNameLayerConfig() {
            this(3);
        }

        /**
         * Accepts only 3 (levels 10..30) or 103 (levels 19..30) and throws
         * IllegalArgumentException for anything else. Both accepted types then share priority
         * 52000..53000, route avoidance, and avoidRouteType 0.
         */
        public RouteNameLayerConfig(int i) {
            super(i, -1);
            if (i == 3) {
                this.minDisplayLevel = 10;
                this.maxDisplayLevel = 30;
            } else if (i == 103) {
                this.minDisplayLevel = 19;
                this.maxDisplayLevel = 30;
            } else {
                throw new IllegalArgumentException(" layer_type error,only MapLayerDefine.LayerTypeConstants.RouteName or MapLayerDefine.LayerTypeConstants.HDRouteName::" + i);
            }
            this.minDisplayPriority = 52000;
            this.maxDisplayPriority = 53000;
            this.needAvoidRoute = true;
            this.avoidRouteType = 0;
        }
    }

    /**
     * Route traffic layer. The no-argument constructor delegates with main type 4.
     */
    public static class RouteTrafficLayerConfig extends LayerBaseConfig {
        public RouteTrafficLayerConfig() {
            this(4);
        }

        /**
         * Accepts only 4 (levels 9..30) or 104 (levels 19..30) and throws IllegalArgumentException
         * for anything else. Both accepted types share priority 49000..50000 with route avoidance
         * and avoidRouteType 0.
         */
        public RouteTrafficLayerConfig(int i) {
            super(i, -1);
            if (i == 4) {
                this.minDisplayLevel = 9;
                this.maxDisplayLevel = 30;
            } else if (i == 104) {
                this.minDisplayLevel = 19;
                this.maxDisplayLevel = 30;
            } else {
                throw new IllegalArgumentException(" layer_type error,only MapLayerDefine.LayerTypeConstants.RouteTraffic or MapLayerDefine.LayerTypeConstants.HDRouteTraffic::" + i);
            }
            this.minDisplayPriority = 49000;
            this.maxDisplayPriority = 50000;
            this.needAvoidRoute = true;
            this.avoidRouteType = 0;
        }
    }

    /**
     * Route label layer with main type 9. It starts disabled, overriding the base default of
     * enabled true, and uses levels 0..30 with priority 46000..47000.
     */
    public static class RouteLabelLayerConfig extends LayerBaseConfig {
        public RouteLabelLayerConfig() {
            super(9, -1);
            this.enabled = false;
            this.minDisplayLevel = 0;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 46000;
            this.maxDisplayPriority = 47000;
        }
    }

    /**
     * Destination name and arrival time layer with main type 8. Like the route label layer, it
     * starts with enabled false.
     */
    public static class DestNameEtaLayerConfig extends LayerBaseConfig {
        public boolean showArriveTime;

        /**
         * Turns needAvoidOthers off, overriding the base default of true, and uses priority
         * 80000..81000 across levels 0..30.
         */
        public DestNameEtaLayerConfig() {
            super(8, -1);
            this.showArriveTime = true;
            this.enabled = false;
            this.minDisplayLevel = 0;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 80000;
            this.maxDisplayPriority = 81000;
            this.needAvoidOthers = false;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DestNameEtaLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            // Only showArriveTime is added on top of the base comparison.
            return this.showArriveTime == ((DestNameEtaLayerConfig) obj).showArriveTime;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            return Objects.hash(Integer.valueOf(super.hashCode()), Boolean.valueOf(this.showArriveTime));
        }
    }

    /**
     * Cruise layer with main type 7, shown from level 12 with priority band 10000..11000. It adds
     * no fields, so it inherits the base equals and hashCode.
     */
    public static class CruiseLayerConfig extends LayerBaseConfig {
        public CruiseLayerConfig() {
            super(7, -1);
            this.minDisplayLevel = 12;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 10000;
            this.maxDisplayPriority = 11000;
        }
    }

    /**
     * Marker layer whose main type is fixed at 6; the constructor argument becomes the sub type
     * and selects a preset.
     */
    public static class MarkerLayerConfig extends LayerBaseConfig {
        public boolean needShowName;
        public boolean needShowNameWithAnnotation;
        public int showLightCountNaviFollow;
        public int showLightCountNaviOther;

        /**
         * Writes both the inherited base fields and this class's own fields in a single call. The
         * booleans are positional, so swapping arguments at a call site compiles silently and
         * changes the wrong flag.
         */
        private void InitLayerConfig(int minDisplayLevel, int maxDisplayLevel, int minDisplayPriority, int maxDisplayPriority, boolean needAvoidOthers, int minMarginWithOthers, boolean enableChangeByMapMode, boolean needShowName, boolean needAvoidRoute, boolean needShowNameWithAnnotation, boolean visible, int showLightCountNaviFollow, int showLightCountNaviOther) {
            this.minDisplayLevel = minDisplayLevel;
            this.maxDisplayLevel = maxDisplayLevel;
            this.minDisplayPriority = minDisplayPriority;
            this.maxDisplayPriority = maxDisplayPriority;
            this.needAvoidOthers = needAvoidOthers;
            this.minMarginWithOthers = minMarginWithOthers;
            this.enableChangeByMapMode = enableChangeByMapMode;
            this.needShowName = needShowName;
            this.needAvoidRoute = needAvoidRoute;
            this.needShowNameWithAnnotation = needShowNameWithAnnotation;
            this.visible = visible;
            this.showLightCountNaviFollow = showLightCountNaviFollow;
            this.showLightCountNaviOther = showLightCountNaviOther;
        }

        // Uses the default light counts (3 while following, -1 otherwise).
        private void InitLayerConfig(int minDisplayLevel, int maxDisplayLevel, int minDisplayPriority, int maxDisplayPriority, boolean needAvoidOthers, int minMarginWithOthers, boolean enableChangeByMapMode, boolean needShowName, boolean needAvoidRoute, boolean needShowNameWithAnnotation, boolean visible) {
            InitLayerConfig(minDisplayLevel, maxDisplayLevel, minDisplayPriority, maxDisplayPriority, needAvoidOthers, minMarginWithOthers, enableChangeByMapMode, needShowName, needAvoidRoute, needShowNameWithAnnotation, visible, 3, -1);
        }

        /**
         * Field initial values are set first so that a sub type with no preset still ends up with
         * needShowName true and light counts 3 and -1. Sub types 0 through 9, and 1006, then
         * overwrite them through InitLayerConfig.
         */
        public MarkerLayerConfig(int i) {
            super(6, i);
            this.needShowName = true;
            this.needShowNameWithAnnotation = true;
            this.showLightCountNaviFollow = 3;
            this.showLightCountNaviOther = -1;
            // Sub type 1006 is handled outside the switch. It gets the same 40000..41000 band and
            // avoidance as case 6, but a minimum level of 19 instead of 12.
            if (i != 1006) {
                switch (i) {
                    case 0:
                        // Cases 0 through 3 differ only in their priority band, for example
                        // 22000..23000 here versus 64000..65000 for case 1. All of them show
                        // across levels 0..30 with names hidden.
                        InitLayerConfig(0, 30, 22000, 23000, false, 0, true, false, false, true, true);
                        return;
                    case 1:
                        InitLayerConfig(0, 30, 64000, 65000, false, 0, true, false, false, true, true);
                        return;
                    case 2:
                        InitLayerConfig(0, 30, 28000, 29000, false, 0, true, false, false, true, true);
                        return;
                    case 3:
                        InitLayerConfig(0, 30, 58000, 59000, false, 0, true, false, false, true, true);
                        return;
                    case 4:
                        // Among cases 0 to 7, this is the only one that turns needShowName on. It
                        // shares priority 80000..81000 with DestNameEtaLayerConfig.
                        InitLayerConfig(0, 30, 80000, 81000, false, 0, true, true, false, true, true);
                        return;
                    case 5:
                        InitLayerConfig(12, 30, 81000, 82000, false, 0, true, false, false, true, true);
                        return;
                    case 6:
                        // Cases 6 and 7 are the only switch presets that turn needAvoidOthers on.
                        // Case 7 also uses a wider 2000-wide band, 76000..78000.
                        InitLayerConfig(12, 30, 40000, 41000, true, 0, true, false, false, true, true);
                        return;
                    case 7:
                        InitLayerConfig(10, 30, 76000, 78000, true, 0, true, false, false, true, true);
                        return;
                    case 8:
                        // Cases 8 and 9 receive identical settings: levels 9..30, names shown, and
                        // needShowNameWithAnnotation false.
                        InitLayerConfig(9, 30, 52000, 53000, false, 0, true, true, false, false, true);
                        return;
                    case 9:
                        InitLayerConfig(9, 30, 52000, 53000, false, 0, true, true, false, false, true);
                        return;
                    // Unknown sub types are accepted without error, unlike the camera, name and
                    // traffic constructors. They keep the base levels 10..30 and priority 0..0.
                    default:
                        return;
                }
            } else {
                InitLayerConfig(19, 30, 40000, 41000, true, 0, true, false, false, true, true);
            }
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkerLayerConfig)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            MarkerLayerConfig markerLayerConfig = (MarkerLayerConfig) obj;
            // Adds the two name flags and both light counts on top of the base comparison.
            return this.needShowName == markerLayerConfig.needShowName && this.needShowNameWithAnnotation == markerLayerConfig.needShowNameWithAnnotation && this.showLightCountNaviFollow == markerLayerConfig.showLightCountNaviFollow && this.showLightCountNaviOther == markerLayerConfig.showLightCountNaviOther;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            return Objects.hash(Integer.valueOf(super.hashCode()), Boolean.valueOf(this.needShowName), Boolean.valueOf(this.needShowNameWithAnnotation), Integer.valueOf(this.showLightCountNaviFollow), Integer.valueOf(this.showLightCountNaviOther));
        }

        @Override
        public String toString() {
            // Unlike GuideAreaLayerConfig.toString, this prints the inherited base fields as well
            // as the marker-specific ones.
            return "MarkerLayerConfig{mainType=" + this.mainType + ", subType=" + this.subType + ", enabled=" + this.enabled + ", visible=" + this.visible + ", needAvoidOthers=" + this.needAvoidOthers + ", needAvoidRoute=" + this.needAvoidRoute + ", avoidRouteType=" + this.avoidRouteType + ", isClickable=" + this.isClickable + ", minDisplayLevel=" + this.minDisplayLevel + ", maxDisplayLevel=" + this.maxDisplayLevel + ", minDisplayPriority=" + this.minDisplayPriority + ", maxDisplayPriority=" + this.maxDisplayPriority + ", minMarginWithOthers=" + this.minMarginWithOthers + ", enableChangeByMapMode=" + this.enableChangeByMapMode + ", needShowName=" + this.needShowName + ", needShowNameWithAnnotation=" + this.needShowNameWithAnnotation + ", showLightCountNaviFollow=" + this.showLightCountNaviFollow + ", showLightCountNaviOther=" + this.showLightCountNaviOther + '}';
        }
    }

    /**
     * Light countdown timer layer with main type 12. Its single priority of 81500 falls inside the
     * 81000..82000 band of marker sub type 5.
     */
    public static class LightCountdownTimerLayerConfig extends LayerBaseConfig {
        public LightCountdownTimerLayerConfig() {
            super(12, -1);
            this.visible = true;
            this.minDisplayLevel = 12;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 81500;
            this.maxDisplayPriority = 81500;
        }
    }

    /**
     * Lane text layer with main type 109, where the sub type chooses which label is painted along
     * a lane. textContent, textGroupFontSize and bold are parallel lists indexed by text group.
     */
    public static class LaneTextLayerConfig extends LayerBaseConfig {
        public ArrayList<String> textContent;
        public float textHeight;
        public float textDistance;
        public float textGroupDistance;
        public float repeatDistance;
        public ArrayList<Float> textGroupFontSize;
        public ArrayList<Boolean> bold;
        public float rotateAngle;
        public float startPadding;
        public float endPadding;
        public String fontName;
        public boolean alongCenterLine;
        public int textColor;
        public int textType;

        /**
         * Every sub type starts with one font size of 0.98 and an empty bold list. Sub types 1 to
         * 4 add a single text entry. Sub type 5 adds two entries, inserts 0.45 at index 0 so the
         * sizes become [0.45, 0.98], and sets bold to [true, false]. Any other sub type leaves
         * textContent empty.
         */
        public LaneTextLayerConfig(int i) {
            super(109, i);
            this.textContent = new ArrayList<>();
            this.textHeight = 3.6f;
            this.textDistance = 4.5f;
            this.textGroupDistance = 4.5f;
            this.repeatDistance = 25.0f;
            this.startPadding = 10.0f;
            this.endPadding = 10.0f;
            this.fontName = "";
            this.alongCenterLine = true;
            this.textColor = -30208;
            this.textType = 0;
            this.textGroupFontSize = new ArrayList<>();
            this.textGroupFontSize.add(Float.valueOf(0.98f));
            this.bold = new ArrayList<>();
            this.visible = true;
            // Levels and priorities come from MapLayerDefine constants rather than the literals
            // used elsewhere in this file.
            this.minDisplayLevel = MapLayerDefine.Level.HD_LANE_TEXT_MIN;
            this.maxDisplayLevel = MapLayerDefine.Level.HD_LANE_TEXT_MAX;
            this.minDisplayPriority = MapLayerDefine.Priority.HD_LANE_TEXT_MIN;
            this.maxDisplayPriority = MapLayerDefine.Priority.HD_LANE_TEXT_MAX;
            this.needAvoidOthers = false;
            if (i == 1) {
                this.textContent.add("\u516c \u4ea4 \u8f66 \u9053");
            } else if (i == 3) {
                this.textContent.add("\u6f6e \u6c50 \u8f66 \u9053");
            } else if (i == 4) {
                this.textContent.add("\u53ef \u53d8 \u8f66 \u9053");
            } else if (i == 5) {
                this.textContent.add("HOV");
                this.textContent.add("\u8f66 \u9053");
                ArrayList<Float> arrayList = this.textGroupFontSize;
                // The insert goes at index 0 so that the smaller size lines up with the first text
                // entry, "HOV", and the existing 0.98 shifts to index 1 for the second entry.
                arrayList.add(0, Float.valueOf(0.45f));
                this.bold.add(true);
                this.bold.add(false);
            } else if (i == 2) {
                this.textContent.add("\u5e94 \u6025 \u8f66 \u9053");
            }
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            LaneTextLayerConfig laneTextLayerConfig;
            if (this == obj) {
                return true;
            }
            if ((obj instanceof LaneTextLayerConfig) && super.equals(obj) && (laneTextLayerConfig = (LaneTextLayerConfig) obj) != null) {
                // Float fields are compared here with ==, so NaN never matches and 0.0f matches
                // -0.0f. The lists are compared with Objects.equals, which for lists means same
                // length and equal elements in the same order.
                return laneTextLayerConfig.textType == this.textType && Objects.equals(laneTextLayerConfig.textContent, this.textContent) && laneTextLayerConfig.textHeight == this.textHeight && laneTextLayerConfig.textDistance == this.textDistance && laneTextLayerConfig.textGroupDistance == this.textGroupDistance && laneTextLayerConfig.repeatDistance == this.repeatDistance && laneTextLayerConfig.rotateAngle == this.rotateAngle && Objects.equals(laneTextLayerConfig.textGroupFontSize, this.textGroupFontSize) && Objects.equals(laneTextLayerConfig.bold, this.bold) && laneTextLayerConfig.alongCenterLine == this.alongCenterLine && laneTextLayerConfig.textColor == this.textColor;
            }
            return false;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public int hashCode() {
            // Calls hashCode directly on textContent, textGroupFontSize and bold, so all three
            // must be non-null when a config is hashed.
            return Objects.hash(Integer.valueOf(super.hashCode()), Integer.valueOf(this.textType), Integer.valueOf(this.textContent.hashCode()), Float.valueOf(this.textHeight), Float.valueOf(this.textDistance), Float.valueOf(this.textGroupDistance), Float.valueOf(this.repeatDistance), Float.valueOf(this.rotateAngle), Boolean.valueOf(this.alongCenterLine), Integer.valueOf(this.textColor), Integer.valueOf(this.textGroupFontSize.hashCode()), Integer.valueOf(this.bold.hashCode()));
        }

        @Override
        public String toString() {
            // Joins all text entries with "|", so a two-entry sub type 5 config prints both
            // entries on one line.
            return "LaneTextLayerConfig{type=" + this.subType + ", textEffect=" + this.textType + ", textHeight=" + this.textHeight + ", text=" + String.join("|", this.textContent) + ", textDistance" + this.textDistance + ", textGroupInterval=" + this.textGroupDistance + ", textRepeatDistance=" + this.repeatDistance + ", rotateAngle=" + this.rotateAngle + ", padding=[" + this.startPadding + "," + this.endPadding + "], alongCenterLine=" + this.alongCenterLine + ", textColor=" + this.textColor + '}';
        }
    }

    /**
     * Special lane highlight layer with main type 111, naming the texture image used for the
     * highlight.
     */
    public static class SpecialHighlightLaneLayerConfig extends LayerBaseConfig {
        public String textureHighlight;

        public SpecialHighlightLaneLayerConfig() {
            super(111, -1);
            this.textureHighlight = "special_lane_highlight_texture.png";
            this.minDisplayLevel = MapLayerDefine.Level.HD_LANE_HIGHLIGHT_MIN;
            this.maxDisplayLevel = MapLayerDefine.Level.HD_LANE_HIGHLIGHT_MAX;
            this.minDisplayPriority = MapLayerDefine.Priority.HD_LANE_HIGHLIGHT_MIN;
            this.maxDisplayPriority = MapLayerDefine.Priority.HD_LANE_HIGHLIGHT_MAX;
        }

        @Override // com.tencent.pangu.mapbiz.api.layer.MapLayerConfig.LayerBaseConfig
        public boolean equals(Object obj) {
            // There is no identity shortcut, but the instanceof test still rejects null before the
            // cast.
            if (!(obj instanceof SpecialHighlightLaneLayerConfig)) {
                return false;
            }
            SpecialHighlightLaneLayerConfig specialHighlightLaneLayerConfig = (SpecialHighlightLaneLayerConfig) obj;
            // The base fields are checked before the texture name. hashCode is inherited from
            // LayerBaseConfig, so textureHighlight does not affect the hash.
            return super.equals(obj) && Objects.equals(this.textureHighlight, specialHighlightLaneLayerConfig.textureHighlight);
        }

        @Override
        public String toString() {
            return "SpecialHighlightLaneLayerConfig{mainType=" + this.mainType + ", subType=" + this.subType + ", enabled=" + this.enabled + ", visible=" + this.visible + ", needAvoidOthers=" + this.needAvoidOthers + ", needAvoidRoute=" + this.needAvoidRoute + ", avoidRouteType=" + this.avoidRouteType + ", isClickable=" + this.isClickable + ", minDisplayLevel=" + this.minDisplayLevel + ", maxDisplayLevel=" + this.maxDisplayLevel + ", minDisplayPriority=" + this.minDisplayPriority + ", maxDisplayPriority=" + this.maxDisplayPriority + ", minMarginWithOthers=" + this.minMarginWithOthers + ", enableChangeByMapMode=" + this.enableChangeByMapMode + ", visibleInOverviewMap=" + this.visibleInOverviewMap + ", textureHighlight=" + this.textureHighlight + '}';
        }
    }

    /**
     * Turn arrow layer with main type 106, with priority 85000..86000 and avoidance of others
     * turned off.
     */
    public static class TurnArrowLayerConfig extends LayerBaseConfig {
        public TurnArrowLayerConfig() {
            super(106, -1);
            this.visible = true;
            this.minDisplayLevel = MapLayerDefine.Level.HD_TURN_ARROW_MIN;
            this.maxDisplayLevel = MapLayerDefine.Level.HD_TURN_ARROW_MAX;
            this.minDisplayPriority = 85000;
            this.maxDisplayPriority = 86000;
            this.needAvoidOthers = false;
        }
    }

    /**
     * Long solid line layer. The no-argument constructor delegates with main type 112.
     */
    public static class HDLongSolidLayerConfig extends LayerBaseConfig {
        public HDLongSolidLayerConfig() {
            this(112);
        }

        /**
         * Accepts any main type without validation. It pins priority to 43000 and turns on
         * avoidance of both other elements and the route.
         */
        public HDLongSolidLayerConfig(int i) {
            super(i, -1);
            this.minDisplayLevel = 10;
            this.maxDisplayLevel = 30;
            this.minDisplayPriority = 43000;
            this.maxDisplayPriority = 43000;
            this.needAvoidOthers = true;
            this.needAvoidRoute = true;
        }
    }

    /**
     * Holds the settings every layer shares. It can also be instantiated directly, as
     * CameraLayerConfig does for its nested small camera config.
     */
    public static class LayerBaseConfig {
        /**
         * Private and initialised to false. It still takes part in both equals and hashCode.
         */
        private boolean debug_enable = false;
        public int mainType;
        public int subType;
        public boolean enabled;
        public boolean visible;
        public boolean needAvoidOthers;
        public boolean needAvoidRoute;
        public int avoidRouteType;
        public boolean isClickable;
        /**
         * Subclasses in this file keep maxDisplayLevel at 30 and vary only the lower bound,
         * between 0 and 19.
         */
        public int minDisplayLevel;
        public int maxDisplayLevel;
        public int maxDisplayPriority;
        public int minDisplayPriority;
        public int minMarginWithOthers;
        public boolean enableChangeByMapMode;
        public boolean visibleInOverviewMap;

        /**
         * Each field is set explicitly here, giving every subclass the same starting point:
         * enabled, visible, avoiding others, levels 10..30, priority 0..0, and avoidRouteType 1.
         */
        public LayerBaseConfig(int mainType, int subType) {
            this.mainType = mainType;
            this.subType = subType;
            this.enabled = true;
            this.visible = true;
            this.needAvoidOthers = true;
            this.needAvoidRoute = false;
            this.avoidRouteType = 1;
            this.isClickable = false;
            this.minDisplayLevel = 10;
            this.maxDisplayLevel = 30;
            this.maxDisplayPriority = 0;
            this.minDisplayPriority = 0;
            this.minMarginWithOthers = 0;
            this.enableChangeByMapMode = true;
            this.visibleInOverviewMap = true;
        }

        /**
         * Accepts any LayerBaseConfig, including subclasses, and compares only the fields declared
         * in this class.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LayerBaseConfig)) {
                return false;
            }
            LayerBaseConfig layerBaseConfig = (LayerBaseConfig) obj;
            return this.mainType == layerBaseConfig.mainType && this.subType == layerBaseConfig.subType && this.enabled == layerBaseConfig.enabled && this.visible == layerBaseConfig.visible && this.needAvoidOthers == layerBaseConfig.needAvoidOthers && this.needAvoidRoute == layerBaseConfig.needAvoidRoute && this.avoidRouteType == layerBaseConfig.avoidRouteType && this.isClickable == layerBaseConfig.isClickable && this.minDisplayLevel == layerBaseConfig.minDisplayLevel && this.maxDisplayLevel == layerBaseConfig.maxDisplayLevel && this.minDisplayPriority == layerBaseConfig.minDisplayPriority && this.maxDisplayPriority == layerBaseConfig.maxDisplayPriority && this.minMarginWithOthers == layerBaseConfig.minMarginWithOthers && this.enableChangeByMapMode == layerBaseConfig.enableChangeByMapMode && this.debug_enable == layerBaseConfig.debug_enable && this.visibleInOverviewMap == layerBaseConfig.visibleInOverviewMap;
        }

        public int hashCode() {
            // Hashes the base fields in a fixed order. Subclasses pass this value as the first
            // element of their own Objects.hash call.
            return Objects.hash(Integer.valueOf(this.mainType), Integer.valueOf(this.subType), Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible), Boolean.valueOf(this.needAvoidOthers), Boolean.valueOf(this.needAvoidRoute), Integer.valueOf(this.avoidRouteType), Boolean.valueOf(this.isClickable), Integer.valueOf(this.minDisplayLevel), Integer.valueOf(this.maxDisplayLevel), Integer.valueOf(this.minDisplayPriority), Integer.valueOf(this.maxDisplayPriority), Integer.valueOf(this.minMarginWithOthers), Boolean.valueOf(this.enableChangeByMapMode), Boolean.valueOf(this.debug_enable));
        }
    }
}
