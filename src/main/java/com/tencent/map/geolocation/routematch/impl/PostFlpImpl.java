/*
 * Listens on the DataBus for lane group info (type 19), logs it, and calls a() on it when a device
 * model check passes; null data and all other types are ignored.
 */
package com.tencent.map.geolocation.routematch.impl;

import android.os.Build;

import c.t.m.ga.fv;
import c.t.m.ga.gz;

import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;

import java.util.Objects;

public class PostFlpImpl extends DataListener {
    private static final String TAG = "PostFlpImpl";

    /**
     * update Callback function.
     *
     * @param baseBusData data
     */
    @Override
    public void updateInner(BaseBusData baseBusData) {
        // Null data is skipped entirely and not even logged.
        if (null != baseBusData) {
            fv.b(TAG, "PostFlpImpl updateInner");
            switch (baseBusData.getType()) {
                // lane group info
                case 19:
                    fv.b(TAG, "MSG_LANE_GROUP_INFO");
                    gz laneGroupResultInfo = (gz) baseBusData;
                    fv.b(TAG, laneGroupResultInfo.toString());

                    // Build.MODEL is compared against a fixed string, and a() runs only on a
                    // match.
                    String model = Build.MODEL;
                    if (Objects.equals(model, "")) {
                        laneGroupResultInfo.a();
                    }
                    if (Objects.equals(model, "")) {
                        laneGroupResultInfo.a();
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
