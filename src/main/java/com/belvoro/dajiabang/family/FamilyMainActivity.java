/*
 * Shows the family home screen. After view injection, onCreate starts four independent POST
 * requests; the first three send the stored userId. Each response callback changes something only
 * when the server's resultCode is 0. initMessage drives an unread-count badge, initDate fills
 * bannerList and rebuilds the banner through initBanner, getUserIntegral broadcasts a refresh
 * event for the mine page, and GetBaseSet loads the background image. The activity stays
 * registered on EventBus from onCreate to onDestroy, and an "updateFamilyMainActivity" event
 * reloads the badge count, while seven clickable views share onViewClicked to open the matching
 * screens.
 */
package com.belvoro.dajiabang.family;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.BaseSetBean;
import bean.FamilyMainActivityMessageBean;
import bean.ResourceBean;
import bean.callback.EventMessageBean;
import bean.family.group.ResourceHomeBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.belvoro.dajiabang.family.mine.CollectActivity;
import com.belvoro.dajiabang.family.requirements.MessageCenterActivity;
import com.belvoro.dajiabang.family.requirements.RequirementsAndResourcesActivity;
import com.belvoro.dajiabang.family.requirements.UserDictionaryActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;

import view.FamiliyBannerHolder;

public class FamilyMainActivity extends BaseActivity {

    /**
     * These fields are package-private because FamilyMainActivity$$ViewInjector, in the same
     * package, assigns them directly. They stay null until ButterKnife.inject runs in onCreate,
     * and the injector's reset method nulls them again.
     */
    @InjectView(R.id.activity_back)
    ImageView mBaseActivityBack;
    @InjectView(R.id.base_activity_title_text)
    TextView mBaseActivityTitleText;
    @InjectView(R.id.activity_message)
    ImageView mBaseActivityMore;
    @InjectView(R.id.tv_demandManage_allNum)
    TextView mTvDemandManageAllNum;
    @InjectView(R.id.base_activity_title)
    RelativeLayout mBaseActivityTitle;
    @InjectView(R.id.base_activity_divider_line)
    View mBaseActivityDividerLine;
    @InjectView(R.id.activity_family_Banner)
    ConvenientBanner mActivityFamilyBanner;
    @InjectView(R.id.cativity_family_declare)
    LinearLayout mCativityFamilyDeclare;
    @InjectView(R.id.cativity_family_collect)
    LinearLayout mCativityFamilyCollect;
    @InjectView(R.id.activity_family_button)
    LinearLayout mActivityFamilyButton;
    @InjectView(R.id.activity_family_demand)
    LinearLayout mActivityFamilyDemand;
    @InjectView(R.id.activity_family_group)
    LinearLayout mActivityFamilyGroup;
    @InjectView(R.id.activity_family_family)
    LinearLayout mActivityFamilyFamily;
    @InjectView(R.id.activity_family_main)
    RelativeLayout mActivityFamilyMain;
    @InjectView(R.id.iv_familyMain_bg)
    ImageView ivFamilyMainBg;

    /**
     * The initDate callback clears and refills this list in place, and the banner and its click
     * handler read it. Keeping one list object means banner pages and click positions index the
     * same entries.
     */
    private List<ResourceHomeBean.DataBean> bannerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the requests below, because their callbacks write to
        // injected views such as mTvDemandManageAllNum and ivFamilyMainBg.
        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy, so refalash receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        // mContext must be set before the requests start, because they use it as their request
        // tag, as the argument to the error handler and as the Intent context.
        mContext = this;
        initMessage();
        initDate();
        getUserIntegral();
        GetBaseSet();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_family_main;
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

    @OnClick({R.id.activity_back, R.id.cativity_family_declare,
            R.id.cativity_family_collect, R.id.activity_family_demand,
            R.id.activity_family_group, R.id.activity_family_family,
            R.id.activity_message})
    public void onViewClicked(View view) {
        // Ids other than the seven listed in @OnClick match no case and do nothing. The group and
        // family entries open the same GroupListActivity and differ only in the "type" extra, "1"
        // or "2".
        switch (view.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.cativity_family_declare://用户词典
                startActivity(new Intent(this, UserDictionaryActivity.class));
                break;
            case R.id.cativity_family_collect:
                startActivity(new Intent(this, CollectActivity.class));
                break;
            case R.id.activity_family_demand://需求与资源
                startActivity(new Intent(this, RequirementsAndResourcesActivity.class));
                break;
            case R.id.activity_family_group:
                startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", "1"));
                break;
            case R.id.activity_family_family:
                startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", "2"));
                break;
            case R.id.activity_message://信息中心
                startActivity(new Intent(this, MessageCenterActivity.class));
                break;
        }
    }

    /**
     * 获取信息数量
     */
    public void initMessage() {
        // Sends the stored userId; the response carries three counts, and their sum becomes the
        // badge text.
        HashMap<String, String> m = new HashMap<>();
        m.put("userId", SharedPreferenceUtil.getStringData("userId"));
        Loggers.s("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.numberofmessage)//提交的地址
                .params(m)
                .tag(mContext)//会话的tag
                .build()
                .execute(new StringCallback() {
                    // In each of the four requests, a failure is handed to UtilBox.TER with the
                    // activity context, and no view is updated.
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("消息数量", response);
                        FamilyMainActivityMessageBean bean = new Gson().fromJson(response, FamilyMainActivityMessageBean.class);
                        // Any resultCode other than 0 leaves the badge unchanged.
                        if (bean.getResultCode() == 0) {
                            // The badge hides only when all three counts are zero or below, for
                            // example leave 0, notification 0 and getLeaveNmberR 0.
                            if (bean.getData().getLeaveNumber() <= 0 && bean.getData().getNotificationNumber() <= 0 && bean.getData().getLeaveNmberR() <= 0) {
                                mTvDemandManageAllNum.setVisibility(View.GONE);
                            } else {
                                mTvDemandManageAllNum.setVisibility(View.VISIBLE);
                                // The raw values are summed. Counts 2, 0 and 3 show "5", and
                                // counts -1, 0 and 2 show "1", because one positive count is
                                // enough to reach this branch.
                                int allNum = bean.getData().getLeaveNumber() + bean.getData().getNotificationNumber() + bean.getData().getLeaveNmberR();
                                // Concatenating with "" turns the int into a string, so
                                // setText(CharSequence) is called rather than Android's
                                // setText(int), which would treat the number as a resource id.
                                mTvDemandManageAllNum.setText("" + allNum);
                            }
                        }
                    }
                });
    }

