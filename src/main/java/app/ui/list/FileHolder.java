/*
 * View holder for FileAdapter rows in mode 0; the adapter sets imageView right after constructing
 * it.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public FileHolder(View itemView) {
        super(itemView);
    }
}
