// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): a data bus item and its type.
package com.tencent.map.geolocation.databus.base;

public abstract class BaseBusData {
    private final int type;

    protected BaseBusData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
