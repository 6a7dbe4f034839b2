package com.bumptech.glide;

/**
 * A request target and the lifecycle it joins (j_2 case 13 adds it as a listener).
 */
public final class o_2 {
    public final Lifecycle d;

    public o_2(Lifecycle lifecycle) {
        this.d = lifecycle;
    }

    /** Tells its listeners of start, stop and destroy. */
    public interface Lifecycle {
        void g(o_2 listener);
    }
}
