// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): map match feedback (data bus type 17).
package com.tencent.map.geolocation.routematch.bean.callback;

import com.tencent.map.geolocation.databus.base.BaseBusData;

public class MapMatchFeedbackInfo extends BaseBusData {
    public MapMatchFeedbackInfo() {
        super(17);
    }
}
