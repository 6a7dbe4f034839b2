/*
 * Reacts to the finished review-info request by id; for 11 and 12 it hands the obtained
 * ReviewInfo, with the stored activity, to the stored manager.
 */
package com.applovin.impl.sdk.ad;

import android.app.Activity;

import reviewflow.OnCompleteListener;
import reviewflow.ReviewClient;
import reviewflow.ReviewInfo;
import reviewflow.ReviewTask;

/**
 * The app's own review-request listeners, chosen by id: 11 (image preview) and 12 (video preview)
 * launch the review flow once the request for it has succeeded.
 */
public final class ReviewLaunchListener implements OnCompleteListener<ReviewInfo> {
   public final ReviewClient manager;
   public final int id;
   public final Activity activity;

   public ReviewLaunchListener(ReviewClient manager, int id, Activity activity) {
      this.manager = manager;
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void onComplete(ReviewTask<ReviewInfo> task) {
      switch (this.id) {
         case 11:
         case 12:
            // getResult is read only after isSuccessful, so a failed request ends quietly without
            // launching anything or reporting the failure.
            if (task.isSuccessful()) {
               manager.launchReviewFlow(activity, task.getResult());
            }
            return;
         default:
            return;
      }
   }
}
