/*
 * Defines the integer codes and numeric bands shared by the map layer API: codes for layers,
 * bubbles, markers, text, lines, colors and camera kinds, MIN/MAX priority and level bounds, and
 * default text styles. Each code group is a nested class of int constants paired with an @IntDef
 * annotation of SOURCE retention. That annotation only guides lint at compile time, so any int
 * still passes at runtime. Many bounds are built from other constants, so changing one base value
 * shifts every band that depends on it. LayerTypeInfo is the only type with behaviour: a value key
 * made of a layer code and a sub-type.
 */
package com.tencent.pangu.mapbiz.api.layer;

import android.graphics.Color;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * Nested classes of an interface are implicitly public and static, so every constant is reached as
 * MapLayerDefine.Group.NAME without an instance. Constants marked final with constant initialisers
 * are inlined into code that uses them, so callers must be recompiled after a value changes.
 */
public interface MapLayerDefine {

    @IntDef({LayerTypeConstants.Locator, LayerTypeConstants.Route, LayerTypeConstants.SDCamera, LayerTypeConstants.RouteName, LayerTypeConstants.RouteTraffic, LayerTypeConstants.RouteCompanion,
            LayerTypeConstants.Marker, LayerTypeConstants.FishBone, LayerTypeConstants.DestNameEta, LayerTypeConstants.RouteLabel, LayerTypeConstants.WalkRoute, LayerTypeConstants.IndoorEntries,
            LayerTypeConstants.LightCountdownTimer, LayerTypeConstants.Trajectory, LayerTypeConstants.HDCamera, LayerTypeConstants.HDRouteName, LayerTypeConstants.HDRouteTraffic,
            LayerTypeConstants.GuideArea, LayerTypeConstants.HD_TurnArrow, LayerTypeConstants.HD_LaneText, LayerTypeConstants.HD_LaneHighlight, LayerTypeConstants.HD_LongSolid, LayerTypeConstants.None})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayerType {}

    /**
     * Standard codes run from 0 to 12, with -1 for None; high-precision codes are offsets from
     * HD_START and therefore all lie above 100.
     */
    class LayerTypeConstants {
        public static final int None = -1;
        public static final int Locator = 0;
        public static final int Route = 1;
        public static final int SDCamera = 2;
        public static final int RouteName = 3;
        public static final int RouteTraffic = 4;
        public static final int RouteCompanion = 5;
        public static final int Marker = 6;
        public static final int FishBone = 7;
        public static final int DestNameEta = 8;
        public static final int RouteLabel = 9;
        public static final int WalkRoute = 10;
        public static final int IndoorEntries = 11;
        public static final int LightCountdownTimer = 12;

        // 高精度图层占用100开始，向上延伸
        private static final int HD_START = 100;
        /**
         * Because HD_START is private, final and 100, these resolve to 101 through 112 at compile
         * time. The offsets are not contiguous: HD_TurnArrow is 106, then HD_LaneText 109,
         * HD_LaneHighlight 111 and HD_LongSolid 112. Check a new offset against the whole list
         * before using it.
         */
        public static final int Trajectory = HD_START + 1;
        public static final int HDCamera = HD_START + 2;
        public static final int HDRouteName = HD_START + 3;
        public static final int HDRouteTraffic = HD_START + 4;
        public static final int GuideArea = HD_START + 5;
        public static final int HD_TurnArrow = HD_START + 6;
        public static final int HD_LaneText = HD_START + 9;
        public static final int HD_LaneHighlight = HD_START + 11;
        public static final int HD_LongSolid = HD_START + 12;

    }

    /**
     * Each MIN/MAX pair gives a priority band for one kind of content, and in every pair MIN is no
     * greater than MAX. Several kinds share exactly the same band: route, walk route and guide
     * area use 34000–35000; companion and label use 46000–47000; route name, walk marker and walk
     * tip use 52000–53000; destination ETA and end bubble use 80000–81000.
     */
    class Priority {

