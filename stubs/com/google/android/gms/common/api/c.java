/*
 * Stand-in for Google Play services' GoogleApiClient, not the service of the device: b() connects,
 * and the registered connection callbacks hear it later on the main thread, as from a service;
 * c() disconnects.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class c {
    public final Context context;
    private final List<b> connectionCallbacks;
    private boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connecting = new Runnable() {
        public void run() {
            connected = true;
            for (b callbacks : connectionCallbacks) {
                callbacks.a(null);
            }
        }
    };

    public interface b {
        void a(Bundle connectionHint);

        void c(int cause);
    }

    public interface c_2 {
        void a(com.google.android.gms.common.a_2 result);
    }

    public static class a {
        private final Context context;
        private final List<b> connectionCallbacks = new ArrayList<b>();

        public a(Context context) {
            this.context = context;
        }

        public a a(b callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        /**
         * The failure listener is dropped, so it never hears anything; the real builder registers
         * it for failed connections.
         */
        public a a(c_2 listener) {
            return this;
        }

        /**
         * The API is ignored here; the real builder adds it.
         */
        public a a(Object api) {
            return this;
        }

        public c b() {
            return new c(context, connectionCallbacks);
        }
    }

    c(Context context, List<b> connectionCallbacks) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
    }

    public void b() {
        handler.post(connecting);
    }

    public void c() {
        handler.removeCallbacks(connecting);
        connected = false;
    }

    public boolean d() {
        return connected;
    }
}
