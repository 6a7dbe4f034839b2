/*
 * Stateless singleton marker; the private constructor means INSTANCE is the only value.
 */
package picker;

/** The media picker request's type: images only. */
public final class ImageOnlyType {
   public static final ImageOnlyType INSTANCE = new ImageOnlyType();

   private ImageOnlyType() {
   }
}
