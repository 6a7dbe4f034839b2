/*
 * Maps a picked Uri to a file path by scheme: file: Uris give their path directly, content: Uris
 * are queried for the DATA column, and any other scheme gives null.
 */
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The app's own helper: the file path behind a picked Uri. */
public final class UriPaths {
   /** The path of a file: Uri, or the MediaStore data column of a content: Uri; else null. */
   public static String getPath(Context context, Uri uri) {
      if ("file".equals(uri.getScheme())) {
         return uri.getPath();
      }
      if ("content".equals(uri.getScheme())) {
         // try-with-resources closes the cursor on every path and allows a null cursor; an empty
         // result falls through to null, and a missing column throws from getColumnIndexOrThrow.
         try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
               return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
         }
      }
      return null;
   }
}
