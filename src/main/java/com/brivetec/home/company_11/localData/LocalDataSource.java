/*
 * Static getters and setters over the Hawk key-value store, which must be initialised before any
 * call. Each value lives under its own constant key, and each getter either supplies a default
 * when the key is absent or returns null. The stored items are two ids under STARTAPP keys, a
 * splash-ad flag, the home list, two menu lists, and a date, limit and counter for automatic
 * interstitials.
 */
package com.brivetec.home.company_11.localData;

import com.brivetec.home.company_11.model.HomeModel;
import com.brivetec.home.company_11.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    /**
     * Version suffixes are part of the keys, so changing one makes values saved under the old key
     * unreadable through these methods.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";


    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";



    public static void setStartappDevid(String devid) {
        Hawk.put(STARTAPP_DEVID, devid);
    }

    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String id) {
        Hawk.put(STARTAPP_ID, id);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> homeModels) {
        Hawk.put(HOME, homeModels);
    }

    public static List<HomeModel> getHome() {
        // Returns null, not an empty list, when no home list was saved.
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> menuModels) {
        Hawk.put(MENU, menuModels);
    }

    public static List<MenuModel> getMenu() {
        // Both calls yield null when the key is absent, so the result is the stored list or null.
        if (Hawk.get(MENU) == null)
            return null;
        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> menuModels) {
        Hawk.put(MENU2, menuModels);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null)
            return null;
        return Hawk.get(MENU2, null);
    }

    public static void setAutoIntersDate(Date date){
        Hawk.put(AUTO_INTERS_DATE,date);
    }

    public static Date getAutoIntersDate(){
        // Store the current time on first access
        if (Hawk.get(AUTO_INTERS_DATE) == null){
            Hawk.put(AUTO_INTERS_DATE,Calendar.getInstance().getTime());
        }return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer limit){
        Hawk.put(AUTO_INTERS_LIMIT,limit);
    }

    public static Integer getAutoIntersLimit(){
        // Returns null until setAutoIntersLimit has stored a value, and the same holds for the
        // count getter below.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer count){
        Hawk.put(AUTO_INTERS_COUNT,count);
    }

    public static Integer getAutoIntersCount(){
        return Hawk.get(AUTO_INTERS_COUNT);
    }

}
