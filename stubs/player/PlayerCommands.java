// Stands in for the video player engine's PlayerCommands, a value that PlayerListener passes; nothing here
// builds one.
package player;

public final class PlayerCommands {
}
