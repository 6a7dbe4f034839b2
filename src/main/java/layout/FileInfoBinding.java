/*
 * Holds the file info dialog's card root and its six text views, all set once through the
 * constructor and never reassigned.
 */
package layout;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of the file info dialog (layout 2131558471).
 */
public final class FileInfoBinding {
    public final CardView root;
    public final TextView durationText;
    public final TextView sizeText;
    public final TextView nameText;
    public final TextView pathText;
    public final TextView fileSizeText;
    public final TextView dateText;

    /**
     * The six TextView parameters share a type, so passing them in the wrong order compiles and
     * fills the wrong fields; none is checked for null.
     */
    public FileInfoBinding(CardView root, TextView durationText, TextView sizeText, TextView nameText,
            TextView pathText, TextView fileSizeText, TextView dateText) {
        this.root = root;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.nameText = nameText;
        this.pathText = pathText;
        this.fileSizeText = fileSizeText;
        this.dateText = dateText;
    }
}
