/*
 * Carries the mediaType that StartForResultContract compares by identity to choose the MIME type.
 */
package androidx.activity.result;

/** The app's media picker request: the media type, picker.ImageOnlyType or picker.VideoOnlyType. */
public final class PickMediaRequest {
   public Object mediaType;
}
