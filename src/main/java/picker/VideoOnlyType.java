/*
 * Stateless singleton marker; the private constructor means INSTANCE is the only value.
 */
package picker;

/** The media picker request's type: videos only. */
public final class VideoOnlyType {
   public static final VideoOnlyType INSTANCE = new VideoOnlyType();

   private VideoOnlyType() {
   }
}