        /**
         * At 100000 this is the largest value in the class, and MIN equals MAX, so the locator
         * gets a single value rather than a band.
         */
        public static final int LOCATOR_MAX = 100000;
        public static final int LOCATOR_MIN = LOCATOR_MAX;

        // 道路内容层
        public static final int ROUTE_MIN = 34000;
        /**
         * Walk route and guide area alias the route bounds, so moving ROUTE_MIN or ROUTE_MAX moves
         * all three bands together.
         */
        public static final int WALK_ROUTE_MIN = ROUTE_MIN;
        public static final int GUIDE_AREA_MIN = ROUTE_MIN;
        public static final int ROUTE_MAX = 35000;
        public static final int WALK_ROUTE_MAX = ROUTE_MAX;
        public static final int GUIDE_AREA_MAX = ROUTE_MAX;

        public static final int WARNING_TIP_MIN = 40000;
        public static final int WARNING_TIP_MAX = 41000;
        public static final int WALK_TIP_MIN = 52000;
        public static final int WALK_TIP_MAX = 53000;

        public static final int END_CIRCLE_MIN = 28000;
        public static final int END_CIRCLE_MAX = 29000;

        /**
         * Offset from END_CIRCLE_MIN: 28000 − 6000 = 22000 and 28000 − 5000 = 23000. This band
         * lies wholly below the end circle's 28000–29000, as long as the offsets stay larger than
         * 1000.
         */
        public static final int START_CIRCLE_MIN = END_CIRCLE_MIN-6000;
        public static final int START_CIRCLE_MAX = END_CIRCLE_MIN-5000;

        public static final int VIA_CIRCLE_MIN = 64000;
        public static final int VIA_CIRCLE_MAX = 65000;

        public static final int START_BUBBLE_MIN = 58000;
        public static final int START_BUBBLE_MAX = 59000;

        public static final int END_BUBBLE_MIN = 80000;
        public static final int END_BUBBLE_MAX = 81000;

        public static final int ROUTE_TRAFFIC_MIN = 49000;
        public static final int ROUTE_TRAFFIC_MAX = 50000;

        public static final int ROUTE_COMPANION_MIN = 46000;
        public static final int ROUTE_LABEL_MIN = 46000;
        public static final int ROUTE_COMPANION_MAX = 47000;
        public static final int ROUTE_LABEL_MAX = 47000;

        /**
         * 46000 + 6000 = 52000 and 47000 + 6000 = 53000, the same band WALK_TIP sets with
         * literals. Changing the companion bounds moves route names and walk markers but not walk
         * tips.
         */
        public static final int ROUTE_NAME_MIN = ROUTE_COMPANION_MIN+6000;
        public static final int ROUTE_NAME_MAX = ROUTE_COMPANION_MAX+6000;

        /**
         * These are not final, unlike most of their neighbours. They are therefore not
         * compile-time constants: readers fetch the current value at runtime, and any code may
         * reassign it.
         */
        public static int HD_LANE_TEXT_MIN = 38000;
        public static int HD_LANE_TEXT_MAX = 39000;

        /**
         * Ends at 38000, where the lane text band starts, and is only 100 wide instead of the
         * usual 1000.
         */
        public static int HD_LANE_HIGHLIGHT_MIN = 37900;
        public static int HD_LANE_HIGHLIGHT_MAX = 38000;

        /**
         * A single value: MIN and MAX are both 43000.
         */
        public static final int HD_LONG_SOLID_MIN = 43000;
        public static final int HD_LONG_SOLID_MAX = HD_LONG_SOLID_MIN;

        /**
         * Aliases the route name band, 52000–53000, and follows it if the companion bounds change.
         */
        public static final int WALK_MARKER_MIN = ROUTE_NAME_MIN;
        public static final int WALK_MARKER_MAX = ROUTE_NAME_MAX;

