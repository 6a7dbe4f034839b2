/*
 * Starts the queue-draining job of TaskRunnable id 14 on its own thread, interrupts it and expects
 * the thread to have ended within five seconds.
 */
package androidx.activity;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import refcache.ReferenceTracker;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableReferenceTrackerTest {
    @Test
    public void theQueueDrainingThreadEndsWhenInterrupted() throws InterruptedException {
        Thread thread = new Thread(new TaskRunnable(new ReferenceTracker(), 14));
        // As a daemon, a thread that ignored the interrupt could not keep the test JVM alive.
        thread.setDaemon(true);
        thread.start();
        thread.interrupt();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
