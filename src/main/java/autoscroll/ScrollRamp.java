/*
 * Computes a time-based speed factor: getValueAt uses the ramp-up phase until stopTime is set and
 * reached, then the ramp-down phase.
 */
package autoscroll;

/**
 * The speed ramp of an auto-scroll. Its value rises from 0 to 0.5 over rampUpDuration after
 * startTime, and once stopped it goes from 1 - stopValue to 1 over rampDownDuration.
 */
public final class ScrollRamp {
    public long startTime;
    /** -1 while the scroll has not been stopped. */
    public long stopTime = -1;
    /** The time the last scroll delta was taken; 0 until started. */
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocity;

    public final float getValueAt(long now) {
        if (now < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || now < this.stopTime) {
            // Example: with rampUpDuration 500, 250 ms after start gives 0.5 * 0.5 = 0.25, and
            // from 500 ms on the clamp holds it at 0.5.
            return 0.5f * clamp((now - this.startTime) / (float) this.rampUpDuration);
        }
        // Example: stopValue 0.4 with half the ramp-down gone gives 0.6 + 0.4 * 0.5 = 0.8,
        // reaching 1.0 when rampDownDuration has fully passed.
        return (1.0f - this.stopValue) + this.stopValue * clamp((now - this.stopTime) / (float) this.rampDownDuration);
    }

    private static float clamp(float value) {
        return value > 1.0f ? 1.0f : value < 0.0f ? 0.0f : value;
    }
}
