/*
 * Holds one route-explanation tip card: title, content, icon, a countdown, a display limit,
 * grouping, and two nested button descriptions. Each button class defines value equality over all
 * its fields. The tip's equals and hashCode call into the buttons', so tips compare their buttons
 * by content, not identity. All 14 tip fields take part in both methods.
 */
package com.tencent.pangu.mapbase;

import java.util.Objects;

public class RouteExplainTips {
    public String routeId;
    public String cloudKey;
    public String icon;
    public int sceneType;
    public String title;
    public String content;
    public int countDown;
    /**
     * A null button equals only another null button, so a tip without a timer button never equals
     * one whose button has isShow false.
     */
    public TimerButton timerBtn;
    public ActionButton actionBtn;
    public boolean showCloseBtn;
    public int maxShowCnt;
    public int priority;
    public int groupType;
    public String groupName;

    public static class TimerButton {
        public boolean isShow;
        public String text;
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TimerButton that = (TimerButton) o;
            return isShow == that.isShow && Objects.equals(text, that.text);
        }

        /**
         * Objects.hash(isShow, text) equals 31 * (31 + Boolean.hashCode(isShow)) + text hash. For
         * isShow false (1237) and a null text (0), it gives 31 * 1268 = 39308.
         */
        @Override
        public int hashCode() {
            return Objects.hash(isShow, text);
        }
    }

    /**
     * Adds redirect to the comparison, so two buttons with the same text but different redirect
     * values are unequal.
     */
    public static class ActionButton {
        public boolean isShow;
        public String text;
        public String redirect;
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ActionButton that = (ActionButton) o;
            return isShow == that.isShow && Objects.equals(text, that.text) && Objects.equals(redirect, that.redirect);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isShow, text, redirect);
        }
    }

    /**
     * Using getClass rather than instanceof means a subclass of RouteExplainTips never equals a
     * plain tip. The countdown, flag, limit and group fields are compared before any string or
     * button.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteExplainTips that = (RouteExplainTips) o;
        return countDown == that.countDown && showCloseBtn == that.showCloseBtn && sceneType == that.sceneType && maxShowCnt == that.maxShowCnt && priority == that.priority && groupType == that.groupType && Objects.equals(routeId, that.routeId) && Objects.equals(cloudKey, that.cloudKey) && Objects.equals(icon, that.icon) && Objects.equals(title, that.title) && Objects.equals(content, that.content) && Objects.equals(timerBtn, that.timerBtn) && Objects.equals(actionBtn, that.actionBtn) && Objects.equals(groupName, that.groupName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(routeId, cloudKey, icon, title, content, countDown, timerBtn, actionBtn, showCloseBtn, sceneType, maxShowCnt, priority, groupType, groupName);
    }
}
