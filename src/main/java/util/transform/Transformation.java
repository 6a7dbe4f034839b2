/*
 * Contract for turning one DecodedResource into another, given the request's load options.
 */
package util.transform;

import loading.LoadOptions;

import resource.DecodedResource;

public interface Transformation {
    DecodedResource transform(DecodedResource input, LoadOptions resultSpec);
}
