/*
 * Built with a view, a folder, a file name and a callback, then executed: doInBackground captures
 * and writes the file off the main thread, and onPostExecute delivers the result. The callback
 * always gets exactly one call, with the saved file or null.
 */
package render;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import app.activity.handlers.MediaScanListener;

import callbacks.SaveCallback;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Saves what the view shows as a JPEG named fileName in Pictures/folder, has it scanned, and hands
 * the file (null on failure) to the callback on the main thread.
 */
public final class BitmapSaveTask extends AsyncTask<Void, Void, File> {
   public final GPUImageView imageView;
   public final String folder;
   public final String fileName;
   public final SaveCallback callback;

   public BitmapSaveTask(GPUImageView imageView, String folder, String fileName, SaveCallback callback) {
      this.imageView = imageView;
      this.folder = folder;
      this.fileName = fileName;
      this.callback = callback;
   }

   @Override
   protected File doInBackground(Void... params) {
      try {
         // Capturing happens here in doInBackground, off the main thread.
         Bitmap bitmap = imageView.capture();
         File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
         // The result is ignored; a folder that cannot be made makes the FileOutputStream throw,
         // which the catch turns into a null result.
         dir.mkdirs();
         // An existing file of the same name is overwritten.
         File file = new File(dir, fileName);
         try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80 of 100; the try-with-resources closes the file before the scan is
            // requested.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
         }
         // The scan runs asynchronously; the file is returned without waiting for it to finish.
         MediaScannerConnection.scanFile(imageView.getContext(), new String[]{file.getPath()}, null, new MediaScanListener());
         return file;
      } catch (Exception e) {
         Log.e("BitmapSaveTask", "Saving failed", e);
         return null;
      }
   }

   @Override
   protected void onPostExecute(File file) {
      // Runs on the main thread; the callback must handle a null file.
      callback.onSaved(file);
   }
}
