// Stands in for the video player engine's track groups, a value that PlayerListener passes;
// nothing here builds one.
package source;

public final class TrackGroups {
}
