/*
 * Reads a stream to its end and decodes the bytes with the given charset.
 */
package io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.io.ByteStreamsKt;

/** Reads a whole stream into a String. */
public final class StreamUtils {
   private StreamUtils() {
   }

   public static String readText(InputStream input, Charset charset) throws IOException {
      try {
         return new String(ByteStreamsKt.readBytes(input), charset);
      } finally {
         // The stream is closed even when reading or decoding throws, so the caller hands over
         // ownership of it.
         input.close();
      }
   }
}
