/*
 * Holds display settings for each kind of map bubble layer. A common base class carries a type id,
 * font name, candidate position count, candidate direction array and callback flag, and each
 * nested subclass sets its own type id and defaults in its constructor. The container creates one
 * config per bubble kind in its field initializers and constructor, except the turn arrow and HD
 * long solid configs, which it leaves null. Every subclass that adds fields overrides equals and
 * hashCode: it calls the base versions first and then compares its own fields, and direction
 * arrays are compared and hashed by content.
 */
package com.tencent.pangu.mapbiz.api.layer;

import java.util.Arrays;
import java.util.Objects;

/** 气泡控件 */
public class BubbleLayerConfigContainer {

  /**
   * Built with the class defaults: type 0, size 28, and the base four-entry direction array.
   */
  public RouteNameBubbleConfig routeNameBubbleConfig = new RouteNameBubbleConfig();
  /**
   * Created in the constructor rather than inline, so its direction array can be replaced right
   * after construction.
   */
  public RouteNameBubbleConfig hdRouteNameBubbleConfig;

  public RouteTrafficBubbleConfig routeTrafficBubbleConfig = new RouteTrafficBubbleConfig();
  /**
   * Created in the constructor like the HD route name config, and also given its own one-entry
   * direction array there.
   */
  public RouteTrafficBubbleConfig hdRouteTrafficBubbleConfig;

  public RouteCompanionBubbleConfig routeCompanionBubbleConfig = new RouteCompanionBubbleConfig();
  public RouteCameraBubbleConfig routeCameraBubbleConfig = new RouteCameraBubbleConfig();
  public RouteCameraBubbleConfig hdRouteCameraBubbleConfig;
  /**
   * Created in the constructor with all camera defaults unchanged, so it starts equal to
   * routeCameraBubbleConfig until one of them is edited.
   */
  public RouteCameraBubbleConfig cruiseRouteCameraBubbleConfig;
  public DestNameEtaBubbleConfig destNameEtaBubbleConfig = new DestNameEtaBubbleConfig();
  public RouteLabelBubbleConfig routeLabelBubbleConfig = new RouteLabelBubbleConfig();
  /**
   * The container never creates this, so it stays null until someone assigns it.
   */
  public TurnArrowBubbleConfig turnArrowBubbleConfig;
  public LightCountdownTimerBubbleConfig lightCountdownTimerBubbleConfig;
  /**
   * Left null by the container constructor, like turnArrowBubbleConfig.
   */
  public HDLongSolidBubbleConfig hdLongSolidBubbleConfig;

  /**
   * Field initializers run before this body, so the HD and cruise configs are the only fields set
   * here. The direction setters replace each config's whole array rather than editing one slot.
   */
  public BubbleLayerConfigContainer() {
    hdRouteNameBubbleConfig = new RouteNameBubbleConfig();
    // The HD route name config keeps the base position count of 4, but its array now holds the
    // single value 3.
    hdRouteNameBubbleConfig.setDisplayCandidateDirectionVector(
            new int[] {3});
    hdRouteCameraBubbleConfig = new RouteCameraBubbleConfig();
    hdRouteTrafficBubbleConfig = new RouteTrafficBubbleConfig();
    // The HD traffic config gets an array holding only 1, in place of the base four entries.
    hdRouteTrafficBubbleConfig.setDisplayCandidateDirectionVector(
            new int[] {1});
    cruiseRouteCameraBubbleConfig = new RouteCameraBubbleConfig();
    // Unlike turnArrowBubbleConfig, the countdown timer config is created up front.
    lightCountdownTimerBubbleConfig = new LightCountdownTimerBubbleConfig();
  }

