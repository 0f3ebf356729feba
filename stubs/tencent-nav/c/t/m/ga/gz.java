// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): a lane group update (data bus type 19).
package c.t.m.ga;

import com.tencent.map.geolocation.databus.base.BaseBusData;

public class gz extends BaseBusData {
    public gz() {
        super(19);
    }

    public void a() {
    }
}
