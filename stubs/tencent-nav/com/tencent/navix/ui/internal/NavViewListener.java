// Stand-in for the Tencent navigation SDK UI internals (not served) that the project's navix UI files build on: told when the view is bound to / unbound from a navigator.
package com.tencent.navix.ui.internal;

public interface NavViewListener {
    default void onViewBound() {
    }

    default void onViewUnBound() {
    }
}
