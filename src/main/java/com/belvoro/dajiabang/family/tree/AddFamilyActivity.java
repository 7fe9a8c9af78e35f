/*
 * Screen for adding a relative. onCreate binds the form views through ButterKnife, and clicks on
 * nine of those views reach OnClick, which branches on the view id. addPersonage posts the stored
 * userId to the addPersonage endpoint and parses the reply as a BaseBean. BaseActivity builds the
 * layout and title bar from setBaseView, showTitle, setTitleText and showMore.
 */
package com.belvoro.dajiabang.family.tree;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.BaseBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

public class AddFamilyActivity extends BaseActivity {

    /**
     * ButterKnife.inject fills each annotated field using the id in its annotation. The fields
     * must stay non-private so that the injector class can assign them directly.
     */
    @InjectView(R.id.iv_addFamily_head)
    ImageView ivAddFamilyHead;
    @InjectView(R.id.tv_addFamily_member)
    TextView tvAddFamilyMember;
    @InjectView(R.id.llayout_addFamily_member)
    LinearLayout llayoutAddFamilyMember;
    @InjectView(R.id.et_addFamily_firstName)
    EditText etAddFamilyFirstName;
    @InjectView(R.id.et_addFamily_lastName)
    EditText etAddFamilyLastName;
    @InjectView(R.id.et_addFamily_nickName)
    EditText etAddFamilyNickName;
    @InjectView(R.id.tv_addFamily_sex)
    TextView tvAddFamilySex;
    @InjectView(R.id.llayout_addFamily_sex)
    LinearLayout llayoutAddFamilySex;
    @InjectView(R.id.tv_addFamily_ranking)
    TextView tvAddFamilyRanking;
    @InjectView(R.id.llayout_addFamily_ranking)
    LinearLayout llayoutAddFamilyRanking;
    @InjectView(R.id.et_addFamily_nameRanking)
    EditText etAddFamilyNameRanking;
    @InjectView(R.id.et_addFamily_tel)
    EditText etAddFamilyTel;
    @InjectView(R.id.tv_addFamily_birthday)
    TextView tvAddFamilyBirthday;
    @InjectView(R.id.llayout_addFamily_birthday)
    LinearLayout llayoutAddFamilyBirthday;
    @InjectView(R.id.tv_addFamily_ads)
    TextView tvAddFamilyAds;
    @InjectView(R.id.llayout_addFamily_ads)
    LinearLayout llayoutAddFamilyAds;
    @InjectView(R.id.iv_addFamily_onlive)
    ImageView ivAddFamilyOnlive;
    @InjectView(R.id.et_addFamily_explain)
    EditText etAddFamilyExplain;
    @InjectView(R.id.iv_addFamily_pic)
    ImageView ivAddFamilyPic;
    @InjectView(R.id.iv_addFamily_picDel)
    ImageView ivAddFamilyPicDel;
    @InjectView(R.id.tv_addFamily_confirm)
    TextView tvAddFamilyConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are null until this call, so initView and any other code that touches a view
        // must run after it.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {

    }

    /**
     * This id list has to match the nine views that get listeners in the injector. Any id added
     * here must also exist in the layout, or injection fails on the missing required view.
     */
    @OnClick({R.id.iv_addFamily_head, R.id.llayout_addFamily_member, R.id.llayout_addFamily_sex, R.id.llayout_addFamily_ranking, R.id.llayout_addFamily_birthday, R.id.llayout_addFamily_ads, R.id.iv_addFamily_onlive, R.id.iv_addFamily_pic, R.id.iv_addFamily_picDel})
    public void OnClick(View view) {
        // Branching on the clicked view's id is how one handler serves all nine sources. With no
        // case written, every click falls into default.
        switch (view.getId()) {
            default:
                break;
        }
    }

    private void addPersonage() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The request is tagged with mContext, so cancelling by that tag drops it along with any
        // pending callback.
        OkHttpUtils.post()
                .url(MyUrl.addPersonage)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network failure the context is handed to UtilBox.TER, and the form
                        // fields are left as they are.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("" + response);
                        // The reply is logged first and then parsed. From the parsed bean only the
                        // result code is read.
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        bean.getResultCode();
                    }
                });

    }

    @Override
    public int setBaseView() {
        // This layout must contain every id the injector looks up, because each of those lookups
        // is required.
        return R.layout.activity_add_family;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "添加亲人";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
