// Stands in for the video player engine's state check.
package player;

public final class PlayerChecks {
   private PlayerChecks() {
   }

   public static void checkState(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }
}
