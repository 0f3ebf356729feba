/*
 * Wraps one integer location mode and compares instances by that value alone; three constants, 0
 * to 2, name the expected values.
 */
package com.tencent.pangu.mapbiz.api.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class MapBizLocationMode {
    
    /**
     * The annotation has no members and SOURCE retention, so it is dropped at compile time and
     * nothing at runtime limits the value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationMode {
    }
    
    public static final int MODE_MATCH_POS = 0;
    
    public static final int MODE_ROAD_POS = 1;
    
    public static final int MODE_ORIGIN_POS = 2;
    
    public int mode;
    
    /**
     * Any int is stored as given; nothing checks it against the three constants.
     */
    public MapBizLocationMode(@LocationMode int mode) {
        this.mode = mode;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MapBizLocationMode)) {
            return false;
        }
        MapBizLocationMode that = (MapBizLocationMode) o;
        return mode == that.mode;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(mode);
    }
}
