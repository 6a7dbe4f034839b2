/*
 * A RecyclerView adapter that lists File objects as images loaded with Glide, in one of two
 * layouts fixed by mode at construction. Mode 0 inflates result_file_item into a FileHolder and
 * wires a FileRowClickListener with the row position. Any other mode inflates result_thumb_item
 * into a ThumbHolder and wires a ClickHandler holding that holder. onCreateViewHolder and
 * onBindViewHolder must take the same branch for a given mode, since each bind casts the holder to
 * the type the create step built. The files list is stored, not copied, so later changes to it
 * show once the adapter is notified.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.datepicker.FileRowClickListener;
import com.evvelix.negativeeffect.R;

import listeners.FileListener;

import ui.FileHost;

import java.io.File;
import java.util.ArrayList;

public final class FileAdapter extends RecyclerView.Adapter {
    public final FileListener listener;
    public final Context context;
    public final ArrayList files;
    // 0 shows file items, any other value shows thumbnail items
    public final int mode;

    public FileAdapter(Context context, ArrayList files, FileHost listener, int mode) {
        this.mode = mode;
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size; mode changes only the layout and the click handling.
        switch (this.mode) {
            case 0:
                return this.files.size();
            default:
                return this.files.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        switch (this.mode) {
            case 0:
                FileHolder fileHolder = (FileHolder) holder;
                ArrayList files = this.files;
                RequestManager requestManager = Glide.with(context);
                File file = (File) files.get(position);
                // The result is discarded; the call throws NullPointerException if requestManager
                // is null.
                requestManager.getClass();
                RequestBuilder request = requestManager.asDrawable()
                        .load(file);
                request.into(fileHolder.imageView);
                // Every bind makes a new listener that captures this adapter and the current
                // position, so a recycled view reports the position it now shows.
                FileRowClickListener fileClickListener = new FileRowClickListener(this, position, 1);
                fileHolder.imageView.setOnClickListener(fileClickListener);
                return;
            default:
                ThumbHolder thumbHolder = (ThumbHolder) holder;
                ArrayList files2 = this.files;
                RequestManager requestManager2 = Glide.with(context);
                File file2 = (File) files2.get(position);
                requestManager2.getClass();
                RequestBuilder request2 = requestManager2.asDrawable()
                        .load(file2);
                request2.into(thumbHolder.imageView);
                // Unlike mode 0, this listener captures the holder rather than a fixed position.
                ClickHandler thumbClickListener = new ClickHandler(this, 2, thumbHolder);
                thumbHolder.imageView.setOnClickListener(thumbClickListener);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        switch (this.mode) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the item view itself.
                View inflate = LayoutInflater.from(context).inflate(R.layout.result_file_item, parent, false);
                FileHolder fileHolder = new FileHolder(inflate);
                // Both layouts expose the image under the same id, fileImageView. The holder
                // caches it so that bind needn't search the view tree.
                fileHolder.imageView = (ImageView) inflate.findViewById(R.id.fileImageView);
                return fileHolder;
            default:
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.result_thumb_item, parent, false);
                ThumbHolder thumbHolder = new ThumbHolder(inflate2);
                thumbHolder.imageView = (ImageView) inflate2.findViewById(R.id.fileImageView);
                return thumbHolder;
        }
    }
}
