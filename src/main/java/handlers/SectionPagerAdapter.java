/*
 * Supplies the creations screen's pager with two FileHost pages; the page position is passed on as
 * the page's mode, so position 0 lists images and 1 lists videos.
 */
package handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ui.FileHost;

/**
 * The creations screen's two pages: the saved images (FileAdapter mode 0) and the exported videos.
 */
public final class SectionPagerAdapter extends FragmentPagerAdapter {
   public SectionPagerAdapter(FragmentManager fragmentManager) {
      // Only the visible page is moved to the resumed state; the others stop at started.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
   }

   @Override
   public Fragment getItem(int position) {
      return FileHost.newInstance(position);
   }

   @Override
   public int getCount() {
      // Must stay in step with getPageTitle, which names every position other than 0 "Videos".
      return 2;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return position == 0 ? "Images" : "Videos";
   }
}
