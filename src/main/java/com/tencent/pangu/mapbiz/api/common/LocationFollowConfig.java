/*
 * Camera-follow options set through three chained constructors, where each shorter one passes
 * defaults to the next: rotate-angle override false, angle 0.0f and rotation animation false.
 * Fields stay public and writable after construction, and equality covers all five.
 */
package com.tencent.pangu.mapbiz.api.common;

import java.util.Objects;

public class LocationFollowConfig {
    
    public LocationFollowConfig(boolean follow, boolean headingUp) {
        // Only follow and heading are given, so the rotate-angle override is off at an angle of
        // 0.0f.
        this(follow, headingUp, false, 0.0f);
    }
    
    public LocationFollowConfig(boolean follow, boolean headingUp, boolean setMapCameraRotateAngle, float mapCameraRotateAngle) {
        // Rotation animation defaults to false.
        this(follow, headingUp, setMapCameraRotateAngle, mapCameraRotateAngle, false);
    }
    
    public LocationFollowConfig(
            boolean follow,
            boolean headingUp,
            boolean setMapCameraRotateAngle,
            float mapCameraRotateAngle,
            boolean rotateAngeleAnimation) {
        this.follow = follow;
        this.heading_up = headingUp;
        this.set_map_camera_rotate_angle = setMapCameraRotateAngle;
        this.map_camera_rotate_angle = mapCameraRotateAngle;
        this.rotate_angele_animation = rotateAngeleAnimation;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LocationFollowConfig)) {
            return false;
        }
        LocationFollowConfig that = (LocationFollowConfig) o;
        return follow == that.follow && heading_up == that.heading_up
                && set_map_camera_rotate_angle == that.set_map_camera_rotate_angle
                && Float.compare(that.map_camera_rotate_angle, map_camera_rotate_angle) == 0
                && rotate_angele_animation == that.rotate_angele_animation;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                follow,
                heading_up,
                set_map_camera_rotate_angle,
                map_camera_rotate_angle,
                rotate_angele_animation);
    }
    
    /**
     * These fields are public and mutable, so changing one while the object is a hash key changes
     * its hash.
     */
    public boolean follow;

    public boolean heading_up;

    public boolean set_map_camera_rotate_angle;

    public float map_camera_rotate_angle;

    public boolean rotate_angele_animation;
}
