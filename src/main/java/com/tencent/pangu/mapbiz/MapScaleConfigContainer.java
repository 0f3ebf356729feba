/*
 * Holds the tunable defaults for map zoom level and skew across several driving situations, one
 * mutable config object per situation, each built with its defaults when the container is created.
 * Seven situation classes extend a common base that carries the shared zoom band, skew band,
 * valid-area rates and freeze distance. Each subclass constructor first lets the base defaults
 * apply, then overrides a few of them and stamps its own type code. The HD settings are a separate
 * class with no base. Every field is public and also reachable through getters and setters, so
 * anyone holding the container shares and can change the same instances; equals compares values
 * field by field.
 */
package com.tencent.pangu.mapbiz;

import java.util.Objects;

/**
 * Owns one instance of each situation config; the fields are public and non-final, so callers may
 * mutate or replace them, and every holder of this container sees the change.
 */
public class MapScaleConfigContainer {
    public TrafficJamScaleConfig trafficJamScaleConfig = new TrafficJamScaleConfig();
    public CurveRouteScaleConfig curveRouteScaleConfig = new CurveRouteScaleConfig();
    public NormalScaleConfig normalScaleConfig = new NormalScaleConfig();
    public StartUpScaleConfig startUpScaleConfig = new StartUpScaleConfig();
    public ApproachEndScaleConfig approachEndScaleConfig = new ApproachEndScaleConfig();
    public CompanionForkScaleConfig companionForkScaleConfig = new CompanionForkScaleConfig();
    public VoiceSyncScaleConfig voiceSyncScaleConfig = new VoiceSyncScaleConfig();
    /**
     * Unlike the other seven fields, this type does not extend MapScaleBaseConfig, so it has no
     * type code and none of the base settings.
     */
    public HDScaleConfig hdScaleConfig = new HDScaleConfig();
    /**
     * The private constructor means only classes nested in MapScaleConfigContainer can extend
     * this, and no bare base instance can be created from outside it.
     */
    public static class MapScaleBaseConfig {
        /**
         * -1 is only the base default; each subclass constructor overwrites it with its own code
         * (1 to 6, and 8), and equals compares it like any other field.
         */
        public int type = -1;
        public boolean enabled = true;
        public boolean moveCarPosEnabled = false;
        public boolean adjustSkewEnabled = true;
        /**
         * Default zoom band is 15 to 18; StartUpScaleConfig narrows it to the single level 18 by
         * setting both ends.
         */
        public float minScaleLevel = 15.0f;
        public float maxScaleLevel = 18.0f;

        /**
         * Default skew band is 20 to 45; StartUpScaleConfig sets both ends to 0.
         */
        public float minSkew = 20.0f;
        public float maxSkew = 45.0f;

        /**
         * Casting both operands makes this a float division, giving about 0.33333334f; written as
         * 1/3 it would be integer division and store 0.
         */
        public float validAreaLeftRate = (float)1/(float)3;
        public float validAreaRightRate = (float)1/(float)3;

        /**
         * Default 50; StartUpScaleConfig and VoiceSyncScaleConfig reset it to 0 in their
         * constructors.
         */
        public float maxFreezeDistance = 50f;

        /**
         * Subclasses reach this through super(); the field initializers above have already run
         * when a subclass body overrides them.
         */
        private MapScaleBaseConfig() {
        }

        @Override
        public boolean equals(Object o) {
            // Matching on getClass rather than instanceof means a config only equals one of
            // exactly the same class, so two situation classes holding identical base values still
            // compare unequal.
            if (o == null || (o.getClass() != this.getClass())) {
                return false;
            }
            MapScaleBaseConfig s = (MapScaleBaseConfig)o;
            // Floats are compared with ==, so 0.0f matches -0.0f and a NaN in any field makes the
            // result false.
            return ((this.type == s.type)
                    && (this.enabled == s.enabled)
                    && (this.moveCarPosEnabled == s.moveCarPosEnabled)
                    && (this.adjustSkewEnabled == s.adjustSkewEnabled)
                    && (this.minScaleLevel == s.minScaleLevel)
                    && (this.maxScaleLevel == s.maxScaleLevel)
                    && (this.minSkew == s.minSkew)
                    && (this.maxSkew == s.maxSkew)
                    && (this.validAreaLeftRate == s.validAreaLeftRate)
                    && (this.validAreaRightRate == s.validAreaRightRate)
                    && (this.maxFreezeDistance == s.maxFreezeDistance));
        }

