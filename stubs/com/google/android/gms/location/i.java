/* Stand-in for Google Play services' LocationSettingsResult: a() is its status. */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

public class i {
    private final Status status;

    i(Status status) {
        this.status = status;
    }

    public Status a() {
        return status;
    }
}