  /**
   * Shared fields for every bubble kind. Subclasses set type in their constructors and may change
   * the position count and the direction array.
   */
  public static class BubbleLayerBaseConfig {
    public int type;
    public String fontName = "";
    /**
     * Default 4. The camera, destination, turn arrow, timer and HD long solid subclasses set 1,
     * and the companion and route label subclasses set 6.
     */
    public int displayCandidatePositionCount = 4;
    /**
     * A four-slot array that the constructor fills with 0, 1, 2 and 3. Several subclasses swap in
     * a new array of another length.
     */
    public int[] displayCandidateDirectionVector = new int[4];

    /**
     * Default false. Nothing in this file sets it to true.
     */
    public boolean needCallbackCandidatePositions;

    public BubbleLayerBaseConfig() {
      displayCandidateDirectionVector[0] = 0;
      displayCandidateDirectionVector[1] = 1;
      displayCandidateDirectionVector[2] = 2;
      displayCandidateDirectionVector[3] = 3;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this config and its
     * equals and hashCode results.
     */
    public int[] getDisplayCandidateDirectionVector() {
      return displayCandidateDirectionVector;
    }

    public int getDisplayCandidatePositionCount() {
      return displayCandidatePositionCount;
    }

    public String getFontName() {
      return fontName;
    }

    public int getType() {
      return type;
    }

    public boolean isNeedCallbackCandidatePositions() {
      return needCallbackCandidatePositions;
    }

    /**
     * Keeps the given reference as is. Arrays.equals and Arrays.hashCode accept null, so a null
     * array still compares and hashes without throwing.
     */
    public void setDisplayCandidateDirectionVector(int[] direction) {
      displayCandidateDirectionVector = direction;
    }

    public void setDisplayCandidatePositionCount(int count) {
      displayCandidatePositionCount = count;
    }

    /**
     * Returns this so calls can be chained. The return type is the base class, so
     * subclass-specific setters cannot follow in the chain without a cast.
     */
    public BubbleLayerBaseConfig setFontName(String fontName) {
      this.fontName = fontName;
      return this;
    }

    public void setNeedCallbackCandidatePositions(boolean need) {
      this.needCallbackCandidatePositions = need;
    }

    public void setType(int type) {
      this.type = type;
    }

    /**
     * Compares all five base fields. fontName goes through Objects.equals, so two null names are
     * equal, and the direction array is compared element by element.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // Subclasses call this through super.equals, so the instanceof test here passes for any
      // subclass; each subclass does its own type check before calling it.
      if (!(o instanceof BubbleLayerBaseConfig)) return false;
      BubbleLayerBaseConfig that = (BubbleLayerBaseConfig) o;
      return type == that.type
              && Objects.equals(fontName, that.fontName)
              && displayCandidatePositionCount == that.displayCandidatePositionCount
              && Arrays.equals(displayCandidateDirectionVector, that.displayCandidateDirectionVector)
              && needCallbackCandidatePositions == that.needCallbackCandidatePositions
      ;
    }

    /**
     * Hashes the same five fields that equals compares, with the array reduced by Arrays.hashCode.
     * Two configs with equal array contents therefore get equal hashes even when they are separate
     * arrays.
     */
    @Override
    public int hashCode() {
      return Objects.hash(
              type,
              fontName,
              displayCandidatePositionCount,
              needCallbackCandidatePositions,
              Arrays.hashCode(displayCandidateDirectionVector));
    }
  }

  /** 路名控件 */
  public static class RouteNameBubbleConfig extends BubbleLayerBaseConfig {
    /**
     * Starts at MapLayerDefine.Style.FONT_COLOR_DEFAULT through the constructor.
     */
    public int fontColor;
    public int fontSize;

    /**
     * Sets type 0, the default font color and size 28. The base direction array of 0 to 3 and the
     * count of 4 are kept.
     */
    public RouteNameBubbleConfig() {
      super();
      setType(0);
      setFontColor(MapLayerDefine.Style.FONT_COLOR_DEFAULT);
      setFontSize(28);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // This type check restricts equality to route name configs, because the base equals accepts
      // any subclass.
      if (!(o instanceof RouteNameBubbleConfig)) return false;
      RouteNameBubbleConfig that = (RouteNameBubbleConfig) o;
      return super.equals(o)
              && fontColor == that.fontColor
              && fontSize == that.fontSize;
    }

