/*
 * Lets the user give a number of fruit to a shop chosen from one of two tabs, collected shops or
 * shops in a region. onCreate builds the tabs and listeners; reselecting the region tab opens a
 * region picker, whose result renames that tab and refreshes LocationFragment. The give itself
 * starts when a GiveBean event reaches refreshEventBus, which checks the typed count against the
 * UserFruit extra before Give posts it. The EventBus registration in onCreate and unregistration
 * in onDestroy bound when those events are received.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import adapter.Evaluate.FragmentAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.callback.GiveBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.AdsActivity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fragment.Evaluate.LocationFragment;
import fragment.Evaluate.MerchantCollectFragment;

import java.util.HashMap;

import util.BaseUtils;
import util.MyUrl;

public class PresentActivity extends BaseActivity {

    @InjectView(R.id.et_present_num)
    EditText etPresentNum;
    @InjectView(R.id.tabLayout_present)
    TabLayout tabLayoutPresent;
    @InjectView(R.id.viewPager_present)
    ViewPager viewPagerPresent;
    @InjectView(R.id.activity_present)
    LinearLayout activityPresent;
    @InjectView(R.id.tv_present_location)
    TextView tvPresentLocation;
    @InjectView(R.id.iv_present_location)
    ImageView ivPresentLocation;

    Context context;

    FragmentAdapter fragmentAdapter;
    /**
     * Index of the selected page, 0 for shop collection and 1 for region, kept by the page
     * listener and read by the tab reselect handler.
     */
    int nowPosition = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_present;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "转赠";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.inject(this);
        // Events are delivered only between this call and the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The UserFruit extra, defaulting to 0, is shown in the hint here and is the upper limit
        // checked in refreshEventBus.
        etPresentNum.setHint("当前剩余互帮果" + getIntent().getIntExtra("UserFruit", 0) + "个");

        tabLayoutPresent.setTabMode(TabLayout.MODE_FIXED);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.addTab(new MerchantCollectFragment(), "商家收藏");
        String town = SharedPreferenceUtil.getStringData("town");
        // With no stored town, the region tab and label show a placeholder; otherwise both show
        // the town.
        if (TextUtils.isEmpty(town)){
            tvPresentLocation.setText("地区选择");
            fragmentAdapter.addTab(new LocationFragment(), "地区选择");
        }else {
            fragmentAdapter.addTab(new LocationFragment(), town);
            tvPresentLocation.setText(town);
        }
        viewPagerPresent.setAdapter(fragmentAdapter);

        // Called after the adapter is set so the tabs take their titles from the adapter.
        tabLayoutPresent.setupWithViewPager(viewPagerPresent);

        viewPagerPresent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swaps the arrow icon for the selected page; positions other than 0 and 1 leave
                // the icon as it is.
                if (position == 0) ivPresentLocation.setImageResource(R.mipmap.arrow_jump);
                else if (position==1) ivPresentLocation.setImageResource(R.mipmap.down);
                nowPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayoutPresent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only reselecting the region tab, that is tapping it while already on page 1,
                // opens the picker, with request code 1.
                if (nowPosition == 1)
                    startActivityForResult(new Intent(context, AdsActivity.class), 1);
            }
        });
    }

    /**
     * Activity的回调函数
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both codes are 1 and data is present; any other result is ignored.
        if (resultCode == 1 && requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            bundle.getString("provinceId");
            bundle.getString("cityId");
            bundle.getString("countyId");
            String countyName = bundle.getString("countyName");
            // Tab 1 is the region tab added in onCreate, so it and the label take the picked
            // county name.
            tabLayoutPresent.getTabAt(1).setText(countyName);
            tvPresentLocation.setText(countyName);
            // The county is passed on only when the static fragment reference is set.
            if (LocationFragment.fragment_2 != null) {
                LocationFragment.fragment_2.refreshData(countyName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(GiveBean callBack) {
        // For example, with UserFruit 5: empty input asks for a number, "0" is rejected as below
        // 1, "6" exceeds the 5 held, and "3" calls Give.
        String presentNum = etPresentNum.getText().toString();
        if (TextUtils.isEmpty(presentNum)) {
            Toast.makeText(context, "请输入转赠数量", Toast.LENGTH_SHORT).show();
        } else {
            int num = Integer.valueOf(presentNum);
            if (num < 1) {
                Toast.makeText(context, "转赠数量必须大于1个", Toast.LENGTH_SHORT).show();
            } else if (num > getIntent().getIntExtra("UserFruit", 0)) {
                Toast.makeText(context, "转赠数量不能多于你拥有的互帮果", Toast.LENGTH_SHORT).show();
            } else Give(callBack.getShopId(), presentNum);
        }
    }


    /**
     * 转赠
     *
     * @param ShopId
     * @param FruitCount
     */
    private void Give(String ShopId, String FruitCount) {
        // Parameters are the stored userId, the chosen shop id and the count as typed.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ShopId", ShopId);
        map.put("FruitCount", FruitCount);
        OkHttpUtils.post().url(MyUrl.Give).params(map).tag(context).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("转赠" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // On success, the evaluate list is refreshed if that screen is open, and
                        // this screen then closes.
                        if (bean.getResultCode() == 0) {
                            if (EvaluateListActivity.activity != null)
                                EvaluateListActivity.activity.refreshData();
                            finish();
                        }
                    }
                });
    }
}
