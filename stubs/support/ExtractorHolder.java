// Stands in for the video player engine's extractor holder: the extractor in use and the input it reads.
package support;

public class ExtractorHolder {
    public Object extractor;
    public Object input;
}
