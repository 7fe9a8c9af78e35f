/*
 * Shows one demand fetched from the server by the resourceId that the starting intent supplies,
 * and offers call, message, report, collect and certificate actions on it. onCreate binds the
 * views and starts initDate, whose response fills the views and stores telphone, demandType,
 * leaveId, isUser and attestationContent. onViewClicked reads those stored fields, so before the
 * first successful response they are still null and each action works with that. collect posts and
 * then reloads through initDate, report posts text from a dialog, and the star row opens a popup
 * list built from attestationContent.
 */
package com.belvoro.dajiabang.family.requirements;

import PopupWindow.Call2;
import PopupWindow.ReportWord;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.MyRenZhengAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.callback.EventMessageSendBean;
import bean.requirements.DemandDetailsActivityBean;
import bean.requirements.DemandDetailsActivityBean1;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Glide.GlideUtil;
import util.Loggers;
import util.MyUrl;

public class DemandDetailsActivity extends BaseActivity {


    @InjectView(R.id.activity_demand_details_headpic)
    ImageView mActivityDemandDetailsHeadpic;
    @InjectView(R.id.activity_demand_details_name)
    TextView mActivityDemandDetailsName;
    @InjectView(R.id.activity_demand_details_star1)
    ImageView mActivityDemandDetailsStar1;
    @InjectView(R.id.activity_demand_details_star2)
    ImageView mActivityDemandDetailsStar2;
    @InjectView(R.id.activity_demand_details_star3)
    ImageView mActivityDemandDetailsStar3;
    @InjectView(R.id.activity_demand_details_star4)
    ImageView mActivityDemandDetailsStar4;
    @InjectView(R.id.activity_demand_details_star5)
    ImageView mActivityDemandDetailsStar5;
    @InjectView(R.id.activity_demand_details_time)
    TextView mActivityDemandDetailsTime;
    @InjectView(R.id.activity_demand_details_colletc)
    TextView mActivityDemandDetailsColletc;
    @InjectView(R.id.activity_demand_details_title)
    TextView mActivityDemandDetailsTitle;
    @InjectView(R.id.activity_demand_details_type)
    TextView mActivityDemandDetailsType;
    @InjectView(R.id.activity_demand_details_service_time)
    TextView mActivityDemandDetailsServiceTime;
    @InjectView(R.id.activity_demand_details_service_context)
    TextView mActivityDemandDetailsServiceContext;
    @InjectView(R.id.activity_demand_details_address_text)
    TextView mActivityDemandDetailsAddressText;
    @InjectView(R.id.activity_demand_details_address)
    RelativeLayout mActivityDemandDetailsAddress;
    @InjectView(R.id.activity_demand_details_person_text)
    TextView mActivityDemandDetailsPersonText;
    @InjectView(R.id.activity_demand_details_person)
    RelativeLayout mActivityDemandDetailsPerson;
    @InjectView(R.id.activity_demand_details_phone_text)
    TextView mActivityDemandDetailsPhoneText;
    @InjectView(R.id.activity_demand_details_phone)
    RelativeLayout mActivityDemandDetailsPhone;
    @InjectView(R.id.activity_demand_details_email_text)
    TextView mActivityDemandDetailsEmailText;
    @InjectView(R.id.activity_demand_details_email)
    RelativeLayout mActivityDemandDetailsEmail;
    @InjectView(R.id.activity_demand_details_call)
    LinearLayout mActivityDemandDetailsCall;
    @InjectView(R.id.activity_demand_details_message)
    LinearLayout mActivityDemandDetailsMessage;
    @InjectView(R.id.activity_demand_details_report)
    LinearLayout mActivityDemandDetailsReport;
    @InjectView(R.id.activity_demand_details)
    LinearLayout mActivityDemandDetails;
    /**
     * Demand id read from the intent extra "resourceId". It is sent as "resourceId" by initDate
     * and report, as "Id" by collect, and forwarded as "demandid" to LeaveMessageActivity.
     */
    private String resourceId;
    /**
     * Contact phone copied from linkmanTel on each successful load and handed to the Call2 popup.
     * It stays null until then.
     */
    public String telphone;
    /**
     * Comma-separated list from the server that showPopupWindow splits into rows. It is only shown
     * when non-empty and at least one star is visible.
     */
    private String attestationContent;
    /**
     * Created on the first popup request and reused afterwards. Only its content view is swapped
     * on later calls.
     */
    PopupWindow mPopWindow;
    /**
     * The value "1" disables messaging and reporting: the click handler shows a toast instead, and
     * initDate paints both buttons grey.
     */
    public String demandType;
    /**
     * Set from promulgatorId and passed to LeaveMessageActivity under the extra "leaveId".
     */
    public String leaveId;
    /**
     * The value "1" blocks messaging, checked after demandType, so a demand with both values at
     * "1" shows the platform toast.
     */
    private String isUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers before any request is made, so the
        // response callback can write straight into the views.
        ButterKnife.inject(this);
        resourceId = getIntent().getStringExtra("resourceId");
        // With a missing or empty id no request is sent, and the views keep whatever the layout
        // shows.
        if (!TextUtils.isEmpty(resourceId)) {
            initDate();
        }

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_demand_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "需求详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    @OnClick({R.id.activity_demand_details_report, R.id.activity_demand_details_call, R.id.activity_demand_details_message,
            R.id.activity_demand_details_colletc, R.id.activity_demand_details_star_l})
    public void onViewClicked(View view) {
        // All five clickable ids reach this one method, so every branch is chosen by view id
        // alone.
        switch (view.getId()) {
            case R.id.activity_demand_details_call:
                // telphone is null when the details have not loaded yet; it is passed on as is.
                new Call2(this, telphone).showAtLocation(mActivityDemandDetailsCall, Gravity.CENTER, 0, 0);
                break;
            case R.id.activity_demand_details_message:
                // These conditions match the ones initDate uses to grey out the message button, so
                // a grey button always answers with a toast.
                if ("1".equals(demandType)) {
                    Toast.makeText(this, "平台发布没有留言功能", Toast.LENGTH_SHORT).show();
                } else if ("1".equals(isUser)) {
                    Toast.makeText(this, "不可以给自己留言", Toast.LENGTH_SHORT).show();
                } else {
                    // type "1" is a fixed extra; leaveId carries the publisher id from the last
                    // load.
                    startActivity(new Intent(DemandDetailsActivity.this, LeaveMessageActivity.class).putExtra("demandid", resourceId).putExtra("leaveId", leaveId).putExtra("type", "1"));
                }

                break;
            case R.id.activity_demand_details_report:
                if ("1".equals(demandType)) {
                    Toast.makeText(this, "平台发布没有举报功能", Toast.LENGTH_SHORT).show();
                } else {
                    // The report dialog hands back the entered text, which report posts along with
                    // resourceId.
                    new ReportWord(this, new ReportWord.FindGroupPasswordCallBack() {
                        @Override
                        public void callBack(String et) {
                            report(et);
                        }
                    });
                }
                break;
            case R.id.activity_demand_details_colletc:
                collect();
                break;
            case R.id.activity_demand_details_star_l:
                // star1 is visible only when the last attestationNum was "1" to "5", so this ties
                // the popup to a non-zero certificate count.
                if (mActivityDemandDetailsStar1.getVisibility() == View.VISIBLE) {
                    if (attestationContent != null && !attestationContent.equals("")) {

                        showPopupWindow(attestationContent);
                    }
                }
                break;
        }
    }

    private void initDate() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("resourceId", resourceId);
        // Posts the current userId and resourceId. tag(this) labels the request with this activity
        // so OkHttpUtils can find it by that tag.
        OkHttpUtils.post().url(MyUrl.demandDetail).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure leaves every view and every stored field as it was.
                UtilBox.TER(DemandDetailsActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("需求详情", response);
                // Only resultCode 0 updates anything; any other code is ignored without a message.
                DemandDetailsActivityBean bean = new Gson().fromJson(response, DemandDetailsActivityBean.class);
                if (bean.getResultCode() == 0) {
                    // A full URL starting with "http" is loaded directly. Anything else, null
                    // included, is appended to MyUrl.baseimg, e.g. "a.png" becomes baseimg +
                    // "a.png".
                    if (bean.getData().getPromulgatorImg() != null && bean.getData().getPromulgatorImg().startsWith("http")) {
                        GlideUtil.ShowCircleImg(DemandDetailsActivity.this, bean.getData().getPromulgatorImg(), mActivityDemandDetailsHeadpic);

                    } else {
                        GlideUtil.ShowCircleImg(DemandDetailsActivity.this, MyUrl.baseimg + bean.getData().getPromulgatorImg(), mActivityDemandDetailsHeadpic);

                    }
                    mActivityDemandDetailsName.setText(bean.getData().getPromulgatorName());
                    mActivityDemandDetailsTime.setText(bean.getData().getTime());

                    attestationContent = bean.getData().getAttestationContent();


                    // a missing count hides all stars, like "0"
                    String attestationNum = bean.getData().getAttestationNum();
                    // Each case shows the first N stars and hides the rest, e.g. "3" shows star1
                    // to star3. A value outside "0" to "5", such as "6" or "", matches no case and
                    // leaves the stars as they were.
                    switch (attestationNum == null ? "0" : attestationNum) {
                        case "0":
                            mActivityDemandDetailsStar1.setVisibility(View.GONE);
                            mActivityDemandDetailsStar2.setVisibility(View.GONE);
                            mActivityDemandDetailsStar3.setVisibility(View.GONE);
                            mActivityDemandDetailsStar4.setVisibility(View.GONE);
                            mActivityDemandDetailsStar5.setVisibility(View.GONE);
                            break;
                        case "1":
                            mActivityDemandDetailsStar1.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar2.setVisibility(View.GONE);
                            mActivityDemandDetailsStar3.setVisibility(View.GONE);
                            mActivityDemandDetailsStar4.setVisibility(View.GONE);
                            mActivityDemandDetailsStar5.setVisibility(View.GONE);
                            break;
                        case "2":
                            mActivityDemandDetailsStar1.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar2.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar3.setVisibility(View.GONE);
                            mActivityDemandDetailsStar4.setVisibility(View.GONE);
                            mActivityDemandDetailsStar5.setVisibility(View.GONE);
                            break;
                        case "3":
                            mActivityDemandDetailsStar1.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar2.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar3.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar4.setVisibility(View.GONE);
                            mActivityDemandDetailsStar5.setVisibility(View.GONE);
                            break;
                        case "4":
                            mActivityDemandDetailsStar1.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar2.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar3.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar4.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar5.setVisibility(View.GONE);
                            break;
                        case "5":
                            mActivityDemandDetailsStar1.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar2.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar3.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar4.setVisibility(View.VISIBLE);
                            mActivityDemandDetailsStar5.setVisibility(View.VISIBLE);
                            break;

                    }

                    // isCollect "1" gives the already-collected label with blue text on a bordered
                    // background; any other value, null included, gives the add label on a solid
                    // blue background.
                    if ("1".equals(bean.getData().getIsCollect())) {
                        mActivityDemandDetailsColletc.setText("已收藏");
                        mActivityDemandDetailsColletc.setTextColor(getResources().getColor(R.color.textColorlan));
                        mActivityDemandDetailsColletc.setBackground(getResources().getDrawable(R.drawable.bg_blue_border_5));
                    } else {
                        mActivityDemandDetailsColletc.setText("＋收藏");
                        mActivityDemandDetailsColletc.setTextColor(getResources().getColor(R.color.white));
                        mActivityDemandDetailsColletc.setBackground(getResources().getDrawable(R.drawable.banner_blue));
                    }
                    mActivityDemandDetailsTitle.setText(bean.getData().getPromulgatorTitle());
                    mActivityDemandDetailsType.setText("行业分类：" + bean.getData().getIndustry());
                    // Joins start and end times with the fixed separator, e.g. start "9:00" and
                    // end "18:00" yield the label followed by 9:00至18:00.
                    mActivityDemandDetailsServiceTime.setText("服务时间：" + bean.getData().getStartTime() + "至" + bean.getData().getEndTime());
                    mActivityDemandDetailsServiceContext.setText(bean.getData().getDemandContent());
                    mActivityDemandDetailsAddressText.setText(bean.getData().getAdress());
                    mActivityDemandDetailsPersonText.setText(bean.getData().getLinkman());
                    // Stored besides being shown, because the call popup reads the field rather
                    // than the text view.
                    telphone = bean.getData().getLinkmanTel();
                    mActivityDemandDetailsPhoneText.setText(bean.getData().getLinkmanTel());
                    mActivityDemandDetailsEmailText.setText(bean.getData().getEmile());


                    demandType = bean.getData().getDemandType();

                    leaveId = bean.getData().getPromulgatorId();
                    isUser = bean.getData().getIsUser();


                    // Greys the message button under the same two conditions that make
                    // onViewClicked refuse to open the message screen.
                    if ("1".equals(demandType) || "1".equals(isUser)) {
                        mActivityDemandDetailsMessage.setBackgroundColor(getResources().getColor(R.color.textColorCC));
                    } else {
                        mActivityDemandDetailsMessage.setBackgroundColor(getResources().getColor(R.color.backgroundyellow));
                    }
                    if ("1".equals(demandType)) {
                        mActivityDemandDetailsReport.setBackgroundColor(getResources().getColor(R.color.textColorCC));
                    } else {
                        mActivityDemandDetailsReport.setBackgroundColor(getResources().getColor(R.color.backgroundorange));
                    }
                    // Posted after every successful load, including the reload that follows a
                    // successful collect.
                    EventBus.getDefault().post(new EventMessageSendBean("", "0"));
                }

            }
        });
    }

    private void collect() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Sends the id under "Id" with type "6", unlike the "resourceId" key that the other two
        // requests use.
        params.put("Id", resourceId);
        params.put("type", "6");
        OkHttpUtils.post().url(MyUrl.collect).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(DemandDetailsActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("收藏取消收藏", response);
                DemandDetailsActivityBean1 bean = new Gson().fromJson(response, DemandDetailsActivityBean1.class);
                // On success the details are fetched again, so the collect label is refreshed from
                // the server's isCollect, not flipped locally.
                if (bean.getResultCode() == 0) {
                    initDate();
                }
                // The server message is shown whether or not the result code was 0.
                Toast.makeText(DemandDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void report(String et) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("resourceId", resourceId);
        params.put("content", et);
        // type "1" is fixed; content is the text the report dialog passed back.
        params.put("type", "1");
        OkHttpUtils.post().url(MyUrl.report).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(DemandDetailsActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("举报", response);
                DemandDetailsActivityBean1 bean = new Gson().fromJson(response, DemandDetailsActivityBean1.class);
                // The success branch is empty, so the only visible result is the toast below.
                if (bean.getResultCode() == 0) {

                }
                Toast.makeText(DemandDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 认证信息的弹出窗口
     */
    private void showPopupWindow(String attestationContent) {

        // A fresh content view is inflated on each call so the list always reflects the current
        // attestationContent.
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.item_dialog_renzheng, null);


        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_item_dialog_renzheng_liebiao);
        MyRenZhengAdapter mAdapter;
        List<String> mList = new ArrayList<>();

        // String.split drops trailing empty parts, so "a,b," gives two rows, "a,b" gives two and a
        // string with no comma gives one.
        String[] urls = attestationContent.split(",");
        for (int i = 0; i < urls.length; i++) {
            mList.add(urls[i]);
        }

        mAdapter = new MyRenZhengAdapter(mList, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);


        // The constructor's content view is only used the first time; setContentView below
        // installs the new view on later calls as well.
        if (mPopWindow == null){
            mPopWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // 设置背景图片
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the background drawable set just above, this lets a touch outside the
        // popup dismiss it.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(contentView);

        // A tap anywhere on the full-screen content dismisses the popup, which in turn runs the
        // dismiss listener.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.showAtLocation(contentView,
                Gravity.CENTER, 0, 0);

        // Dims the whole activity window to half opacity while the popup is up. The cast requires
        // mContext to be an Activity.
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        //监听popWindow消失事件
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whenever the popup closes, whether by a tap on its content
                // or a touch outside it.
                Window window = ((Activity) mContext).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });


    }

}