        /**
         * Aliases the end bubble band, 80000–81000, and starts a chain. TRAFFIC_LIGHT, CAMERA,
         * SMALL_CAMERA, HD_TURN_ARROW_MAX and TRAFFIC_EVENT_MAX are all derived from it.
         */
        public static final int DEST_NAME_ETA_MIN = END_BUBBLE_MIN;
        public static final int DEST_NAME_ETA_MAX = END_BUBBLE_MAX;

        /**
         * Resolves to 81000–82000. Raising END_BUBBLE_MAX by 1000 raises TRAFFIC_LIGHT_MAX,
         * HD_TURN_ARROW_MAX, TRAFFIC_EVENT_MAX, both CAMERA bounds and both SMALL_CAMERA bounds by
         * 1000 each. Raising END_BUBBLE_MIN moves only TRAFFIC_LIGHT_MIN and
         * LIGHT_COUNTDOWN_TIMER.
         */
        public static final int TRAFFIC_LIGHT_MIN = DEST_NAME_ETA_MIN+1000;
        public static final int TRAFFIC_LIGHT_MAX = DEST_NAME_ETA_MAX+1000;

        /**
         * MIN is the literal 85000, while MAX is 82000 + 4000 = 86000. MIN stays no greater than
         * MAX only while TRAFFIC_LIGHT_MAX stays at or above 81000.
         */
        public static final int HD_TURN_ARROW_MIN = 85000;
        public static final int HD_TURN_ARROW_MAX = TRAFFIC_LIGHT_MAX+4000;

        /**
         * Both bounds are TRAFFIC_LIGHT_MIN + 500 = 81500, a single value in the middle of the
         * traffic light band.
         */
        public static final int LIGHT_COUNTDOWN_TIMER_MIN = TRAFFIC_LIGHT_MIN+500;
        public static final int LIGHT_COUNTDOWN_TIMER_MAX = TRAFFIC_LIGHT_MIN+500;

        /**
         * MAX comes through the turn arrow chain: 86000 − 8000 = 78000. Because MIN is the literal
         * 76000, the band stays well formed only while HD_TURN_ARROW_MAX is at least 84000.
         */
        public static final int TRAFFIC_EVENT_MIN = 76000;
        public static final int TRAFFIC_EVENT_MAX = HD_TURN_ARROW_MAX-8000;

        /**
         * Starts where the traffic light band ends, giving 82000–83000.
         */
        public static final int CAMERA_MIN = TRAFFIC_LIGHT_MAX;
        public static final int CAMERA_MAX = CAMERA_MIN+1000;

        /**
         * Sits 21000 below the camera band: 82000 − 21000 = 61000 and 83000 − 21000 = 62000.
         */
        public static final int SMALL_CAMERA_MIN = CAMERA_MIN-21000;
        public static final int SMALL_CAMERA_MAX = CAMERA_MAX-21000;

        /**
         * At 10000–11000 this is the lowest band in the class.
         */
        public static final int CRUISE_MARKER_MIN = 10000;
        public static final int CRUISE_MARKER_MAX = CRUISE_MARKER_MIN+1000;

    }

    /**
     * Every bound lies between 0 and MAX_LEVEL, and every MAX is initialised to MAX_LEVEL, either
     * directly or through another constant. The ranges therefore differ only in their minimum, and
     * raising MAX_LEVEL widens all of them at once.
     */
    class Level {

        public static final int MAX_LEVEL = 30;

        public static final int LOCATOR_MIN = 0;
        public static final int LOCATOR_MAX = MAX_LEVEL;

        // 道路内容层
        public static final int WALK_ROUTE_MIN = 0;
        public static final int ROUTE_MIN = 0;
        /**
         * 30 − 11 = 19. HD_WARNING_TIP, TP, HD_CAMERA, HD_ROUTE_NAME and HD_ROUTE_TRAFFIC minima
         * all alias this value and move with it.
         */
        public static final int GUIDE_AREA_MIN = MAX_LEVEL-11;
        public static final int WALK_ROUTE_MAX = MAX_LEVEL;
        public static final int ROUTE_MAX = MAX_LEVEL;
        public static final int GUIDE_AREA_MAX = MAX_LEVEL;

