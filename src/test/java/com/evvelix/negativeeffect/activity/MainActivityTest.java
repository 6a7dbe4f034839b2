/*
 * Checks MainActivity's home cards and its Gallery flow: each card starts its screen, the native
 * ad container gets one child, and picking from the Gallery dialog starts a picker. A picked file
 * then opens the matching editor, or shows a toast when it does not decode. open() builds the
 * activity before each test with invalid image data disallowed. Media is a stub content provider
 * that answers every query with one row, the cache path of clip.mp4, so a content URI can be
 * turned into a file path.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   private static final String PKG = "com.evvelix.negativeeffect.activity.";
   private MainActivity home;

   @Before
   public void open() {
      // With invalid data disallowed, decoding bytes that are not an image yields no bitmap, so
      // the non-image cases can be reached.
      ShadowBitmapFactory.setAllowInvalidImageData(false);
      home = Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   private String next() {
      // Fails with a NullPointerException if no activity was started.
      return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
   }

   @Test
   public void eachCardOpensItsScreen() {
      home.findViewById(2131362010).performClick();
      assertEquals(PKG + "CreationActivity", next());
      home.findViewById(2131362144).performClick();
      assertEquals(PKG + "SettingsActivity", next());
      // Permissions are granted before the camera card is clicked; without them the click requests
      // permissions instead, as the last test shows.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
      home.findViewById(2131362009).performClick();
      assertEquals(PKG + "CameraActivity", next());
   }

   @Test
   public void nativeAdShowsInItsContainer() {
      // After setup() the ad container holds exactly one child.
      assertEquals(1, ((ViewGroup) home.findViewById(2131362229)).getChildCount());
   }

   /** Picks item 0 (Image) or 1 (Video) in the Gallery dialog, presses Select; returns the picker intent. */
   private Intent pick(int item) {
      home.findViewById(2131362012).performClick();
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      ListView list = dialog.getListView();
      // Clicks the list row for the item, then Select confirms it; the picker is read after the
      // looper has run what the click posted.
      list.performItemClick(list.getChildAt(item), item, item);
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      ShadowLooper.idleMainLooper();
      return shadowOf(home).getNextStartedActivityForResult().intent;
   }

   /** A media store that knows one video, clip.mp4 in the cache dir. */
   public static class Media extends ContentProvider {
      @Override
      public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
         // Columns come from the caller's projection; addRow throws unless that projection has
         // exactly one column.
         MatrixCursor cursor = new MatrixCursor(columns);
         // Built from the provider's own context, which shares the cache dir the test writes
         // clip.mp4 into.
         cursor.addRow(new Object[]{new File(getContext().getCacheDir(), "clip.mp4").getPath()});
         return cursor;
      }

      @Override
      public String getType(Uri uri) {
         return "video/mp4";
      }

      @Override
      public boolean onCreate() {
         return true;
      }

      @Override
      public Uri insert(Uri uri, ContentValues values) {
         return null;
      }

      @Override
      public int delete(Uri uri, String selection, String[] args) {
         return 0;
      }

      @Override
      public int update(Uri uri, ContentValues values, String selection, String[] args) {
         return 0;
      }
   }

   @Test
   public void pickedVideoOpensTheVideoEditor() throws Exception {
      File video = new File(home.getCacheDir(), "clip.mp4");
      video.createNewFile();
      Robolectric.setupContentProvider(Media.class, "media");
      Intent picker = pick(1);
      // The video choice also uses ACTION_PICK_IMAGES, narrowed to video by the type.
      assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
      assertEquals("video/*", picker.getType());
      // The result carries a content URI, which the activity turns into the cached file's path by
      // querying Media.
      shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/video/7")));
      Intent editor = shadowOf(home).getNextStartedActivity();
      assertEquals(PKG + "VideoEditActivity", editor.getComponent().getClassName());
      assertEquals(video.getPath(), editor.getStringExtra("SAVE_VIDEO_PATH"));
   }

   @Test
   public void chosenNonVideoShowsItsToast() throws Exception {
      File text = new File(home.getCacheDir(), "notes.txt");
      Files.write(text.toPath(), "not a video".getBytes());
      // Calls onActivityResult directly with request code 200 and a file URI to plain text, which
      // the activity must reject with its toast.
      home.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
      assertEquals(home.getString(2131951905), ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void pickedImageOpensTheImageEditor() throws Exception {
      File image = new File(home.getCacheDir(), "photo.png");
      ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
      Intent picker = pick(0);
      assertEquals("image/*", picker.getType());
      shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
      Intent editor = shadowOf(home).getNextStartedActivity();
      assertEquals(PKG + "ImageEditActivity", editor.getComponent().getClassName());
      assertEquals(image.getPath(), editor.getStringExtra("SAVE_VIDEO_PATH"));
   }

   @Test
   public void pickedNonImageShowsItsToast() throws Exception {
      File text = new File(home.getCacheDir(), "notes.png");
      Files.write(text.toPath(), "not an image".getBytes());
      shadowOf(home).receiveResult(pick(0), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
      // Bytes that do not decode as an image give a different toast from the video case.
      assertEquals(home.getString(2131951771), ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void deniedCameraPermissionOpensAppSettingsDialog() {
      home.findViewById(2131362009).performClick();
      String[] perms = shadowOf(home).getLastRequestedPermission().requestedPermissions;
      // Answers with request code 2 and -1 (PERMISSION_DENIED) for every requested permission.
      home.onRequestPermissionsResult(2, perms, new int[]{-1, -1});
      Intent settings = shadowOf(home).getNextStartedActivity();
      // The denial starts the EasyPermissions app settings holder activity.
      assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity", settings.getComponent().getClassName());
   }
}
