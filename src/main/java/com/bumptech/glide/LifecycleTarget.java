/*
 * Stores the lifecycle a target belongs to; Lifecycle.addListener takes a LifecycleTarget, so a
 * target can register itself with its own lifecycle.
 */
package com.bumptech.glide;

/**
 * A request target and the lifecycle it joins (TaskRunnable case 13 adds it as a listener).
 */
public final class LifecycleTarget {
    public final Lifecycle lifecycle;

    public LifecycleTarget(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Tells its listeners of start, stop and destroy. */
    public interface Lifecycle {
        void addListener(LifecycleTarget listener);
    }
}
