// Stands in for the Play in-app review's OnCompleteListener: told when a ReviewTask completes.
package reviewflow;

public interface OnCompleteListener<T> {
   void onComplete(ReviewTask<T> task);
}
