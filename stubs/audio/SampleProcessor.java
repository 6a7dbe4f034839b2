// Stands in for the video player engine's audio processor type; media.RendererFactory passes none.
package audio;

public interface SampleProcessor {
}
