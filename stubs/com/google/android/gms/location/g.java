/*
 * Stand-in for Google Play services' LocationServices, not the service of the device: a is the API
 * token, b the fused location provider and d the settings check, all handed on to Android's
 * LocationManager; a listener's updates last until it is removed. Priority 100 (high accuracy) asks
 * GPS, any other the network provider.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c;

import java.util.HashMap;
import java.util.Map;

public class g {
    public static final Object a = new Object();
    public static final FusedLocationProvider b = new FusedLocationProvider();
    public static final SettingsCheck d = new SettingsCheck();

    static LocationManager locationManager(c client) {
        return (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
    }

    static String provider(LocationRequest request) {
        return request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    public static class FusedLocationProvider {
        private final Map<f, android.location.LocationListener> listeners = new HashMap<f, android.location.LocationListener>();

        /**
         * Neither this nor the update calls below check whether the client is connected; the real
         * fused API throws IllegalStateException until it is.
         */
        public Location a(c client) {
            LocationManager locationManager = locationManager(client);
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            return last;
        }

        public void a(c client, LocationRequest request, final f listener) {
            android.location.LocationListener locationListener = listeners.get(listener);
            if (locationListener == null) {
                locationListener = new android.location.LocationListener() {
                    public void onLocationChanged(Location location) {
                        listener.a(location);
                    }
                };
                listeners.put(listener, locationListener);
            }
            locationManager(client).requestLocationUpdates(provider(request), request.interval, 0,
                    locationListener, Looper.getMainLooper());
        }

        public void a(c client, f listener) {
            android.location.LocationListener locationListener = listeners.remove(listener);
            if (locationListener != null) {
                locationManager(client).removeUpdates(locationListener);
            }
        }
    }

    public static class SettingsCheck {
        public PendingResult a(c client, h request) {
            LocationManager locationManager = locationManager(client);
            boolean on = locationManager.isLocationEnabled();
            for (LocationRequest locationRequest : request.locationRequests) {
                on = on && locationManager.isProviderEnabled(provider(locationRequest));
            }
            return new PendingResult(on ? new Status(0, null) : new Status(6, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        }
    }

    public static class PendingResult {
        private final Status status;

        PendingResult(Status status) {
            this.status = status;
        }

        public void a(com.google.android.gms.common.api.h<i> callback) {
            callback.a(new i(status));
        }
    }
}
