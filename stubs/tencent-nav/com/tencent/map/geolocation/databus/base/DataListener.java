// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): a data bus listener.
package com.tencent.map.geolocation.databus.base;

public abstract class DataListener {
    public abstract void updateInner(BaseBusData baseBusData);
}
