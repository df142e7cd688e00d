/* Stand-in for the Google Mobile Ads AdListener: a() is called when the banner has loaded. */
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }
}
