/*
 * A RecyclerView adapter that lists Language entries by name and highlights the row whose position
 * matches LANGUAGE_POS in the NEGATIVE EFFECT preferences. onCreateViewHolder caches the parent's
 * context and the bold font in fields that onBindViewHolder then reads, so a bind before any
 * create throws for the uninitialized field. Each bind attaches a LanguageClickListener carrying
 * the row's Language and position. languages and host are set from outside, and languages must be
 * present before the list asks for its count.
 */
package app.ui.list;

import views.ViewFinder;

import common.Composite;

import colorutil.ColorResolver;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.Checks;

import model.Language;

import util.collections.AdHolder;

import com.evvelix.negativeeffect.R;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public media.RendererFactory host;
    public Typeface boldTypeface;
    public Context context;
    public ArrayList languages;

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Checks.checkParameter((LanguageHolder) holder, "holder");
        // The Language is wrapped in an AdHolder, and the click listener reads it back through
        // model.value.
        final AdHolder languageModel = new AdHolder();
        Object obj = this.languages.get(position);
        Checks.checkExpression(obj, "languageList[position]");
        languageModel.value = obj;
        Composite binding = ((LanguageHolder) holder).binding;
        ((TextView) binding.second).setText(((Language) obj).name);
        ((LanguageHolder) holder).itemView.setOnClickListener(new app.ui.list.LanguageClickListener(this, languageModel, position));
        Context context = this.context;
        if (context == null) {
            Checks.throwUninitialized("context");
            throw null;
        }
        // the selected language is shown bold and highlighted
        if (context.getSharedPreferences("NEGATIVE EFFECT", Context.MODE_PRIVATE).getInt("LANGUAGE_POS", 0) == position) {
            TextView textView = (TextView) binding.second;
            Typeface typeface = this.boldTypeface;
            if (typeface == null) {
                Checks.throwUninitialized("boldTypeFace");
                throw null;
            }
            textView.setTypeface(typeface);
            TextView textView2 = (TextView) binding.second;
            Context context2 = this.context;
            if (context2 != null) {
                // Returning early keeps the bold, purple_500 styling of the selected row from
                // being overwritten by the unselected styling below.
                textView2.setTextColor(ColorResolver.resolveColor(context2, R.color.purple_500));
                return;
            } else {
                Checks.throwUninitialized("context");
                throw null;
            }
        }
        ((TextView) binding.second).setTypeface(ResourcesCompat.getFont(context, R.font.poppins_regular));
        ((TextView) binding.second).setTextColor(Color.parseColor("#BFBFBF"));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Checks.checkExpression(context, "parent.context");
        this.context = context;
        // Context and bold font are refreshed on every create, so the most recent parent's context
        // is the one bind uses.
        Typeface boldFont = ResourcesCompat.getFont(context, R.font.poppins_bold);
        Checks.checkNotNull(boldFont);
        this.boldTypeface = boldFont;
        Context context2 = this.context;
        if (context2 == null) {
            Checks.throwUninitialized("context");
            throw null;
        }
        // The regular font, which unselected rows get back in onBindViewHolder, must load too.
        Checks.checkNotNull(ResourcesCompat.getFont(context2, R.font.poppins_regular));
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
        TextView textView = (TextView) ViewFinder.findChild(R.id.tv_languageTitle, inflate);
        if (textView != null) {
            // Composite here pairs the root LinearLayout (first) with the title TextView (second)
            // that bind writes into.
            Composite binding = new Composite((LinearLayout) inflate, 19, textView);
            LanguageHolder languageHolder = new LanguageHolder((LinearLayout) binding.first);
            languageHolder.binding = binding;
            return languageHolder;
        }
        // A layout without tv_languageTitle makes creation fail, with the resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_languageTitle)));
    }
}
