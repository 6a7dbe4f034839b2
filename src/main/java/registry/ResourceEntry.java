/*
 * Pairs a resource class with an Encoder in final fields, nothing more.
 */
package registry;

import loading.Encoder;

public final class ResourceEntry {
    public final Encoder encoder;
    public final Class type;

    public ResourceEntry(Class type, Encoder encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
