/*
 * Web screen that shows the page whose address the intent carries.
 */
package com.brivetec.home.company_11;

import android.os.Bundle;
import android.webkit.WebView;

import com.brivetec.home.company_11.components.BaseActivity;

/**
 * Loads the "url" extra in a WebView that keeps followed links inside itself.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        // The client is set before the first load, so every link followed from the start page
        // stays in this view.
        webView.setWebViewClient(new WebViewController());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
