/*
 * Shows the user's income summary with two detail tabs, income and expense records and points
 * records, plus a withdrawal entry in the title bar. onCreate builds the tab pager, highlights the
 * matching header pair and requests the balance. The response stores money and rate for the
 * withdrawal screen and fills the usable and income texts. onRestart requests the balance again,
 * and the title-bar text opens the withdrawal screen only once money has been loaded.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.adapter.TabFragmentAdapter;

import fragment.InComeDetailsFragment;
import fragment.SingDetailsFragment;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

import view.CustomViewPager;

public class InComeDeatailsActivity extends BaseActivity {

    TabFragmentAdapter tabFragmentAdapter;
    private Handler handler;
    /**
     * 1 while the income header is highlighted and 2 while the points header is; written by
     * checkProduct and checkProject.
     */
    int type = 1;
    @InjectView(R.id.incomedetails_keyong)
    TextView incomedetailsKeyong;
    @InjectView(R.id.incomedetails_now)
    TextView incomedetailsNow;
    @InjectView(R.id.incomedetails_VP)
    CustomViewPager incomedetailsVP;
    /**
     * Title-bar text from the base layout, looked up by id rather than injected, and used here as
     * the withdrawal entry.
     */
    TextView more;
    @InjectView(R.id.incomedetails_income)
    TextView incomedetailsIncome;
    @InjectView(R.id.incomedetails_incomeView)
    View incomedetailsIncomeView;
    @InjectView(R.id.incomedetails_sing)
    TextView incomedetailsSing;
    @InjectView(R.id.incomedetails_singView)
    View incomedetailsSingView;
    @InjectView(R.id.incomedetails_incomeTop)
    TextView incomedetailsIncomeTop;
    @InjectView(R.id.incomedetails_incomeViewTop)
    View incomedetailsIncomeViewTop;
    @InjectView(R.id.incomedetails_singTop)
    TextView incomedetailsSingTop;
    @InjectView(R.id.incomedetails_singViewTop)
    View incomedetailsSingViewTop;
    @InjectView(R.id.incomeDeatils_topView)
    LinearLayout incomeDeatilsTopView;
    @InjectView(R.id.incomeDeatils_View)
    LinearLayout incomeDeatilsView;
    @InjectView(R.id.incomedetails_tv)
    TextView incomedetailsTv;
    @InjectView(R.id.tab_incomeDetail)
    TabLayout tabIncomeDetail;
    @InjectView(R.id.vp_incomeDetail)
    ViewPager vpIncomeDetail;
    RelativeLayout lv;
    /**
     * Set from the balance response and passed to the withdrawal screen; while it is empty, the
     * title-bar action does nothing.
     */
    String money = "";
    /**
     * Withdrawal rate from the same response, passed on as the "bili" extra.
     */
    String bili = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        more = (TextView) findViewById(R.id.base_activity_moretext);
        more.setText("提现");
        more.setTextColor(getResources().getColor(R.color.baseColor));
        incomedetailsTv.setFocusable(true);
        incomedetailsTv.setFocusableInTouchMode(true);
        incomedetailsTv.requestFocus();
        lv = (RelativeLayout) findViewById(R.id.base_activity_title);

        // initTab positions the tab pager from the "index" extra, and the headers are then
        // highlighted to match the selected tab.
        initTab();
        // Example: an "index" extra of 1 highlights the points header and sets type to 2, while 0,
        // a missing extra or any other value highlights the income header and sets type to 1.
        if (vpIncomeDetail.getCurrentItem() == 1) {
            checkProject();
        } else {
            checkProduct();
        }
        initData();

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Only the first page of 10 rows with type "1" is requested, and the activity reads only
        // money, withdrawal rate, usable and income from the response.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("page", "1");
        map.put("rows", "10");
        OkHttpUtils
                .post()
                .url(MyUrl.mineInComeDetails)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(InComeDeatailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("余额:" + response);
                        RootBean2 rootBean = new Gson().fromJson(response, RootBean2.class);
                        // On any other resultCode, money stays as it was, so a first failure keeps
                        // the withdrawal action inert.
                        if (rootBean.getResultCode() == 0) {
                            money = rootBean.getData().getMoney();
                            bili = rootBean.getData().getWithdrawalRate();
                            incomedetailsKeyong.setText(rootBean.getData().getUsable());
                            incomedetailsNow.setText(rootBean.getData().getIncome());
                        }
                    }
                });
    }

    private void initTab() {
        tabFragmentAdapter = new TabFragmentAdapter(this.getSupportFragmentManager());
        tabFragmentAdapter.addTab(new InComeDetailsFragment(), "收支明细", "0");
        tabFragmentAdapter.addTab(new SingDetailsFragment(), "积分明细", "1");
        vpIncomeDetail.setAdapter(tabFragmentAdapter);
        // A missing "index" extra defaults to 0, the income tab; this runs before onCreate reads
        // getCurrentItem to pick the header highlight.
        vpIncomeDetail.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Called after setAdapter so the TabLayout builds its tabs from this pager's adapter.
        tabIncomeDetail.setupWithViewPager(vpIncomeDetail);
        UtilBox.setTabLayoutIndicator(tabIncomeDetail, 30, 30);
    }

    /**
     * The income and points headers exist twice (plain and Top). Each click moves the tab pager
     * vpIncomeDetail and restyles both copies.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.incomedetails_income:
                // Header clicks change the pager page directly: tab 0 holds InComeDetailsFragment
                // and tab 1 holds SingDetailsFragment.
                vpIncomeDetail.setCurrentItem(0);
                checkProduct();
                break;
            case R.id.incomedetails_incomeTop:
                vpIncomeDetail.setCurrentItem(0);
                checkProduct();
                break;
            case R.id.incomedetails_sing:
                vpIncomeDetail.setCurrentItem(1);
                checkProject();
            case R.id.incomedetails_singTop:
                vpIncomeDetail.setCurrentItem(1);
                checkProject();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the balance each time the screen returns from the stopped state, such as after
        // coming back from the withdrawal screen.
        initData();
    }

    @Override
    public void moretextListener() {
        // An empty money means the balance response has not yet succeeded, so the tap is ignored.
        if (!TextUtils.isEmpty(money)) {
            // The rate and the balance travel as the "bili" and "money" string extras.
            startActivity(new Intent(this, WithdrawalsActivity.class).
                    putExtra("bili", bili).
                    putExtra("money", money));
        }
    }

    //选中收支明细
    private void checkProduct() {
        // The plain pair and then the Top pair get identical styling, so the two header rows show
        // the same selection.
        incomedetailsIncomeView.setVisibility(View.VISIBLE);
        incomedetailsSingView.setVisibility(View.GONE);
        incomedetailsIncome.setTextColor(getResources().getColor(R.color.baseColor));
        incomedetailsSing.setTextColor(getResources().getColor(R.color.black));

        incomedetailsIncomeViewTop.setVisibility(View.VISIBLE);
        incomedetailsSingViewTop.setVisibility(View.GONE);
        incomedetailsIncomeTop.setTextColor(getResources().getColor(R.color.baseColor));
        incomedetailsSingTop.setTextColor(getResources().getColor(R.color.black));
        type = 1;
    }

    //选中积分明细
    private void checkProject() {
        // Same styling as checkProduct with the roles swapped: the points underlines are shown and
        // the points texts take the base color.
        incomedetailsIncomeView.setVisibility(View.GONE);
        incomedetailsIncomeViewTop.setVisibility(View.GONE);
        incomedetailsSingView.setVisibility(View.VISIBLE);
        incomedetailsSingViewTop.setVisibility(View.VISIBLE);
        incomedetailsSing.setTextColor(getResources().getColor(R.color.baseColor));
        incomedetailsSingTop.setTextColor(getResources().getColor(R.color.baseColor));
        incomedetailsIncome.setTextColor(getResources().getColor(R.color.black));
        incomedetailsIncomeTop.setTextColor(getResources().getColor(R.color.black));
        type = 2;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_incomedetails;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的收入";
    }

    @Override
    public boolean showMore() {
        return true;
    }

}
