/*
 * A mutable settings object built with the two paths and then filled in field by field before it
 * is run; only the paths are final.
 */
package transcode;

import android.util.Size;

import app.activity.handlers.ExportCallback;

import filters.GlFilter;

import java.util.concurrent.ExecutorService;

/**
 * One export: the input and output paths, the filter to draw through and the output settings.
 * Unset values (null filter and resolution, fill mode 0, scale below 2, bitrate -1) are derived when
 * it runs.
 */
public final class TranscodeRequest {
   public final String inputPath;
   public final String outputPath;
   public GlFilter filter;
   public boolean enabled;
   /**
    * IndexedTask reads this to relay progress; when it is null progress is dropped.
    */
   public ExportCallback callback;
   public ExecutorService executor;
   public int fillMode;
   public Size outputResolution;
   public int scale;
   public int bitrate = -1;

   public TranscodeRequest(String inputPath, String outputPath) {
      this.inputPath = inputPath;
      this.outputPath = outputPath;
   }
}
