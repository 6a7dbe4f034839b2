/*
 * Keeps the key beside the weak value, so once the value is collected and the reference dequeued,
 * the tracker can still tell which entry to drop.
 */
package refcache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a tracked value that remembers its key.
 */
public final class TrackedReference extends WeakReference {
    public final Object key;

    public TrackedReference(Object key, Object value, ReferenceQueue queue) {
        // Registering with the queue is what makes the cleared reference show up there after
        // collection.
        super(value, queue);
        this.key = key;
    }
}
