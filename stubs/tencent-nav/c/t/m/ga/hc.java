// Plain stand-in for the Tencent location SDK internals (not served; obfuscated name kept as the project imports it): a route match result (data bus type 7) with the last fix
// and the matcher's error state attached.
package c.t.m.ga;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.base.BaseBusData;

public class hc extends BaseBusData {
    private final ExtraInfo extraInfo = new ExtraInfo();
    private TencentGeoLocation lastLocation;

    public hc() {
        super(7);
    }

    public void a(TencentGeoLocation location) {
        lastLocation = location;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public static class ExtraInfo {
        private int errorCode;
        private String errorMessage;

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
