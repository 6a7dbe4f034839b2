/*
 * FileHost reads the position as an index into its own list of files.
 */
package listeners;

/**
 * Hears the taps on the files that a FileAdapter lists.
 */
public interface FileListener {
   void onFileClick(int position);
}
