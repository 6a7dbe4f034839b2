/*
 * A stateless Transformation whose transform ignores the load options. INSTANCE is one shared
 * instance for wherever a no-op step is wanted.
 */
package util.transform;

import loading.LoadOptions;

import resource.DecodedResource;

// Hands the resource back unchanged.
public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final DecodedResource transform(DecodedResource resource, LoadOptions resultSpec) {
        return resource;
    }
}
