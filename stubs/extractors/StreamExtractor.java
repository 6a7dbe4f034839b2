// Stands in for the video player engine's media extractor: records that it was released.
package extractors;

public class StreamExtractor {
    public boolean released;

    public void release() {
        this.released = true;
    }
}
