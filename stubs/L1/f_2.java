// Stands in for the video player engine's state check.
package L1;

public final class f_2 {
   private f_2() {
   }

   public static void f(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }
}
