// Stands in for Google Play services' Status: a status code and its message.
package com.google.android.gms.common.api;

public final class Status {
    /** The status code. */
    public final int statusCode;
    /** The status message; may be null. */
    public final String statusMessage;

    public Status(int code, String message) {
        this.statusCode = code;
        this.statusMessage = message;
    }
}
