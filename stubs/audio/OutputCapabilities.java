// Stands in for the video player engine's audio output capabilities: the encodings an output
// plays and its channel count.
package audio;

import android.media.AudioFormat;

public final class OutputCapabilities {
   /** 16-bit PCM only. */
   public static final OutputCapabilities DEFAULT = new OutputCapabilities(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 8);
   /** 16-bit PCM, AC-3 and E-AC-3, for outputs with the external surround sound setting on. */
   public static final OutputCapabilities SURROUND = new OutputCapabilities(
         new int[]{AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3}, 8);

   public final int[] encodings;
   public final int maxChannelCount;

   public OutputCapabilities(int[] encodings, int maxChannelCount) {
      this.encodings = encodings;
      this.maxChannelCount = maxChannelCount;
   }
}
