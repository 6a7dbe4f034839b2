/*
 * Groups the decode steps for one data-to-transcode pairing with the same class triple and pool,
 * all final; the list is stored as given, not copied.
 */
package decode;

import androidx.core.util.Pools;

import java.util.List;

/**
 * The decode steps that load data of dataClass into transcodeClass, tried in order.
 */
public final class LoadChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decodeSteps;
    public final Pools.Pool listPool;

    public LoadChain(Class dataClass, Class resourceClass, Class transcodeClass, List decodeSteps, Pools.Pool listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodeSteps = decodeSteps;
        this.listPool = listPool;
    }
}
