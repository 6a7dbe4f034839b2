// Stands in for the video player engine's track selections, a value that PlayerListener passes;
// nothing here builds one.
package selection;

public final class TrackSelections {
}
