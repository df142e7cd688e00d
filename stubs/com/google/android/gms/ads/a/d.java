/* Stand-in for the Google Mobile Ads request of an interstitial, made by its builder a. */
package com.google.android.gms.ads.a;

public class d {
    public static class a {
        public d a() {
            return new d();
        }
    }
}
