// Stands in for the Audience Network ad media view: a plain frame that keeps the media API attached to it.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public final ConstructorParams mConstructorParams;
    public Object mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;

    public MediaView(Context context) {
        super(context);
        this.mConstructorParams = new ConstructorParams(context);
    }

    public void attachAdComponentViewApi(Object api) {
        this.mAdComponentViewApi = api;
    }

    /** What the view was constructed with. */
    public static final class ConstructorParams {
        private final Context context;

        public ConstructorParams(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return this.context;
        }
    }

    /** The media API of a view: keeps what it was initialized with. */
    public static class MediaViewApi {
        public ConstructorParams params;
        public MediaView view;

        public void initialize(ConstructorParams params, MediaView view) {
            this.params = params;
            this.view = view;
        }
    }
}
