// Plain stand-in for the Tencent navigation map engine (pangu, not served): a listener list safe to change while it is walked.
package com.tencent.pangu.mapbiz.internal.framework;

import java.util.concurrent.CopyOnWriteArrayList;

public class MBBaseListeners<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void add(T listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public int size() {
        return listeners.size();
    }

    public T get(int index) {
        return listeners.get(index);
    }
}
