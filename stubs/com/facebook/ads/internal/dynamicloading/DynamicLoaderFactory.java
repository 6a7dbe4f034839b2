// Stands in for the Audience Network dynamic loader: hands out a loader that creates plain media view APIs.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return new DynamicLoader(context);
    }

    public static final class DynamicLoader {
        public final Context context;

        public DynamicLoader(Context context) {
            this.context = context;
        }

        public MediaView.MediaViewApi createMediaViewApi() {
            return new MediaView.MediaViewApi();
        }
    }
}
