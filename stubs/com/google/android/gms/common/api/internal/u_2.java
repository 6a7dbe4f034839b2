// Stands in for Google Play services' sign-in result callback interface (held by v_2, implemented by p_2).
package com.google.android.gms.common.api.internal;

public interface u_2 {
}
