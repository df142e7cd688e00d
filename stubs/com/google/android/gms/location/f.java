/* Stand-in for Google Play services' LocationListener: a(location) receives each new location. */
package com.google.android.gms.location;

import android.location.Location;

public interface f {
    void a(Location location);
}