        /**
         * 30 − 18 = 12, so warning tips start at level 12, the same minimum as traffic lights.
         */
        public static final int WARNING_TIP_MIN = MAX_LEVEL-18;
        public static final int WARNING_TIP_MAX = MAX_LEVEL;
        public static final int WALK_TIP_MIN = 9;
        public static final int WALK_TIP_MAX = MAX_LEVEL;

        public static final int END_CIRCLE_MIN = 0;
        public static final int END_CIRCLE_MAX = MAX_LEVEL;

        public static final int START_CIRCLE_MIN = 0;
        public static final int START_CIRCLE_MAX = MAX_LEVEL;

        public static final int VIA_CIRCLE_MIN = 0;
        public static final int VIA_CIRCLE_MAX = MAX_LEVEL;

        public static final int START_BUBBLE_MIN = 0;
        public static final int START_BUBBLE_MAX = MAX_LEVEL;

        public static final int END_BUBBLE_MIN = 0;
        public static final int END_BUBBLE_MAX = MAX_LEVEL;

        public static final int ROUTE_TRAFFIC_MIN = 9;
        public static final int ROUTE_TRAFFIC_MAX = MAX_LEVEL;

        /**
         * 9 + 1 = 10, one above the route traffic minimum. TRAFFIC_EVENT_MIN aliases the companion
         * value and follows it.
         */
        public static final int ROUTE_COMPANION_MIN = ROUTE_TRAFFIC_MIN+1;
        public static final int ROUTE_NAME_MIN = ROUTE_TRAFFIC_MIN+1;
        public static final int ROUTE_LABEL_MIN = 0;
        public static final int ROUTE_COMPANION_MAX = MAX_LEVEL;
        public static final int ROUTE_LABEL_MAX = MAX_LEVEL;
        public static final int ROUTE_NAME_MAX = MAX_LEVEL;

        /**
         * Not final, so this is read at runtime and may be reassigned. Its initial value is 30 −
         * 20 = 10, the same minimum as lane highlight and long solid.
         */
        public static int HD_LANE_TEXT_MIN = MAX_LEVEL-20;
        public static int HD_LANE_TEXT_MAX = MAX_LEVEL;

        public static int HD_LANE_HIGHLIGHT_MIN = MAX_LEVEL-20;
        public static int HD_LANE_HIGHLIGHT_MAX = MAX_LEVEL;

        public static final int HD_LONG_SOLID_MIN = MAX_LEVEL-20;
        public static final int HD_LONG_SOLID_MAX = MAX_LEVEL;

        public static final int TRAFFIC_LIGHT_MIN = 12;
        public static final int TRAFFIC_LIGHT_MAX = MAX_LEVEL;

        /**
         * 12 + 7 = 19. This equals GUIDE_AREA_MIN in value but is computed from TRAFFIC_LIGHT_MIN,
         * so the two only stay equal while both bases keep their current values. Being non-final,
         * it can also be reassigned.
         */
        public static int HD_TURN_ARROW_MIN = TRAFFIC_LIGHT_MIN+7;
        public static int HD_TURN_ARROW_MAX = TRAFFIC_LIGHT_MAX;

        /**
         * The countdown timer and cruise marker ranges both alias the traffic light range, 12 to
         * 30.
         */
        public static final int LIGHT_COUNTDOWN_TIMER_MIN = TRAFFIC_LIGHT_MIN;
        public static final int LIGHT_COUNTDOWN_TIMER_MAX = TRAFFIC_LIGHT_MAX;

        /**
         * Resolves to ROUTE_TRAFFIC_MIN + 1 = 10 through ROUTE_COMPANION_MIN.
         */
        public static final int TRAFFIC_EVENT_MIN = ROUTE_COMPANION_MIN;
        public static final int TRAFFIC_EVENT_MAX = MAX_LEVEL;

