/*
 * Wraps a single immutable status code set once by the constructor.
 */
package connection;

/**
 * The result of a connection attempt, as a status code (4: sign-in required).
 */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
