/*
 * One-field box whose value starts at 0, the image choice, until the dialog sets it.
 */
package util.collections;

/** The media type chosen in the home screen's Image/Video dialog: 0 image, 1 video. */
public final class MediaTypeHolder {
   public int value;
}
