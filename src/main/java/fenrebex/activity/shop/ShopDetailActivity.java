/*
 * Shows a profile header with two tabs below it, one of evaluations and one of items on sale, both
 * keyed by the "id" intent extra. onCreate injects the views, builds the tabs and then requests
 * the profile. The request is asynchronous, so the tabs first show counts of 0 and the header
 * stays empty until the response arrives. A successful response fills the header, retitles the
 * tabs with the real counts and broadcasts the parsed bean over EventBus. The back arrow closes
 * the screen.
 */
package fenrebex.activity.shop;

import JalsaVo.GlideUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GetUserInfoBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.fragment.shop.ShopEvaluateFragment;
import fenrebex.fragment.shop.ShopSellFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.UtilBox1;

import view.CustomViewPager2;

/**
 * 店铺详情
 */

public class ShopDetailActivity extends BaseActivity {
    @InjectView(R.id.iv_shopDetail_back)
    ImageView ivShopDetailBack;
    @InjectView(R.id.iv_shopDetail_head)
    ImageView ivShopDetailHead;
    @InjectView(R.id.tv_shopDetails_name)
    TextView tvShopDetailsName;
    @InjectView(R.id.tv_shopDetails_age)
    TextView tvShopDetailsAge;
    @InjectView(R.id.tv_shopDetails_ads)
    TextView tvShopDetailsAds;
    @InjectView(R.id.tv_shopDetail_nowNum)
    TextView tvShopDetailNowNum;
    @InjectView(R.id.tv_shopDetail_sellNum)
    TextView tvShopDetailSellNum;
    @InjectView(R.id.tab_shopDetail)
    TabLayout tabShopDetail;
    @InjectView(R.id.vp_shopDetail)
    CustomViewPager2 vpShopDetail;
    /**
     * Created in initView and used again in the response callback to retitle the tabs, so initView
     * must run before GetUserInfo.
     */
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_detail;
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
        // Views must be injected before initView touches the ViewPager and TabLayout.
        ButterKnife.inject(this);
        initView();
        GetUserInfo();
    }

    @OnClick({R.id.iv_shopDetail_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shopDetail_back:
                // finish is the only action, and the switch has one case because only the back
                // arrow is bound to OnClick.
                finish();

                break;
        }
    }

    private void initView() {
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Both tabs receive the same "id" extra. Their titles start with a count of 0 and are
        // replaced only on a successful response.
        tabFragmentAdapter.addTab(new ShopEvaluateFragment(), "TA的评价(0)", getIntent().getStringExtra("id"));
        tabFragmentAdapter.addTab(new ShopSellFragment(), "在售宝贝(0)", getIntent().getStringExtra("id"));
        vpShopDetail.setAdapter(tabFragmentAdapter);
        // The "index" extra picks the starting tab, defaulting to 0, the evaluations tab. Setting
        // it before setupWithViewPager lets the TabLayout select the matching tab when it
        // attaches.
        vpShopDetail.setCurrentItem(getIntent().getIntExtra("index", 0));
        tabShopDetail.setupWithViewPager(vpShopDetail);
        UtilBox1.setTabLayoutIndicator(tabShopDetail, 50, 50);
    }

    private void GetUserInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", getIntent().getStringExtra("id"));
        UtilBox.Log("个人主页/商家主页信息" + hashMap);
        OkHttpUtils
                .post()
                .url(MyUrl.GetUserInfo)
                .params(hashMap)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("个人主页/商家主页信息" + response);
                        GetUserInfoBean bean = new Gson().fromJson(response, GetUserInfoBean.class);
                        // Only a resultCode of 0 updates the screen. Any other code leaves the
                        // header empty and both tab counts at 0.
                        if (bean.getResultCode() == 0) {
                            GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + bean.getData().getBaseInfo().getHeadImg(), ivShopDetailHead,
                                    R.mipmap.head);
                            tvShopDetailsName.setText(bean.getData().getBaseInfo().getNickname());
                            String isShop = bean.getData().getBaseInfo().getIsShop();
                            // isShop decides the label. "0" hides it, and "1", "2" and "3" each
                            // set a different text. Any other value leaves the label as it was.
                            if ("0".equals(isShop)) {
                                tvShopDetailsAge.setVisibility(View.GONE);
                            } else if ("1".equals(isShop)) {
                                tvShopDetailsAge.setText("置换中心");
                            } else if ("2".equals(isShop)) {
                                tvShopDetailsAge.setText("合作商家");
                            } else if ("3".equals(isShop)) {
                                tvShopDetailsAge.setText("置换中心和合作商家");
                            }
                            // City and town are joined with a bar: for example, city "A" and town
                            // "B" give "A|B".
                            tvShopDetailsAds.setText(bean.getData().getBaseInfo().getCityName() + "|" + bean.getData().getBaseInfo().getTownName());
                            tvShopDetailNowNum.setText(bean.getData().getBaseInfo().getOnSaleCount());
                            tvShopDetailSellNum.setText(bean.getData().getBaseInfo().getSaleCount());
                            // The new titles follow the order in which initView added the tabs,
                            // evaluations first and items on sale second.
                            List<String> stringList = new ArrayList<>();
                            stringList.add("TA的评价(" + bean.getData().getCommenCount() + ")");
                            stringList.add("在售宝贝(" + bean.getData().getGoodCount() + ")");
                            tabFragmentAdapter.setTitle(stringList);
                            // Posting the whole bean lets any EventBus subscriber reuse this
                            // response without making its own request.
                            EventBus.getDefault().post(bean);
                        }
                    }
                });
    }
}
