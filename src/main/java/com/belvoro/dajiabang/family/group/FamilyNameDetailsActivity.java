/*
 * Shows the details of one surname: a header image and an HTML body loaded from the server by the
 * "nameId" extra. onCreate binds the views, starts the POST request and then sizes the image and
 * configures the WebView. On a success code the response callback loads the image into the image
 * view and passes the content to the WebView. Network errors go to a shared error helper.
 * BaseActivity gets the layout and the fixed title through the four overrides at the end.
 */
package com.belvoro.dajiabang.family.group;

import JalsaVo.GlideUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bean.family.group.XingDetailsBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;
import util.UtilBox1;

public class FamilyNameDetailsActivity extends BaseActivity {

    @InjectView(R.id.iv_familyNameDetails)
    ImageView ivFamilyNameDetails;
    @InjectView(R.id.activity_family_name_details)
    LinearLayout activityFamilyNameDetails;
    @InjectView(R.id.wv_familyNameDetails)
    WebView wvFamilyNameDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound here, before xingDetail and initView, because both use the
        // injected fields.
        ButterKnife.inject(this);
        // This only starts the request. Its callback writes into the same views that initView
        // resizes and configures.
        xingDetail();
        initView();

    }

    private void initView() {
        DisplayMetrics metric = this.getResources().getDisplayMetrics();
        // The cast applies to the dimension before it is doubled. For example, a margin of 15.6px
        // becomes 15, and a 1080px-wide screen gives 1080 - 30 = 1050.
        int width = metric.widthPixels - (int) this.getResources().getDimension(R.dimen.margin) * 2;
        ViewGroup.LayoutParams layoutParams = ivFamilyNameDetails.getLayoutParams();
        // Keeps a 7:5 width-to-height box for the image. A width of 1050 gives 1050 * 5 / 7 = 750
        // pixels of height, using integer division.
        layoutParams.height = width * 5 / 7;
        ivFamilyNameDetails.setLayoutParams(layoutParams);

        WebSettings webSettings = wvFamilyNameDetails.getSettings();

        wvFamilyNameDetails.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // This is the mode in effect: a cached copy is used whenever one exists, even an expired
        // one, and the network is only used otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        wvFamilyNameDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading links whose scheme starts with
                // "intent" or "youku", and nothing else opens them. All other links fall to the
                // default behaviour and load in place.
                if (url.startsWith("intent") || url.startsWith("youku")) {
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        wvFamilyNameDetails.setWebChromeClient(new WebChromeClient() {
        });

    }

    private void xingDetail() {
        Map<String,String> map = new HashMap<>();
        // If the extra is missing, null is put as the value.
        map.put("nameId", getIntent().getStringExtra("nameId"));

        OkHttpUtils.post().url(MyUrl.xingDetail).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("姓氏起源详情"+response);
                XingDetailsBean bean = new Gson().fromJson(response,XingDetailsBean.class);
                // Only result code 0 updates the screen. Other codes leave the views empty and
                // give no message.
                if (bean.getResultCode() == 0){

                    // The image path from the response is relative and is appended to the base
                    // image URL.
                    GlideUtil.ShowImage(mContext,MyUrl.baseimg+bean.getData().getImg(),ivFamilyNameDetails);
                    UtilBox1.showInfo(wvFamilyNameDetails,bean.getData().getNameContent());
                }
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_family_name_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "姓氏起源";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