    public int getFontColor() {
      return fontColor;
    }

    public int getFontSize() {
      return fontSize;
    }

    /**
     * Returns this typed as the subclass, so it can chain with setFontSize.
     */
    public RouteNameBubbleConfig setFontColor(int fontColor) {
      this.fontColor = fontColor;
      return this;
    }

    public RouteNameBubbleConfig setFontSize(int fontSize) {
      this.fontSize = fontSize;
      return this;
    }

    @Override
    public int hashCode() {
      // Folds the base hash in as one element, then adds the two font fields that equals also
      // compares.
      return Objects.hash(super.hashCode(), fontColor, fontSize);
    }
  }

  /** 路况气泡(拥堵气泡) */
  public static class RouteTrafficBubbleConfig extends BubbleLayerBaseConfig {
    public int fontColor;
    public int fontSize;

    /**
     * Same layout and defaults as the route name config except type 1. The container gives only
     * its HD copy a different direction array.
     */
    public RouteTrafficBubbleConfig() {
      super();
      setType(1);
      setFontColor(MapLayerDefine.Style.FONT_COLOR_DEFAULT);
      setFontSize(28);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // Restricts equality to traffic configs. A route name config with identical fields is still
      // unequal here because its class differs.
      if (!(o instanceof RouteTrafficBubbleConfig)) return false;
      RouteTrafficBubbleConfig that = (RouteTrafficBubbleConfig) o;
      return super.equals(o)
              && fontColor == that.fontColor
              && fontSize == that.fontSize;
    }

    public int getFontColor() {
      return fontColor;
    }

    public int getFontSize() {
      return fontSize;
    }

    public RouteTrafficBubbleConfig setFontColor(int fontColor) {
      this.fontColor = fontColor;
      return this;
    }

    public RouteTrafficBubbleConfig setFontSize(int fontSize) {
      this.fontSize = fontSize;
      return this;
    }

    @Override
    public int hashCode() {
      return Objects.hash(super.hashCode(), fontColor, fontSize);
    }
  }

  /** 伴随气泡 */
  public static class RouteCompanionBubbleConfig extends BubbleLayerBaseConfig {
    /**
     * One color for each pairing of day or night with normal or better, plus separate main and sub
     * title sizes.
     */
    public int fontColorForNormalDay;
    public int fontColorForBetterDay;
    public int fontColorForNormalNight;
    public int fontColorForBetterNight;
    public int fontSizeForMainTitle;
    public int fontSizeForSubTitle;

    /**
     * Type 2 with a position count of 6, while the inherited direction array keeps its four
     * entries 0 to 3. Defaults are 28 for the main title and 24 for the subtitle.
     */
    public RouteCompanionBubbleConfig() {
      super();
      setType(2);
      setDisplayCandidatePositionCount(6);
      setFontColorForNormalDay(MapLayerDefine.Style.FONT_COLOR_Day_Normal);
      setFontColorForBetterDay(MapLayerDefine.Style.FONT_COLOR_Day_Better);
      setFontColorForNormalNight(MapLayerDefine.Style.FONT_COLOR_Night_Normal);
      setFontColorForBetterNight(MapLayerDefine.Style.FONT_COLOR_Night_Better);
      setFontSizeForMainTitle(28);
      setFontSizeForSubTitle(24);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RouteCompanionBubbleConfig)) return false;
      RouteCompanionBubbleConfig that = (RouteCompanionBubbleConfig) o;
      return super.equals(o)
              && fontColorForNormalDay == that.fontColorForNormalDay
              && fontColorForBetterDay == that.fontColorForBetterDay
              && fontColorForNormalNight == that.fontColorForNormalNight
              && fontColorForBetterNight == that.fontColorForBetterNight
              && fontSizeForMainTitle == that.fontSizeForMainTitle
              && fontSizeForSubTitle == that.fontSizeForSubTitle;
    }

