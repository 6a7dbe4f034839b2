/*
 * Adds nothing to the ConnectionCallbacks interface it extends; it only gives it a local name.
 */
package api;

public interface ClientCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
