/*
 * Shows a web page given by the "url" intent extra, with an optional "title" extra replacing the
 * default title. initView sets the WebView's encoding and viewport options, keeps every followed
 * link inside this WebView, and drives webBar from the page's load progress.
 */
package com.belvoro.dajiabang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class WebActivity extends BaseActivity {
    WebView web;
    ProgressBar webBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        String title = getIntent().getStringExtra("title");
        // An empty or absent title keeps the default title.
        if (!TextUtils.isEmpty(title)) {
            setTitletext1(title);
        }
        web.loadUrl(getIntent().getStringExtra("url"));
        initView();
    }

    private void initView() {
        // Used as the text encoding for pages that do not declare their own.
        web.getSettings().setDefaultTextEncodingName("GBk");
        web.getSettings().setUseWideViewPort(true);  //将图片调整到适合WebView的大小
        web.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        web.setWebViewClient(new HelloWebViewClient());
        // WebView reports progress from 0 to 100, so this maximum lets the value be passed to the
        // bar directly.
        webBar.setMax(100);
        jindu();
    }

    private void jindu() {
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(web, newProgress);
                // At 100 the bar becomes GONE. The check below re-shows a hidden bar, so
                // it appears again for later pages.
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

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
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
        return "广告";
    }

    @Override
    public boolean showMore() {
        return false;
    }


}
