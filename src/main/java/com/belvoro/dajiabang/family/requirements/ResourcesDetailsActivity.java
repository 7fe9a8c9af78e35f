/*
 * Shows the details of one resource. onCreate binds the views and takes resourceId from the
 * launching Intent; when it is non-empty, initDate posts it with the stored userId to
 * MyUrl.resourceDetail and fills the screen from the Gson-parsed reply. That reply also sets
 * attestationContent, telphone, isUser, leaveId and ResourcesType, which onViewClicked reads later
 * to decide what each of the five clickable views does. collect posts to MyUrl.collect and, on
 * resultCode 0, calls initDate again so the whole screen is refreshed. report posts the text
 * returned through a ReportWord callback to MyUrl.report. Until the first reply arrives these
 * fields hold null, or the empty string for ResourcesType.
 */
package com.belvoro.dajiabang.family.requirements;

import PopupWindow.Call2;
import PopupWindow.ReportWord;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.MyRenZhengAdapter;
import adapter.requirements.ReleaseResourcesOriginAdapter2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import bean.requirements.DemandDetailsActivityBean1;
import bean.requirements.ResourcesDetailsActivityBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Glide.GlideUtil;
import util.Loggers;
import util.MyUrl;
import util.NoScrollRecycleView;
import util.OnItemClickListener;
import util.XCFlowLayout;

/**
 * Extends BaseActivity and answers its hooks below. All view fields are package-private so the
 * ResourcesDetailsActivity$$ViewInjector in the same package can assign and clear them directly,
 * and its click listeners call onViewClicked.
 */
public class ResourcesDetailsActivity extends BaseActivity {

    /**
     * Container of the star images. A click on it opens the certification popup only when star1 is
     * visible and attestationContent is non-empty.
     */
    @InjectView(R.id.activity_demand_details_star_l)
    LinearLayout mActivityDemandDetailsStar;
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
    /**
     * Fields come in pairs: a *Text TextView that initDate fills, and a RelativeLayout bound to
     * the same id without the _text suffix. Address1, CommunityChannels and Section are filled
     * only when the resource type is not "2".
     */
    @InjectView(R.id.activity_demand_details_address1_text)
    TextView mActivityDemandDetailsAddress1Text;
    @InjectView(R.id.activity_demand_details_address_1)
    RelativeLayout mActivityDemandDetailsAddress1;
    @InjectView(R.id.activity_demand_details_community_channels_text)
    TextView mActivityDemandDetailsCommunityChannelsText;
    @InjectView(R.id.activity_demand_details_community_channels)
    RelativeLayout mActivityDemandDetailsCommunityChannels;
    @InjectView(R.id.activity_demand_details_section_text)
    TextView mActivityDemandDetailsSectionText;
    @InjectView(R.id.activity_demand_details_section)
    RelativeLayout mActivityDemandDetailsSection;
    @InjectView(R.id.activity_demand_details_shetuan)
    LinearLayout mActivityDemandDetailsShetuan;
    /**
     * The OrginAddress1 through ProductName texts are filled only in the getResourceType() "2"
     * branch of initDate. In the other branch they keep their previous or layout text.
     */
    @InjectView(R.id.activity_demand_details_orgin_address1_text)
    TextView mActivityDemandDetailsOrginAddress1Text;
    @InjectView(R.id.activity_demand_details_orgin_address_1)
    RelativeLayout mActivityDemandDetailsOrginAddress1;
    @InjectView(R.id.activity_demand_details_company_name_text)
    TextView mActivityDemandDetailsCompanyNameText;
    @InjectView(R.id.activity_demand_details_company_name)
    RelativeLayout mActivityDemandDetailsCompanyName;
    @InjectView(R.id.activity_demand_details_people_num_text)
    TextView mActivityDemandDetailsPeopleNumText;
    @InjectView(R.id.activity_demand_details_people_num)
    RelativeLayout mActivityDemandDetailsPeopleNum;
    @InjectView(R.id.activity_demand_details_year_production_text)
    TextView mActivityDemandDetailsYearProductionText;
    @InjectView(R.id.activity_demand_details_year_production)
    RelativeLayout mActivityDemandDetailsYearProduction;
    @InjectView(R.id.activity_demand_details_cover_area_text)
    TextView mActivityDemandDetailsCoverAreaText;
    @InjectView(R.id.activity_demand_details_cover_area)
    RelativeLayout mActivityDemandDetailsCoverArea;
    @InjectView(R.id.activity_demand_details_Product_name_text)
    TextView mActivityDemandDetailsProductNameText;
    @InjectView(R.id.activity_demand_details_Product_name)
    RelativeLayout mActivityDemandDetailsProductName;
    @InjectView(R.id.activity_demand_details_certifications_pic)
    ImageView mActivityDemandDetailsCertificationsPic;
    @InjectView(R.id.activity_demand_details_origin)
    LinearLayout mActivityDemandDetailsOrigin;
    @InjectView(R.id.activity_demand_details_skill)
    XCFlowLayout mActivityDemandDetailsSkill;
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
    @InjectView(R.id.activity_resources_details)
    LinearLayout mActivityResourcesDetails;
    @InjectView(R.id.activity_demand_details_www_text)
    TextView mActivityDemandDetailsWwwText;
    @InjectView(R.id.activity_demand_details_www)
    RelativeLayout mActivityDemandDetailsWww;
    @InjectView(R.id.activity_demand_details_remark)
    TextView mActivityDemandDetailsRemark;
    /**
     * Key of the resource, read once in onCreate. It is sent as "resourceId" to the detail and
     * report endpoints and as "Id" to the collect endpoint.
     */
    private String resourceId;
    public String demandType;
    /**
     * Raw getIsUser() value from the last reply. "1" makes the message bar grey and turns a tap
     * into a Toast instead of opening the message screen.
     */
    private String isUser;
    /**
     * Linkman phone from the last reply, handed to Call2 on tap; null before the first successful
     * load.
     */
    public String telphone;
    /**
     * getPromulgatorId() from the last reply, forwarded as the "leaveId" extra to
     * LeaveMessageResourcesActivity.
     */
    private String leaveId;
    /**
     * Comma-separated list from getAttestationContent(); null or empty suppresses the
     * certification popup.
     */
    private String attestationContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before initDate, because its response callback writes straight
        // into the injected fields.
        ButterKnife.inject(this);
        // A missing or empty extra skips the request entirely, leaving every view with its layout
        // defaults and the state fields null.
        resourceId = getIntent().getStringExtra("resourceId");

