// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): the data bus; it keeps its listeners (no location engine
// publishes to it).
package com.tencent.map.geolocation.databus;

import com.tencent.map.geolocation.databus.base.DataListener;

import java.util.ArrayList;
import java.util.List;

public final class DataBus {
    private static final DataBus INSTANCE = new DataBus();

    private final List<DataListener> listeners = new ArrayList<>();

    public static DataBus getDataBus() {
        return INSTANCE;
    }

    public synchronized void registerDataListener(DataListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregisterDataListener(DataListener listener) {
        listeners.remove(listener);
    }
}
