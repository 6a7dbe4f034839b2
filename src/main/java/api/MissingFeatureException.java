/*
 * Unchecked exception that carries the missing NamedVersion; its message is "Missing " followed by
 * that value's string form, or "null" when it is null.
 */
package api;

import app.dialog.NamedVersion;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final NamedVersion feature;

    public MissingFeatureException(NamedVersion namedVersion) {
        this.feature = namedVersion;
    }

    @Override  // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
