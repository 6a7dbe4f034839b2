/*
 * Describes one decode path as a fixed set of final references: the three classes give the data,
 * decoded and final types, the decoder list and transcoder turn one into the next, and the pool is
 * kept alongside them.
 */
package decode;

import androidx.core.util.Pools;

import java.util.List;

import util.transform.Transformation;

/**
 * One way to decode: data of dataClass through the decoders to resourceClass, then the
 * transcoder to transcodeClass.
 */
public final class DecodeStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Transformation transcoder;
    public final Pools.Pool listPool;

    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Transformation transcoder, Pools.Pool listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
