// Plain stand-in for the Tencent fusion-location / route-match SDK (not served): told of route match results.
package com.tencent.map.geolocation.routematch.api;

import c.t.m.ga.hc;

public interface PosMatchResultListener {
    void onMatchResultUpdate(hc matchResult);
}
