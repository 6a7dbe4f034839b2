// Stands in for the video player engine's query of the encodings that the platform plays directly
// (API 29 and later).
package audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class EncodingSupport {
   private static final int[] COMPRESSED = {AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3,
         AudioFormat.ENCODING_E_AC3_JOC, AudioFormat.ENCODING_DTS, AudioFormat.ENCODING_DTS_HD,
         AudioFormat.ENCODING_DOLBY_TRUEHD, AudioFormat.ENCODING_AC4};

   private EncodingSupport() {
   }

   /** 16-bit PCM, then each compressed encoding that AudioTrack reports as directly playable. */
   public static int[] supportedEncodings() {
      AudioAttributes attributes = new AudioAttributes.Builder().build();
      int[] found = new int[COMPRESSED.length + 1];
      int count = 0;
      found[count++] = AudioFormat.ENCODING_PCM_16BIT;
      for (int encoding : COMPRESSED) {
         AudioFormat format = new AudioFormat.Builder().setEncoding(encoding)
               .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).setSampleRate(48000).build();
         if (AudioTrack.isDirectPlaybackSupported(format, attributes)) {
            found[count++] = encoding;
         }
      }
      return java.util.Arrays.copyOf(found, count);
   }
}
