/*
 * Shows one system message in detail. onCreate binds the views and then calls GetSysMsg, which
 * posts the message id taken from the launching intent. When the reply's resultCode is 0, it fills
 * the title and time text and hands the content to UtilBox1.showInfo1 for display in the WebView.
 * A failed request only goes to UtilBox.TER.
 */
package com.belvoro.dajiabang;

import JalsaVo.UtilBox;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import bean.SysMsgBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import util.MyUrl;
import util.UtilBox1;

/**
 * 系统消息详情
 */
public class SystemDetailActivity extends BaseActivity {

    TextView tvSystemDetailTitle;
    TextView tvSystemDetailTime;
    WebView wvSystemDetail;



    @Override
    public int setBaseView() {
        return R.layout.activity_system_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        GetSysMsg();
    }

    /**
     * The intent extra is read under the key "Id" but sent to the server as "id". The parameter
     * map is logged before the request goes out, and the response text is logged again on arrival.
     */
    private void GetSysMsg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("Id"));
        UtilBox.Log("系统消息详情"+map);
        OkHttpUtils
                .post()
                .url(MyUrl.GetSysMsg)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("系统消息详情"+response);
                        SysMsgBean bean =new Gson().fromJson(response,SysMsgBean.class);
                        // A non-zero resultCode leaves the title, time and WebView unchanged.
                        if(bean.getResultCode()==0){
                            tvSystemDetailTitle.setText(bean.getData().getTitle());
                            tvSystemDetailTime.setText(bean.getData().getTime());
                            UtilBox1.showInfo1(wvSystemDetail,bean.getData().getContent());
                        }

                    }
                });
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
