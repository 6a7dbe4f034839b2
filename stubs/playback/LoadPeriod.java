// Stands in for the video player engine's media period: its sample queues and the holder of its extractor.
package playback;

import support.ExtractorHolder;

public class LoadPeriod {
    public SampleBuffer[] sampleQueues;
    public final ExtractorHolder extractorHolder;

    public LoadPeriod(SampleBuffer[] sampleQueues, ExtractorHolder extractorHolder) {
        this.sampleQueues = sampleQueues;
        this.extractorHolder = extractorHolder;
    }
}
