/*
 * Keeps navigation inside the WebView by loading each requested URL into the same view and
 * returning true, so the link is not passed on to another app.
 */
package com.brivetec.home.company_11;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