        public float getMaxFreezeDistance() {
            return maxFreezeDistance;
        }

        public float getMaxScaleLevel() {
            return maxScaleLevel;
        }

        public float getMaxSkew() {
            return maxSkew;
        }

        public float getMinScaleLevel() {
            return minScaleLevel;
        }

        public float getMinSkew() {
            return minSkew;
        }

        public int getType() {
            return type;
        }

        public float getValidAreaLeftRate() {
            return validAreaLeftRate;
        }

        public float getValidAreaRightRate() {
            return validAreaRightRate;
        }

        public boolean isAdjustSkewEnabled() {
            return adjustSkewEnabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isMoveCarPosEnabled() {
            return moveCarPosEnabled;
        }

        public void setAdjustSkewEnabled(boolean adjustSkewEnabled) {
            this.adjustSkewEnabled = adjustSkewEnabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Unlike the other setters this returns the config itself so calls can be chained, but the
         * returned reference is typed as MapScaleBaseConfig, so a subclass-only setter after it
         * needs a cast.
         */
        public MapScaleBaseConfig setMaxFreezeDistance(float maxFreezeDistance) {
            this.maxFreezeDistance = maxFreezeDistance;
            return this;
        }

        public void setMaxScaleLevel(float maxScaleLevel) {
            this.maxScaleLevel = maxScaleLevel;
        }

        public void setMaxSkew(float maxSkew) {
            this.maxSkew = maxSkew;
        }

        public void setMinScaleLevel(float minScaleLevel) {
            this.minScaleLevel = minScaleLevel;
        }

        public void setMinSkew(float minSkew) {
            this.minSkew = minSkew;
        }

        public void setMoveCarPosEnabled(boolean moveCarPosEnabled) {
            this.moveCarPosEnabled = moveCarPosEnabled;
        }

        public void setValidAreaLeftRate(float validAreaLeftRate) {
            this.validAreaLeftRate = validAreaLeftRate;
        }

        public void setValidAreaRightRate(float validAreaRightRate) {
            this.validAreaRightRate = validAreaRightRate;
        }
    }


    /**
     * Type 1; turns skew adjustment off but keeps the base zoom and skew bands.
     */
    public static class TrafficJamScaleConfig extends MapScaleBaseConfig {
        /**
         * Default length range is 50 to 400.
         */
        public float minLength = 50f;
        public float maxLength = 400f;
        public float maxDistanceToStartPoint = 500f;
        /**
         * One threshold per road class, largest for freeway (2300) and smallest for low-class road
         * (600); CurveRouteScaleConfig and CompanionForkScaleConfig carry the same trio with the
         * same defaults as separate fields, so changing one class leaves the others untouched.
         */
        public float freewayDistanceThresholdNoEnter = 2300f;
        public float urbanFreewayDistanceThresholdNoEnter = 1200f;
        public float lowClassRoadDistanceThresholdNoEnter = 600f;

        public TrafficJamScaleConfig() {
            super();
            this.adjustSkewEnabled = false;
            this.type = 1;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof sends null and other classes to false; super.equals then insists on the
            // exact same class before the extra fields are checked.
            if (o instanceof TrafficJamScaleConfig) {
                TrafficJamScaleConfig s = (TrafficJamScaleConfig)o;
                // Both the base fields and all six jam fields must match.
                return (super.equals(o)
                        && (this.minLength == s.minLength)
                        && (this.maxLength == s.maxLength)
                        && (this.maxDistanceToStartPoint == s.maxDistanceToStartPoint)
                        && (this.freewayDistanceThresholdNoEnter == s.freewayDistanceThresholdNoEnter)
                        && (this.urbanFreewayDistanceThresholdNoEnter == s.urbanFreewayDistanceThresholdNoEnter)
                        && (this.lowClassRoadDistanceThresholdNoEnter == s.lowClassRoadDistanceThresholdNoEnter));
            } else {
                return false;
            }
        }

        public float getMaxDistanceToStartPoint() {
            return maxDistanceToStartPoint;
        }

        public float getMaxLength() {
            return maxLength;
        }

        public float getMinLength() {
            return minLength;
        }

        public void setMaxDistanceToStartPoint(float maxDistanceToStartPoint) {
            this.maxDistanceToStartPoint = maxDistanceToStartPoint;
        }

        public void setMaxLength(float maxLength) {
            this.maxLength = maxLength;
        }

        public void setMinLength(float minLength) {
            this.minLength = minLength;
        }

    }

    /**
     * Type 2; turns skew adjustment off but keeps the base zoom and skew bands.
     */
    public static class CurveRouteScaleConfig extends MapScaleBaseConfig {
        public float maxRadius = 300f;
        public float minAccumulatedAngle = 50f;
        public float minAccumulatedLength = 50f;
        public float maxDistanceToStartPoint = 500f;

        /**
         * Default 150 lies inside the 300 maxRadius; the setters accept any value without checking
         * that ordering.
         */
        public float scaleLevelSeparatorRadius = 150f;

        public float freewayDistanceThresholdNoEnter = 2300f;
        public float urbanFreewayDistanceThresholdNoEnter = 1200f;
        public float lowClassRoadDistanceThresholdNoEnter = 600f;

        /**
         * Per-road-class zoom bands of 15 to 17 for freeway and urban freeway and 15 to 18 for
         * low-class road; these six have no getters or setters and are reached only as public
         * fields.
         */
        public float minFreewayScaleLevelForFarIntersection = 15f;
        public float maxFreewayScaleLevelForFarIntersection = 17f;
        public float minUrbanFreewayScaleLevelForFarIntersection = 15f;
        public float maxUrbanFreewayScaleLevelForFarIntersection = 17f;
        public float minLowClassRoadScaleLevelForFarIntersection = 15f;
        public float maxLowClassRoadScaleLevelForFarIntersection = 18f;

        public CurveRouteScaleConfig() {
            super();
            this.adjustSkewEnabled = false;
            this.type = 2;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CurveRouteScaleConfig) {
                CurveRouteScaleConfig s = (CurveRouteScaleConfig)o;
                // Compares the base fields plus the eight curve fields declared before the
                // per-road-class zoom bands; the six ForFarIntersection levels do not take part.
                return (super.equals(o)
                        && (this.maxRadius == s.maxRadius)
                        && (this.minAccumulatedAngle == s.minAccumulatedAngle)
                        && (this.minAccumulatedLength == s.minAccumulatedLength)
                        && (this.maxDistanceToStartPoint == s.maxDistanceToStartPoint)
                        && (this.scaleLevelSeparatorRadius == s.scaleLevelSeparatorRadius)
                        && (this.freewayDistanceThresholdNoEnter == s.freewayDistanceThresholdNoEnter)
                        && (this.urbanFreewayDistanceThresholdNoEnter == s.urbanFreewayDistanceThresholdNoEnter)
                        && (this.lowClassRoadDistanceThresholdNoEnter == s.lowClassRoadDistanceThresholdNoEnter));
            } else {
                return false;
            }
        }

        public float getMaxDistanceToStartPoint() {
            return maxDistanceToStartPoint;
        }

        public float getMaxRadius() {
            return maxRadius;
        }

        public float getMinAccumulatedAngle() {
            return minAccumulatedAngle;
        }

        public float getMinAccumulatedLength() {
            return minAccumulatedLength;
        }

        public float getScaleLevelSeparatorRadius() {
            return scaleLevelSeparatorRadius;
        }

        public void setMaxDistanceToStartPoint(float maxDistanceToStartPoint) {
            this.maxDistanceToStartPoint = maxDistanceToStartPoint;
        }

        public void setMaxRadius(float maxRadius) {
            this.maxRadius = maxRadius;
        }

        public void setMinAccumulatedAngle(float minAccumulatedAngle) {
            this.minAccumulatedAngle = minAccumulatedAngle;
        }

        public void setMinAccumulatedLength(float minAccumulatedLength) {
            this.minAccumulatedLength = minAccumulatedLength;
        }

        public void setScaleLevelSeparatorRadius(float scaleLevelSeparatorRadius) {
            this.scaleLevelSeparatorRadius = scaleLevelSeparatorRadius;
        }
    }

