// Stands in for Google Play services' connection failure listener interface (api.ClientListener extends it).
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
}
