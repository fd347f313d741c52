/*
 * Static helper that fills a row container with one native ad view from the ad network for a given
 * placement.
 */
package com.brivetec.home.company_11.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import adnetwork.NativeAds;

public class Constants {

    /**
     * Fills an ad row with the native ad that the ad network gives for the placement type
     * (1 = home row, 2 = menu row). A recycled row drops its previous ad first.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int type) {
        container.removeAllViews();
        container.addView(NativeAds.create(activity, type));
    }
}
