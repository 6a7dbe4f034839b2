// Stands in for Google Play services' per-client connection manager: holds the client and whether it connected.
package com.google.android.gms.common.api.internal;

import api.ApiClient;

public class ClientConnection {
    public final ApiClient client;
    public boolean connected;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    /** The client connected. */
    public void onConnected() {
        this.connected = true;
    }
}
