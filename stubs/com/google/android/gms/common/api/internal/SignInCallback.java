// Stands in for Google Play services' sign-in result callback interface (held by SignInCoordinator, implemented by SignInResultCallback).
package com.google.android.gms.common.api.internal;

public interface SignInCallback {
}
