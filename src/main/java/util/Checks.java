/*
 * Thin static wrappers: the null checks and uninitialized-property errors forward to Kotlin's
 * Intrinsics, several under more than one name with identical behaviour, and the image and video
 * checks each have an alias too. The check methods return normally on a non-null value and throw
 * on null; the throw methods never return normally.
 */
package util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin-style null and lateinit checks, and the checks that a picked file is an image or a video. */
public final class Checks {
   private Checks() {
   }

   public static void checkNotNull(Object value) {
      // Throws a NullPointerException when value is null.
      Intrinsics.checkNotNull(value);
   }

   public static void checkNotNullExpressionValue(Object value, String expression) {
      // Throws when value is null, naming expression in the message.
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void checkExpression(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void checkNotNullValue(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void checkNotNullParameter(Object value, String name) {
      // Throws when value is null, naming the parameter in the message.
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static void checkParameter(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static void checkValue(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static boolean areEqual(Object first, Object second) {
      // Null-safe equality: two nulls are equal, one null against a value is not, otherwise equals
      // decides.
      return Intrinsics.areEqual(first, second);
   }

   public static void throwUninitializedPropertyAccessException(String name) {
      // Always throws UninitializedPropertyAccessException naming the property.
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   public static void throwUninitializedProperty(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   public static void throwUninitialized(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   public static void throwNotInitialized(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   /** True when the file at path decodes as an image. */
   public static boolean isValidFile(String path) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Only the header is read, so no pixel memory is allocated even for a large image.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      // A failed decode leaves the sizes non-positive, so a missing, unreadable or non-image file
      // gives false.
      return options.outWidth > 0 && options.outHeight > 0;
   }

   public static boolean isValidPath(String path) {
      return isValidFile(path);
   }

   /** True when the content behind uri has a video MIME type. */
   public static boolean isVideoUri(Context context, Uri uri) {
      String type = context.getContentResolver().getType(uri);
      // When the resolver reports no type, the extension decides: a URI ending in clip.mp4 maps to
      // video/mp4 and gives true.
      if (type == null) {
         type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
               android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
      }
      // Any other type, such as image/png, or no type at all gives false.
      return type != null && type.startsWith("video/");
   }

   public static boolean isValidVideo(Context context, Uri uri) {
      return isVideoUri(context, uri);
   }
}
