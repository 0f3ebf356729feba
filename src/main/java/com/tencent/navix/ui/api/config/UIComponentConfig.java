package com.tencent.navix.ui.api.config;

import java.util.EnumMap;
import java.util.Map;

/**
 * 导航页面组件可见性配置
 */
public class UIComponentConfig {

    /**
     * UI组件枚举
     */
    public enum UIComponent {
        /** 导航信息小窗 */
        INFO_VIEW,
        /** 导航信息大窗 */
        ENLARGE_INFO_VIEW,
        /** 车道指示 */
        GUIDE_LANE_VIEW,
        /** 底部板块信息 */
        BOTTOM_PANEL_VIEW,
        /** 限速图标 */
        SPEED_VIEW_VIEW,
        /** 服务区 */
        SERVICE_AREA_VIEW,
        /** 道路限制 */
        ROAD_LIMIT_VIEW,
        /** 交通路况条 */
        TRAFFIC_BAR_VIEW,
        /** 路线说明 */
        ROUTE_EXPLAIN_VIEW,
        /** 继续 */
        CONTINUE_VIEW,
        /** 吐司 */
        TOAST_TIPS_VIEW,
        /** 全览开关 */
        PREVIEW_SWITCH_VIEW,
        /** 道路类型切换 */
        ROAD_TYPE_SWITCH_VIEW,
        /** 实时路况开关 */
        MAP_TRAFFIC_SWITCH_VIEW,
        /** 缩放控制 */
        ZOOM_CONTROLLER_VIEW,
        /** 静音开关 */
        TTS_MUTE_SWITCH_VIEW,
        /** 偏航重算 */
        REROUTE_SWITCH_VIEW
    }

    /**
     * Holds whatever map it was given; components missing from it are simply absent, not
     * defaulted.
     */
    private final Map<UIComponent, Boolean> config;

    public UIComponentConfig(Map<UIComponent, Boolean> config) {
        this.config = config;
    }

    /**
     * 创建UIComponentConfig的构建器
     * @return Builder 构建器
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 获取组件可见性配置
     * @return Map
     */
    public Map<UIComponent, Boolean> getConfig() {
        return config;
    }

    /**
     * 创建UIComponentConfig的构建器
     * @param other 另外一个UIComponentConfig实例
     * @return Builder 构建器
     */
    public static Builder builder(UIComponentConfig other) {
        return new Builder(other);
    }

    /**
     * UIComponentConfig的构建器，负责将若干个UIComponent组件的可见性设置{@link Builder#setAllComponentVisibility(boolean)}
     * 或{@link Builder#setComponentVisibility(UIComponent, boolean)}
     * 等类似API聚合到一个对应的UIComponentConfig
     */
    public static class Builder {
        private final Map<UIComponent, Boolean> config;

        public Builder() {
            // Starts empty: components never set have no entry, unlike builder(null), which marks
            // all visible.
            config = new EnumMap<>(UIComponent.class);
        }

        public Builder(UIComponentConfig other) {
            if (other == null) {
                config = new EnumMap<>(UIComponent.class);
                // 初始化所有组件为可见
                setAllComponentVisibility(true);
            } else {
                // Shares the other config's map rather than copying it, so setters here also
                // change that config.
                config = other.config;
            }
        }

        /**
         * 设置对应{@link UIComponent}的可见性
         * @param component {@link UIComponent}
         * @param visible 是否可见
         * @return UIComponentConfig.Builder对象
         */
        public Builder setComponentVisibility(UIComponent component, boolean visible) {
            // With the EnumMap backing, a null component throws NullPointerException.
            config.put(component, visible);
            return this;
        }

        /**
         * 设置当前导航页面所有 {@link UIComponentConfig.UIComponent} 组件可见性
         * 注意：此API会替换所有组件当前的可见性
         * @param visible 是否可见
         * @return UIComponentConfig.Builder对象
         */
        public Builder setAllComponentVisibility(boolean visible) {
            // Overwrites every earlier per-component setting; call setComponentVisibility
            // afterwards to make exceptions.
            for (UIComponent component : UIComponent.values()) {
                config.put(component, visible);
            }
            return this;
        }

        /**
         * 构造UIComponentConfig
         * @return UIComponentConfig
         */
        public UIComponentConfig build() {
            // Passes the builder's own map, so later setter calls on this builder still change the
            // built config.
            return new UIComponentConfig(config);
        }
    }
}
