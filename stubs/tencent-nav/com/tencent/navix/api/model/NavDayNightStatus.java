// Plain stand-in for the Tencent navigation SDK (navix, not served): a display/voice mode.
package com.tencent.navix.api.model;

public enum NavDayNightStatus {
    DAY, NIGHT
}
