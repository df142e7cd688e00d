/* Stand-in for the Google Mobile Ads AdRequest of a banner, made by its builder a. */
package com.google.android.gms.ads;

public class c_2 {
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
