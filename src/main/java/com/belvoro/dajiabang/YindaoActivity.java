/*
 * Runs the launch guide. onCreate reads isFirstOpen from the "infowe" preferences, then asks the
 * server whether the guide is on. If it is, a four-page ViewPager is built with server images. If
 * not, isFirstOpen is stored as true and HomeActivity replaces this screen. Reaching the last page
 * does the same handoff. Two agreement links fetch the base settings and open WebHtmlActivity with
 * the user agreement or privacy HTML. Each network reply is parsed with Gson and acted on only
 * when resultCode is 0.
 */
package com.belvoro.dajiabang;

import JalsaVo.GlideUtil;
import JalsaVo.UtilBox;

import adapter.MyPagerAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import bean.BaseSetBean;
import bean.PageStartBean;
import bean.RootBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.activity.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

/**
 * 类名称：欢迎页面
 */

public class YindaoActivity extends Activity implements ViewPager.OnPageChangeListener {

    /**
     * Shown when the guide is enabled and hidden just before handing off to HomeActivity.
     */
    LinearLayout lvWelcome;
    /**
     * Looked up only in init, so it stays null when the server turns the guide off.
     */
    ViewPager vp_we;
    Context mContext;
    MyPagerAdapter weAdapter;
    /**
     * Defaults to false when the key has never been written.
     */
    boolean isFirstOpen = false;
    /**
     * 引导页布局
     */
    int[] data = {R.layout.yindao_pager0,
            R.layout.yindao_pager1, R.layout.yindao_pager2, R.layout.yindao_pager4};
    /**
     * Index-aligned with data: ivData[i] is the ImageView id inside page layout data[i], so both
     * arrays keep the same order and a length of four.
     */
    int[] ivData = {R.id.yindao1, R.id.yindao2,
            R.id.yindao3, R.id.yindao4,};

    //        小圆点
    ImageView iv_we[];
    /**
     * Ids of the four indicator dots, looked up in the activity's own layout rather than in the
     * pages. Dot j marks page j.
     */
    int iv_data[] = {R.id.iv_we1, R.id.iv_we2, R.id.iv_we3, R.id.iv_we4};
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yindao);
        ButterKnife.inject(this);
        this.mContext = this;
        SharedPreferences preferences = getSharedPreferences(
                "infowe", Context.MODE_PRIVATE);
        isFirstOpen = preferences.getBoolean("isFirstOpen", false);
        takelocationlist();
    }
    /**
     * Both agreement text views call this. It passes 1 for the user agreement and 2 for the
     * privacy policy.
     */
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_login_agreement1:
                GetBaseSet(1);
                break;
            case R.id.tv_login_agreement2:
                GetBaseSet(2);
                break;

        }

    }

    // 获取web协议参数
    private void GetBaseSet(final int type) {
        // type is final so the callback, which runs after this method returns, can still choose
        // which document to open.
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post()
                .url(MyUrl.GetBaseSet)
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
                        UtilBox.Log("" + response);
                        BaseSetBean bean = new Gson().fromJson(response, BaseSetBean.class);
                        // A non-zero resultCode ends here and no screen is opened.
                        if (bean.getResultCode() == 0) {
                            if (type==1) {
                                // The HTML itself travels in the "html" extra, with the page title
                                // under "title".
                                startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("title", "用户协议")
                                        .putExtra("html", bean.getData().getUserXieyi()));
                            }else {
                                startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("title", "隐私政策")
                                        .putExtra("html", bean.getData().getYinsiZhengce()));
                            }
                        }
                    }
                });
    }

    //获取引导页
    private void takelocationlist() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("","");
        OkHttpUtils.post()
                .url(MyUrl.PageStart)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(YindaoActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("获取启动页状态"+response);
                        PageStartBean bean=new Gson().fromJson(response,PageStartBean.class);

                        if (bean.getResultCode()==0){
                            // Only the exact string "1" turns the guide on. Any other value,
                            // including null, goes straight to HomeActivity.
                            if ("1".equals(bean.getData().getHomepageIsOpen())){
                                lvWelcome.setVisibility(View.VISIBLE);
                                init();
                            }else {
                                lvWelcome.setVisibility(View.GONE);
                                SharedPreferences preferences = getSharedPreferences(
                                        "infowe", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                // Stores the same flag that onPageSelected writes when the last
                                // page is reached, so both exits leave the same saved state.
                                editor.putBoolean("isFirstOpen", true);
                                editor.commit();
                                startActivity(new Intent(YindaoActivity.this, HomeActivity.class));
                                // finish removes this screen, so Back from HomeActivity does not
                                // return to it.
                                finish();
                            }
                        }

                    }
                });

    }


    private void init() {
        vp_we = (ViewPager) findViewById(R.id.vp_welcome);
        weAdapter = new MyPagerAdapter(this);

            Map<String, String> params = new HashMap<String, String>();
            params.put("type", "3");
            OkHttpUtils.post()
                    .url(MyUrl.homeImg)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            Toast.makeText(YindaoActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                            if (rootBean.getResultCode() == 0) {
                                // Always builds four pages. Only indices 0 to 2 take an image from
                                // the matching entry of the response list; page 3 keeps what its
                                // layout defines.
                                for (int i = 0; i < 4; i++) {

                                    View v = getLayoutInflater().inflate(
                                            data[i], null);
                                    ImageView iv = (ImageView) v
                                            .findViewById(ivData[i]);
                                    if (i < 3) {
                                        // TextUtils.isEmpty also covers null, so a missing url
                                        // leaves that page's image as it is.
                                        if (!TextUtils.isEmpty(rootBean.getData().get(i).getImgurl())){
                                            GlideUtil.ShowImage(YindaoActivity.this, MyUrl.baseUrl + rootBean.getData().get(i).getImgurl(), iv);
                                        }

                                    }
                                    // Pages are added in index order, so pager position i shows
                                    // page data[i].
                                    weAdapter.add(v);
                                }
                                // Filled before the listener is registered below, so
                                // onPageSelected finds all four dots in place.
                                iv_we = new ImageView[4];
                                for (int i = 0; i < iv_data.length; i++) {
                                    iv_we[i] = (ImageView) findViewById(iv_data[i]);
                                }
                                vp_we.setAdapter(weAdapter);
                                vp_we.setOnPageChangeListener(YindaoActivity.this);
                                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                                width = wm.getDefaultDisplay().getWidth();
                            }

                        }
                    });

    }

    /**
     * Required by ViewPager.OnPageChangeListener; scroll offsets are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: selecting position 1 paints dot 1 blue and dots 0, 2 and 3 white. Selecting
        // position 3 paints dots 0 to 2 white, then at j == 3 stores isFirstOpen and leaves for
        // HomeActivity, so the last page acts as the exit.
        for (int j = 0; j < iv_we.length; j++) {
            if (position == 3 && j == 3) {
                lvWelcome.setVisibility(View.GONE);
                SharedPreferences preferences = getSharedPreferences(
                        "infowe", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstOpen", true);
                editor.commit();
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                return;
            }
            if (position == j) {
                iv_we[j].setImageResource(R.drawable.banner_blue);
            } else {
                iv_we[j].setImageResource(R.drawable.banner_white);
            }
        }

    }

    /**
     * Scroll state changes are ignored as well.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
