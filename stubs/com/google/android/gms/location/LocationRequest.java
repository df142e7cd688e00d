/* Stand-in for Google Play services' LocationRequest: a(long) interval, b(long) fastest interval (unused by the updates), a(int) priority. */
package com.google.android.gms.location;

public class LocationRequest {
    long interval;
    int priority;

    public LocationRequest a(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest b(long fastestInterval) {
        return this;
    }

    public LocationRequest a(int priority) {
        this.priority = priority;
        return this;
    }
}