    public int getFontColorForBetterDay() {
      return fontColorForBetterDay;
    }

    public int getFontColorForBetterNight() {
      return fontColorForBetterNight;
    }

    public int getFontColorForNormalDay() {
      return fontColorForNormalDay;
    }

    public int getFontColorForNormalNight() {
      return fontColorForNormalNight;
    }

    public int getFontSizeForMainTitle() {
      return fontSizeForMainTitle;
    }

    public int getFontSizeForSubTitle() {
      return fontSizeForSubTitle;
    }

    public RouteCompanionBubbleConfig setFontColorForBetterDay(int fontColorForBetterDay) {
      this.fontColorForBetterDay = fontColorForBetterDay;
      return this;
    }

    public RouteCompanionBubbleConfig setFontColorForBetterNight(int fontColorForBetterNight) {
      this.fontColorForBetterNight = fontColorForBetterNight;
      return this;
    }

    public RouteCompanionBubbleConfig setFontColorForNormalDay(int fontColorForNormalDay) {
      this.fontColorForNormalDay = fontColorForNormalDay;
      return this;
    }

    public RouteCompanionBubbleConfig setFontColorForNormalNight(int fontColorForNormalNight) {
      this.fontColorForNormalNight = fontColorForNormalNight;
      return this;
    }

    public RouteCompanionBubbleConfig setFontSizeForMainTitle(int fontSizeForMainTitle) {
      this.fontSizeForMainTitle = fontSizeForMainTitle;
      return this;
    }

    public RouteCompanionBubbleConfig setFontSizeForSubTitle(int fontSizeForSubTitle) {
      this.fontSizeForSubTitle = fontSizeForSubTitle;
      return this;
    }

