/*
 * Dispatches a view click by id to the target, cast to the type that id expects; ids other than 2
 * are ignored.
 */
package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.FileAdapter;

/**
 * The app's own click lambdas, chosen by id: 2 hands the tapped video row's current position to
 * the adapter's listener.
 */
public final class ClickHandler implements View.OnClickListener {
   public final Object target;
   public final int id;
   public final Object holder;

   public ClickHandler(Object target, int id, Object holder) {
      this.target = target;
      this.id = id;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         // The position is read at click time, not when the row was bound, so a row that has moved
         // since binding reports its current index.
         case 2:
            ((FileAdapter) this.target).listener.onFileClick(((RecyclerView.ViewHolder) this.holder).getAdapterPosition());
            return;
         default:
            return;
      }
   }
}
