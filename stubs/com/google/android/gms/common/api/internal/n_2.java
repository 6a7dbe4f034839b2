// Stands in for Google Play services' per-client connection manager: holds the client and whether it connected.
package com.google.android.gms.common.api.internal;

import api.ApiClient;

public class n_2 {
    public final ApiClient b;
    public boolean connected;

    public n_2(ApiClient client) {
        this.b = client;
    }

    /** The client connected. */
    public void a() {
        this.connected = true;
    }
}
