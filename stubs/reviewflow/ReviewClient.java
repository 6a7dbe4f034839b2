// Stands in for the Play in-app review manager: requests go to the review service stand-in, and
// launching the flow shows no dialog and completes at once.
package reviewflow;

import android.app.Activity;

import reviewservice.ReviewServiceClient;

public final class ReviewClient {
   public final ReviewServiceClient service;

   public ReviewClient(ReviewServiceClient service) {
      this.service = service;
   }

   public ReviewTask<ReviewInfo> requestReviewFlow() {
      return service.requestReviewFlow();
   }

   public ReviewTask<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
      return new ReviewTask<>(true, null);
   }
}
