/*
 * Reports whether the device's active network is connected, through one shared instance that holds
 * the application context of the most recent caller.
 */
package com.elbenex.wifi.masterkey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectivityChecker {
    private static ConnectivityChecker instance;
    private Context context;

    public static synchronized ConnectivityChecker getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityChecker();
        }
        // Reassigned on every call, not just the first, and taken from getApplicationContext, so
        // the shared instance holds the application context rather than the caller's activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
