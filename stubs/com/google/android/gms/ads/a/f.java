/*
 * Stand-in for the Google Mobile Ads interstitial, not an ad service: it is ready once a request is
 * loaded with an ad unit id, and showing it uses it up.
 */
package com.google.android.gms.ads.a;

import android.content.Context;

public class f {
    private String adUnitId;
    private boolean loaded;

    public f(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d request) {
        loaded = adUnitId != null;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
    }
}