        public static final int CAMERA_MIN = 9;
        public static final int CAMERA_MAX = MAX_LEVEL;

        public static final int CRUISE_MARKER_MIN = TRAFFIC_LIGHT_MIN;
        public static final int CRUISE_MARKER_MAX = TRAFFIC_LIGHT_MAX;

        public static final int WALK_MARKER_MIN = 9;
        public static final int WALK_MARKER_MAX = MAX_LEVEL;

        public static final int DEST_NAME_ETA_MIN = 0;
        public static final int DEST_NAME_ETA_MAX = MAX_LEVEL;

        /**
         * This and the following HD minima alias GUIDE_AREA_MIN, giving 19 to 30.
         */
        public static final int HD_WARNING_TIP_MIN = GUIDE_AREA_MIN;
        public static final int HD_WARNING_TIP_MAX = MAX_LEVEL;

        public static final int TP_MIN = GUIDE_AREA_MIN;
        public static final int TP_MAX = MAX_LEVEL;

        public static final int HD_CAMERA_MIN = GUIDE_AREA_MIN;
        public static final int HD_CAMERA_MAX = MAX_LEVEL;

        public static final int HD_ROUTE_NAME_MIN = GUIDE_AREA_MIN;
        public static final int HD_ROUTE_NAME_MAX = MAX_LEVEL;

        /**
         * Aliases HD_ROUTE_NAME, which in turn aliases GUIDE_AREA_MIN, so both bounds resolve to
         * 19 and 30.
         */
        public static final int HD_ROUTE_TRAFFIC_MIN = HD_ROUTE_NAME_MIN;
        public static final int HD_ROUTE_TRAFFIC_MAX = HD_ROUTE_NAME_MAX;


    }

    class Style {
        /**
         * Color.rgb packs an opaque ARGB int with alpha 0xff, so this is 0xFFFFFFFF, pure white.
         */
        public static final int FONT_COLOR_DEFAULT = Color.rgb(0xff, 0xff, 0xff);

        public static final int FONT_COLOR_NORMAl = Color.rgb(0x33, 0x33, 0x33);
        public static final int FONT_COLOR_Day_Normal = Color.rgb(0x77, 0x77, 0x77);
        /**
         * Packs to 0xFF0090FF.
         */
        public static final int FONT_COLOR_Day_Better = Color.rgb(0x00, 0x90, 0xff);

        /**
         * Both night colors are the same white as FONT_COLOR_DEFAULT, so night text shows no color
         * difference between the two kinds.
         */
        public static final int FONT_COLOR_Night_Normal = Color.rgb(0xff, 0xff, 0xff);
        public static final int FONT_COLOR_Night_Better = Color.rgb(0xff, 0xff, 0xff);

        /**
         * The main title and companion main title sizes equal the default of 28, and both
         * sub-title sizes are 24. The unit is not set here.
         */
        public static final int FONT_SIZE__DEFAULT = 28;
        public static final int FONT_SIZE_FOR_MAIN_TITLE = 28;
        public static final int FONT_SIZE_FOR_SUB_TITLE = 24;
        public static final int FONT_SIZE_FOR_COMPANION_MAIN_TITLE = 28;
        public static final int FONT_SIZE_FOR_COMPANION_SUB_TITLE = 24;
        public static final String FONT_NAME_DEFAULT = "";
    }

    @IntDef({TextTypeConstants.StaticOnLane, TextTypeConstants.DynamicAlongLane})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextType {}

    class TextTypeConstants {
        public static final int StaticOnLane = 0;
        public static final int DynamicAlongLane = 1;
    }

    @IntDef({LineTypeConstants.ColorLine, LineTypeConstants.TextureLine})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LineType {}

    class LineTypeConstants {
        public static final int ColorLine = 0;
        public static final int TextureLine = 1;
    }

