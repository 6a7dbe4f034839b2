// Stands in for the media codec transcoder that draws each frame of the input through a GL filter
// into a new video. No codec runs here: it keeps the settings it is given, copies the input to the
// output file and reports the share copied to its progressListener.
package transcode;

import android.util.Size;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import filters.GlFilter;

public final class Transcoder {
   public ProgressListener progressListener;
   public FileDescriptor inputDescriptor;
   public String outputPath;
   public Size outputSize;
   public GlFilter filter;
   public int bitrate;
   public boolean enabled;
   public int rotationMode;
   public Size inputSize;
   public int fillMode;
   public int scale;

   public void transcode(String outputPath, Size outputSize, GlFilter filter, int bitrate, boolean enabled, int rotationMode, Size inputSize, int fillMode, int scale) throws IOException {
      this.outputPath = outputPath;
      this.outputSize = outputSize;
      this.filter = filter;
      this.bitrate = bitrate;
      this.enabled = enabled;
      this.rotationMode = rotationMode;
      this.inputSize = inputSize;
      this.fillMode = fillMode;
      this.scale = scale;
      FileInputStream input = new FileInputStream(inputDescriptor);
      try (FileOutputStream output = new FileOutputStream(outputPath)) {
         long total = input.getChannel().size();
         long copied = 0;
         byte[] buffer = new byte[64 * 1024];
         int read;
         while ((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
            copied += read;
            if (progressListener != null) {
               progressListener.onProgress((double) copied / total);
            }
         }
      }
   }
}
