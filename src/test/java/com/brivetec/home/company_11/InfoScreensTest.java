/*
 * Robolectric tests for TextViewListActivity, the info screens it shows and the web screen its
 * links open. open starts the screen for an id, title reads the toolbar title, and text looks up a
 * TextView in a laid-out row. Rows come from HomeTest.row, so every row exists. The checks cover
 * the options menu routes, the privacy policy's parsed HTML, the fallback for an unknown id,
 * closing by Up or Back, and link handling.
 */
package com.brivetec.home.company_11;

import static com.brivetec.home.company_11.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    static TextViewListActivity open(String id) {
        // The id extra selects both the entries and the toolbar title, as the tests below check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    static String title(TextViewListActivity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void optionsMenuOpensEachInfoScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] ids = {"privacy_policy", "about_us", "disclaimer", "contact_us"};
        String[] titles = {"Privacy Policy", "About Developer", "App's Disclaimer", "Contact Us"};
        int[] items = {R.id.privacy_policy, R.id.about_us, R.id.disclaimer, R.id.contact_us};
        // Each click must start TextViewListActivity with the matching id. The started intent is
        // then used to build that screen and read its title.
        for (int i = 0; i < ids.length; i++) {
            assertTrue(shadowOf(main).clickMenuItem(items[i]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(ids[i], started.getStringExtra("id"));
            assertEquals(titles[i], title(Robolectric.buildActivity(TextViewListActivity.class, started).setup().get()));
        }
    }

    @Test
    public void privacyPolicyShowsHeadingsAndParsedBodies() {
        TextViewListActivity activity = open("privacy_policy");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The privacy policy has 13 entries, and row 0 has an empty heading.
        assertEquals(13, list.getAdapter().getItemCount());

        // An empty heading hides the heading view.
        assertEquals(View.GONE, text(row(list, 0), R.id.tvHeading).getVisibility());
        View second = row(list, 1);
        assertEquals(View.VISIBLE, text(second, R.id.tvHeading).getVisibility());
        assertEquals("What information do we obtain and how is it used?", text(second, R.id.tvHeading).getText().toString());
        Spanned body = (Spanned) text(second, R.id.tvBody).getText();
        assertTrue(body.toString().startsWith("Automatically Collected Information\nWe do not collect"));
        // The body's HTML yields exactly one underlined span.
        assertEquals(1, body.getSpans(0, body.length(), UnderlineSpan.class).length);

        // Row 12's body has a style span within its first five characters.
        assertEquals(1, ((Spanned) text(row(list, 12), R.id.tvBody).getText()).getSpans(0, 5, StyleSpan.class).length);
        Spanned admob = (Spanned) text(row(list, 6), R.id.tvBody).getText();
        URLSpan[] links = admob.getSpans(0, admob.length(), URLSpan.class);
        assertEquals(1, links.length);
        // The link keeps its address through openLinksInApp and covers only the linked word.
        assertEquals("https://support.google.com/admob/answer/6128543", links[0].getURL());
        assertEquals("here.", admob.subSequence(admob.getSpanStart(links[0]), admob.getSpanEnd(links[0])).toString());
    }

    @Test
    public void unknownIdShowsDefaultRowAndEmptyTitle() {
        TextViewListActivity activity = open("nothing");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An unknown id falls back to one default row and an empty toolbar title.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Testing", text(row(list, 0), R.id.tvHeading).getText().toString());
        assertEquals("Asd", text(row(list, 0), R.id.tvBody).getText().toString());
        assertEquals("", title(activity));
    }

    @Test
    public void upArrowAndBackCloseTheScreen() {
        TextViewListActivity up = open("about_us");
        // Up is simulated by passing the home item id straight to onOptionsItemSelected.
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());

        TextViewListActivity back = open("disclaimer");
        // Back is sent as a key down event, and either path must leave the activity finishing.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
    }

    @Test
    public void linkOpensInAppWebViewThatKeepsFollowedLinks() {
        TextViewListActivity activity = open("privacy_policy");
        TextView body = text(row(activity.findViewById(R.id.recyclerView), 9), R.id.tvBody);
        ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class)[0].onClick(body);
        // The span's click has just started WebViewActivity within the app, not an outside
        // browser.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://unity3d.com/legal/privacy-policy", started.getStringExtra("url"));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals("https://unity3d.com/legal/privacy-policy", shadowOf(view).getLastLoadedUrl());
        // The web screen's client must claim a followed link and load it in the same view.
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "https://unity3d.com/legal"));
        assertEquals("https://unity3d.com/legal", shadowOf(view).getLastLoadedUrl());
    }
}
