/*
 * Robolectric tests of the screens that MainActivity's options menu opens: MenuActivity in two
 * styles, Menu2Activity, the text detail list and the full-size image screen. startFromMain sets
 * up MainActivity, clicks a menu item and builds the requested screen from the intent that the
 * click started; openFromMain and tap build on it. Row lookup, visibility, the ad label and pixel
 * sampling come from HomeTest's static helpers. Re-creation checks keep the ActivityController, so
 * state that outlives a rotation-like restart is read from the new instance.
 */
package com.brivetec.home.company_11;

import static com.brivetec.home.company_11.HomeTest.adLabel;
import static com.brivetec.home.company_11.HomeTest.pixel;
import static com.brivetec.home.company_11.HomeTest.row;
import static com.brivetec.home.company_11.HomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_11.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_11.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_11.localData.CustomTypefaceSpan;
import com.brivetec.home.company_11.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Starts what the launcher's options menu item opens. */
    static <T extends android.app.Activity> ActivityController<T> startFromMain(int menuItem, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow records the intent that MainActivity starts for this menu item, rather than
        // launching anything.
        shadowOf(main).clickMenuItem(menuItem);
        // getNextStartedActivity removes that intent from the queue, and building the screen with
        // it hands over its extras.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup();
    }

    static <T extends android.app.Activity> T openFromMain(int menuItem, Class<T> screen) {
        return startFromMain(menuItem, screen).get();
    }

    /**
     * Returns the intent that the row click started, or null when it started none;
     * menuRowOpensTextDetailAtIt relies on the null.
     */
    static Intent tap(android.app.Activity activity, int position) {
        row(activity.findViewById(R.id.recyclerView), position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuShowsRowsInBothStyles() {
        for (int item : new int[]{R.id.menu, R.id.menu_style_2}) {
            RecyclerView list = openFromMain(item, MenuActivity.class).findViewById(R.id.recyclerView);
            // Of the 12 positions, 2 and 7 are ads and the other 10 are content rows.
            assertEquals(12, list.getAdapter().getItemCount());
            for (int i = 0; i < 12; i++) {
                View row = row(list, i);
                boolean ad = i == 2 || i == 7;
                assertEquals(ad, shown(row, R.id.llAds));
                assertEquals(!ad, shown(row, R.id.rlMain));
                // Only positions 8 to 11 carry the overlay, so position 9 is a locked row while 0
                // to 6 are not.
                if (ad) assertEquals("Ad", adLabel(row));
                else assertEquals(i > 7, shown(row, R.id.overlayView));
            }
            View first = row(list, 0);
            assertEquals("Graffiti Alphabet 1", ((TextView) first.findViewById(R.id.tvMain)).getText().toString());
            assertFalse(((TextView) first.findViewById(R.id.tvSub)).getText().toString().isEmpty());
            // Style 2 rows (item_menu_3) are the dark ones.
            assertEquals(item == R.id.menu_style_2, first.findViewById(R.id.rlMain).getBackground() != null);
        }
    }

    @Test
    public void lockedMenuRowsOpenUnlockTips() {
        // Position 9 is past the last ad at 7, so it is an overlaid row in both screens.
        assertEquals("unlock_tips", tap(openFromMain(R.id.menu, MenuActivity.class), 9).getStringExtra("id"));
        assertEquals("unlock_tips", tap(openFromMain(R.id.menu_2, Menu2Activity.class), 9).getStringExtra("id"));
    }

    @Test
    public void menuRowOpensTextDetailAtIt() {
        // Position 4 is the fourth content row, since the ad at 2 sits before it: positions 0, 1,
        // 3 and 4 hold alphabets 1 to 4.
        Intent started = tap(openFromMain(R.id.menu, MenuActivity.class), 4);
        MenuTextDetailActivity detail = Robolectric.buildActivity(MenuTextDetailActivity.class, started).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Idling runs the posted scroll, so the first visible position below reflects the tapped
        // entry.
        shadowOf(detail.getMainLooper()).idle();
        // Six unlocked entries; "Graffiti Alphabet 4" is the fourth.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        Spanned text = (Spanned) ((TextView) row(list, 3).findViewById(R.id.tvText)).getText();
        assertEquals("Graffiti Alphabet 4", text.toString());
        CustomTypefaceSpan bold = text.getSpans(0, text.length(), CustomTypefaceSpan.class)[0];
        // The single bold span covers the whole title, from its start to its end.
        assertEquals(text.length(), text.getSpanEnd(bold) - text.getSpanStart(bold));

        row(list, 3).findViewById(R.id.ivImage).performClick();
        // The intent from the image tap is taken from the queue here, so the later null cannot be
        // a leftover of it.
        Intent image = shadowOf(detail).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("images/screenshot04.png", image.getStringExtra("image"));

        // A row rebound to a resource image no longer opens the asset image it showed before.
        ((MenuTextDetailAdapter) list.getAdapter()).setItems(java.util.Collections.singletonList(new HomeModel(R.drawable.screenshot05)));
        // The row now holds a HomeModel built from a drawable id, so the click has no asset path
        // to open.
        row(list, 0).findViewById(R.id.ivImage).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void fullSizeImageShowsAndCloses() {
        Intent intent = new Intent().putExtra("image", "images/screenshot04.png");
        // Re-created, as on a rotation, before it is closed.
        MenuGambarDetailActivity activity = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup().recreate().get();
        // The check runs after recreate(), so the new instance must load the image again from the
        // intent extra.
        assertEquals(0xFF43A047, pixel(activity.findViewById(R.id.photoView)));
        activity.findViewById(R.id.closeBtn).performClick();
        // isFinishing only becomes true once the close button has called finish.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menu2ShowsPhotoUntilBack() {
        // The controller is kept because recreate() goes through it and returns a new activity
        // instance.
        ActivityController<Menu2Activity> screen = startFromMain(R.id.menu_2, Menu2Activity.class);
        Menu2Activity activity = screen.get();
        View first = row(activity.findViewById(R.id.recyclerView), 0);
        assertEquals("Graffiti Alphabet 1", ((TextView) first.findViewById(R.id.tvMain)).getText().toString());
        first.performClick();
        // Idling commits the pending fragment transaction that the row click queued.
        shadowOf(activity.getMainLooper()).idle();
        // The shown photo survives a re-creation, as on a rotation.
        activity = screen.recreate().get();
        // The photo fragment found here was restored by the fragment manager into the re-created
        // activity.
        Menu2PhotoFragment photo = (Menu2PhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(photo.getView().findViewById(R.id.photoView));

        // Back pops the photo fragment off the container and leaves the activity running.
        activity.onBackPressed();
        shadowOf(activity.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void makeSpannableBoldsEachPairAndDropsTags() {
        // makeSpannable needs neither the null argument nor the listener, which does nothing.
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(null, (v, position, item) -> {
        });
        // Tags are stripped and spans are placed at offsets in the stripped text: x sits at 2 to 3
        // and yz at 6 to 8 in "a x c yz!", not at their places in the tagged input.
        SpannableStringBuilder two = adapter.makeSpannable("a <b>x</b> c <b>yz</b>!", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("a x c yz!", two.toString());
        CustomTypefaceSpan[] spans = two.getSpans(0, two.length(), CustomTypefaceSpan.class);
        assertEquals(2, spans.length);
        assertEquals(2, two.getSpanStart(spans[0]));
        assertEquals(3, two.getSpanEnd(spans[0]));
        assertEquals(6, two.getSpanStart(spans[1]));
        assertEquals(8, two.getSpanEnd(spans[1]));

        SpannableStringBuilder none = adapter.makeSpannable("plain text", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("plain text", none.toString());
        // Without a match the text comes back unchanged and carries no span of any kind.
        assertEquals(0, none.getSpans(0, none.length(), Object.class).length);
    }
}
