package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.FileAdapter;

import com.evvelix.negativeeffect.R;
import com.evvelix.negativeeffect.activity.ImagePreviewActivity;
import com.evvelix.negativeeffect.activity.VideoPreviewActivity;

import listeners.FileListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One page of the creations screen: lists one folder's files (mode 0 the saved images, any other
 * mode the exported videos) and opens the tapped one in its preview for a result. A RESULT_OK
 * (the file was deleted there) reloads the list.
 */
public final class FileHost extends Fragment implements FileListener {
   /**
    * Request code that ties a preview's result to these pages; results with any other code are
    * ignored.
    */
   public static final int PREVIEW_REQUEST = 300;

   /**
    * The adapter is given this same list, so it must be changed in place, never replaced, for the
    * grid to see new files.
    */
   public final ArrayList files = new ArrayList();
   public int mode;
   public FileAdapter adapter;

   public static FileHost newInstance(int mode) {
      FileHost page = new FileHost();
      Bundle args = new Bundle();
      args.putInt("mode", mode);
      // Fragments are recreated through the no-argument constructor, and the arguments bundle is
      // restored with them, so the mode survives where a field set here would not.
      page.setArguments(args);
      return page;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // requireArguments throws when the page was not made through newInstance.
      this.mode = requireArguments().getInt("mode");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Context context = requireContext();
      RecyclerView recyclerView = new RecyclerView(context);
      recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
      // The adapter must exist before loadFiles, which notifies it.
      this.adapter = new FileAdapter(context, this.files, this, this.mode);
      recyclerView.setAdapter(this.adapter);
      loadFiles();
      return recyclerView;
   }

   /** Images: Pictures/<app folder>/<images folder>; videos: <first external media dir>/<app folder>/<videos folder>. */
   public File getFolder() {
      Context context = requireContext();
      String appFolder = context.getString(R.string.app_folder);
      // Mode 0 example: Pictures/<app folder>/<images folder>, both folder names coming from
      // string resources.
      if (this.mode == 0) {
         File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
         return new File(pictures, appFolder + File.separator + context.getString(R.string.images_folder));
      }
      File[] mediaDirs = context.getExternalMediaDirs();
      // With no external storage there is no videos folder to list.
      if (mediaDirs.length == 0) {
         return null;
      }
      return new File(mediaDirs[0], appFolder + File.separator + context.getString(R.string.videos_folder));
   }

   /** Lists the folder's files, newest first. */
   public void loadFiles() {
      this.files.clear();
      File folder = getFolder();
      // A missing or unreadable folder makes listFiles return null, which is handled like a null
      // folder, leaving the list empty.
      File[] list = folder != null ? folder.listFiles() : null;
      if (list != null) {
         // Comparing b against a sorts newest first: a file modified at 2000 comes before one
         // modified at 1000.
         Arrays.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
         for (File file : list) {
            // Subfolders are left out, so positions count plain files only.
            if (file.isFile()) {
               this.files.add(file);
            }
         }
      }
      // Needs the adapter made in onCreateView, which is why onActivityResult checks it first.
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public void onFileClick(int position) {
      // position indexes the files as last loaded, matching what the adapter shows.
      File file = (File) this.files.get(position);
      Class<?> preview = this.mode == 0 ? ImagePreviewActivity.class : VideoPreviewActivity.class;
      Intent intent = new Intent(requireContext(), preview);
      // Both preview screens read the path from this same extra key.
      intent.putExtra("SAVE_VIDEO_PATH", file.getAbsolutePath());
      // The result comes back to the activity, which hands it on to its pages.
      requireActivity().startActivityForResult(intent, PREVIEW_REQUEST);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Reloads only when the view was created; a page whose view was never built has no adapter
      // to notify.
      if (requestCode == PREVIEW_REQUEST && resultCode == Activity.RESULT_OK && this.adapter != null) {
         loadFiles();
      }
   }
}
