/*
 * track stores one TrackedReference per key, registered with the shared queue; once the collector
 * clears a value its reference is queued, and cleanup removes the map entry. Both methods lock the
 * tracker, so the draining thread and callers of track can use it at once.
 */
package refcache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

/**
 * Tracks values by key through weak references; a value that is collected is dropped from the
 * tracked map when its reference comes out of the queue (TaskRunnable case 14 drains it).
 */
public final class ReferenceTracker {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final HashMap tracked = new HashMap();

    public final synchronized void track(Object key, Object value) {
        this.tracked.put(key, new TrackedReference(key, value, this.queue));
    }

    /** Drops the entry of a collected value, unless its key was tracked again since. */
    public final synchronized void cleanup(TrackedReference reference) {
        // Identity check: after track(k, a) and then track(k, b), the map holds b's reference, so
        // when a's reference is dequeued later, b's entry stays.
        if (this.tracked.get(reference.key) == reference) {
            this.tracked.remove(reference.key);
        }
    }
}
