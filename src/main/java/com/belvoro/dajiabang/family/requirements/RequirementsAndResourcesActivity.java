/*
 * Shows a three-page ViewPager (demand, resources and group fragments) under a three-tab header,
 * and keeps the header highlight in step with the page whether it changes by tab click, swipe, the
 * announcement dialog or a search result. onCreate injects views, registers on EventBus,
 * highlights the first tab, builds the pager, and then starts two server requests: one may pop up
 * an announcement, the other fetches a profile-complete flag. That flag decides whether the
 * publish popup opens a publish screen or a "complete your profile" dialog. EventBus messages can
 * refresh the flag, open the group list, or close this screen.
 */
package com.belvoro.dajiabang.family.requirements;

import PopupWindow.CreateGroup_notices;
import PopupWindow.Dialog;
import PopupWindow.PublishServicePopup;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.VpFragmentAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.callback.EventMessageBean;
import bean.callback.EventMessageSendBean;
import bean.requirements.RequirementsAndResourcesActivityBean;
import bean.requirements.RequirementsAndResourcesActivityBean1;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.DataSetActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.belvoro.dajiabang.family.mine.PersonalCenterActivity;
import com.belvoro.dajiabang.family.mine.ReleaseDemandActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fragment.requirements.DemandFragment;
import fragment.requirements.GroupFragment;
import fragment.requirements.ResourcesFregmnet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;

public class RequirementsAndResourcesActivity extends BaseActivity {


    TextView goodsAll;
    View goodsAllV;
    TextView goodsPending;
    View goodsPendingV;
    TextView goodsProcessed;
    View goodsProcessedV;
    ViewPager goodsConversionVP;
    LinearLayout mCativityFamilyDeclare;
    LinearLayout mCativityFamilyCollect;
    LinearLayout mActivityFamilyButton;
    LinearLayout mActivityRequirementsAndResources;
    /**
     * Page order is fixed by insertion in initView: index 0 demand, 1 resources, 2 group. The tab
     * cases and onPageSelected rely on the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private DemandFragment fragment1;
    private ResourcesFregmnet fragment2;
    private GroupFragment fragment3;
    private PublishServicePopup mpop;
    /**
     * Written only by checkAll, checkPending and checkProcessed, so it always matches the
     * highlighted tab.
     */
    int index = 0;//0是全部需求，1是待处理需求，2是搞定了的需求
    private CreateGroup_notices mnotices;
    /**
     * Stays 0 until the iswanshan request returns resultCode 0. Only the value 1 lets the publish
     * popup open a publish screen; anything else, including the default 0 while the request is
     * pending, shows the profile dialog.
     */
    private int iswanshans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before checkAll, which writes to the injected tab views.
        ButterKnife.inject(this);
        setMore(0, R.mipmap.icon_search);
        EventBus.getDefault().register(this);

        // Highlights tab 0 before the adapter is set, matching the ViewPager's initial page 0.
        checkAll();
        initView();
        initDate();
        // Asynchronous; the flag is only updated when the response arrives on its callback.
        iswanshan();

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_requirements_and_resources;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "需求和资源";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * 全部需求
     */
    private void checkAll() {
        goodsAll.setTextColor(getResources().getColor(R.color.blue1));
        goodsAllV.setVisibility(View.VISIBLE);
        goodsPending.setTextColor(getResources().getColor(R.color.textColor33));
        goodsPendingV.setVisibility(View.GONE);
        goodsProcessed.setTextColor(getResources().getColor(R.color.textColor33));
        goodsProcessedV.setVisibility(View.GONE);
        index = 0;
    }

    /**
     * 待处理需求
     */
    private void checkPending() {
        goodsAll.setTextColor(getResources().getColor(R.color.textColor33));
        goodsAllV.setVisibility(View.GONE);
        goodsPending.setTextColor(getResources().getColor(R.color.blue1));
        goodsPendingV.setVisibility(View.VISIBLE);
        goodsProcessed.setTextColor(getResources().getColor(R.color.textColor33));
        goodsProcessedV.setVisibility(View.GONE);
        index = 1;
    }

