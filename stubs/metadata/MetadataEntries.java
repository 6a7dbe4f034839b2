// Stands in for the video player engine's metadata list, a value that PlayerListener passes;
// nothing here builds one.
package metadata;

public final class MetadataEntries {
}
