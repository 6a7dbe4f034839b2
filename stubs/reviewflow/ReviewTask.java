// Stands in for the Play in-app review's Task: a request that has already completed, with its
// outcome and result.
package reviewflow;

public final class ReviewTask<T> {
   public final boolean successful;
   public final T result;

   public ReviewTask(boolean successful, T result) {
      this.successful = successful;
      this.result = result;
   }

   public boolean isSuccessful() {
      return successful;
   }

   public T getResult() {
      return result;
   }

   public ReviewTask<T> addOnCompleteListener(OnCompleteListener<T> listener) {
      // Called at once; Play tasks post to the main thread.
      listener.onComplete(this);
      return this;
   }
}