    @Override
    public int hashCode() {
      // Hashes the base hash followed by the same six fields that equals compares.
      return Objects.hash(
              super.hashCode(),
              fontColorForNormalDay,
              fontColorForBetterDay,
              fontColorForNormalNight,
              fontColorForBetterNight,
              fontSizeForMainTitle,
              fontSizeForSubTitle);
    }
  }

  /** 测速摄像头气泡 */
  public static class RouteCameraBubbleConfig extends BubbleLayerBaseConfig {
    /**
     * Camera tuning values. They are compared in equals but never read inside this file.
     */
    public int smallCameraMargin = 0;
    public float smallCameraScale = 0.65f;
    public int maxPositionCountForLargeCamera = 2;
    public int maxCameraCountAtSamePosition = 2;
    public int maxNumForSmallCamera = 2;
    public int distanceForShowLargeCamera = 850;
    /**
     * In the defaults this is 100 above distanceForShowLargeCamera (950 against 850).
     */
    public int distanceForShowLargeCameraWithBuffer = 950;
    public int distanceForShowCamera = 2000;
    public int distanceForSamePositionCamera = 50;
    /**
     * HD counterparts of the two values above. The show distance matches at 2000, while the
     * same-position distance drops from 50 to 5.
     */
    public int distanceForShowCameraHD = 2000;
    public int distanceForSamePositionCameraHD = 5;
    public int distanceAvoidTurnArrowForSmallCamera = 60;

    /**
     * Type 3 with a position count of 1. The inherited four-entry array is thrown away and
     * replaced with two entries, 1 then 0.
     */
    public RouteCameraBubbleConfig() {
      super();
      setType(3);
      setDisplayCandidatePositionCount(1);
      displayCandidateDirectionVector = new int[2];
      displayCandidateDirectionVector[0] = 1;
      displayCandidateDirectionVector[1] = 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RouteCameraBubbleConfig)) return false;
      RouteCameraBubbleConfig that = (RouteCameraBubbleConfig) o;
      // Checks every tuning field, including the float scale with ==, after the base fields.
      return super.equals(o)
              && smallCameraMargin == that.smallCameraMargin
              && smallCameraScale == that.smallCameraScale
              && maxPositionCountForLargeCamera == that.maxPositionCountForLargeCamera
              && maxCameraCountAtSamePosition == that.maxCameraCountAtSamePosition
              && maxNumForSmallCamera == that.maxNumForSmallCamera
              && distanceForShowLargeCamera == that.distanceForShowLargeCamera
              && distanceForShowLargeCameraWithBuffer == that.distanceForShowLargeCameraWithBuffer
              && distanceForShowCamera == that.distanceForShowCamera
              && distanceForShowCameraHD == that.distanceForShowCameraHD
              && distanceForSamePositionCameraHD == that.distanceForSamePositionCameraHD
              && distanceForSamePositionCamera == that.distanceForSamePositionCamera
              && distanceAvoidTurnArrowForSmallCamera == that.distanceAvoidTurnArrowForSmallCamera;
    }

    @Override
    public int hashCode() {
      // Lists the same twelve fields that equals uses, in a different order. That is fine because
      // equality only needs matching hashes for equal objects.
      return Objects.hash(
              super.hashCode(),
              smallCameraMargin,
              smallCameraScale,
              maxPositionCountForLargeCamera,
              maxCameraCountAtSamePosition,
              maxNumForSmallCamera,
              distanceForShowLargeCamera,
              distanceForShowLargeCameraWithBuffer,
              distanceForShowCamera,
              distanceForShowCameraHD,
              distanceForSamePositionCameraHD,
              distanceForSamePositionCamera,
              distanceAvoidTurnArrowForSmallCamera);
    }
  }

  /** 目的地名称+ETA(预计到达时间) */
  public static class DestNameEtaBubbleConfig extends BubbleLayerBaseConfig {
    /**
     * Destination name text, stroke and arrival bubble settings. Every color has a day value and a
     * night value.
     */
    public int destNameTextSize = 32;

    public int destNameTextColorDay = 0xff1c1c1c;
    public int destNameTextColorNight = 0xffffffff;

    public int destNameStrokeWidth = 4;
    public int destNameStrokeColorDay = 0xffffffff;
    public int destNameStrokeColorNight = 0xff1a1a1a;

    // 到达气泡
    public int arriveTextSize = 24;
    public int arriveTextColorDay = 0xffffffff;
    public int arriveTextColorNight = 0xffffffff;

    public int arriveBackgroundColorDay = 0xb3000000;
    public int arriveBackgroundColorNight = 0x4dffffff;

    /**
     * Type 6 with a position count of 1 and a three-entry direction array holding 8, 7 and 5 in
     * that order.
     */
    public DestNameEtaBubbleConfig() {
      super();
      setType(6);
      setDisplayCandidatePositionCount(1);
      displayCandidateDirectionVector = new int[3];
      displayCandidateDirectionVector[0] = 8;
      displayCandidateDirectionVector[1] = 7;
      displayCandidateDirectionVector[2] = 5;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof DestNameEtaBubbleConfig)) return false;
      DestNameEtaBubbleConfig that = (DestNameEtaBubbleConfig) o;
      // Compares all eleven text, stroke and arrival fields after the base fields.
      return super.equals(o)
              && destNameTextSize == that.destNameTextSize
              && destNameTextColorDay == that.destNameTextColorDay
              && destNameTextColorNight == that.destNameTextColorNight
              && destNameStrokeWidth == that.destNameStrokeWidth
              && destNameStrokeColorDay == that.destNameStrokeColorDay
              && destNameStrokeColorNight == that.destNameStrokeColorNight
              && arriveTextSize == that.arriveTextSize
              && arriveTextColorDay == that.arriveTextColorDay
              && arriveTextColorNight == that.arriveTextColorNight
              && arriveBackgroundColorDay == that.arriveBackgroundColorDay
              && arriveBackgroundColorNight == that.arriveBackgroundColorNight;
    }

    @Override
    public int hashCode() {
      return Objects.hash(
              super.hashCode(),
              destNameTextSize,
              destNameTextColorDay,
              destNameTextColorNight,
              destNameStrokeWidth,
              destNameStrokeColorDay,
              destNameStrokeColorNight,
              arriveTextSize,
              arriveTextColorDay,
              arriveTextColorNight,
              arriveBackgroundColorDay,
              arriveBackgroundColorNight);
    }
  }

  /** 路线标签 */
  public static class RouteLabelBubbleConfig extends BubbleLayerBaseConfig {
    public int fontColorDay;
    public int fontColorNight;
    public int fontSize;

    /**
     * Type 7 with a position count of 6 and the base four-entry array. There are no setters, so
     * the fields are assigned directly here.
     */
    public RouteLabelBubbleConfig() {
      super();
      setType(7);
      setDisplayCandidatePositionCount(6);
      // Uses the better-route day and night colors, the same constants the companion config uses
      // for its better colors.
      fontColorDay = MapLayerDefine.Style.FONT_COLOR_Day_Better;
      fontColorNight = MapLayerDefine.Style.FONT_COLOR_Night_Better;
      fontSize = 28;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RouteLabelBubbleConfig)) return false;
      RouteLabelBubbleConfig that = (RouteLabelBubbleConfig) o;
      return super.equals(o)
              && fontColorDay == that.fontColorDay
              && fontColorNight == that.fontColorNight
              && fontSize == that.fontSize;
    }

    @Override
    public int hashCode() {
      return Objects.hash(super.hashCode(), fontColorDay, fontColorNight, fontSize);
    }
  }

  /**
   * Adds no fields and inherits equals and hashCode from the base. Type 10 with a position count
   * of 1 and a two-entry array, 0 then 1.
   */
  public static class TurnArrowBubbleConfig extends BubbleLayerBaseConfig {
    public TurnArrowBubbleConfig() {
      super();
      setType(10);
      setDisplayCandidatePositionCount(1);
      displayCandidateDirectionVector = new int[2];
      displayCandidateDirectionVector[0] = 0;
      displayCandidateDirectionVector[1] = 1;
    }
  }

  /**
   * Built like the turn arrow config: type 11, a position count of 1, and a two-entry array of 0
   * then 1.
   */
  public static class LightCountdownTimerBubbleConfig extends BubbleLayerBaseConfig {
    public LightCountdownTimerBubbleConfig() {
      super();
      setType(11);
      setDisplayCandidatePositionCount(1);
      displayCandidateDirectionVector = new int[2];
      displayCandidateDirectionVector[0] = 0;
      displayCandidateDirectionVector[1] = 1;
    }
  }

  public static class HDLongSolidBubbleConfig extends BubbleLayerBaseConfig {
    public int fontColor;
    public int fontSize;

    /**
     * Type 12 with a position count of 1. It keeps the inherited four-entry direction array and
     * starts with FONT_COLOR_NORMAl and size 28.
     */
    public HDLongSolidBubbleConfig() {
      super();
      setType(12);
      setDisplayCandidatePositionCount(1);
      setFontColor(MapLayerDefine.Style.FONT_COLOR_NORMAl);
      setFontSize(28);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // Restricts equality to HD long solid configs before the base and font fields are compared.
      if (!(o instanceof HDLongSolidBubbleConfig)) return false;
      HDLongSolidBubbleConfig that = (HDLongSolidBubbleConfig) o;
      return super.equals(o)
              && fontColor == that.fontColor
              && fontSize == that.fontSize;
    }

    public int getFontColor() {
      return fontColor;
    }

    public int getFontSize() {
      return fontSize;
    }

    public HDLongSolidBubbleConfig setFontColor(int fontColor) {
      this.fontColor = fontColor;
      return this;
    }

    public HDLongSolidBubbleConfig setFontSize(int fontSize) {
      this.fontSize = fontSize;
      return this;
    }

    @Override
    public int hashCode() {
      return Objects.hash(super.hashCode(), fontColor, fontSize);
    }
  }
}
