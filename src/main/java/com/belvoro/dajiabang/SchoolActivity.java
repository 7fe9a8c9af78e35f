/*
 * Web screen that loads one page into a WebView with a progress bar. Without a "Url" extra it asks
 * MyUrl.mineSchool for a path and loads that path under MyUrl.baseUrl. With any non-empty extra it
 * changes the title and loads a fixed article path, so the extra's value itself is never loaded.
 * initView then applies the WebView settings, a client that keeps links inside the view, and the
 * progress handling.
 */
package com.belvoro.dajiabang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import bean.RootBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

/**
 * 学校
 */

public class SchoolActivity extends BaseActivity {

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
        return "互帮教程";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @InjectView(R.id.web)
    WebView web;

    @InjectView(R.id.web_bar)
    ProgressBar webBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        String url = getIntent().getStringExtra("Url");
        // TextUtils.isEmpty sends both a missing extra and "" to the server branch.
        if (TextUtils.isEmpty(url)){
            Map<String, String> params = new HashMap<String, String>();
            params.put("", "");
            OkHttpUtils
                    .post()//
                    .url(MyUrl.mineSchool)
                    .params(params)//
                    .tag(this)//
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            Toast.makeText(SchoolActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            RootBean1 rootBean1 = new Gson().fromJson(response, RootBean1.class);
                            // A null data field leaves the WebView blank and shows no message.
                            if (rootBean1.getData()!=null){
                                web.loadUrl(MyUrl.baseUrl + rootBean1.getData());
                            }
                        }
                    });
        }else{
            setTitletext1("衣旧有爱学堂");
            web.loadUrl(MyUrl.baseUrl + "/ArticleExplain/Web?id=6");
        }
        // Runs after the request is dispatched and, in the extra branch, after loadUrl has already
        // been called.
        initView();
    }

    private void initView() {
        web.getSettings().setDefaultTextEncodingName("GBk");
        //扩大比例的缩放
        web.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        web.getSettings().setLoadWithOverviewMode(true);
        web.setWebViewClient(new HelloWebViewClient());
        // A maximum of 100 matches the 0 to 100 scale of onProgressChanged, so newProgress goes to
        // setProgress unscaled.
        webBar.setMax(100);
        jindu();
    }
    private void jindu() {
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(web, newProgress);
                // At 100 the bar becomes GONE. It is re-shown when a later page load reports
                // progress.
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
            // Each link is loaded in this same WebView, and returning true tells the WebView the
            // app has handled the navigation, so no external browser opens.
            view.loadUrl(url);
            return true;
        }
    }
}
