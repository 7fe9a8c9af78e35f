/*
 * Loads a web page whose path comes from the server, inside the frame BaseActivity builds from the
 * layout, title and flag hooks below. onCreate binds the views first. It then posts a request with
 * id "8" when the intent's "type" extra is "8", and "2" otherwise. Last, it sets up the WebView.
 * The reply is parsed with Gson, and a non-null data value is appended to MyUrl.baseUrl and
 * loaded. Clicked links stay in the same WebView, and a progress bar tracks each load.
 */
package com.belvoro.dajiabang;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import bean.RootBean1;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

public class XieYiActivity extends BaseActivity {
    /**
     * Assigned by XieYiActivity$$ViewInjector.inject when ButterKnife.inject(this) runs in
     * onCreate.
     */
    WebView web;
    ProgressBar webBar;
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
        return "协议";
    }
    @Override
    public boolean showMore() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and before any response arrives, since both use web and webBar.
        ButterKnife.inject(this);
        // A missing extra gives null, which falls to the else branch and sends "2".
        String type=getIntent().getStringExtra("type");
        if ("8".equals(type)){
            initData("8");
        }else {
            initData("2");
        }

        initView();
    }

    private void initData(String id) {
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        // On failure only a toast is shown and nothing is loaded.
        OkHttpUtils.post().url(MyUrl.jiangli).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(XieYiActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean1 rootBean=new Gson().fromJson(response,RootBean1.class);
                    // A null data field leaves the WebView empty with no message. Otherwise the
                    // value is used as a path after MyUrl.baseUrl.
                    if (rootBean.getData()!=null){
                        web.loadUrl(MyUrl.baseUrl+rootBean.getData());
                    }
            }
        });
    }

    private void initView() {
        web.getSettings().setDefaultTextEncodingName("GBk");//设置文本的编码
        //网页自适应
        web.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        web.getSettings().setLoadWithOverviewMode(true);
        web.setWebViewClient(new HelloWebViewClient());//请求结束后，我们还希望新的页面在当前WebView中显示，而不是打开系统的网页浏览器
        // Matches the 0 to 100 range that onProgressChanged reports, so progress maps straight
        // onto the bar.
        webBar.setMax(100);//设置最大进度
        jindu();
    }
    private void jindu() {
        //进度
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                //WebView加载web资源
                super.onProgressChanged(web, progress);
                // The bar is hidden once loading reaches 100. Below 100 it is re-shown whenever
                // it is not visible, so a later load shows it again.
                if(progress == 100) {
                    //加载完毕
                    webBar.setVisibility(View.GONE);//进度条消失
                }else {
                    //加载中
                    if(View.VISIBLE != webBar.getVisibility()) {
                        webBar.setVisibility(View.VISIBLE);//设置进度条可见
                    }
                    //设置progressbar进度
                    webBar.setProgress(progress);
                }
            }
        });

    }

    /**
     * Loading the url in the same view and returning true keeps every clicked link inside this
     * WebView.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
