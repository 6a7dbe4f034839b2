/*
 * View holder for LanguageAdapter rows. binding is set right after construction and gives bind the
 * title TextView.
 */
package app.ui.list;

import common.Composite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public Composite binding;

    public LanguageHolder(View view) {
        super(view);
    }
}
