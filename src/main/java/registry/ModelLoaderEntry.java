/*
 * Pairs a model class with a Loader in final fields; it holds no other state.
 */
package registry;

import loading.Loader;

public final class ModelLoaderEntry {
    public final Class modelType;
    public final Loader loader;

    public ModelLoaderEntry(Class modelType, Loader loader) {
        this.modelType = modelType;
        this.loader = loader;
    }
}
