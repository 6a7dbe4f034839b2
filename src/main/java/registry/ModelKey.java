/*
 * Holds a data class, a resource class and a Transcoder together in final fields, with no
 * behaviour of its own.
 */
package registry;

import loading.Transcoder;

public final class ModelKey {
    public final Class dataType;
    public final Class resourceType;
    public final Transcoder transcoder;

    public ModelKey(Class dataType, Class resourceType, Transcoder transcoder) {
        this.dataType = dataType;
        this.resourceType = resourceType;
        this.transcoder = transcoder;
    }
}
