/*
 * Runs a vertically paged feed of advertisement articles with an optional automatic advance. The
 * pager starts with two article fragments. When a page other than the first is selected, the
 * fragment left behind is dropped and a fresh one is appended, so the feed keeps going. initData
 * asks the server whether advancing is automatic and sets UtilBox.browseTime; an EventBus "Jump"
 * message then moves to the next page only in automatic mode. While UtilBox.isPlay is set, leaving
 * asks for confirmation, posting "AdvertiseStop" while the dialog is open and "AdvertiseStart" if
 * it is cancelled.
 */
package com.belvoro.dajiabang;

import PopupWindow.Dialog2;
import PopupWindow.DialogTip;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import bean.IsAutoBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.adapter.TabFragmentAdapter2;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import fragment.TodayNewsAdvertisementFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;

/**
 * 广告文章
 *
 */
public class TodayNewsAdvertisementPagerActivity extends BaseActivity {

    /**
     * Backing list of the adapter. onPageSelected keeps it at two fragments by removing one and
     * appending one.
     */
    private List<Fragment> mList = new ArrayList<>();
    private TabFragmentAdapter2 tabFragmentAdapter;
    /**
     * Stays false until initData's reply arrives, so a "Jump" received earlier is ignored.
     */
    private boolean isAuto; //是否自动轮播
    VerticalViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Registration happens before the request starts so "Jump" events are received as soon as
        // the screen exists; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initViews();
        initData();
    }

    //获取是否自动轮播及浏览时间
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.IsAutomaticBrowse)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("是否自动轮播", "onResponse: "+response );
                        IsAutoBean bean = new Gson().fromJson(response, IsAutoBean.class);
                        // A success value of 0 means automatic advance.
                        isAuto = bean.getSuccess() == 0;
                        if (isAuto) {
                            //生成一个16到90之间的随机整数
                            int browseTime = (int) ((Math.random() * 75) + 16);
                            // Math.random() lies in [0, 1), so the value falls in [16, 91) and the
                            // cast truncates it to 16..90. For example, 0.5 gives 37.5 + 16 =
                            // 53.5, which is stored as 53.
                            if (browseTime > 0) UtilBox.browseTime = browseTime;
                        } else {
                            // Without automatic advance, the server's browse time is used only if
                            // it is positive. Zero or a negative value keeps the previous
                            // UtilBox.browseTime.
                            int browseTime = bean.getValue().getBrowseTime();

                            if (browseTime > 0) UtilBox.browseTime = browseTime;

                        }
                    }
                });
    }

    /**
     * Receives every String posted on the default EventBus and runs on the main thread, because it
     * moves the pager. Only "Jump" acts, and only when isAuto is set. It smooth-scrolls to page 1,
     * which triggers onPageSelected to recycle the fragments.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefresh(String type) {
        if ("Jump".equals(type)) {
            if (isAuto) {
                pager.setCurrentItem(1, true);
            }
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_today_news_advertisement_pager;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "更多好玩又赚钱的渠道媒体";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    /**
     * Both pages are new TodayNewsAdvertisementFragment instances, and the pager itself is also
     * passed into the adapter.
     */
    private void initViews() {
        mList.add(new TodayNewsAdvertisementFragment());
        mList.add(new TodayNewsAdvertisementFragment());
        tabFragmentAdapter = new TabFragmentAdapter2(getSupportFragmentManager(), mList, pager);
        pager.setAdapter(tabFragmentAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the current article; any other selection recycles. Example: with list
                // [A, B] and page 1 selected, A at index 0 is removed and C is appended, giving
                // [B, C]. The adapter is then set again so the pager rebuilds from the updated
                // list.
                if (position != 0) {
                    //计算随机浏览时间
                    if (isAuto) {
                        // In automatic mode each new article gets a fresh browse time in the same
                        // 16..90 range.
                        UtilBox.browseTime = (int) ((Math.random() * 75) + 16);
                    }
                    tabFragmentAdapter.changeId(1);
                    mList.remove(position - 1);
                    mList.add(mList.size(), new TodayNewsAdvertisementFragment());
                    pager.setAdapter(tabFragmentAdapter);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // The tip shows at most once per formatted day. Today's date string is compared with the
        // stored "TipTime", and today's value is saved when the dialog is shown.
        if (!UtilBox.dateformat.format(new Date(System.currentTimeMillis())).equals(SharedPreferenceUtil.getStringData("TipTime"))) {
            //每天第一次进入要显示提示框
            pager.post(new Runnable() {
                @Override
                public void run() {
                    // This runs from the pager's message queue, later on the UI thread after
                    // onCreate has returned.
                    SharedPreferenceUtil.SaveData("TipTime", UtilBox.dateformat.format(new Date(System.currentTimeMillis())));
                    new DialogTip(mContext, MyUrl.ArticleExplain);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {

        // With isPlay unset, the screen closes at once. With it set, a user with no stored userId
        // also leaves directly; anyone else gets a dialog warning that leaving now earns no
        // points.
        if (UtilBox.isPlay) {
            if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                finish();
            } else {
                new Dialog2(mContext, "确定", "", "退出后，本次没有积分，确认退出？", new Dialog2.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel posts "AdvertiseStart" and stays on the screen; confirm finishes
                        // the activity.
                        switch (v.getId()) {
                            case R.id.pw_dialog_cancel:
                                EventBus.getDefault().post("AdvertiseStart");
                                break;
                            case R.id.pw_dialog_confirm:
                                finish();
                                break;
                        }
                    }
                });
                // Posted right after the dialog is created, so "AdvertiseStop" goes out while the
                // user decides.
                EventBus.getDefault().post("AdvertiseStop");
            }

        } else {
            finish();
        }
    }

    @Override
    public void backListener() {
        // Same branching as onBackPressed, applied to BaseActivity's backListener hook.
        if (UtilBox.isPlay) {
            if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                finish();
            } else {
                new Dialog2(mContext, "确定", "", "退出后，本次没有积分，确认退出？", new Dialog2.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.pw_dialog_cancel:
                                EventBus.getDefault().post("AdvertiseStart");
                                break;
                            case R.id.pw_dialog_confirm:
                                finish();
                                break;
                        }
                    }
                });
                EventBus.getDefault().post("AdvertiseStop");
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key while UtilBox.isPlay is set, showing the dialog
        // without the userId check that onBackPressed makes. When isPlay is false, the key goes to
        // super, which leads on to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UtilBox.isPlay) {
                new Dialog2(mContext, "确定", "", "退出后，本次没有积分，确认退出？", new Dialog2.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.pw_dialog_cancel:
                                EventBus.getDefault().post("AdvertiseStart");
                                break;
                            case R.id.pw_dialog_confirm:
                                finish();
                                break;
                        }
                    }
                });
                EventBus.getDefault().post("AdvertiseStop");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the finished activity stops receiving
        // "Jump" events.
        EventBus.getDefault().unregister(this);
    }

}
