/*
 * View holder for FileAdapter rows in any non-zero mode; the adapter sets imageView right after
 * building it.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ThumbHolder(View itemView) {
        super(itemView);
    }
}