    /**
     * Type 3; the only situation besides VoiceSyncScaleConfig that keeps the base
     * adjustSkewEnabled of true.
     */
    public static class NormalScaleConfig extends MapScaleBaseConfig {
        /**
         * Although written above the fields, this body runs after them: Java runs super(), then
         * the field initializers, then the rest of the constructor.
         */
        public NormalScaleConfig() {
            super();
            this.type = 3;
        }

        /**
         * Separate defaults for 3D (600) and 2D (2000).
         */
        public float distanceThresholdToIntersection3d = 600.0f;
        public float distanceThresholdToIntersection2d = 2000.0f;

        /**
         * Each road class has a zoom level plus two distance thresholds: freeway 14 with 2000,
         * urban freeway 15 with 1000, low-class road 16 with 500.
         */
        public float freewayScaleLevelForFarIntersection = 14.0f;
        public float freewayDistanceThresholdToIntersection = 2000.0f;
        public float freewayDistanceThresholdScaleToIntersection = 2000.0f;

        public float urbanFreewayScaleLevelForFarIntersection = 15.0f;
        public float urbanFreewayDistanceThresholdToIntersection = 1000.0f;
        public float urbanFreewayDistanceThresholdScaleToIntersection = 1000.0f;

        public float lowClassRoadScaleLevelForFarIntersection = 16.0f;
        public float lowClassRoadDistanceThresholdToIntersection = 500.0f;
        public float lowClassRoadDistanceThresholdScaleToIntersection = 500.0f;

