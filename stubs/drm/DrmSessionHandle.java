// Stands in for the video player engine's DRM session: records that it was released and with which dispatcher.
package drm;

public class DrmSessionHandle {
    public boolean released;
    public Object releaseDispatcher;

    public void release(Object eventDispatcher) {
        this.released = true;
        this.releaseDispatcher = eventDispatcher;
    }
}
