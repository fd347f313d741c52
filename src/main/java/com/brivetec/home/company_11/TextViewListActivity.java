/*
 * Shows one of several fixed text pages in a vertical list, picking the page from the "id" string
 * extra of the launching intent. onCreate looks up the toolbar first. setupRecyclerView then
 * builds the adapter and fills it from getData, which builds the title/body rows and also sets the
 * toolbar title, so the toolbar field must be assigned before that call. setupNavigation installs
 * the same toolbar as the action bar with an up arrow. Both the up arrow and the hardware back key
 * close the screen.
 */
package com.brivetec.home.company_11;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_11.adapter.TextViewListAdapter;
import com.brivetec.home.company_11.components.BaseActivity;
import com.brivetec.home.company_11.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {

    /**
     * Assigned in onCreate before the list is built, because getData writes the page title into
     * it; setupNavigation looks it up again and makes it the support action bar.
     */
    public Toolbar toolbar;
    /**
     * Created in setupRecyclerView and given its item list once; this class does not refresh it
     * afterwards.
     */
    private TextViewListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);

        // Must run before setupRecyclerView, because getData ends with toolbar.setTitle and would
        // throw NullPointerException on a null field.
        toolbar = findViewById(R.id.toolbar);
        setupRecyclerView();
        setupNavigation();
    }

    /**
     * Suppresses a lint check on the orientation argument passed to LinearLayoutManager; the list
     * scrolls vertically and is not reversed.
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        // The click callback is empty, so tapping a row does nothing and the rows are for reading
        // only.
        adapter = new TextViewListAdapter(this, (v, position, item) -> {
        });
        recyclerView.setAdapter(adapter);
        // The list is filled once here, and getData also sets the toolbar title as a side effect.
        adapter.setItems(getData());
    }

    /**
     * Returns the rows for the page named by the intent's "id" extra and sets the toolbar title to
     * match. Each case adds TextViewModel pairs of heading and body. An empty heading marks a
     * paragraph with no title, and the bodies are HTML-style strings using tags such as <br>, <u>,
     * <i>, <b> and <a>. For example, id "contact_us" yields one row with an empty heading, and the
     * title becomes "Contact Us".
     */
    private List<TextViewModel> getData(){
        List<TextViewModel> items = new ArrayList<TextViewModel>();
        // Stays empty unless a case below sets it, so the default branch leaves the toolbar with
        // an empty title.
        String toolbarTitle = "";
        // A string switch on null throws NullPointerException, so every launch of this screen has
        // to supply the "id" extra; the case labels match exactly and are case-sensitive.
        String id = getIntent().getStringExtra("id");
        switch (id) {
            // Longest page: an untitled intro paragraph, a run of titled sections, and an untitled
            // closing line in italics.
            case "privacy_policy": {
                toolbarTitle = "Privacy Policy";
                items.add(new TextViewModel(
                        "",
                        "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bluefern Studio App products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."
                ));
                items.add(new TextViewModel(
                        "What information do we obtain and how is it used?",
                        "<u>Automatically Collected Information</u><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."
                ));
                items.add(new TextViewModel(
                        "Do we collect precise real time location information of the device?",
                        "We do not collect precise information about the location of your mobile device."
                ));
                items.add(new TextViewModel(
                        "Do third parties see and/or have access to information obtained by Bluefern Studio?",
                        "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."
                ));
                items.add(new TextViewModel(
                        "We may disclose Automatically Collected Information:",
                        "– as required by law, such as to comply with a subpoena, or similar legal process;<br>– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;<br>– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement;<br>– if Bluefern Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above;<br>– to advertisers and third party advertising networks and analytics companies as described in the section below"
                ));
                items.add(new TextViewModel(
                        "Automatic Data Collection and Advertising",
                        "We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."
                ));
                // This row and the next three each end with an <a href> anchor to an outside
                // policy page, so their bodies carry link markup as well as text.
                items.add(new TextViewModel(
                        "AdMob",
                        "AdMob is one of the home’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"
                ));
                items.add(new TextViewModel(
                        "StartApp",
                        "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium global mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"
                ));
                items.add(new TextViewModel(
                        "AppLovin",
                        "AppLovin is a mobile games company that fuels many of the home's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"
                ));
                items.add(new TextViewModel(
                        "Unity Ads",
                        "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the home's largest gaming community.. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"
                ));
                items.add(new TextViewModel(
                        "Contact us",
                        "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at hello@bluefern.example."
                ));
                items.add(new TextViewModel(
                        "Changes to this Privacy Policy",
                        "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."
                ));
                items.add(new TextViewModel(
                        "",
                        "<i>Last updated: May 31, 2020</i>"
                ));
                break;
            }
            // The about, disclaimer and contact pages are each a single untitled row whose
            // paragraphs are split with <br><br>.
            case "about_us" : {
                toolbarTitle = "About Developer";
                items.add(new TextViewModel(
                        "",
                        "This App is developed by Bluefern Studio. Bluefern Studio or we called BF Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality contents so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."
                ));
                break;
            }
            case "disclaimer" : {
                toolbarTitle = "App's Disclaimer";
                items.add(new TextViewModel(
                        "",
                        "• This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br>• This application complies with the guiding principles of the US Copyright law <i>fair use</i>.<br><br>• The contents in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."
                ));
                break;
            }
            case "contact_us" : {
                toolbarTitle = "Contact Us";
                items.add(new TextViewModel(
                        "",
                        "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br>Mail us at:<br><i>hello@bluefern.example</i><br><br>See you online."
                ));
                break;
            }
            // One headed row whose body opens in bold and then lists six numbered steps, each
            // separated by <br><br>.
            case "unlock_tips" : {
                toolbarTitle = "Unlock Tips!";
                items.add(new TextViewModel(
                        "How to Unlock Premium Content?",
                        "<b>Basically, if you want to see the home inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </b><br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu then tap Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>3. If step 2 has failed, try to close the App and re-open again then back to step 1.<br><br>4. If step 3 has failed, try to restart your device and back to step 1.<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>6. If step 5 has failed, try to uninstall the App then re-install it again and back to step 1."
                ));
                break;
            }
            // Any other id, including a misspelled one, shows a single placeholder row and no
            // title.
            default: {
                items.add(new TextViewModel(
                        "Testing",
                        "Asd"
                ));
                break;
            }
        }
        // Sets the title on the Toolbar view itself; at this point setupNavigation has not yet
        // made it the action bar.
        toolbar.setTitle(toolbarTitle);
        return items;
    }

    /**
     * Looks the toolbar up again (the same view found in onCreate) and installs it as the support
     * action bar. The getSupportActionBar calls below rely on the action bar installed by that
     * step, so the order must stay.
     */
    private void setupNavigation(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow; its clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Back finishes the activity and returns true, so the event counts as handled and super is not
     * called for it. Every other key reaches super.onKeyDown through the short-circuit in the
     * return expression.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //---intercepts the events---
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Maps the toolbar's up arrow to onBackPressed, so up and back behave the same; other items
     * fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