        @Override
        public boolean equals(Object o) {
            if (o instanceof NormalScaleConfig) {
                NormalScaleConfig s = (NormalScaleConfig)o;
                // Compares the base fields, the 3D and 2D thresholds and the three
                // ScaleToIntersection thresholds; the per-road-class zoom levels and the plain
                // DistanceThresholdToIntersection values do not take part.
                return (super.equals(o)
                        && (this.distanceThresholdToIntersection3d == s.distanceThresholdToIntersection3d)
                        && (this.distanceThresholdToIntersection2d == s.distanceThresholdToIntersection2d)
                        && (this.freewayDistanceThresholdScaleToIntersection == s.freewayDistanceThresholdScaleToIntersection)
                        && (this.urbanFreewayDistanceThresholdScaleToIntersection == s.urbanFreewayDistanceThresholdScaleToIntersection)
                        && (this.lowClassRoadDistanceThresholdScaleToIntersection == s.lowClassRoadDistanceThresholdScaleToIntersection));
            } else {
                return false;
            }
        }
    }

    /**
     * Type 4; pins a fixed view rather than a range.
     */
    public static class StartUpScaleConfig extends MapScaleBaseConfig {
        /**
         * Defaults 10 and 50; both are compared in equals.
         */
        public float maxTime = 10.0f;
        public float maxDistance = 50.0f;

        public StartUpScaleConfig() {
            super();
            this.type = 4;
            // Freeze distance 0, skew 0 at both ends with adjustment off, and zoom 18 at both
            // ends, so both bands have zero width.
            this.maxFreezeDistance = 0f;
            this.adjustSkewEnabled = false;
            this.maxSkew = 0.0f;
            this.minSkew = 0.0f;
            this.maxScaleLevel = 18.0f;
            this.minScaleLevel = 18.0f;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StartUpScaleConfig) {
                StartUpScaleConfig s = (StartUpScaleConfig)o;
                return (super.equals(o)
                        && (this.maxTime == s.maxTime)
                        && (this.maxDistance == s.maxDistance));
            } else {
                return false;
            }
        }
    }

