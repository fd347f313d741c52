/*
 * Robolectric tests for the home list and the screens it opens. Each test builds MainActivity to
 * resumed, lays the list out with row, and checks row views, started intents or the slideshow that
 * results. The built-in list has 12 rows, with ad slots at 2 and 7 and locked entries after 7.
 * storedHomeListIsShownOnNextStart relies on the first start writing that list through
 * LocalDataSource.
 */
package com.brivetec.home.company_11;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_11.adapter.HomeAdapter;
import com.brivetec.home.company_11.constants.Constants;
import com.brivetec.home.company_11.localData.LocalDataSource;
import com.brivetec.home.company_11.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Lays the list out tall enough for every row and returns row i. */
    static View row(RecyclerView list, int i) {
        // An exact height of 40000 pixels lets all 12 rows be laid out at once, so
        // findViewHolderForAdapterPosition finds any row instead of returning null for off-screen
        // ones.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static boolean shown(View row, int id) {
        // Fails with a NullPointerException if the row has no view with that id.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String adLabel(View row) {
        // The ad view is the first child of llAds, and its own first child holds the label text.
        LinearLayout ad = (LinearLayout) ((LinearLayout) row.findViewById(R.id.llAds)).getChildAt(0);
        return ((TextView) ad.getChildAt(0)).getText().toString();
    }

    @Test
    public void homeListShowsEntriesAdRowsAndLocks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The 12 rows are ten entries and two ad slots.
        assertEquals(12, list.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            View row = row(list, i);
            // Rows 2 and 7 are ad slots, every other row shows the card, and only rows after 7
            // show the lock overlay.
            boolean ad = i == 2 || i == 7;
            assertEquals(ad, shown(row, R.id.llAds));
            assertEquals(!ad, shown(row, R.id.cardView));
            if (ad) {
                assertEquals("Ad", adLabel(row));
            } else {
                assertEquals(i > 7, shown(row, R.id.overlayView));
            }
        }
        assertEquals("Graffiti Alphabet 3", ((TextView) row(list, 3).findViewById(R.id.tvName)).getText().toString());
        // A recycled ad row gets its ad replaced, not a second one.
        LinearLayout ads = row(list, 2).findViewById(R.id.llAds);
        Constants.setupNativeAds(ads, activity, 1);
        assertEquals(1, ads.getChildCount());
        // A row that hid an empty name shows the name of the entry it is rebound to.
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        adapter.setItems(Collections.singletonList(new HomeModel("", R.drawable.screenshot05, true, "")));
        assertEquals(false, shown(row(list, 0), R.id.tvName));
        adapter.setItems(Collections.singletonList(new HomeModel("Named", R.drawable.screenshot05, true, "")));
        assertEquals(true, shown(row(list, 0), R.id.tvName));
    }

    @Test
    public void thirdFragmentShowsAboveTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.tvThird);
        assertEquals(activity.getString(R.string.third_fragment_text), text.getText().toString());
    }

    @Test
    public void lockedEntryOpensUnlockTips() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 8 comes after the last ad slot, so its entry is locked.
        row(activity.findViewById(R.id.recyclerView), 8).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("unlock_tips", started.getStringExtra("id"));
    }

    @Test
    public void unlockedEntryOpensSlideshowAtIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 3 is the first entry after the ad slot at 2.
        row(activity.findViewById(R.id.recyclerView), 3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), started.getComponent().getClassName());

        // The slides survive the screen being re-created, as on a rotation.
        SlideShowActivity slides = Robolectric.buildActivity(SlideShowActivity.class, started).setup().recreate().get();
        // recreate has already run destroy and create with saved state, so this pager belongs to
        // the new instance.
        ViewPager pager = slides.findViewById(R.id.viewPager);
        // Six unlocked entries; "Graffiti Alphabet 3" is the third of them.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // Swiping on shows the fourth unlocked entry's picture.
        pager.setCurrentItem(3);
        // Idling the main looper runs the pending fragment transaction for the new page.
        shadowOf(slides.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment page : slides.getSupportFragmentManager().getFragments()) {
            // Only the current page is resumed, so the resumed fragment found here is the one on
            // screen.
            if (page.isResumed()) shown = page;
        }
        // Page 3 is home index 4, the fourth unlocked entry, so its picture is the one checked.
        assertEquals(0xFF43A047, pixel(shown.getView().findViewById(R.id.ivImage)));
    }

    /** The colour at the middle of a placeholder picture shown by an ImageView. */
    static int pixel(ImageView view) {
        // Throws ClassCastException if the image is not a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void storedHomeListIsShownOnNextStart() {
        // The first start writes the built-in 12 rows through LocalDataSource.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(12, LocalDataSource.getHome().size());

        LocalDataSource.setHome(Collections.singletonList(new HomeModel("Stored entry", R.drawable.screenshot05, true, "")));
        // A second activity in the same test reads storage again, so the one stored entry replaces
        // the built-in list.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = next.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Stored entry", ((TextView) row(list, 0).findViewById(R.id.tvName)).getText().toString());
    }
}
