/*
 * Shows a support form with a toolbar, a text view and an edit text. onCreate finds these three
 * views and wraps them, with the root, in a CreationSupportBinding, then installs the toolbar as
 * action bar. The toolbar's navigation and one binding view's clicks go to SupportClickListener
 * instances built with 1 and 0.
 */
package com.evvelix.negativeeffect.activity;

import app.activity.handlers.SupportClickListener;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.CreationSupportBinding;

public final class CustomerSupportActivity extends AppCompatActivity {
    public CreationSupportBinding binding;
    public CustomerSupportActivity context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View inflate = this.getLayoutInflater().inflate(2131558430, null, false);
        // id names the view being looked up so a failure reports it; the toolbar lookup below sets
        // id only after it fails.
        int id = 2131361968;
        final TextView textView = (TextView) ViewFinder.findView(id, inflate);
        if (textView != null) {
            id = 2131362063;
            final EditText editText = (EditText) ViewFinder.findView(id, inflate);
            if (editText != null) {
                final Toolbar toolbar = (Toolbar) ViewFinder.findView(2131362427, inflate);
                if (toolbar != null) {
                    // The inflated root is passed twice, once as the root and once as a further
                    // ConstraintLayout argument.
                    final CreationSupportBinding binding = new CreationSupportBinding((ConstraintLayout) inflate, textView, editText, (ConstraintLayout) inflate, toolbar);
                    this.binding = binding;
                    this.setContentView((ConstraintLayout) inflate);
                    this.context = this;
                    this.setSupportActionBar((Toolbar) this.binding.g);
                    ((Toolbar) this.binding.g).setNavigationOnClickListener(new SupportClickListener(this, 1));
                    this.binding.c.setOnClickListener(new SupportClickListener(this, 0));
                    return;
                }
                // Set after the failed toolbar lookup so the exception names the toolbar.
                id = 2131362427;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
