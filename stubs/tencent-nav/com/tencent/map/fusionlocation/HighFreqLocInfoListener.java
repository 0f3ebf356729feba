// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): told of high-frequency location updates.
package com.tencent.map.fusionlocation;

import c.t.m.ga.gy;

public interface HighFreqLocInfoListener {
    void OnHighFreqLocInfoUpdate(gy info);
}
