/*
 * Converts the one-based rotation and fill mode ints to degrees and names; neither method checks
 * that its input is in range.
 */
package color;

/**
 * The export's enum-like ints: rotation modes 1 to 4 and fill modes 1 to 3.
 */
public final class Enums {
   private Enums() {
   }

   /** Rotation modes 1, 2, 3 and 4 turn by 0, 90, 180 and 270 degrees. */
   public static int rotationDegrees(int rotationMode) {
      // Any int is accepted: mode 3 gives 180, while 0 would give -90.
      return (rotationMode - 1) * 90;
   }

   /** Fill mode 1 fits the frame inside the output, 2 crops it to fill the output, 3 is custom. */
   public static String fillModeName(int fillMode) {
      switch (fillMode) {
         case 1:
            return "PRESERVE_ASPECT_FIT";
         case 2:
            return "PRESERVE_ASPECT_CROP";
         case 3:
            return "CUSTOM";
         default:
            // Unknown modes fall back to their number as text, so 7 gives "7".
            return String.valueOf(fillMode);
      }
   }
}