    /**
     * 资源网首页
     */
    public void initDate() {
        // Requests the banner data for the stored userId. The response is handled in one of two
        // shapes, by the try block and by the catch block below.
        HashMap<String, String> m = new HashMap<>();
        m.put("userId", SharedPreferenceUtil.getStringData("userId"));
        Loggers.s("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.resourceHomehome)//提交的地址
                .params(m)
                .tag(mContext)//会话的tag
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("资源网首页", response);
                        UtilBox.Log("资源网首页" + response);
                        // First tries the list shape. If parsing or anything else in this block
                        // throws, the catch parses the same response again as ResourceBean.
                        try {
                            ResourceHomeBean bean = new Gson().fromJson(response, ResourceHomeBean.class);
                            if (bean.getResultCode() == 0) {
                                // Clearing before addAll makes a repeated load replace the pages
                                // instead of appending duplicates.
                                bannerList.clear();
                                bannerList.addAll(bean.getData());
                                initBanner();
                            }
                        } catch (Exception e) {
                            /**
                             * 广告不可点击
                             */
                            ResourceBean bean = new Gson().fromJson(response, ResourceBean.class);
                            // In this shape, data holds a single comma-separated img string. The
                            // banner is rebuilt only when that string is non-empty; otherwise
                            // bannerList keeps its previous entries.
                            if (bean.getResultCode() == 0) {
                                String img = bean.getData().getImg();
                                if (!TextUtils.isEmpty(img)) {
                                    bannerList.clear();
                                    // For an img value of "a.jpg,b.jpg" this produces two entries,
                                    // each with only imgurl set and no link assigned.
                                    String[] imgs = img.split(",");
                                    for (int i = 0; i < imgs.length; i++) {
                                        ResourceHomeBean.DataBean dataBean = new ResourceHomeBean.DataBean();
                                        dataBean.setImgurl(imgs[i]);
                                        bannerList.add(dataBean);
                                    }
                                    initBanner();
                                }
                            }

                        }
                    }
                });
    }

    private void initBanner() {
        // Each call hands bannerList to the banner again with a fresh FamiliyBannerHolder creator.
        // The chain then shows indicator dots using the gray and blue drawables, advances the
        // pages automatically every 3000 ms and centres the indicator horizontally.
        mActivityFamilyBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new FamiliyBannerHolder();
            }
        }, bannerList)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_blue})
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The list is read at click time, so position refers to the current entry.
                        // An entry with an empty link opens nothing; a non-empty link is passed to
                        // MerchantDetailsActivity as the "ShopId" extra.
                        String link = bannerList.get(position).getLink();
                        if (!TextUtils.isEmpty(link)) {
                            startActivity(new Intent(mContext, MerchantDetailsActivity.class)
                                    .putExtra("ShopId",
                                            bannerList.get(position).getLink()));
                        }
                    }
                });

    }


    /**
     * 获取积分
     */
    public void getUserIntegral() {
        HashMap<String, String> m = new HashMap<>();
        m.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.getUserIntegral)//提交的地址
                .params(m)
                .tag(mContext)//会话的tag
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("增加积分", response);
                        FamilyMainActivityMessageBean bean = new Gson().fromJson(response, FamilyMainActivityMessageBean.class);
                        // On success, nothing on this screen changes; the callback only posts
                        // "updateMineFragment" so that subscribers elsewhere can refresh.
                        if (bean.getResultCode() == 0) {
                            /**
                             * 刷新我的页面
                             */
                            EventBus.getDefault().post(new EventMessageBean("updateMineFragment"));
                        }
                    }
                });
    }

    /**
     * Loads the background image by appending the returned qrCodeImg value to MyUrl.baseUrl and
     * passing the result to GlideUtil for ivFamilyMainBg. Unlike the other three requests, this
     * one sends no userId.
     */
    private void GetBaseSet() {
        HashMap<String, String> m = new HashMap<>();
        m.put("", "");
        UtilBox.Log("家谱族迹" + m);
        OkHttpUtils.post()
                .url(MyUrl.GetBaseSet)//提交的地址
                .params(m)
                .tag(mContext)//tag
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("家谱族迹" + response);
                        BaseSetBean bean = new Gson().fromJson(response, BaseSetBean.class);
                        if (bean.getResultCode() == 0) {
                            GlideUtil.ShowImage(mContext, MyUrl.baseUrl + bean.getData().getQrCodeImg(), ivFamilyMainBg);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding this activity or calling refalash on it
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refalash(EventMessageBean messge) {
        // Delivered on the main thread. Only "updateFamilyMainActivity" triggers an action, which
        // re-fetches the badge count; any other type is ignored.
        switch (messge.getType()) {
            case "updateFamilyMainActivity":
                initMessage();
                break;
        }
    }
}
