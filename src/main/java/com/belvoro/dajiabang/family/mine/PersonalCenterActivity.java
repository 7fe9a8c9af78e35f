/*
 * Shows the user's profile header and a menu that leads to the user's demands, resources, groups,
 * certification and favourites. onCreate binds the views through
 * PersonalCenterActivity$$ViewInjector, calls SetTranslanteBar, and then centerHome posts the
 * stored userId. The reply fills in the name, star count, star or diamond badge and round head
 * image. Clicks reach OnClick from the listeners the injector installs and are dispatched by view
 * id.
 */
package com.belvoro.dajiabang.family.mine;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.mine.CenterHomeBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import util.Glide.GlideUtil;
import util.MyUrl;

public class PersonalCenterActivity extends BaseActivity {

    ImageView ivPersonalCenterBack;
    ImageView ivPersonalCenterHead;
    TextView tvPersonalCenterName;
    LinearLayout llayoutPersonalCenterDemand;
    LinearLayout llayoutPersonalCenterResources;
    LinearLayout llayoutPersonalCenterGroup;
    LinearLayout llayoutPersonalCenterCertification;
    LinearLayout llayoutPersonalCenterCollection;
    LinearLayout activityPersonalCenter;
    TextView tvPersonalCenterStar;
    LinearLayout llayoutPersonalCenter;
    ImageView ivPersonalCenterStar;

    @Override
    public int setBaseView() {
        return R.layout.activity_personal_center;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before centerHome, because its reply writes to the bound TextViews and
        // ImageViews.
        ButterKnife.inject(this);

        initView();
        centerHome();
    }

    private void initView() {
        SetTranslanteBar();
    }

    /**
     * OnClick is public because the injector's listeners call it; a view id with no case falls
     * through and does nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personalCenter_back:
                finish();
                break;
            case R.id.llayout_personalCenter_demand:
                //我的需求
                startActivity(new Intent(mContext, DemandListActivity.class).putExtra("type", "0"));
                break;
            case R.id.llayout_personalCenter_resources:
                //我的资源
                startActivity(new Intent(mContext, DemandListActivity.class).putExtra("type", "1"));
                break;
            case R.id.llayout_personalCenter_group:
                //圈子
                if ("2".equals(getIntent().getStringExtra("type"))) {
                    startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", getIntent().getStringExtra("type")));
                } else {
                    startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", "1"));
                }
                break;
            case R.id.llayout_personalCenter_certification:
                //资料认证
                startActivity(new Intent(mContext, AuthenticationActivity.class));
                break;
            case R.id.llayout_personalCenter_collection:
                //我的收藏
                startActivity(new Intent(mContext, CollectActivity.class));
                break;
        }

    }

    //个人中心
    private void centerHome() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId",SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.centerHome)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);

            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("个人中心" + response);
                CenterHomeBean bean = new Gson().fromJson(response, CenterHomeBean.class);
                // A nonzero resultCode leaves the header views exactly as the layout defines them.
                if (bean.getResultCode() == 0) {
                    tvPersonalCenterName.setText(bean.getData().getUserName());
                    // Concatenating with "" gives setText a String; a bare int would instead
                    // select the TextView overload that takes a resource id.
                    tvPersonalCenterStar.setText("" + bean.getData().getUserStar());
                    //isStar 为1显示星标，否则显示钻石
                    if (bean.getData().getIsStar() == 1)
                        ivPersonalCenterStar.setImageResource(R.mipmap.b_star);
                    else
                        ivPersonalCenterStar.setImageResource(R.mipmap.diamond);
                    String headImage = bean.getData().getUserImg();
                    // An empty image path, or one without "http", is treated as relative and
                    // prefixed with MyUrl.baseimg; TextUtils.isEmpty also sends null down this
                    // branch. A value containing "http" is loaded as it is. In both cases
                    // R.mipmap.head is passed as the fallback image.
                    if (TextUtils.isEmpty(headImage) || !headImage.contains("http")) {
                        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + headImage, ivPersonalCenterHead, R.mipmap.head);
                    } else {
                        GlideUtil.ShowCircleImg(mContext, headImage, ivPersonalCenterHead, R.mipmap.head);
                    }
                }
            }

        });

    }

}
