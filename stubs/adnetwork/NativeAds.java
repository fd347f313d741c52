/*
 * Stand-in for the ad network's native ads, which are not rebuilt here. It makes no network call:
 * it returns a plain view labelled "Ad" with a title for the placement type.
 */
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NativeAds {

    public static View create(Context context, int type) {
        LinearLayout ad = new LinearLayout(context);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.setPadding(24, 16, 24, 16);
        ad.setBackgroundColor(Color.rgb(255, 248, 225));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.rgb(230, 81, 0));
        TextView title = new TextView(context);
        title.setText("Native ad, placement " + type);
        title.setTextColor(Color.rgb(33, 33, 33));
        ad.addView(label);
        ad.addView(title);
        return ad;
    }
}
