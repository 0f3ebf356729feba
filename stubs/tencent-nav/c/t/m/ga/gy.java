// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): a high-frequency location update (data bus type 14).
package c.t.m.ga;

import com.tencent.map.geolocation.databus.base.BaseBusData;

public class gy extends BaseBusData {
    public gy() {
        super(14);
    }
}
