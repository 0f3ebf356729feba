/*
 * A light type and a remaining time, compared field by field.
 */
package com.tencent.pangu.mapbiz.api.common;

import java.util.Objects;

public class TrafficLightStatus {
    
    /**
     * Starts at -1 rather than 0, so an untouched status never equals one with type 0.
     */
    public int lightType = -1;
    
    /**
     * Starts at 0.
     */
    public int remainTime = 0;
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TrafficLightStatus)) {
            return false;
        }
        TrafficLightStatus that = (TrafficLightStatus) o;
        return lightType == that.lightType && remainTime == that.remainTime;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(lightType, remainTime);
    }
}
