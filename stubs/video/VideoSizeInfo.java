// Stands in for the video player engine's video size, a value that PlayerListener passes; nothing
// here builds one.
package video;

public final class VideoSizeInfo {
}
