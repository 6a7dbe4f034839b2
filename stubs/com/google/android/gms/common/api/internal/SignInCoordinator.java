// Stands in for Google Play services' sign-in coordinator: holds the callback that gets its result.
package com.google.android.gms.common.api.internal;

public class SignInCoordinator {
    public SignInCallback callback;

    public SignInCoordinator(SignInCallback callback) {
        this.callback = callback;
    }
}
