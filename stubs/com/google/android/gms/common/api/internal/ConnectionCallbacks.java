// Stands in for Google Play services' connection callbacks interface (api.ClientCallbacks extends it).
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