    /**
     * Codes 0 through 4, in the order the constants below declare them.
     */
    @IntDef({ColorTypeConstants.ColorBlue, ColorTypeConstants.ColorGreen, ColorTypeConstants.ColorYellow, ColorTypeConstants.ColorRed, ColorTypeConstants.ColorDarkRed})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorType {}

    class ColorTypeConstants {
        public static final int ColorBlue = 0;
        public static final int ColorGreen = 1;
        public static final int ColorYellow = 2;
        public static final int ColorRed = 3;
        public static final int ColorDarkRed = 4;
    }

    @IntDef({AvoidRouteTypeConstants.All, AvoidRouteTypeConstants.MainRoute})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AvoidRouteType {}

    class AvoidRouteTypeConstants {
        public static final int All = 0;
        public static final int MainRoute = 1;
    }

    @IntDef({   RoadSafetyCameraTypeConstants.Invalid,
            RoadSafetyCameraTypeConstants.Normal,
            RoadSafetyCameraTypeConstants.ElectronicMonitoring,
            RoadSafetyCameraTypeConstants.LimitSpeed,
            RoadSafetyCameraTypeConstants.MobileSpeedZone,
            RoadSafetyCameraTypeConstants.Bus,
            RoadSafetyCameraTypeConstants.OneWay,
            RoadSafetyCameraTypeConstants.Emergency,
            RoadSafetyCameraTypeConstants.NoMotor,
            RoadSafetyCameraTypeConstants.SpeedTestStart,
            RoadSafetyCameraTypeConstants.SpeedTestEnd,
            RoadSafetyCameraTypeConstants.TailNumber,
            RoadSafetyCameraTypeConstants.GoToBeijing,
            RoadSafetyCameraTypeConstants.IllegalBlow,
            RoadSafetyCameraTypeConstants.BusStation,
            RoadSafetyCameraTypeConstants.HOV,
            RoadSafetyCameraTypeConstants.LaLian,
            RoadSafetyCameraTypeConstants.VechileTypeSpeed,
            RoadSafetyCameraTypeConstants.Entrance,
            RoadSafetyCameraTypeConstants.ForbiddenUTurn,
            RoadSafetyCameraTypeConstants.ETC,
            RoadSafetyCameraTypeConstants.Crossing,
            RoadSafetyCameraTypeConstants.ForbiddenSign,
            RoadSafetyCameraTypeConstants.LifeBelt,
            RoadSafetyCameraTypeConstants.ForbiddenLight,
            RoadSafetyCameraTypeConstants.ForbiddenCall,
            RoadSafetyCameraTypeConstants.LimitLine,
            RoadSafetyCameraTypeConstants.PedestrainFirst,
            RoadSafetyCameraTypeConstants.AnnualInspection,
            RoadSafetyCameraTypeConstants.VechileExhaust,
            RoadSafetyCameraTypeConstants.Traffic,
            RoadSafetyCameraTypeConstants.NotFollowGuideLane,
            RoadSafetyCameraTypeConstants.KeepSafeDistance,
            RoadSafetyCameraTypeConstants.IllegalChangeLane,
            RoadSafetyCameraTypeConstants.TrafficFlowMonitor
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoadSafetyCameraType {}

    /**
     * Codes are grouped by source rather than numeric order and leave gaps at 11–15, 18–20 and
     * 25–29. HOV 16 is declared after BusStation 24, so search every value before choosing a new
     * one; -1 marks Invalid.
     */
    class RoadSafetyCameraTypeConstants {

        public static final int Invalid = -1;

        //定义摄像头类型常量
        //行业库常量对照
        public static final int RedLight                    = 0;    // 行业库触发式
        public static final int Normal                      = 1;    // 普通
        public static final int ElectronicMonitoring         = 2;    // 电子眼
        public static final int LimitSpeed                  = 3;    // 限速
        public static final int MobileSpeedZone             = 4;    // 移动测速区
        public static final int Bus                         = 5;    // 公交车辆专用
        public static final int OneWay                      = 6;    // 单行
        public static final int Emergency                   = 7;    // 紧急车道
        public static final int NoMotor                     = 8;    // 容许非机动车辆
        public static final int SpeedTestStart              = 9;    // 测速开始
        public static final int SpeedTestEnd                = 10;   // 测速结束
        public static final int TailNumber                  = 21;   // 尾号限行
        public static final int GoToBeijing                 = 22;   // 入京证
        public static final int IllegalBlow                 = 23;   // 行驶中禁止吹哨
        public static final int BusStation                   = 24;   // 公交站点
        public static final int HOV                       = 16;   // 潮汐车道
        public static final int LaLian                      = 17;   // 拉链车道
        public static final int VechileTypeSpeed            = 36;   // 分车型限速
        public static final int Entrance                    = 48;   // 禁止驶入
        public static final int ForbiddenUTurn             = 49;   // 禁止掉头
        public static final int ETC                         = 50;   // ETC车道

        //重大项目常量对应
        public static final int Crossing                    = 38;   // 人非对穿
        public static final int ForbiddenSign               = 39;   // 禁止指示牌
        public static final int LifeBelt                    = 41;   // 生命带测速
        public static final int ForbiddenLight              = 40;   // 禁止头灯
        public static final int ForbiddenCall               = 42;   // 禁止接打手机
        public static final int LimitLine                   = 43;   //禁止区域限行
        public static final int PedestrainFirst             = 44;   // 行人优先让行
        public static final int AnnualInspection            = 45;   // 年检送检车辆公示
        public static final int VechileExhaust              = 46;   // 机动车尾气检测
        public static final int Traffic                     = 47;   // 交通标线禁止或提醒

        public static final int NotFollowGuideLane          = 51;   // 不按导航车道行驶
        public static final int KeepSafeDistance            = 53;   // 保持安全车距
        public static final int IllegalChangeLane           = 54;   // 违法变道
        public static final int TrafficFlowMonitor          = 52;   // 交通流量监测

        public static final int ForbiddenTurn              = 30;   // 禁止转向
        public static final int ForbiddenLine               = 31;   // 禁止压线
        public static final int ForbiddenParking            = 32;   // 禁止停车
        public static final int LowestSpeed                 = 33;   // 最低限速
        public static final int AlterableSpeed              = 34;   // 可变限速
        public static final int LaneSpeed                   = 35;   // 车道级限速
        public static final int LaneOccupy                  = 37;   // 占用应急车道
    }


    /**
     * Nine positions, 0 to 8, all listed in the annotation.
     */
    @IntDef({MapBubbleDisplayDirectionConstants.LeftTop, MapBubbleDisplayDirectionConstants.RightTop, MapBubbleDisplayDirectionConstants.LeftBottom, MapBubbleDisplayDirectionConstants.RightBottom,
            MapBubbleDisplayDirectionConstants.Center, MapBubbleDisplayDirectionConstants.Left, MapBubbleDisplayDirectionConstants.Top, MapBubbleDisplayDirectionConstants.Right,
            MapBubbleDisplayDirectionConstants.Bottom})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapBubbleDisplayDirection {}

    class MapBubbleDisplayDirectionConstants {
        public static final int LeftTop = 0;
        public static final int RightTop = 1;
        public static final int LeftBottom = 2;
        public static final int RightBottom = 3;
        public static final int Center = 4;
        public static final int Left = 5;
        public static final int Top = 6;
        public static final int Right = 7;
        public static final int Bottom = 8;
    }

    @IntDef({BubbleLayerConstants.RouteName, BubbleLayerConstants.RouteTraffic, BubbleLayerConstants.RouteCompanion, BubbleLayerConstants.RouteCamera, BubbleLayerConstants.DyanmicIcon,
            BubbleLayerConstants.DefaultIcon, BubbleLayerConstants.DestNameEta, BubbleLayerConstants.RouteLabel, BubbleLayerConstants.MarkerBubble, BubbleLayerConstants.ExplainBubble,
            BubbleLayerConstants.LightCountdownTimerBubble,BubbleLayerConstants.HD_LongSolidBubble})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BubbleLayerType {}

    /**
     * ExplainBubble 8 is declared after MarkerBubble 9. Every value from 0 to 12 is taken, so a
     * new code would start at 13.
     */
    class BubbleLayerConstants {
        public static final int None = -1;
        public static final int RouteName = 0;
        public static final int RouteTraffic = 1;
        public static final int RouteCompanion = 2;
        public static final int RouteCamera = 3;
        public static final int DyanmicIcon = 4;
        public static final int DefaultIcon = 5;
        public static final int DestNameEta = 6;
        public static final int RouteLabel = 7;
        public static final int MarkerBubble = 9;
        public static final int ExplainBubble = 8;
        public static final int TurnArrowBubble = 10;
        public static final int LightCountdownTimerBubble = 11;
        public static final int HD_LongSolidBubble = 12;
    }

    /**
     * 用来标记不同类型的marker
     * 不同类型的marker优先级不同。
     */
    @IntDef({MarkerTypeConstants.START_CIRCLE, MarkerTypeConstants.VIA_CIRCLE, MarkerTypeConstants.END_CIRCLE, MarkerTypeConstants.START_BUBBLE,
            MarkerTypeConstants.END_BUBBLE, MarkerTypeConstants.TRAFFIC_LIGHT, MarkerTypeConstants.WARNING_TIP, MarkerTypeConstants.TRAFFIC_EVENT, MarkerTypeConstants.WALK_TIP, MarkerTypeConstants.WALK_MARKER,
            MarkerTypeConstants.STRATEGY_VIA, MarkerTypeConstants.None, MarkerTypeConstants.HD_WARNING_TIP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MarkerType {}

    /**
     * Codes are offsets from START_CIRCLE, giving 0 through 10. HD_WARNING_TIP is WARNING_TIP +
     * 1000 = 1006, so rebasing START_CIRCLE shifts every code, the high-precision one included.
     */
    class MarkerTypeConstants {

        public static final int None = -1;

        public static final int START_CIRCLE = 0;
        public static final int VIA_CIRCLE = START_CIRCLE + 1;
        public static final int END_CIRCLE = START_CIRCLE + 2;
        public static final int START_BUBBLE = START_CIRCLE + 3;
        public static final int END_BUBBLE = START_CIRCLE + 4;
        public static final int TRAFFIC_LIGHT = START_CIRCLE + 5;
        public static final int WARNING_TIP = START_CIRCLE + 6;
        public static final int TRAFFIC_EVENT = START_CIRCLE + 7;
        public static final int WALK_TIP = START_CIRCLE + 8;
        public static final int WALK_MARKER = START_CIRCLE + 9;
        public static final int STRATEGY_VIA = START_CIRCLE + 10;

        //高精度内容
        public static final int HD_WARNING_TIP = WARNING_TIP + 1000;

    }

    // 对象：图层类型的key
    class LayerTypeInfo {
        /**
         * These fields are public and mutable, and equals and hashCode read them. Changing one
         * after the object has been stored as a HashMap key or set element leaves it in the wrong
         * bucket, and lookups then miss it.
         */
        public int layerType_;
        public int subType_;
        /**
         * No validation: any pair of ints is stored as given, including -1 for None.
         */
        public LayerTypeInfo(int layerType, int subType) {
            this.layerType_ = layerType;
            this.subType_ = subType;
        }

        /**
         * The instanceof test makes null return false and lets subclass instances compare equal
         * when both codes match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LayerTypeInfo)) {
                return false;
            }
            LayerTypeInfo that = (LayerTypeInfo) o;
            return layerType_ == that.layerType_ && subType_ == that.subType_;
        }

        /**
         * Hashes the same two fields that equals compares, so equal keys always land in the same
         * bucket.
         */
        @Override
        public int hashCode() {
            return Objects.hash(layerType_, subType_);
        }
    }

}
