/*
 * An empty scan-completion callback: the path and URI reported after a media scan are ignored.
 */
package app.activity.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(final String s, final Uri uri) {
    }
}
