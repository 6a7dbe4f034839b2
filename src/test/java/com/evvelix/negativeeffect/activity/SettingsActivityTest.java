/*
 * Robolectric tests of the settings screen, where each test taps one card and checks what follows:
 * a started activity, a dialog's button or a row in the language list. The click helper performs
 * the tap, lets posted main-thread work finish and then takes the next started intent. Each call
 * therefore consumes at most one recorded start, and later reads see only starts made after it.
 */
package com.evvelix.negativeeffect.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvelix.negativeeffect.R;

import java.util.Locale;

import localization.LocaleController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
   /**
    * JUnit makes a new test object for each test method, so each test gets a freshly set up
    * activity.
    */
   private final SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

   private Intent click(int card) {
      activity.findViewById(card).performClick();
      // Idle the main looper so work the click posts runs before the started intent is read;
      // otherwise a posted start would still be queued.
      shadowOf(Looper.getMainLooper()).idle();
      return shadowOf(activity).getNextStartedActivity();
   }

   @Test
   public void cardsOpenSupportPrivacyAndShare() {
      assertEquals(CustomerSupportActivity.class.getName(), click(R.id.cardSupport).getComponent().getClassName());
      assertEquals(PrivacyPolicyActivity.class.getName(), click(R.id.cardPrivacy).getComponent().getClassName());
      Intent share = click(R.id.cardShare);
      assertEquals(Intent.ACTION_SEND, share.getAction());
      assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Negative Effect"));
      assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.evvelix.negativeeffect"));
   }

   @Test
   public void rateYesOpensTheMarketAndCloses() {
      // Only the dialog matters here, and the helper's returned intent is not used.
      click(R.id.cardRate);
      Dialog dialog = ShadowDialog.getLatestDialog();
      dialog.findViewById(R.id.yes).performClick();
      assertEquals("market://details?id=com.evvelix.negativeeffect", shadowOf(activity).getNextStartedActivity().getDataString());
      assertFalse(dialog.isShowing());
   }

   @Test
   public void choosingALanguageStoresAppliesAndRestartsHome() {
      click(R.id.cardLanguage);
      RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.languageRecyclerView);
      // Scrolling and then idling lets the RecyclerView lay out and bind position 9;
      // findViewHolderForAdapterPosition gives null for a row that is not laid out.
      list.scrollToPosition(9);
      shadowOf(Looper.getMainLooper()).idle();
      View row = list.findViewHolderForAdapterPosition(9).itemView;
      assertEquals("Chinese Simplified", ((TextView) row.findViewById(R.id.tv_languageTitle)).getText().toString());
      row.performClick();
      // Mode 0 is MODE_PRIVATE; the default 0 differs from 9, so a match shows the click stored
      // the position.
      assertEquals(9, activity.getSharedPreferences("NEGATIVE EFFECT", 0).getInt("LANGUAGE_POS", 0));
      assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault());
      assertEquals(Locale.SIMPLIFIED_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
      assertEquals(Locale.SIMPLIFIED_CHINESE, LocaleController.instance.store.getLocale());
      Intent home = shadowOf(activity).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
      // assertEquals on the whole flag word means no other flag may be set.
      assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
   }
}
