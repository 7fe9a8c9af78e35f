/*
 * Browses a URL from the "url" intent extra with JavaScript, zoom and geolocation enabled. Back
 * navigation, from the back key or from backListener, walks the WebView history first and leaves
 * the activity only when there is no page to go back to. The title comes from the "title" extra
 * when present and otherwise from the page's own title.
 */
package com.belvoro.dajiabang;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class WebActivity2 extends BaseActivity {
    ProgressBar webBar;
    WebView web;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
        String dataString = getIntent().getStringExtra("url");

        if (dataString.contains("http")) {
            web.loadUrl(dataString);
        } else {
            web.loadUrl("http://"+ dataString);
        }
    }

    @Override
    public void backListener() {
        if (web.canGoBack()) {
            web.goBack();

        } else {
            finish();
        }
    }

    public void initView() {
        // The test is strictly greater than LOLLIPOP, so this applies from API 22; compatibility
        // mode lets an https page load some http content.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setGeolocationEnabled(true);
        web.setWebChromeClient(new WebChromeClient());
        web.setWebViewClient(new WebViewClient());
        WebSettings webSettings = web.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);


        webBar.setMax(100);

        jindu();
    }

    private void jindu() {
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    // A title longer than 10 characters is cut to its first 10 plus "...", so a
                    // 14-character title shows as 13 characters.
                    if (title.length() > 10) {
                        title = title.substring(0, 10)+"...";
                    }
                    setTitletext1(title);
                } else {
                    setTitletext1(getIntent().getStringExtra("title"));
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(web, newProgress);
                if (newProgress == 100) {
                    webBar.setVisibility(View.GONE);
                } else {

                    if (View.VISIBLE != webBar.getVisibility()) {
                        webBar.setVisibility(View.VISIBLE);
                    }
                    webBar.setProgress(newProgress);

                }


            }
        });


    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When there is history, both the down and up events of back are consumed but only
        // ACTION_UP goes back, so one press moves back one page; with no history the event falls
        // through to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (web.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    web.goBack();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_web;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return " ";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
