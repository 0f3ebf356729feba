// Plain stand-in for the Tencent navigation SDK (navix, not served): the driving navigator's observer.
package com.tencent.navix.api.observer;

public abstract class SimpleNavigatorDriveObserver {
    public void onDidStopNavigation() {
    }
}
