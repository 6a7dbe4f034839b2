/*
 * Builds the array 1 to count; count 0 gives an empty array, and a negative count throws
 * NegativeArraySizeException.
 */
package enums;

/** The values of an enum-like int whose constants are numbered from 1. */
public final class EnumRange {
   private EnumRange() {
   }

   /** The values 1 to count, in order: range(4) is {1, 2, 3, 4}. */
   public static int[] range(int count) {
      int[] values = new int[count];
      for (int i = 0; i < count; i++) {
         values[i] = i + 1;
      }
      return values;
   }
}
