/*
 * Menu row model whose built-in list is derived from the home list. getMenuData walks HomeModel's
 * built-in entries in order, so menu index i matches home index i. Ad slots stay ad rows, and
 * every other entry keeps its name, image and lock state, with one fixed sub text for all rows.
 */
package com.brivetec.home.company_11.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One menu row: a main text, a sub text and a drawable image, or an ad placeholder flagged by
 * isAds.
 */
public class MenuModel {
    private String mainText = "";
    private String subText = "";
    private int image;
    /**
     * Rows are unlocked unless a constructor says otherwise, and an ad row keeps empty texts and
     * image 0.
     */
    private boolean unlock = true;
    private boolean isAds = false;

    public MenuModel() {

    }

    public MenuModel(boolean isAds) {
        this.isAds = isAds;
    }

    public MenuModel(String mainText, String subText, int image, boolean unlock) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
    }

    /**
     * Builds a new list on each call: one row per home entry, with its name, image and lock state,
     * and the ad slots where the home list has them.
     */
    public List<MenuModel> getMenuData() {
        List<MenuModel> menuModelList = new ArrayList<>();
        for (HomeModel home : new HomeModel().getHomeData()) {
            if (home.isAds()) {
                menuModelList.add(new MenuModel(true));
            } else {
                menuModelList.add(new MenuModel(home.getName(), "All letters from A to Z", home.getImage(), home.isUnlock()));
            }
        }
        return menuModelList;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return isAds;
    }
}