    /**
     * 已处理的需求
     */
    private void checkProcessed() {
        goodsAll.setTextColor(getResources().getColor(R.color.textColor33));
        goodsAllV.setVisibility(View.GONE);
        goodsPending.setTextColor(getResources().getColor(R.color.textColor33));
        goodsPendingV.setVisibility(View.GONE);
        goodsProcessed.setTextColor(getResources().getColor(R.color.blue1));
        goodsProcessedV.setVisibility(View.VISIBLE);
        index = 2;
    }

    /**
     * Tab clicks recolour the header and then move the pager. If the page really changes,
     * onPageSelected runs the same check method again, which leaves the same result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_all:
                //全部的资源
                checkAll();
                goodsConversionVP.setCurrentItem(0);
                break;
            case R.id.goods_pending:
                //待处理资源
                checkPending();
                goodsConversionVP.setCurrentItem(1);

                break;
            case R.id.goods_processed:
                //已完毕资源
                checkProcessed();
                goodsConversionVP.setCurrentItem(2);
                break;
            case R.id.cativity_family_declare: //发布需求
                openPublishPopup();
                break;
            case R.id.cativity_family_collect: //我的收藏
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            default:
                break;
        }
    }

    private void initView() {
        fragment1 = new DemandFragment();//需求对应的片段
        fragment2 = new ResourcesFregmnet();//资源对应的片段
        fragment3 = new GroupFragment();//群组对应的片段
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        // 预加载全部页面
        goodsConversionVP.setOffscreenPageLimit(3);
        goodsConversionVP.setAdapter(new VpFragmentAdapter(getSupportFragmentManager(), fragmentList));

        // Keeps the header in step when the user swipes instead of tapping a tab.
        goodsConversionVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Any position other than 0 or 1 is treated as the third tab. With exactly three
                // pages, that is only position 2.
                if (position == 0) {
                    checkAll();
                } else if (position == 1) {
                    checkPending();
                } else {
                    checkProcessed();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Posts userId and type "2" to the announcement endpoint. A popup is built only when
     * resultCode is 0 and data is non-null; otherwise nothing is shown.
     */
    private void initDate() {

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        OkHttpUtils.post().url(MyUrl.flockAnnouncementAlert).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(RequirementsAndResourcesActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("公告弹窗",response+"userId:"+SharedPreferenceUtil.getStringData("userId"));
                // The whole response is parsed as JSON before resultCode is checked. A non-JSON
                // body makes Gson throw here instead of being ignored.
                RequirementsAndResourcesActivityBean requirementsAndResourcesActivityBean = new Gson().fromJson(response, RequirementsAndResourcesActivityBean.class);
                if (requirementsAndResourcesActivityBean.getResultCode() == 0) {
                    if (requirementsAndResourcesActivityBean.getData()!= null) {
                    String titie=requirementsAndResourcesActivityBean.getData().getAnnouncementTitle();
                        String context=requirementsAndResourcesActivityBean.getData().getAnnouncementContent();
                        String time=requirementsAndResourcesActivityBean.getData().getAnnouncementTime();
                        // The constructor receives title, time and then content, in that order.
                        mnotices =new CreateGroup_notices(RequirementsAndResourcesActivity.this, titie, time, context, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The confirm button highlights tab 0, but setCurrentItem(2) then
                                // fires onPageSelected(2) when the page changes, so the header
                                // ends on the third tab. The event with empty text and type "2" is
                                // then posted for EventMessageSendBean subscribers.
                                mnotices.dismiss();
                                checkAll();
                                goodsConversionVP.setCurrentItem(2);
                                EventBus.getDefault().post(new EventMessageSendBean("", "2"));

                            }
                        });
                    }
                }
            }
        });


    }
    @Override
    public void moreListener() {
        // Request code 10002 pairs with the check in onActivityResult.
        startActivityForResult(new Intent(this, QueryRequirementsAndResourcesActivity.class), 10002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 from request 10002 is handled, and a missing Intent is ignored. Type
        // "0" goes to page 0 and posts the search text with "0". Any other type, including null,
        // goes to page 1 with "1"; for example, type "1" gives checkPending, page 1 and an event
        // ("text", "1").
        if (requestCode == 10002 && resultCode == 100) {
            if (data == null) {
                return;
            }
            String context = data.getStringExtra("context");
            String type = data.getStringExtra("type");
            if ("0".equals(type)) {
                checkAll();
                goodsConversionVP.setCurrentItem(0);
                EventBus.getDefault().post(new EventMessageSendBean(context, "0"));

            } else {
                checkPending();
                goodsConversionVP.setCurrentItem(1);
                EventBus.getDefault().post(new EventMessageSendBean(context, "1"));
            }

        }
    }



    /**
     * 发布我的服务对应的dialog
     */
    private void openPublishPopup() {
        mpop = new PublishServicePopup(RequirementsAndResourcesActivity.this, new PublishServicePopup.setOnPublishServiceClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Publishing a vehicle is accepted but does nothing.
                    case R.id.pw_publish_car_service_tv://发布车辆
                        break;
                    case R.id.pw_publishing_service_tv://发布服务
                        // Services and requirements use the same gate. A flag of 1 starts the
                        // publish screen directly; otherwise a dialog opens, and its confirm
                        // button leads to DataSetActivity.
                        if (iswanshans == 1) {
                            // Started without extras, so ReleaseResourcesActivity reads a null
                            // FlockId.
                            startActivity(new Intent(RequirementsAndResourcesActivity.this, ReleaseResourcesActivity.class));
                        } else {
                            Dialog.setOnDialogClickListener listener = new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(RequirementsAndResourcesActivity.this, DataSetActivity.class));

                                }
                            };
                            new Dialog(RequirementsAndResourcesActivity.this, "确定", "", "请先完善资料", listener);

                        }
                        break;
                    case R.id.pw__publish_requirements_tv://发布需求
                            if (iswanshans == 1) {
                                startActivity(new Intent(RequirementsAndResourcesActivity.this, ReleaseDemandActivity.class));
                            } else {
                                Dialog.setOnDialogClickListener listener2 = new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(RequirementsAndResourcesActivity.this, DataSetActivity.class));

                                    }
                                };
                                new Dialog(RequirementsAndResourcesActivity.this, "确定", "", "请先完善资料", listener2);

                            }
                        break;
                }
            }
        });
        mpop.dismiss();
        mpop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }
    /**
     * Sends the stored user id under the key "userid" and stores the returned data as the flag. A
     * non-zero resultCode leaves the previous value in place.
     */
    private void iswanshan() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.iswanshan).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Both requests send failures to the same UtilBox.TER call with this activity.
                UtilBox.TER(RequirementsAndResourcesActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("资料是否完善",response);
                RequirementsAndResourcesActivityBean1 requirementsAndResourcesActivityBean1 = new Gson().fromJson(response, RequirementsAndResourcesActivityBean1.class);
                if (requirementsAndResourcesActivityBean1.getResultCode() == 0) {
                    iswanshans = requirementsAndResourcesActivityBean1.getData();
                }
            }
        });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Handles three message types on the main thread. "1" opens GroupListActivity with type "1"
     * and closes this screen. The update message re-runs the flag request. The close message
     * (posted by SendSucceedActivity's return-home button) just finishes. Any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refalash(EventMessageBean messge) {
        switch (messge.getType()){
            case "1":
                    startActivity(new Intent(mContext,GroupListActivity.class).putExtra("type","1"));
                finish();
                break;
            case  "updateRequirementsAndResourcesActivityiswanshan":
                    iswanshan();
                break;
            case  "closeRequirementsAndResourcesActivity":
                    finish();
                break;
        }

    }
}
