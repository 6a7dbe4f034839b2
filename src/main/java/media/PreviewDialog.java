/*
 * Shows one of two centred, screen-dimming popups chosen by the mode given to the constructor:
 * mode 0 builds a file-info card, and every other mode builds a list of app languages. The
 * constructor stores the mode, prepares payload and calls setupViews. setupViews inflates the
 * layout, fills binding and sizes the window to the screen width divided by 1.2. binding and
 * payload are untyped, and what they hold depends on mode: a FileInfoBinding and a
 * SimpleDateFormat in mode 0, otherwise a SimpleBinding and a LanguageAdapter. showFileInfo reads
 * both as the mode-0 types, fills every text field and then shows the dialog.
 */
package media;

import app.ui.list.LanguageAdapter;

import views.ViewFinder;

import util.Checks;

import binding.SimpleBinding;

import com.evvelix.negativeeffect.R;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import layout.FileInfoBinding;

import model.Language;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class PreviewDialog extends Dialog {
    /**
     * Stays null until setupViews assigns it. It then holds a FileInfoBinding in mode 0 and a
     * SimpleBinding in every other mode.
     */
    public Object binding;

    /**
     * Chooses the branch in setupViews: 0 gives the file-info card, and any other value falls to
     * the language-list branch.
     */
    public final int mode;
    /**
     * Holds the SimpleDateFormat that showFileInfo uses in mode 0; in every other mode setupViews
     * replaces it with the LanguageAdapter.
     */
    public Object payload;

    public PreviewDialog(AppCompatActivity activity, int type) {
        super(activity);
        mode = type;
        // mode 1 shows the language list and needs no date format
        if (type != 1) {
            payload = new SimpleDateFormat("MMMM dd,yyyy hh:mm a");
        }
        // Runs after payload is prepared, so in any mode other than 0 and 1 the date format built
        // above is overwritten by the adapter.
        setupViews(activity);
    }

    /**
     * Casts binding to FileInfoBinding, so it only succeeds on a mode-0 dialog: a SimpleBinding
     * fails the cast, and a null binding goes to Checks.throwUninitialized instead of being
     * returned.
     */
    public final FileInfoBinding getBinding() {
        FileInfoBinding c = (FileInfoBinding) binding;
        if(c == null) {
            Checks.throwUninitialized("binding");
            // Ends this path with an exception even if the call above returned, so no null is ever
            // handed back.
            throw null;
        }
        return c;
    }

    /**
     * Builds the views for mode, binds them and configures the window. It must finish before
     * getBinding or showFileInfo reads binding.
     */
    public final void setupViews(AppCompatActivity activity) {
        switch(mode){
            case 0: {
                // Inflated with no parent, so the card is attached only when setContentView runs
                // below.
                View view = getLayoutInflater().inflate(2131558471, null, false);
                // missingId always holds the ID currently being looked up, so when the chain stops
                // the error names the first view that is missing. For example, if the first view
                // is found and the second is not, the message names the second ID.
                int missingId = 2131362443;
                TextView durationView = (TextView) ViewFinder.find(2131362443, view);
                if (durationView != null) {
                    missingId = 2131362445;
                    TextView sizeView = (TextView) ViewFinder.find(2131362445, view);
                    if (sizeView != null) {
                        missingId = 2131362446;
                        TextView nameView = (TextView) ViewFinder.find(2131362446, view);
                        if (nameView != null) {
                            missingId = 2131362447;
                            TextView pathView = (TextView) ViewFinder.find(2131362447, view);
                            if (pathView != null) {
                                missingId = 2131362448;
                                TextView fileSizeView = (TextView) ViewFinder.find(2131362448, view);
                                if (fileSizeView != null) {
                                    missingId = 2131362449;
                                    TextView dateView = (TextView) ViewFinder.find(2131362449, view);
                                    if (dateView != null) {
                                        // Reached only when all six views exist; the card root
                                        // then becomes the dialog's content.
                                        binding = new FileInfoBinding((CardView) view, durationView, sizeView,
                                                nameView, pathView, fileSizeView, dateView);
                                        setContentView(getBinding().root);
                                        Window window = getWindow();
                                        Checks.checkNotNull(window);
                                        // Clearing these two flags lets the dialog window take
                                        // focus and work with the soft keyboard.
                                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                        Window window1 = getWindow();
                                        Checks.checkNotNull(window1);
                                        window1.setBackgroundDrawableResource(17170445);
                                        Window window2 = getWindow();
                                        Checks.checkNotNull(window2);
                                        // Resize mode makes the window shrink rather than be
                                        // covered when the keyboard opens.
                                        window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                        Window window3 = getWindow();
                                        Checks.checkNotNull(window3);
                                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                        // height; the width is replaced by the explicit value set
                                        // below.
                                        window3.setLayout(-1, -2);
                                        window3.setGravity(Gravity.CENTER);
                                        WindowManager.LayoutParams windowManagerLayoutParams = new WindowManager.LayoutParams();
                                        Window window4 = getWindow();
                                        Checks.checkNotNull(window4);
                                        // Starts from the window's current attributes, so only the
                                        // width, dim amount and flags are changed.
                                        windowManagerLayoutParams.copyFrom(window4.getAttributes());
                                        // Width is the screen width divided by 1.2, about 83
                                        // percent; on a 1080-pixel-wide screen, 1080 / 1.2 = 900
                                        // pixels.
                                        windowManagerLayoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 1.2);
                                        windowManagerLayoutParams.dimAmount = 0.7F;
                                        // The flag word is assigned outright, so every flag copied
                                        // from the window is replaced by this single value.
                                        windowManagerLayoutParams.flags = 2;
                                        Window window5 = getWindow();
                                        Checks.checkNotNull(window5);
                                        // Writing the copy back is what makes the width, dim and
                                        // flag changes take effect.
                                        window5.setAttributes(windowManagerLayoutParams);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored ID
                // into a resource name for the exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Every mode other than 0 lands here, including mode 1.
                View pdi = getLayoutInflater().inflate(R.layout.dialog_button_list, null, false);
                RecyclerView payloadRecyclerView =
                        (RecyclerView) ViewFinder.find(R.id.languageRecyclerView, pdi);
                if (payloadRecyclerView == null) {
                    String resourceName = pdi.getResources()
                            .getResourceName(R.id.languageRecyclerView);
                    throw new NullPointerException("Missing required view with ID: ".concat(
                            resourceName));
                }
                // Wraps the card root and the recycler view; listBinding.child is read back below
                // as that RecyclerView.
                SimpleBinding listBinding = new SimpleBinding((CardView)pdi, 18, payloadRecyclerView);
                binding = listBinding;
                setContentView(listBinding.root);
                // The window setup repeats the mode-0 branch step for step, so the list dialog
                // gets the same focus, keyboard, width and dim behaviour.
                Window window = getWindow();
                Checks.checkNotNull(window);
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                Window window1 = getWindow();
                Checks.checkNotNull(window1);
                window1.setBackgroundDrawableResource(17170445);
                Window window2 = getWindow();
                Checks.checkNotNull(window2);
                window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Window window3 = getWindow();
                Checks.checkNotNull(window3);
                window3.setLayout(-1, -2);
                window3.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams windowManagerLayoutParams = new WindowManager.LayoutParams();
                Window window4 = getWindow();
                Checks.checkNotNull(window4);
                windowManagerLayoutParams.copyFrom(window4.getAttributes());
                windowManagerLayoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 1.2);
                windowManagerLayoutParams.dimAmount = 0.7F;
                windowManagerLayoutParams.flags = 2;
                Window window5 = getWindow();
                Checks.checkNotNull(window5);
                window5.setAttributes(windowManagerLayoutParams);

                // Eleven entries in display order, each pairing a shown name with a code; the two
                // Chinese codes carry an -r region part.
                ArrayList arrayList = new ArrayList();
                Language language = new Language();
                language.name = "English";
                language.code = "en";
                arrayList.add(language);
                language = new Language();
                language.name = "Arabic";
                language.code = "ar";
                arrayList.add(language);
                language = new Language();
                language.name = "Spanish";
                language.code = "es";
                arrayList.add(language);
                language = new Language();
                language.name = "Hindi";
                language.code = "hi";
                arrayList.add(language);
                language = new Language();
                language.name = "Japanese";
                language.code = "ja";
                arrayList.add(language);
                language = new Language();
                language.name = "Korean";
                language.code = "ko";
                arrayList.add(language);
                language = new Language();
                language.name = "Portuguese";
                language.code = "pt";
                arrayList.add(language);
                language = new Language();
                language.name = "Russia";
                language.code = "ru";
                arrayList.add(language);
                language = new Language();
                language.name = "Thai";
                language.code = "th";
                arrayList.add(language);
                language = new Language();
                language.name = "Chinese Simplified";
                language.code = "zh-rCN";
                arrayList.add(language);
                language = new Language();
                language.name = "Chinese Traditional";
                language.code = "zh-rTW";
                arrayList.add(language);
                LanguageAdapter languageAdapter = new LanguageAdapter();
                // This empty list is replaced two lines down; from here on, payload refers to the
                // adapter.
                languageAdapter.languages = new ArrayList<>();
                payload = languageAdapter;
                languageAdapter.languages = arrayList;
                // The adapter's host is a RendererFactory built on the same activity that owns the
                // dialog.
                languageAdapter.host = new RendererFactory(activity);
                listBinding = (SimpleBinding)binding;
                if(listBinding == null) {
                    Checks.throwUninitialized("dialogProgressBinding");
                    throw null;
                }
                ((RecyclerView) listBinding.child).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                listBinding = (SimpleBinding)binding;
                if(listBinding == null) {
                    Checks.throwUninitialized("dialogProgressBinding");
                    throw null;
                }
                payloadRecyclerView = (RecyclerView) listBinding.child;
                languageAdapter = (LanguageAdapter)payload;
                if(languageAdapter == null) {
                    Checks.throwUninitialized("languageAdapter");
                    throw null;
                }
                // The adapter is attached last, after the list is filled and the layout manager is
                // set.
                payloadRecyclerView.setAdapter(languageAdapter);
            }
        }
    }

    /**
     * Fills the mode-0 card for the given file and shows the dialog. It casts binding and payload
     * to the mode-0 types, so calling it on a list dialog throws ClassCastException.
     */
    public final void showFileInfo(File file, boolean isPhoto) {
        if(isPhoto) {
            getBinding().durationText.setVisibility(View.GONE);
            // Decodes the whole image only to read its size; a null result, such as for an
            // unreadable file, leaves the size text unchanged.
            Bitmap origin = BitmapFactory.decodeFile(file.getAbsolutePath());
            if(origin != null) {
                getBinding().sizeText.setText("Size: " + origin.getWidth() + " x " + origin.getHeight());
                // The bitmap is not kept, so it is recycled as soon as its width and height are
                // read.
                origin.recycle();
            }
        } else {
            getBinding().durationText.setVisibility(View.VISIBLE);
            // The try-with-resources statement closes the retriever whether or not extraction
            // succeeds.
            try (MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever()) {
                mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                // Integer.valueOf throws NumberFormatException when a key is missing (null) or not
                // numeric; the catch below then hides both the size and the duration.
                Integer videoWidth = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                Integer videoHeight = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                Integer timeInMilliSec = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                getBinding().sizeText.setText("Size: " + videoWidth + " x " + videoHeight);
                TextView durationView = getBinding().durationText;
                Object[] objArray = new Object[2];
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Splits the duration into whole minutes and leftover seconds. For 125000 ms,
                // minutes = 2 and seconds = 125 − 120 = 5, giving "Duration: 2 min, 5 sec".
                objArray[0] = timeUnit.toMinutes(timeInMilliSec.intValue());
                objArray[1] = timeUnit.toSeconds(timeInMilliSec.intValue()) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(timeInMilliSec.intValue()));
                durationView.setText("Duration: ".concat(
                        String.format("%d min, %d sec", objArray)));
            } catch(Exception e) {
                // Any failure, including setDataSource on a path it cannot open, is logged and
                // both video lines are hidden. The name, date, size and path are still filled, and
                // the dialog is still shown.
                Log.e("CHECK_ERROR", "" + e.getMessage());
                getBinding().sizeText.setVisibility(View.GONE);
                getBinding().durationText.setVisibility(View.GONE);
            }
        }

        String fileName = file.getName();
        // Searches backwards from the last character, so the final dot is found; for
        // "clip.final.mp4", dotIndex is 10 and the shown name is "clip.final".
        int dotIndex = fileName.lastIndexOf(".", StringsKt.getLastIndex(fileName));
        // A name that is blank after trimming, or that has no dot, is shown unchanged. A name
        // whose only dot comes first, such as ".nomedia", becomes empty.
        getBinding().nameText.setText(StringsKt.trim((CharSequence) fileName).toString().length() > 0 && dotIndex >= 0 ? fileName.substring(0, dotIndex) : fileName);
        // Formats with the pattern set in the constructor; for a missing file, lastModified
        // returns 0, so the epoch date is shown.
        getBinding().dateText.setText(((SimpleDateFormat)payload).format(Long.valueOf(file.lastModified())));
        TextView sizeView = getBinding().fileSizeText;
        StringBuilder builder = new StringBuilder("File size: ");
        long size = file.length();
        Object obj;
        // Picks a 1024-based unit and divides with integer division, so values are truncated: 1536
        // bytes gives "1 KB" and 5,242,880 gives "5 MB". Each branch then sets the path text and
        // calls show(), so the dialog appears once whichever unit is chosen.
        if(0L <= size) {
            if(size < 1024L) {
                StringBuilder binaryBuilder = new StringBuilder();
                binaryBuilder.append(size);
                binaryBuilder.append(" B");
                obj = binaryBuilder.toString();
                builder.append(obj);
                sizeView.setText(builder.toString());
                getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                show();
            } else {
                long KByte = 1024;
                if(1024L <= size) {
                    // Below 1024 × 1024 = 1,048,576 bytes, the size is shown in whole KB.
                    if(size < KByte * KByte) {
                        StringBuilder binaryBuilder = new StringBuilder();
                        binaryBuilder.append(size / (KByte));
                        binaryBuilder.append(" KB");
                        obj = binaryBuilder.toString();
                        builder.append(obj);
                        sizeView.setText(builder.toString());
                        getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                        show();
                    } else {
                        long MByte = KByte * KByte;
                        if(MByte <= size) {
                            // Below 1024 MB (1,073,741,824 bytes), the size is shown in whole MB.
                            if(size < (KByte * MByte)) {
                                StringBuilder binaryBuilder = new StringBuilder();
                                binaryBuilder.append(size / (MByte));
                                binaryBuilder.append(" MB");
                                obj = binaryBuilder.toString();
                                builder.append(obj);
                                sizeView.setText(builder.toString());
                                getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                                show();
                            } else {
                                long GByte = KByte * MByte;
                                if(GByte <= size) {
                                    // Below 1024 GB, the size is shown in whole GB.
                                    if(size < (KByte * GByte)) {
                                        StringBuilder binaryBuilder = new StringBuilder();
                                        binaryBuilder.append(size / (GByte));
                                        binaryBuilder.append(" GB");
                                        obj = binaryBuilder.toString();
                                        builder.append(obj);
                                        sizeView.setText(builder.toString());
                                        getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                                        show();
                                    } else if(size >= (KByte * GByte)) {
                                        // Sizes of 1024 GB and above are shown in TB, again
                                        // truncated.
                                        StringBuilder binaryBuilder = new StringBuilder();
                                        binaryBuilder.append(size / (KByte * GByte));
                                        binaryBuilder.append(" TB");
                                        obj = binaryBuilder.toString();
                                        builder.append(obj);
                                        sizeView.setText(builder.toString());
                                        getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                                        show();
                                    } else {
                                        StringBuilder binaryBuilder = new StringBuilder();
                                        binaryBuilder.append(size);
                                        binaryBuilder.append(" Bytes");
                                        obj = binaryBuilder.toString();
                                        builder.append(obj);
                                        sizeView.setText(builder.toString());
                                        getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                                        show();
                                    }
                                } else {
                                    StringBuilder binaryBuilder = new StringBuilder();
                                    binaryBuilder.append(size);
                                    binaryBuilder.append(" Bytes");
                                    obj = binaryBuilder.toString();
                                    builder.append(obj);
                                    sizeView.setText(builder.toString());
                                    getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                                    show();
                                }
                            }
                        } else {
                            StringBuilder binaryBuilder = new StringBuilder();
                            binaryBuilder.append(size);
                            binaryBuilder.append(" Bytes");
                            obj = binaryBuilder.toString();
                            builder.append(obj);
                            sizeView.setText(builder.toString());
                            getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                            show();
                        }
                    }
                } else {
                    StringBuilder binaryBuilder = new StringBuilder();
                    binaryBuilder.append(size);
                    binaryBuilder.append(" Bytes");
                    obj = binaryBuilder.toString();
                    builder.append(obj);
                    sizeView.setText(builder.toString());
                    getBinding().pathText.setText("Path: " + file.getAbsolutePath());
                    show();
                }
            }
        } else {
            // A negative length comes here and is printed as the raw number followed by " Bytes".
            StringBuilder binaryBuilder = new StringBuilder();
            binaryBuilder.append(size);
            binaryBuilder.append(" Bytes");
            obj = binaryBuilder.toString();
            builder.append(obj);
            sizeView.setText(builder.toString());
            getBinding().pathText.setText("Path: " + file.getAbsolutePath());
            show();
        }

    }
}
