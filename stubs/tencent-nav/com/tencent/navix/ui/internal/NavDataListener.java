// Stand-in for the Tencent navigation SDK UI internals (not served) that the project's navix UI files build on: told of guidance data.
package com.tencent.navix.ui.internal;

public interface NavDataListener<T> {
    void onNavDataInfoUpdate(T info);
}
