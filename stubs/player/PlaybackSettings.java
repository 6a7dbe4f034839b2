// Stands in for the video player engine's PlaybackSettings, a value that PlayerListener passes; nothing here
// builds one.
package player;

public final class PlaybackSettings {
}
