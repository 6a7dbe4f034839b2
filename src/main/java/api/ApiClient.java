/*
 * Declares a connected client that exposes its scopes and session id and can be disconnected,
 * cleared or handed a response.
 */
package api;

import remote.RemoteAccessor;

import java.util.Set;

public interface ApiClient {
    Set getScopes();

    void disconnect(String reason);

    int getSessionId();

    void clearState();

    boolean isConnected();

    void handleResponse(RemoteAccessor accessor, Set scopes);
}
