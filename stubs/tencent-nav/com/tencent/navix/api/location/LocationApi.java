// Plain stand-in for the Tencent navigation SDK (navix, not served): a location fix is taken from the platform's last known
// location (GPS, then network, then passive); without one the observer is told the fix failed (status
// LocationApi.STATUS_NO_FIX, no NavGeoLocation). Each added observer gets one report, posted.
package com.tencent.navix.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.navix.api.model.NavGeoLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationApi {
    public static final int STATUS_OK = 0;
    public static final int STATUS_NO_FIX = 404;

    private final Context context;
    private final List<GeoLocationObserver> observers = new ArrayList<>();

    public LocationApi(Context context) {
        this.context = context;
    }

    public void addLocationObserver(final GeoLocationObserver observer, int intervalMillis) {
        if (observer == null || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!observers.contains(observer)) {
                return;
            }
            Location fix = lastKnownLocation();
            if (fix != null) {
                observer.onGeoLocationChanged(new TencentGeoLocation(STATUS_OK, fix));
                observer.onGeoLocationChanged(new NavGeoLocation(fix.getLatitude(), fix.getLongitude()));
            } else {
                observer.onGeoLocationChanged(new TencentGeoLocation(STATUS_NO_FIX, null));
                observer.onGeoLocationChanged((NavGeoLocation) null);
            }
        });
    }

    public void removeLocationObserver(GeoLocationObserver observer) {
        observers.remove(observer);
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER};
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission or no such provider: try the next one.
            }
        }
        return null;
    }
}