    /**
     * Type 5; adds no fields and only turns skew adjustment off.
     */
    public static class ApproachEndScaleConfig extends MapScaleBaseConfig {

        public ApproachEndScaleConfig() {
            super();
            this.type = 5;
            this.adjustSkewEnabled = false;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ApproachEndScaleConfig) {
                // With no extra fields, equality rests wholly on the base comparison, including
                // the exact-class check.
                return super.equals(o);
            } else {
                return false;
            }
        }
    }

    /**
     * Type 6; turns skew adjustment off and adds the same three per-road-class thresholds as the
     * jam and curve configs.
     */
    public static class CompanionForkScaleConfig extends MapScaleBaseConfig {
        public float freewayDistanceThresholdNoEnter = 2300f;
        public float urbanFreewayDistanceThresholdNoEnter = 1200f;
        public float lowClassRoadDistanceThresholdNoEnter = 600f;

        public CompanionForkScaleConfig() {
            super();
            this.type = 6;
            this.adjustSkewEnabled = false;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CompanionForkScaleConfig) {
                CompanionForkScaleConfig s = (CompanionForkScaleConfig)o;
                return (super.equals(o)
                        && (this.freewayDistanceThresholdNoEnter == s.freewayDistanceThresholdNoEnter)
                        && (this.urbanFreewayDistanceThresholdNoEnter == s.urbanFreewayDistanceThresholdNoEnter)
                        && (this.lowClassRoadDistanceThresholdNoEnter == s.lowClassRoadDistanceThresholdNoEnter));
            } else {
                return false;
            }
        }
    }

    /**
     * Type 8; resets the freeze distance to 0 but keeps skew adjustment on.
     */
    public static class VoiceSyncScaleConfig extends MapScaleBaseConfig {
        /**
         * Default 4; compared in equals along with the base fields.
         */
        public float maxFreezeTimeSec = 4.0f;

        public VoiceSyncScaleConfig() {
            super();
            this.type = 8;
            this.maxFreezeDistance = 0f;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof VoiceSyncScaleConfig) {
                VoiceSyncScaleConfig s = (VoiceSyncScaleConfig)o;
                return (super.equals(o) && this.maxFreezeTimeSec == s.maxFreezeTimeSec);
            } else {
                return false;
            }
        }
    }

    /**
     * Standalone group of HD settings with an implicit public constructor; its fields fall into a
     * shared band plus tunnel, toll station, default, tips and intersection groups.
     */
    public static class HDScaleConfig {
        /**
         * Zoom band 18 to 22 and skew band 42 to 62.
         */
        public float cpMinScaleLevel = 18f;
        public float cpMaxScaleLevel = 22f;
        public float cpMinSkew = 42f;
        public float cpMaxSkew = 62f;

        public boolean enabled = true;
        public float animationDurationSecond = 1f;

        //隧道
        public float tunnelScaleLevel = 22f;
        /**
         * Tunnel uses zoom 22 with skew 75, the steepest skew default here.
         */
        public float tunnelSkew = 75f;
        public boolean enableTunnel = true;

        //收费站
        public float tollStationScaleLevel = 21.5f;
        public float tollStationSkew = 62f;
        public float tollStationFreezeDistance = 10f;
        /**
         * The max-distance fields are ints while the freeze distances are floats; defaults here
         * are 200 for both road kinds.
         */
        public int tollStationEnableFastWayMaxDistance = 200;
        public int tollStationEnableHighwayMaxDistance = 200;
        /**
         * The toll station group starts disabled, while the tips and intersection groups start
         * enabled.
         */
        public boolean enabledTollStation = false;

        //默认
        public float defaultScaleLevel = 21f;
        public float defaultSkew = 62f;

        //Tips
        public float tipsScaleLevel = 21.5f;
        public float tipsSkew = 62f;
        public float tipsFreezeDistance = 50f;
        public int tipsEnableFastWayMaxDistance = 200;
        public int tipsEnableHighwayMaxDistance = 200;
        public boolean enabledTips = true;

        //路口
        public float intersectionScaleLevel = 19.5f;
        public float intersectionSkew = 58f;
        public float intersectionFreezeDistance = 50f;
        /**
         * Intersection defaults differ by road kind, 140 versus 300, unlike the tips and toll
         * station groups, which use 200 for both.
         */
        public int intersectionEnableFastWayMaxDistance = 140;
        public int intersectionEnableHighwayMaxDistance = 300;
        public boolean enabledIntersection = true;

        public boolean enableCP = true;

        @Override
        public boolean equals(Object o) {
            // The identity check returns early; instanceof then sends null and other types to
            // false.
            if (this == o) return true;
            if (!(o instanceof HDScaleConfig)) return false;
            HDScaleConfig that = (HDScaleConfig) o;
            // Compares all thirty fields; most floats go through Float.compare, while the three
            // freeze distances and every int and boolean use ==.
            return Float.compare(that.cpMinScaleLevel, cpMinScaleLevel) == 0 && Float.compare(that.cpMaxScaleLevel, cpMaxScaleLevel) == 0 && Float.compare(that.cpMinSkew, cpMinSkew) == 0 && Float.compare(that.cpMaxSkew, cpMaxSkew) == 0 && enabled == that.enabled && Float.compare(that.animationDurationSecond, animationDurationSecond) == 0 && Float.compare(that.tunnelScaleLevel, tunnelScaleLevel) == 0 && Float.compare(that.tunnelSkew, tunnelSkew) == 0 && enableTunnel == that.enableTunnel && Float.compare(that.tollStationScaleLevel, tollStationScaleLevel) == 0 && Float.compare(that.tollStationSkew, tollStationSkew) == 0 && tollStationFreezeDistance == that.tollStationFreezeDistance && tollStationEnableFastWayMaxDistance == that.tollStationEnableFastWayMaxDistance && tollStationEnableHighwayMaxDistance == that.tollStationEnableHighwayMaxDistance && enabledTollStation == that.enabledTollStation && Float.compare(that.defaultScaleLevel, defaultScaleLevel) == 0 && Float.compare(that.defaultSkew, defaultSkew) == 0 && Float.compare(that.tipsScaleLevel, tipsScaleLevel) == 0 && Float.compare(that.tipsSkew, tipsSkew) == 0 && tipsFreezeDistance == that.tipsFreezeDistance && tipsEnableFastWayMaxDistance == that.tipsEnableFastWayMaxDistance && tipsEnableHighwayMaxDistance == that.tipsEnableHighwayMaxDistance && enabledTips == that.enabledTips && Float.compare(that.intersectionScaleLevel, intersectionScaleLevel) == 0 && Float.compare(that.intersectionSkew, intersectionSkew) == 0 && intersectionFreezeDistance == that.intersectionFreezeDistance && intersectionEnableFastWayMaxDistance == that.intersectionEnableFastWayMaxDistance && intersectionEnableHighwayMaxDistance == that.intersectionEnableHighwayMaxDistance && enabledIntersection == that.enabledIntersection && enableCP == that.enableCP;
        }

        @Override
        public int hashCode() {
            // Hashes the same thirty fields that equals compares, boxing each one, so a field
            // added to one method must be added to the other.
            return Objects.hash(cpMinScaleLevel, cpMaxScaleLevel, cpMinSkew, cpMaxSkew, enabled, animationDurationSecond, tunnelScaleLevel, tunnelSkew, enableTunnel, tollStationScaleLevel, tollStationSkew, tollStationFreezeDistance, tollStationEnableFastWayMaxDistance, tollStationEnableHighwayMaxDistance, enabledTollStation, defaultScaleLevel, defaultSkew, tipsScaleLevel, tipsSkew, tipsFreezeDistance, tipsEnableFastWayMaxDistance, tipsEnableHighwayMaxDistance, enabledTips, intersectionScaleLevel, intersectionSkew, intersectionFreezeDistance, intersectionEnableFastWayMaxDistance, intersectionEnableHighwayMaxDistance, enabledIntersection, enableCP);
        }
    }
}