        if (!TextUtils.isEmpty(resourceId))
            initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_resources_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "资源详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * 数据加载
     */
    private void initDate() {
        // Request body: the current userId from SharedPreferenceUtil and the resourceId. collect
        // and report use the same pattern with an added type.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("resourceId", resourceId);
        OkHttpUtils.post().url(MyUrl.resourceDetail).params(map).tag(this).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure goes to UtilBox.TER; the screen and state fields keep
                        // whatever the previous load set.
                        UtilBox.TER(ResourcesDetailsActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("资源详情", response);
                        // Parsed with a fresh Gson. When getResultCode() is anything but 0,
                        // nothing is updated and no message is shown, unlike collect and report,
                        // which always toast getMsg().
                        ResourcesDetailsActivityBean bean = new Gson().fromJson(response, ResourcesDetailsActivityBean.class);
                        if (bean.getResultCode() == 0) {
                            // An image value beginning with "http" is used as is. Anything else,
                            // including null, is treated as a path and prefixed with
                            // MyUrl.baseimg; for example, "img/a.png" becomes MyUrl.baseimg +
                            // "img/a.png".
                            if (bean.getData().getPromulgatorImg() != null && bean.getData().getPromulgatorImg().startsWith("http")) {
                                // 从网络获取图片
                                GlideUtil.ShowCircleImg(ResourcesDetailsActivity.this, bean.getData().getPromulgatorImg(), mActivityDemandDetailsHeadpic);
                            } else {
                                GlideUtil.ShowCircleImg(ResourcesDetailsActivity.this, MyUrl.baseimg + bean.getData().getPromulgatorImg(), mActivityDemandDetailsHeadpic);
                            }

                            mActivityDemandDetailsName.setText(bean.getData().getPromulgatorName());
                            mActivityDemandDetailsTime.setText(bean.getData().getTime());
                            // Stored for the star-row popup, which splits it on commas.
                            attestationContent = bean.getData().getAttestationContent();
                            String promulgatorStar = bean.getData().getAttestationNum();
                            // getAttestationNum() "N", for N from 0 to 5, shows star1 through
                            // starN and hides the rest; for example, "3" leaves star4 and star5
                            // GONE. null hides all five, and any other string matches no case and
                            // leaves the stars as they were. onViewClicked later tests star1's
                            // visibility, so a rating of "0" or null also disables the popup.
                            if (promulgatorStar != null)
                                switch (promulgatorStar) {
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
                                    case "0":
                                        mActivityDemandDetailsStar1.setVisibility(View.GONE);
                                        mActivityDemandDetailsStar2.setVisibility(View.GONE);
                                        mActivityDemandDetailsStar3.setVisibility(View.GONE);
                                        mActivityDemandDetailsStar4.setVisibility(View.GONE);
                                        mActivityDemandDetailsStar5.setVisibility(View.GONE);
                                        break;
                                }
                            else {
                                mActivityDemandDetailsStar1.setVisibility(View.GONE);
                                mActivityDemandDetailsStar2.setVisibility(View.GONE);
                                mActivityDemandDetailsStar3.setVisibility(View.GONE);
                                mActivityDemandDetailsStar4.setVisibility(View.GONE);
                                mActivityDemandDetailsStar5.setVisibility(View.GONE);
                            }
                            // Only the exact string "1" counts as collected; null or any other
                            // value shows the uncollected text, colour and background. collect()
                            // reloads through initDate, so this block is what shows a toggle.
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
                            // 资源类型    2、原产地资源
                            if ("2".equals(bean.getData().getResourceType())) {
                                // Type "2" shows the origin group and hides the Shetuan group. Any
                                // other value, null included, shows the Shetuan group and fills
                                // address, enterprise and department there. The Address row is
                                // hidden in both branches.
                                mActivityDemandDetailsShetuan.setVisibility(View.GONE);
                                mActivityDemandDetailsAddress.setVisibility(View.GONE);
                                mActivityDemandDetailsOrigin.setVisibility(View.VISIBLE);
                                // The type label joins a fixed prefix and getIndustry() with the 丨
                                // character as separator.
                                mActivityDemandDetailsType.setText("原产地资源丨" + bean.getData().getIndustry());
                                mActivityDemandDetailsOrginAddress1Text.setText(bean.getData().getAdress());
                                mActivityDemandDetailsCompanyNameText.setText(bean.getData().getEnterprise());
                                mActivityDemandDetailsPeopleNumText.setText(bean.getData().getPeopleNum());
                                String productionValue = bean.getData().getProductionValue();
                                String area = bean.getData().getArea();
                                // Both formats use no grouping and no forced decimals: production
                                // keeps up to four fraction digits and area up to two, rounding
                                // half-even as DecimalFormat does by default. For example,
                                // "1200.50000" becomes "1200.5" and "3.14159" becomes "3.14".
                                // Double.parseDouble throws on null or non-numeric text, which
                                // ends this callback before the later fields are set.
                                DecimalFormat decimalFormat = new DecimalFormat("#######.####");
                                DecimalFormat decimalFormat1 = new DecimalFormat("#######.##");
                                mActivityDemandDetailsYearProductionText.setText(decimalFormat.format(Double.parseDouble(productionValue)) + "");
                                mActivityDemandDetailsCoverAreaText.setText(decimalFormat1.format(Double.parseDouble(area)) + "");
                                mActivityDemandDetailsProductNameText.setText(bean.getData().getProductName());
                                // getAptitudeCertificate() is a comma-separated list of paths, and
                                // each becomes MyUrl.baseimg + path in list; for example,
                                // "a.jpg,b.jpg" gives two entries. list is cleared first so a
                                // reload after collect() does not append duplicates.
                                String url = bean.getData().getAptitudeCertificate();
                                if (url != null) {
                                    String[] urls = url.split(",");
                                    list.clear();
                                    for (int i = 0; i < urls.length; i++) {
                                        list.add(MyUrl.baseimg + urls[i]);
                                    }
                                    // initDate1 must run before notifyDataSetChanged, because
                                    // mAdapter stays null until initDate1 creates it. Each load
                                    // builds a new adapter over the same list.
                                    initDate1();
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                mActivityDemandDetailsShetuan.setVisibility(View.VISIBLE);
                                mActivityDemandDetailsOrigin.setVisibility(View.GONE);
                                mActivityDemandDetailsAddress.setVisibility(View.GONE);
                                mActivityDemandDetailsType.setText("事业资源丨" + bean.getData().getIndustry());
                                mActivityDemandDetailsAddress1Text.setText(bean.getData().getAdress());
                                mActivityDemandDetailsCommunityChannelsText.setText(bean.getData().getEnterprise());
                                mActivityDemandDetailsSectionText.setText(bean.getData().getDepartment());
                            }
                            // One MarginLayoutParams instance is shared by every skill chip. Its
                            // margins are raw pixels, not dp, so the spacing varies with screen
                            // density.
                            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams
                                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                                            .WRAP_CONTENT);
                            lp.leftMargin = 30;
                            lp.rightMargin = 0;
                            lp.topMargin = 30;
                            lp.bottomMargin = 5;
                            String s = bean.getData().getSkill();
                            // Existing chips are removed first so repeated loads replace them
                            // rather than append to them.
                            mActivityDemandDetailsSkill.removeAllViews();
                            if (s != null) {
                                // One TextView chip per comma-separated skill; for example, "A,B"
                                // gives two. String.split drops trailing empty pieces, so "A,B,"
                                // also gives two, while an empty string yields one empty chip.
                                String[] mNames = s.split(",");
                                for (int i = 0; i < mNames.length; i++) {
                                    TextView view = new TextView(ResourcesDetailsActivity.this);
                                    view.setText(mNames[i]);
                                    Loggers.s("mNames", mNames[i]);
                                    view.setTextColor(getResources().getColor(R.color.textColor66));
                                    // setTextSize(15) is in sp, the default unit of
                                    // TextView.setTextSize(float).
                                    view.setTextSize(15);
                                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_hui_border_50_p));
                                    mActivityDemandDetailsSkill.addView(view, lp);
                                }
                            }
                            mActivityDemandDetailsRemark.setText(bean.getData().getRemark());
                            // The address text is filled even though the Address row was set GONE
                            // above in both branches.
                            mActivityDemandDetailsAddressText.setText(bean.getData().getAdress());
                            mActivityDemandDetailsPersonText.setText(bean.getData().getLinkman());
                            // telphone keeps the raw value for the call popup, while the same
                            // value is shown in the phone row below.
                            telphone = bean.getData().getLinkmanTel();

                            isUser = bean.getData().getIsUser();
                            leaveId = bean.getData().getPromulgatorId();
                            mActivityDemandDetailsPhoneText.setText(bean.getData().getLinkmanTel());
                            mActivityDemandDetailsEmailText.setText(bean.getData().getEmail());
                            mActivityDemandDetailsWwwText.setText(bean.getData().getWebAdress());
                            // This reads getResourcesType, not the getResourceType used for the
                            // layout choice above. It gates messaging and reporting.
                            ResourcesType = bean.getData().getResourcesType();
                            // The colours mirror the checks in onViewClicked. The message bar uses
                            // textColorCC when ResourcesType or isUser is "1", the two Toast cases
                            // there, while the report bar depends only on ResourcesType.
                            if ("1".equals(ResourcesType) || "1".equals(isUser)) {
                                mActivityDemandDetailsMessage.setBackgroundColor(getResources().getColor(R.color.textColorCC));
                            } else {
                                mActivityDemandDetailsMessage.setBackgroundColor(getResources().getColor(R.color.backgroundyellow));
                            }
                            if ("1".equals(ResourcesType)) {
                                mActivityDemandDetailsReport.setBackgroundColor(getResources().getColor(R.color.textColorCC));
                            } else {
                                mActivityDemandDetailsReport.setBackgroundColor(getResources().getColor(R.color.backgroundorange));
                            }
                            // Posted to the default EventBus with "" and "1" after every
                            // successful load, including reloads triggered by collect().
                            EventBus.getDefault().post(new EventMessageSendBean("", "1"));
                        }

                    }
                }
        );
    }

    /**
     * Target of all five listeners set by the view injector. The view id selects the action, and
     * any id not listed falls through with no effect.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.activity_demand_details_star_l: //弹出认证中心
                // Both conditions must hold: star1 is visible, which needs a rating from "1" to
                // "5" in the last reply, and attestationContent is non-empty.
                if (mActivityDemandDetailsStar1.getVisibility() == View.VISIBLE) {
                    if (attestationContent != null && !attestationContent.equals(""))
                        showPopupWindow(attestationContent);
                }
                break;
            case R.id.activity_demand_details_colletc: //收藏
                collect();
                break;
            case R.id.activity_demand_details_call: // 打电话
                // A new Call2 is created on each tap with the current telphone and shown at
                // Gravity.CENTER; before the first load telphone is null.
                Call2 callDialog = new Call2(ResourcesDetailsActivity.this,
                        telphone);
                callDialog.showAtLocation(mActivityDemandDetailsCall, Gravity.CENTER, 0, 0);
                break;
            case R.id.activity_demand_details_message: //  留言
                // ResourcesType is checked before isUser, so a platform-published resource always
                // gets this Toast even when isUser is also "1".
                if ("1".equals(ResourcesType)) {   //  资源是从平台发布的
                    Toast.makeText(this, "平台发布没有留言功能", Toast.LENGTH_SHORT).show();
                } else {
                    if ("1".equals(isUser)) { //发布者不可以给自己留言
                        Toast.makeText(this, "不可以给自己留言", Toast.LENGTH_SHORT).show();
                    } else {
                        // The resource key travels under the extra name "demandid", with "leaveId"
                        // and a fixed "type" of "1".
                        startActivity(new Intent(this, LeaveMessageResourcesActivity.class)
                                .putExtra("demandid", resourceId)
                                .putExtra("leaveId", leaveId)
                                .putExtra("type", "1"));
                    }
                }
                break;
            case R.id.activity_demand_details_report: //  举报
                if ("1".equals(ResourcesType)) {   //  资源是从平台发布的
                    Toast.makeText(this, "平台发布没有举报功能", Toast.LENGTH_SHORT).show();
                } else {
                    // The callback given to ReportWord passes its String word on to report(); no
                    // request is made until that callback fires.
                    new ReportWord(ResourcesDetailsActivity.this,
                            new ReportWord.FindGroupPasswordCallBack() {
                                @Override
                                public void callBack(String word) {
                                    report(word);
                                }
                            });
                }
                break;
        }
    }

    /**
     * Posts userId, the resource key under "Id" and type "7". The response's getMsg() is always
     * toasted, and only resultCode 0 triggers initDate, which re-reads isCollect and restyles the
     * collect label.
     */
    private void collect() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("Id", resourceId);
        map.put("type", "7");
        OkHttpUtils.post().url(MyUrl.collect).params(map).tag(this).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(ResourcesDetailsActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("收藏取消收藏", response);
                        DemandDetailsActivityBean1 bean = new Gson().fromJson(response, DemandDetailsActivityBean1.class);
                        if (bean.getResultCode() == 0) {
                            initDate();
                        }
                        Toast.makeText(ResourcesDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts the report text as "content" with type "2". The server message is toasted whatever the
     * resultCode, and the screen is not reloaded.
     */
    private void report(String word) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("resourceId", resourceId);
        map.put("content", word);
        map.put("type", "2");
        OkHttpUtils.post().url(MyUrl.report).params(map).tag(this).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(ResourcesDetailsActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("举报", response);
                        DemandDetailsActivityBean1 bean = new Gson().fromJson(response, DemandDetailsActivityBean1.class);
                        int state = bean.getResultCode();
                        Toast.makeText(ResourcesDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Created on the first showPopupWindow call and reused afterwards; later calls only swap in a
     * fresh content view.
     */
    PopupWindow mPopWindow;

    /**
     * Splits attestationContent on commas into a new list for MyRenZhengAdapter inside a freshly
     * inflated item_dialog_renzheng view; for example, "x,y" gives two rows.
     */
    private void showPopupWindow(String attestationContent) {
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.item_dialog_renzheng, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_item_dialog_renzheng_liebiao);
        List<String> mList = new ArrayList<>();
        String[] urls = attestationContent.split(",");
        for (int i = 0; i < urls.length; i++) {
            mList.add(urls[i]);
        }
        MyRenZhengAdapter mAdapter = new MyRenZhengAdapter(mList, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // 设置PopupWindow的View
        if (mPopWindow == null)
            mPopWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The empty BitmapDrawable background is set together with setOutsideTouchable(true);
        // PopupWindow relies on a background to react to outside touches on older platform
        // versions.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        // Needed because mPopWindow is built only once, with the first content view; without this,
        // later popups would show the first call's rows.
        mPopWindow.setContentView(contentView);
        // A tap on the content view itself dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dims the whole window to alpha 0.5 while the popup is up; mContext must be this Activity
        // for the cast to succeed.
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        // Restores alpha 1 on every dismissal, whether from a tap on the content, an outside touch
        // or the back key, so the dimming never outlives the popup.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = ((Activity) mContext).getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    @InjectView(R.id.activity_release_resources_recyclerview)
    NoScrollRecycleView mRecycleview;
    /**
     * Certificate image URLs, shared between initDate, which refills the list, and the adapter
     * built in initDate1.
     */
    private List<String> list = new ArrayList<>();
    private ReleaseResourcesOriginAdapter2 mAdapter;

    /**
     * Sets up a two-column GridLayoutManager with nested scrolling off, then attaches a new
     * ReleaseResourcesOriginAdapter2 over list, replacing any adapter from an earlier load.
     */
    private void initDate1() {
        RecyclerView.LayoutManager layout = new GridLayoutManager(this, 2);
        mRecycleview.setLayoutManager(layout);
        mRecycleview.setNestedScrollingEnabled(false);
        mAdapter = new ReleaseResourcesOriginAdapter2(this, list);
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setOnAddOrDelPicClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    /**
     * Starts as "" so the "1".equals checks are false before the first load. The reply may later
     * set it to null, which those checks also treat as not "1".
     */
    private String ResourcesType = "";
}
