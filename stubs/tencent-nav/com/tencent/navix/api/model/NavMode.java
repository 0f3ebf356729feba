// Plain stand-in for the Tencent navigation SDK (navix, not served): a display/voice mode.
package com.tencent.navix.api.model;

public enum NavMode {
    MODE_3D_TOWARDS_UP, MODE_2D_TOWARDS_NORTH
}
