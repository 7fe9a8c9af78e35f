/*
 * Fetches a page path from the server and shows it in an embedded web view with a progress bar.
 * onCreateView binds the views, starts the request, then configures the web view in initView. The
 * response later appends the returned path to the base URL and loads it. Links clicked in the page
 * open in the same web view, and the bar tracks loading progress.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import bean.RootBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

public class RewardFragent extends Fragment {
    @InjectView(R.id.reward_web)
    WebView rewardWeb;
    @InjectView(R.id.reward_bar)
    ProgressBar rewardBar;
    View thisView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        thisView= View.inflate(getActivity(),R.layout.fragment_reward,null);
        ButterKnife.inject(this,thisView);
        Map<String, String> map=new HashMap<>();
        // The request always asks for id 1.
        map.put("id","1");
        OkHttpUtils
                .post()
                .url(MyUrl.jiangli)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean1 rootBean1 = new Gson().fromJson(response, RootBean1.class);
                        // After onDestroyView the bound view is null, so a late response does
                        // nothing. A null data path is also skipped rather than loading just the
                        // base URL.
                        if (rewardWeb == null || rootBean1.getData()==null){
                            return;
                        }
                            rewardWeb.loadUrl(MyUrl.baseUrl+rootBean1.getData());

                    }
                });


        // Sets up the settings, the link client and progress handling on the web view.
        initView();

        return thisView;
    }

    private void initView() {
        rewardWeb.getSettings().setDefaultTextEncodingName("GBk");//设置支持的主体编码
        rewardWeb.getSettings().setUseWideViewPort(true);
        rewardWeb.getSettings().setLoadWithOverviewMode(true);


        rewardWeb.setWebViewClient(new HelloWebViewClient());

        // WebChromeClient reports progress from 0 to 100, so with a max of 100, newProgress can be
        // set directly.
        rewardBar.setMax(100);
        jindu();

    }

    private void jindu() {
        rewardWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(rewardWeb, newProgress);
                // At 100 the bar is hidden. Any lower value shows it again if an earlier load hid
                // it, for example when a clicked link starts at 10.
                if (newProgress == 100) {
                    rewardBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == rewardBar.getVisibility()) {
                        rewardBar.setVisibility(View.VISIBLE);
                    }
                    rewardBar.setProgress(newProgress);
                }
            }
        });
    }
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);  // 让WebView自己处理url
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
