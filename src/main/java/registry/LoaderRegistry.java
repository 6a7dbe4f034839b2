/*
 * Maps each triple of data, resource and transcode classes to its LoadChain, locking on the map
 * for every write. A null chain is stored as the shared fallback. The fallback is a chain over
 * Object classes whose single DecodeStep has an empty list and an identity transcoder.
 */
package registry;

import collection.LookupMap;

import key.ClassKey;

import util.transform.IdentityTransformation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import decode.DecodeStep;
import decode.LoadChain;

public final class LoaderRegistry {
    public final LookupMap cache = new LookupMap();
    public final AtomicReference latest = new AtomicReference();
    public static final LoadChain fallback;

    static {
        Class dataClass = Object.class;
        Class resourceClass = Object.class;
        Class transcodeClass = Object.class;
        List list = Collections.emptyList();
        IdentityTransformation transcoder = new IdentityTransformation();
        DecodeStep decodeStep = new DecodeStep(dataClass, resourceClass, transcodeClass, list, transcoder, null);
        dataClass = Object.class;
        resourceClass = Object.class;
        transcodeClass = Object.class;
        list = Collections.singletonList(decodeStep);
        // Built once, when the class loads, so every null registration shares this one instance.
        fallback = new LoadChain(dataClass, resourceClass, transcodeClass, list, null);
    }

    /**
     * Holds the map's lock while the key is built and the chain is stored, so concurrent
     * registrations do not interleave.
     */
    public final void register(Class dataClass, Class resourceClass, Class transcodeClass, LoadChain path) {
        LookupMap map = cache;
        synchronized (map) {
            ClassKey key = new ClassKey(dataClass, resourceClass, transcodeClass);
            // Storing fallback in place of null keeps null values out of the map.
            if (path == null) {
                path = fallback;
            }
            map.put(key, path);
        }
    }
}
