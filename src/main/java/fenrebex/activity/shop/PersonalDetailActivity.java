/*
 * Shows one user's profile page: a header with avatar, name, age band, location and three counts,
 * plus two tabs for evaluations and items on sale in a pager. onCreate injects the views, builds
 * the tabs with "(0)" titles, then posts the intent's "id" extra to the GetUserInfo endpoint. A
 * successful response fills the header, replaces the tab titles with real counts and posts the
 * parsed bean on EventBus for any subscriber. The steps rely on order: views are injected before
 * initView, and initView creates the adapter before the response handler retitles it.
 */
package fenrebex.activity.shop;

import JalsaVo.GlideUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GetUserInfoBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.shop.PersonalEvaluateFragment;
import fenrebex.fragment.shop.PersonalSellFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.UtilBox1;

import view.CustomViewPager2;

/**
 * 个人主页
 */
public class PersonalDetailActivity extends BaseActivity {

    /**
     * Assigned by PersonalDetailActivity$$ViewInjector.inject; null before ButterKnife.inject runs
     * and after reset.
     */
    ImageView ivPersonalDetailBack;
    ImageView ivPersonalDetailHead;
    TextView tvPersonalDetailsName;
    TextView tvPersonalDetailsAge;
    TextView tvPersonalDetailsAds;
    TextView tvPersonalDetailBuyNum;
    TextView tvPersonalDetailNowNum;
    TextView tvPersonalDetailSellNum;
    TabLayout tabPersonalDetail;
    CustomViewPager2 vpPersonalDetail;

    /**
     * Created in initView; the GetUserInfo callback later calls setTitle on it, so initView must
     * run first.
     */
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_personal_detail;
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
        // Must precede initView, which uses vpPersonalDetail and tabPersonalDetail.
        ButterKnife.inject(this);

        initView();
        GetUserInfo();
    }

    /**
     * Only the back image is wired to this method; any other id is ignored.
     */
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_personalDetail_back) {
            finish();
        }
    }

    /**
     * 初始化Tablayout和Viewpager
     */
    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The same "id" extra is given to both fragments and used as userId in GetUserInfo; the
        // "(0)" titles stay until a successful response.
        tabFragmentAdapter.addTab(new PersonalEvaluateFragment(), "TA的评价(0)", getIntent().getStringExtra("id"));
        tabFragmentAdapter.addTab(new PersonalSellFragment(), "在售宝贝(0)", getIntent().getStringExtra("id"));
        vpPersonalDetail.setAdapter(tabFragmentAdapter);
        // The "index" extra picks the starting tab: 0 (the default) is evaluations, 1 is items on
        // sale.
        vpPersonalDetail.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Called after setAdapter so the TabLayout builds its tabs from the adapter's pages.
        tabPersonalDetail.setupWithViewPager(vpPersonalDetail);
        UtilBox1.setTabLayoutIndicator(tabPersonalDetail, 50, 50);
    }

    /**
     * 个人主页/商家主页信息
     */
    private void GetUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", getIntent().getStringExtra("id"));
        UtilBox.Log("个人主页/商家主页信息" + params);
        OkHttpUtils.post().url(MyUrl.GetUserInfo).params(params).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure the header keeps its layout defaults and the tabs keep their "(0)"
                // titles.
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("个人主页/商家主页信息" + response);
                GetUserInfoBean bean = new Gson().fromJson(response, GetUserInfoBean.class);
                // A non-zero resultCode leaves the screen unchanged and posts no event.
                if (bean.getResultCode() == 0) {
                    // The avatar URL is MyUrl.baseimg followed by the returned relative path;
                    // R.mipmap.head is passed as the placeholder image.
                    GlideUtil.ShowCircleImg(mContext, (MyUrl.baseimg + bean.getData().getBaseInfo().getHeadImg()), ivPersonalDetailHead, R.mipmap.head);
                    tvPersonalDetailsName.setText(bean.getData().getBaseInfo().getNickname());
                    // Selected only when sex equals "1"; any other value, including null, clears
                    // the selected state.
                    tvPersonalDetailsName.setSelected("1".equals(bean.getData().getBaseInfo().getSex()));
                    // Codes "1" to "6" map to age ranges, for example "3" gives "33~42岁"; any
                    // other value, including null, hides the age view.
                    String Age = bean.getData().getBaseInfo().getAgeSection();
                    if ("1".equals(Age)) {
                        tvPersonalDetailsAge.setText("22岁以下");
                    } else if ("2".equals(Age)) {
                        tvPersonalDetailsAge.setText("23~32岁");
                    } else if ("3".equals(Age)) {
                        tvPersonalDetailsAge.setText("33~42岁");
                    } else if ("4".equals(Age)) {
                        tvPersonalDetailsAge.setText("43~52岁");
                    } else if ("5".equals(Age)) {
                        tvPersonalDetailsAge.setText("53~65岁");
                    } else if ("6".equals(Age)) {
                        tvPersonalDetailsAge.setText("66岁以上");
                    } else {
                        tvPersonalDetailsAge.setVisibility(View.GONE);
                    }
                    String CityName = bean.getData().getBaseInfo().getCityName();
                    String TownName = bean.getData().getBaseInfo().getTownName();
                    // Hidden only when both parts are empty; if one is missing the other still
                    // shows, for example city "A" and town "" gives "A|", while a null town gives
                    // "A|null".
                    if (TextUtils.isEmpty(CityName) && TextUtils.isEmpty(TownName)) {
                        tvPersonalDetailsAds.setVisibility(View.GONE);
                    } else {
                        tvPersonalDetailsAds.setVisibility(View.VISIBLE);
                        tvPersonalDetailsAds.setText(CityName + "|" + TownName);
                    }
                    tvPersonalDetailBuyNum.setText(bean.getData().getBaseInfo().getBugCount());
                    tvPersonalDetailNowNum.setText(bean.getData().getBaseInfo().getOnSaleCount());
                    tvPersonalDetailSellNum.setText(bean.getData().getBaseInfo().getSaleCount());
                    // Rebuilt titles must follow the addTab order in initView; a commenCount of 5
                    // gives "TA的评价(5)".
                    List<String> tab_title = new ArrayList<>();
                    tab_title.add("TA的评价" + "(" + bean.getData().getCommenCount() + ")");
                    tab_title.add("在售宝贝" + "(" + bean.getData().getGoodCount() + ")");
                    tabFragmentAdapter.setTitle(tab_title);
                    // Posts the whole bean on the default EventBus, so any subscriber to
                    // GetUserInfoBean receives this profile data.
                    EventBus.getDefault().post(bean);
                }
            }
        });
    }
}
