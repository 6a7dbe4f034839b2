// Stands in for the Play in-app review service connection: it binds to no service, and each
// request completes at once with a ReviewInfo for the calling app's package.
package reviewservice;

import android.content.Context;

import reviewflow.ReviewInfo;
import reviewflow.ReviewTask;

public final class ReviewServiceClient {
   public final Context context;

   public ReviewServiceClient(Context context) {
      this.context = context;
   }

   public ReviewTask<ReviewInfo> requestReviewFlow() {
      return new ReviewTask<>(true, new ReviewInfo(context.getPackageName()));
   }
}
