/*
 * Shows usage instructions fetched from the server. onCreate binds the views and then calls
 * initDate, which posts the stored userId to the explain endpoint. When the reply carries result
 * code 0, initDate renders the returned explain text into the WebView. BaseActivity gets the
 * layout and title bar from the overridden hooks setBaseView, showTitle, setTitleText and
 * showMore.
 */
package com.belvoro.dajiabang.family.requirements;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import bean.requirements.UserDictionaryActivityBean;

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

import util.Loggers;
import util.MyUrl;
import util.WidgetLimitUtils;

public class UserDictionaryActivity extends BaseActivity {


    @InjectView(R.id.activity_user_dictionary_web)
    WebView mActivityUserDictionaryWeb;
    @InjectView(R.id.activity_user_dictionary)
    RelativeLayout mActivityUserDictionary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must run before initDate, because the response callback writes into
        // mActivityUserDictionaryWeb and needs the field set.
        ButterKnife.inject(this);
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_user_dictionary;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "使用说明";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * The request is tagged with this activity, so it can be cancelled by that tag. The callback
     * runs later and reaches the WebView through the outer instance.
     */
    private void initDate() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post()
                    .url(MyUrl.explain)
                    .params(map)
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // On a network failure this activity is handed to UtilBox.TER, and the
                            // WebView keeps whatever the layout gave it.
                            UtilBox.TER(UserDictionaryActivity.this);
                        }

                        @Override
                        public void onResponse(String response) {
                            Loggers.s("使用说明", response);
                            UserDictionaryActivityBean bean = new Gson().fromJson(response, UserDictionaryActivityBean.class);
                            // Any nonzero result code leaves the WebView untouched, so the screen
                            // shows no instructions.
                            if (bean.getResultCode() == 0) {
                                WidgetLimitUtils.showInfo(mActivityUserDictionaryWeb, bean.getData().getExplain());
                            }
                        }
                    });

    }
}
