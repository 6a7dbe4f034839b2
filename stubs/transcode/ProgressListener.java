// Stands in for the media codec transcoder's progress callback: the share done, from 0 to 1.
package transcode;

public interface ProgressListener {
   void onProgress(double progress);
}
