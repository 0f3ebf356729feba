// Plain stand-in for the Tencent navigation SDK (navix, not served): a route request; the engine records it as given.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;

public class RoutePlanRequester {
    private final NavRouteReqParam.TravelMode travelMode;
    private NavSearchPoint start;
    private NavSearchPoint end;

    private RoutePlanRequester(NavRouteReqParam.TravelMode travelMode) {
        this.travelMode = travelMode;
    }

    public static Builder newBuilder(NavRouteReqParam.TravelMode travelMode) {
        return new Builder(travelMode);
    }

    public NavRouteReqParam.TravelMode getTravelMode() {
        return travelMode;
    }

    public NavSearchPoint getStart() {
        return start;
    }

    public NavSearchPoint getEnd() {
        return end;
    }

    public static class Builder {
        private final RoutePlanRequester requester;

        private Builder(NavRouteReqParam.TravelMode travelMode) {
            requester = new RoutePlanRequester(travelMode);
        }

        public Builder start(NavSearchPoint start) {
            requester.start = start;
            return this;
        }

        public Builder end(NavSearchPoint end) {
            requester.end = end;
            return this;
        }

        public RoutePlanRequester build() {
            return requester;
        }
    }
}
