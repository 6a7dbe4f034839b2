// Stands in for Google Play services' sign-in result callback: keeps the last connection result it was given.
package com.google.android.gms.common.api.internal;

import connection.ConnectionStatus;

public class p_2 implements u_2 {
    public ConnectionStatus result;

    public void b(ConnectionStatus result) {
        this.result = result;
    }
}
