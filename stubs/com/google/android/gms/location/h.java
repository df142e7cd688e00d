/* Stand-in for Google Play services' LocationSettingsRequest, made by its builder a. */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class h {
    final List<LocationRequest> locationRequests;

    h(List<LocationRequest> locationRequests) {
        this.locationRequests = locationRequests;
    }

    public static class a {
        private final List<LocationRequest> locationRequests = new ArrayList<LocationRequest>();

        public a a(LocationRequest request) {
            locationRequests.add(request);
            return this;
        }

        /**
         * alwaysShow is ignored; the real builder keeps it for the settings dialog.
         */
        public a a(boolean alwaysShow) {
            return this;
        }

        public h a() {
            return new h(locationRequests);
        }
    }
}
