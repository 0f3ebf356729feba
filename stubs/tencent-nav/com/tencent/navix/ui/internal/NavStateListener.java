// Stand-in for the Tencent navigation SDK UI internals (not served) that the project's navix UI files build on: told of theme and mode changes.
package com.tencent.navix.ui.internal;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavMode;

public interface NavStateListener {
    default void onDayNightStatusChange(NavDayNightStatus status) {
    }

    default void onNavModeChange(NavMode navMode, boolean isManual) {
    }
}
