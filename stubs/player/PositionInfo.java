// Stands in for the video player engine's PositionInfo, a value that PlayerListener passes; nothing here
// builds one.
package player;

public final class PositionInfo {
}
