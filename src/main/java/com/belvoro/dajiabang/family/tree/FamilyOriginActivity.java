/*
 * Loads a family group's origin text from the server into a WebView and lets the creator pick a
 * new family name for the group. onCreate starts the load only when the qunid extra is non-empty.
 * When isCreat is "1", onCreate also sets a "更改" action whose tap opens FamilyNameActivity for a
 * result. A returned FlockFamilyNameId is confirmed in a dialog and posted by EditeQunXing, whose
 * success reloads the text through initDate.
 */
package com.belvoro.dajiabang.family.tree;

import PopupWindow.Dialog;

import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bean.BaseBean;
import bean.tree.FamilyOriginActivityBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.group.FamilyNameActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import util.Loggers;
import util.MyUrl;
import util.WidgetLimitUtils;

public class FamilyOriginActivity extends BaseActivity {
    WebView mActivityFamilyOriginWeb;
    RelativeLayout mActivityFamilyOrigin;
    private String qunid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views before initDate can render into the WebView.
        ButterKnife.inject(this);
        if ("1".equals(getIntent().getStringExtra("isCreat"))) {
            setMoreText("更改");
        }
        qunid = getIntent().getStringExtra("qunid");
        // Without a qunid no request is made, so nothing is loaded into the page.
        if (!TextUtils.isEmpty(qunid)) {
            initDate();
        }
    }

    @Override
    public void moretextListener() {
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(new Intent(mContext, FamilyNameActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data reaches the dialog. data is final so that the
        // dialog's listener can read FlockFamilyNameId after this method has returned.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            new Dialog(mContext, "确定", "提示", "是否确定更改姓氏起源?", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    EditeQunXing(data.getStringExtra("FlockFamilyNameId"));
                }
            });
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_family_origin;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "家族起源";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Posts qunid to MyUrl.zero. On resultCode 0, non-null content is rendered into the WebView
     * through WidgetLimitUtils.showInfo, and null content leaves the page as it is; any other code
     * shows the server message.
     */
    private void initDate() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("qunid", qunid);
        OkHttpUtils
                .post()
                .url(MyUrl.zero)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(FamilyOriginActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("家族起源", response);
                        FamilyOriginActivityBean activityBean = new Gson().fromJson(response, FamilyOriginActivityBean.class);
                        if (activityBean.getResultCode() == 0) {
                            if (activityBean.getData().getContent() != null) {
                                WidgetLimitUtils.showInfo(mActivityFamilyOriginWeb,activityBean.getData().getContent());
                            }

                        } else {
                            Toast.makeText(FamilyOriginActivity.this, activityBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Posts qunid with the chosen id as firstname and shows the server message whatever the result
     * code. Only on code 0 does it reload the origin text, so the page reflects the change.
     */
    private void EditeQunXing(String firstname) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("qunid", qunid);
        params.put("firstname", firstname);
        OkHttpUtils
                .post()
                .url(MyUrl.EditeQunXing)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(FamilyOriginActivity.this);

                    }

                    @Override
                    public void onResponse(String response) {
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (baseBean.getResultCode() == 0) {
                            initDate();
                        }
                    }
                });
    }
}
