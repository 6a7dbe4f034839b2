// Stands in for Google Play services' sign-in coordinator: holds the callback that gets its result.
package com.google.android.gms.common.api.internal;

public class v_2 {
    public u_2 g;

    public v_2(u_2 callback) {
        this.g = callback;
    }
}
