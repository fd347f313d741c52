/*
 * Holds one content item: a display name, a drawable resource id, a lock flag, optional text, an
 * asset path, HTML and a flag marking an ad placeholder. It is Serializable so the fragments can
 * pass it through Bundle arguments. The fragments take an empty url as the cue to show the
 * drawable resource instead of an asset. getHomeData builds a fixed list of items.
 */
package com.brivetec.home.company_11.model;

import com.brivetec.home.company_11.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    private String Name = "";
    private int Image;
    private boolean unlock = true;
    /**
     * Stays null unless the two-argument path constructor or setText sets it.
     */
    private String text;
    /**
     * Starts empty, which the fragments read as "use the drawable resource"; constructors that
     * take no path keep that default.
     */
    private String url = "";
    private String html = "";
    private boolean isAds = false;

    public HomeModel() {

    }

    /**
     * Builds an ad placeholder with no name, image id 0 and an empty path.
     */
    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(int image) {
        this.Image = image;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Does not read this instance's fields. It returns a new list of 12 entries, with ad
     * placeholders at indexes 2 and 7 and the last four named items locked.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> homeModelList = new ArrayList<>();
        homeModelList.add(new HomeModel("Graffiti Alphabet 1", R.drawable.screenshot01, true, ""));
        homeModelList.add(new HomeModel("Graffiti Alphabet 2", R.drawable.screenshot02, true, ""));
        homeModelList.add(new HomeModel(true));
        homeModelList.add(new HomeModel("Graffiti Alphabet 3", R.drawable.screenshot03, true, ""));
        homeModelList.add(new HomeModel("Graffiti Alphabet 4", R.drawable.screenshot04, true, ""));
        homeModelList.add(new HomeModel("Graffiti Alphabet 5", R.drawable.screenshot05, true, ""));
        homeModelList.add(new HomeModel("Graffiti Alphabet 6", R.drawable.screenshot06, true, ""));
        homeModelList.add(new HomeModel(true));
        homeModelList.add(new HomeModel("Graffiti Alphabet 7", R.drawable.screenshot07, false, ""));
        homeModelList.add(new HomeModel("Graffiti Alphabet 8", R.drawable.screenshot08, false, ""));
        homeModelList.add(new HomeModel("Graffiti Alphabet 9", R.drawable.screenshot09, false, ""));
        homeModelList.add(new HomeModel("Graffiti Alphabet 10", R.drawable.screenshot10, false, ""));
        return homeModelList;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
