/*
 * Three on/off switches whose defaults are enable true, SD default scene true and HD default scene
 * false; two configs are equal only when all three flags match.
 */
package com.tencent.pangu.mapbiz.api.common;

import java.util.Objects;

public class SmartVisionConfig {
    public boolean enable = true;

    public boolean defaultSceneEnableForSD = true;

    public boolean defaultSceneEnableForHD = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmartVisionConfig)) {
            return false;
        }
        SmartVisionConfig that = (SmartVisionConfig) o;
        return enable == that.enable
                && defaultSceneEnableForSD == that.defaultSceneEnableForSD
                && defaultSceneEnableForHD == that.defaultSceneEnableForHD;
    }

    @Override
    public int hashCode() {
        // Hashes the same three flags that equals compares.
        return Objects.hash(enable, defaultSceneEnableForSD, defaultSceneEnableForHD);
    }
}
