// Stands in for the video player engine's sample queue: the samples it holds, its formats and its DRM session.
package playback;

import drm.DrmSessionHandle;

import java.util.ArrayList;

public class SampleBuffer {
    public final ArrayList<Object> samples = new ArrayList<>();
    public Object upstreamFormat;
    public Object currentFormat;
    public DrmSessionHandle drmSession;
    public Object drmDispatcher;

    /** Drops the samples; with resetUpstreamFormat the format they came in is forgotten too. */
    public void reset(boolean resetUpstreamFormat) {
        this.samples.clear();
        if (resetUpstreamFormat) {
            this.upstreamFormat = null;
        }
    }
}
