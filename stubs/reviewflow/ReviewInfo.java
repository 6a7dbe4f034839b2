// Stands in for the Play in-app review's ReviewInfo: the token handed from the request to the launch.
package reviewflow;

public final class ReviewInfo {
   public final String packageName;

   public ReviewInfo(String packageName) {
      this.packageName = packageName;
   }
}
