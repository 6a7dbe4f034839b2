/*
 * Adds nothing to the OnConnectionFailedListener interface it extends; it only gives it a local
 * name.
 */
package api;

public interface ClientListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
