// Stands in for Google Play services' sign-in result callback: keeps the last connection result it was given.
package com.google.android.gms.common.api.internal;

import connection.ConnectionStatus;

public class SignInResultCallback implements SignInCallback {
    public ConnectionStatus result;

    public void onResult(ConnectionStatus result) {
        this.result = result;
    }
}
