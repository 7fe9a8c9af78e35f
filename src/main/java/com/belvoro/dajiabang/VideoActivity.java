/*
 * Shows a vertically swiped list of videos, one VideoFragment per page. onCreate binds the views,
 * then initView attaches the page listener and an adapter over mViews, then initData posts to the
 * video list endpoint. Each successful response appends one fragment per returned item to mViews
 * and notifies the adapter, and selecting the last page calls initData again, so the list grows as
 * the user swipes. The back key goes through onKeyDown, which pauses advertising over EventBus and
 * may ask for confirmation before leaving.
 */
package com.belvoro.dajiabang;

import PopupWindow.Dialog2;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;

import bean.VideoListbean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.aliplayer.widget.AliyunSmallPlayerView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import fenrebex.adapter.TabFragmentAdapter3;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import fragment.VideoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;

/**
 * 视频列表
 */
public class VideoActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.inject in onCreate and null before that call.
     */
    VerticalViewPager pagerVideo;
    /**
     * Pages shown by the pager, in order; the adapter is built over this list, and initData only
     * appends to its end.
     */
    private List<VideoFragment> mViews = new ArrayList<>();
    private TabFragmentAdapter3 mVideoAdapter;
    private String TAG = VideoActivity.class.getSimpleName();
    AliyunSmallPlayerView smallView;
    private String videoUrl = "https://gslb.miaopai.com/stream/IR3oMYDhrON5huCmf7sHCfnU5YKEkgO2.mp4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which uses pagerVideo.
        ButterKnife.inject(this);
        // initView runs first so that mVideoAdapter exists when a response calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.VideosList)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // On failure nothing is appended; the error is reported through UtilBox.TER
                    // and the loading dialog is dismissed, leaving the pages already shown in
                    // place.
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("视频列表", "onResponse: " + response);
                        VideoListbean bean = new Gson().fromJson(response, VideoListbean.class);
                        // Only a success value of 0 adds pages; any other value leaves mViews
                        // unchanged and shows no message.
                        if (bean.getSuccess() == 0) {
                            for (VideoListbean.ValueBean valueBean : bean.getValue()) {
                                VideoFragment videoFragment = new VideoFragment();
                                Bundle bundle = new Bundle();
                                // Ids are stored as strings by concatenating with ""; an id of 7
                                // becomes "7".
                                bundle.putString("shopId", valueBean.getShopId() + "");
                                bundle.putString("title", valueBean.getTitle());
                                bundle.putString("remark", valueBean.getRemark());
                                bundle.putString("url", valueBean.getVideoUrl());
                                bundle.putString("videoId", valueBean.getId() + "");
                                videoFragment.setArguments(bundle);
                                // Inserting at index size() appends, so new pages follow the ones
                                // already shown and existing positions stay valid.
                                mViews.add(mViews.size(), videoFragment);
                            }
                            // Called once after the loop so the pager picks up every new page
                            // together.
                            mVideoAdapter.notifyDataSetChanged();
                        }
                    }
                });


    }

    private void initView() {
        pagerVideo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 滑到最后一页时加载更多
                if (position == mViews.size() - 1) {
                    initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mVideoAdapter = new TabFragmentAdapter3(getSupportFragmentManager(), mViews);
        pagerVideo.setAdapter(mVideoAdapter);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_video;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "广告招商\t微信：10000000";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Lets content draw under the status bar. From API 20, which added inset listeners, the top
     * system inset is replaced with 0 while the left, right and bottom insets are kept, and
     * requestApplyInsets makes the listener run now. From API 21 the bar colour is set to
     * transparent.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            final View decorView = getWindow().getDecorView();

            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            ViewCompat.requestApplyInsets(decorView);
            //讲状态栏设置为透明色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
            }
        }
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each back press first posts "AdvertiseStop", then decides whether to leave. The activity
        // finishes at once when UtilBox.isPlay is false or no userId is stored; otherwise a dialog
        // warns that leaving forfeits this session's points. Returning true in all three cases
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post("AdvertiseStop");
            if (!UtilBox.isPlay) {//是否允许离开欣赏界面
                finish();
            } else {//不允许离开欣赏界面
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {//未登录可以离开
                    finish();
                } else {
                    new Dialog2(mContext, "确定", "", "退出后，本次没有积分，确认退出？", new Dialog2.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.pw_dialog_cancel://取消
                                    // Cancel resumes advertising, undoing the stop posted before
                                    // the dialog opened.
                                    EventBus.getDefault().post("AdvertiseStart");
                                    break;
                                case R.id.pw_dialog_confirm://确定
                                    finish();
                                    break;
                            }
                        }
                    });


                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so back presses that reach here do nothing; leaving goes through onKeyDown
     * instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
