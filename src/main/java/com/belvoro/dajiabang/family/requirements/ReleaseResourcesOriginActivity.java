/*
 * Collects a form for publishing an origin resource (title, industry class, region, company
 * details, skill tags, contacts, a picture grid and a certificate image) and posts it to the
 * server. Industry and region come back from picker activities through onActivityResult into id
 * fields. Tags live in mList with an add placeholder kept last and are re-rendered into the flow
 * layout. Grid pictures live in list with an add placeholder kept last. On submit, onViewClicked
 * validates the fields, GetImageCacheTask resolves the picture files off the main thread,
 * picUpHttp3 uploads them, and comitDate posts the form with the returned URL joined to the
 * certificate URL that upimg stored earlier.
 */
package com.belvoro.dajiabang.family.requirements;

import PopupWindow.AddMainWord;
import PopupWindow.Dialog;

import JalsaVo.GlideUtil;
import JalsaVo.OkHttpClientManager;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.ReleaseResourcesOriginAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Evaluate.DemandListEvent;
import bean.Evaluate.GroupDemandEvent;
import bean.Evaluate.ReleaseResourceEvent;
import bean.RootBean2;
import bean.family.mine.ReleaseDemanBean;
import bean.requirements.ReleaseDemanBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.dajiabang.Ads2Activity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.UpLoadPicActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.OnStringClickListener;
import util.UtilBox1;
import util.XCFlowLayout;

/**
 *@function  发布原产地资源
 */

public class ReleaseResourcesOriginActivity extends BaseActivity implements View.OnTouchListener {

//    原产地


    @InjectView(R.id.activity_release_resources_club_hint_text)
    TextView mActivityReleaseResourcesClubHintText;
    /**
     * These fields are filled by ButterKnife.inject in onCreate and are null before that call.
     */
    @InjectView(R.id.activity_release_resources_club_title)
    EditText mActivityReleaseResourcesClubTitle;
    @InjectView(R.id.activity_release_resources_club_type_text)
    TextView mActivityReleaseResourcesClubTypeText;
    @InjectView(R.id.activity_release_resources_club_type)
    RelativeLayout mActivityReleaseResourcesClubType;
    @InjectView(R.id.activity_release_resources_club_address_text)
    TextView mActivityReleaseResourcesClubAddressText;
    @InjectView(R.id.activity_release_resources_club_address)
    RelativeLayout mActivityReleaseResourcesClubAddress;
    @InjectView(R.id.activity_release_resources_club_club_text)
    EditText mActivityReleaseResourcesClubClubText;
    @InjectView(R.id.activity_release_resources_club_club)
    RelativeLayout mActivityReleaseResourcesClubClub;
    @InjectView(R.id.activity_release_resources_club_departments_text)
    EditText mActivityReleaseResourcesClubDepartmentsText;
    @InjectView(R.id.activity_release_resources_club_departments)
    RelativeLayout mActivityReleaseResourcesClubDepartments;
    @InjectView(R.id.activity_release_resources_club_years_values_text)
    EditText mActivityReleaseResourcesClubYearsValuesText;
    @InjectView(R.id.activity_release_resources_club_years_values)
    RelativeLayout mActivityReleaseResourcesClubYearsValues;
    @InjectView(R.id.activity_release_resources_club_Area_text)
    EditText mActivityReleaseResourcesClubAreaText;
    @InjectView(R.id.activity_release_resources_club_Area)
    RelativeLayout mActivityReleaseResourcesClubArea;
    @InjectView(R.id.activity_release_resources_club_name_text)
    EditText mActivityReleaseResourcesClubNameText;
    @InjectView(R.id.activity_release_resources_club_name)
    RelativeLayout mActivityReleaseResourcesClubName;
    @InjectView(R.id.activity_release_resources_club_ptitudes)
    ImageView mActivityReleaseResourcesClubPtitudes;
    @InjectView(R.id.activity_release_resources_recyclerview)
    RecyclerView mRecycleview;
    @InjectView(R.id.activity_release_resources_club_remark)
    EditText mActivityReleaseResourcesClubRemark;
    @InjectView(R.id.activity_release_resources_club_person_text)
    EditText mActivityReleaseResourcesClubPersonText;
    @InjectView(R.id.activity_release_resources_club_person)
    RelativeLayout mActivityReleaseResourcesClubPerson;
    @InjectView(R.id.activity_release_resources_club_phone_text)
    EditText mActivityReleaseResourcesClubPhoneText;
    @InjectView(R.id.activity_release_resources_club_phone)
    RelativeLayout mActivityReleaseResourcesClubPhone;
    @InjectView(R.id.activity_release_resources_club_email_text)
    EditText mActivityReleaseResourcesClubEmailText;
    @InjectView(R.id.activity_release_resources_club_email)
    RelativeLayout mActivityReleaseResourcesClubEmail;
    @InjectView(R.id.activity_release_resources_club_www_text)
    EditText mActivityReleaseResourcesClubWwwText;
    @InjectView(R.id.activity_release_resources_club_www)
    RelativeLayout mActivityReleaseResourcesClubWww;

    @InjectView(R.id.activity_release_resources_club_comit)
    TextView mActivityReleaseResourcesClubComit;
    @InjectView(R.id.activity_release_resources_origin)
    LinearLayout mActivityReleaseResourcesOrigin;
    @InjectView(R.id.activity_demand_details_skill)
    XCFlowLayout mActivityDemandDetailsSkill;
    /**
     * Set only by the industry picker result. twoId is the value sent as industryClasses and is
     * required before submit.
     */
    private String oneName = "", oneId = "";
    private String twoName = "", twoId = "";
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    /**
     * adsId holds the comma-separated region ids from the region picker. pro, city and town are
     * taken from its segments, or from fixed fill values when the picked level is coarser.
     */
    private String adsId = "";
    private String pro = "";
    private String city = "";
    private String town = "";
    private ReleaseResourcesOriginAdapter mAdapter;
    /**
     * Skill tags shown in the flow layout. New tags are inserted at index 0, so the "＋添加"
     * placeholder stays last, and the submit code relies on that when it drops the final entry.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Local path of the last chosen certificate image, uploaded by upimg.
     */
    String picUri = "";
    /**
     * Grid pictures. It starts with only the pic_add placeholder, and new paths go in front of it,
     * so a size of 1 means no picture has been chosen.
     */
    private List<String> list = new ArrayList<>();
    /**
     * File paths resolved by GetImageCacheTask for the current submit, which picUpHttp3 uploads.
     */
    private List<String> mList1 = new ArrayList<>();

    /**
     * Sent as RegionCode in comitDate and set with the region fields in onActivityResult.
     */
    String RegionCode = "";
    //资源名称
    private String resourceName;
    //详细地址
    private String address;
    //特长
    private String skill;
    //企业
    private String enterprise;

    //    联系人
    private String linkman;
    //    联系电话
    private String linkmanTel;
    //    EMAIL
    private String email;
    //    网址
    private String webAdress;
    //    部门
    private String peopleNum;
    //    年产值
    private String productionValue;
    //    面积
    private String area;
    //    主营产品
    private String productName;
    //    备注
    private String remark;
    //    资质证书
    public String aptitudeCertificate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.inject must come before initView, initDate and initViewXCFlowLayout, because
        // all three dereference the injected views.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
        initDate();
        initViewXCFlowLayout();
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, and
        // STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Lets the multi-line remark field scroll its own text inside the scrolling parent; see
        // onTouch.
        mActivityReleaseResourcesClubRemark.setOnTouchListener(this);
        getHintText();
    }

    private void initDate() {
        // Two-column grid. Nested scrolling is turned off so the grid scrolls with the page
        // instead of on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setNestedScrollingEnabled(false);
        // The placeholder is the drawable id turned into a string. Every check against pic_add
        // compares against this same string, so the adapter and the upload task can tell it apart
        // from real paths.
        list.add(String.valueOf(R.mipmap.pic_add));
        mAdapter = new ReleaseResourcesOriginAdapter(this, list);
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setOnAddOrDelPicClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.itemPic:
                        // Only a tap on the last cell opens the picker, and only if that cell is
                        // the placeholder. With six pictures the placeholder is gone and tapping
                        // the last picture does nothing. "size" passes the current picture count,
                        // for example [a, b, add] gives 2.
                        if ((list.size() - 1) == position) {//添加图片
                            if (list.get(position).equals(String.valueOf(R.mipmap.pic_add))) {
                                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 6).putExtra("size", list.size() - 1), 101);
                            }
                        }
                        break;
                    case R.id.deletePic://删除图片
                        // A full grid holds six pictures and no placeholder, so after a delete the
                        // placeholder is appended again. For example, deleting p2 from [p1..p6]
                        // leaves [p1, p3..p6, add].
                        list.remove(position);
                        if (!list.get(list.size() - 1).equals(String.valueOf(R.mipmap.pic_add))) {
                            list.add(String.valueOf(R.mipmap.pic_add));
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_release_resources_origin;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布资源";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @OnClick({R.id.activity_release_resources_club_type, R.id.activity_release_resources_club_address,
            R.id.activity_release_resources_club_ptitudes, R.id.activity_release_resources_club_comit})
    public void onViewClicked(View view) {
        // The industry and region pickers share request code 11002. onActivityResult tells them
        // apart by result code.
        switch (view.getId()) {
            case R.id.activity_release_resources_club_type://    行业类型
                startActivityForResult(new Intent(this, IndustryClassificationActivity.class), 11002);
                break;
            case R.id.activity_release_resources_club_address://    地区
                startActivityForResult(new Intent(this, Ads2Activity.class), 11002);
                break;
            case R.id.activity_release_resources_club_ptitudes://    资质证书图片
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), 102);
                break;

            case R.id.activity_release_resources_club_comit://    发布
                resourceName = mActivityReleaseResourcesClubTitle.getText().toString();
                address = mActivityReleaseResourcesClubAddressText.getText().toString();
                enterprise = mActivityReleaseResourcesClubClubText.getText().toString();
                peopleNum = mActivityReleaseResourcesClubDepartmentsText.getText().toString();
                productionValue = mActivityReleaseResourcesClubYearsValuesText.getText().toString();
                area = mActivityReleaseResourcesClubAreaText.getText().toString();
                productName = mActivityReleaseResourcesClubNameText.getText().toString();
                remark = mActivityReleaseResourcesClubRemark.getText().toString();
                linkman = mActivityReleaseResourcesClubPersonText.getText().toString();
                linkmanTel = mActivityReleaseResourcesClubPhoneText.getText().toString();
                email = mActivityReleaseResourcesClubEmailText.getText().toString();
                webAdress = mActivityReleaseResourcesClubWwwText.getText().toString();

                // The last mList entry is the add placeholder and is left out. ["tea", "rice",
                // "＋添加"] gives "tea,rice" once the trailing comma is cut. When only the
                // placeholder is present, skill stays empty and the check below stops the submit.
                skill = "";
                StringBuilder sb = new StringBuilder();
                if (mList.size() > 1) {
                    for (int i = 0; i < mList.size() - 1; i++) {
                        sb.append(mList.get(i) + ",");
                    }
                    String substring = sb.toString();
                    skill = substring.substring(0, substring.length() - 1);
                } else {
                    skill = "";
                }
                Loggers.s("技能专长", skill);

                if (TextUtils.isEmpty(resourceName)) {
                    Toast.makeText(this, "请填写资源标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // twoId is filled only by an industry picker result, so this check requires a pick
                // rather than typed text.
                if (TextUtils.isEmpty(twoId)) {
                    Toast.makeText(this, "请选择行业分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                // address is the text of the region label, which onActivityResult fills, so an
                // empty label means no region was picked.
                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(enterprise)) {
                    Toast.makeText(this, "请填写企业名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(skill)) {
                    Toast.makeText(this, "请添加个人特长或产品特性", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(linkman)) {
                    Toast.makeText(this, "请添写联系人", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(linkmanTel)) {
                    Toast.makeText(this, "请添写联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!UtilBox1.isMobileNO(linkmanTel)) {
                    Toast.makeText(this, "请填写正确联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Email is optional and only a non-empty value is format-checked; comitDate
                // likewise sends it only when non-empty.
                if (!TextUtils.isEmpty(email)) {
                    if (!UtilBox1.isEmail(email)) {
                        Toast.makeText(this, "请填写正确Email", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // A list of size 1 holds only the placeholder, meaning no grid picture has been
                // chosen.
                if (list.size() == 1) {
                    Toast.makeText(this, "请选择资质证书", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Submission continues asynchronously. The task receives the whole list,
                // placeholder included, and skips the placeholder itself.
                new GetImageCacheTask(ReleaseResourcesOriginActivity.this).execute(list);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1100 marks an industry pick. A null data returns early, before the region
        // block below can run.
        if (requestCode == 11002 && resultCode == 1100) {//    获取行业类型
            if (data == null) {
                return;
            }
            oneName = data.getStringExtra("oneName");
            oneId = data.getStringExtra("oneId");
            twoName = data.getStringExtra("twoName");
            twoId = data.getStringExtra("twoId");
            mActivityReleaseResourcesClubTypeText.setText(oneName + "丨" + twoName);
        }
        // Region results are told apart by result code. adsId is split on commas and its segments
        // are taken by position, so code 102 needs at least one segment, 103 at least two and 1 at
        // least three, or the split index throws. With code 1 and adsId "a,b,c", pro is a, city is
        // b, town is c and RegionCode is "0".
        if (requestCode == 11002) {
            if (data == null) {
                return;
            } else if (resultCode == 101) {
                provinceName = data.getStringExtra("provinceName");
                cityName = "";
                countyName = "";
                adsId = "00";
                pro = "00";
                city = "0";
                town = "0";
                RegionCode = "1";
            } else if (resultCode == 102) {
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = "";
                adsId = data.getStringExtra("adsId");
                String[] split = adsId.split(",");
                pro = split[0];
                city = "0000";
                town = "0";
                RegionCode = "2";
            } else if (resultCode == 103) {
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                adsId = data.getStringExtra("adsId");
                String[] split = adsId.split(",");
                pro = split[0];
                city = split[1];
                town = "000000";
                RegionCode = "3";
            } else if (resultCode == 1) {
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                adsId = data.getStringExtra("adsId");
                String[] split = adsId.split(",");
                pro = split[0];
                city = split[1];
                town = split[2];
                RegionCode = "0";
            }
            // The label is built with no separator. Levels that were not picked are empty strings,
            // so a province-only pick shows just the province name.
            mActivityReleaseResourcesClubAddressText.setText(provinceName + cityName + countyName);
        } else if (requestCode == 101) {//添加图片
            if (resultCode == RESULT_OK && data != null) {
                final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                // The one-element array lets the callback update the count. The dialog closes and
                // the adapter refreshes once, after the callback has run once per selected image;
                // with 2 images that happens on the second call.
                final int[] count = {0};
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String str) {
                        count[0]++;
                        // Inserting at 0 keeps the placeholder last. When the list reaches 7
                        // entries (six pictures plus the placeholder), the trailing placeholder is
                        // dropped, so the grid holds at most six pictures.
                        ReleaseResourcesOriginActivity.this.list.add(0, str);
                        if (list.size() == 7) {
                            list.remove(list.size() - 1);
                        }
                        if (resultList.size() == count[0]) {
                            UtilBox.dismissDialog();
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
            }
        } else if (requestCode == 102) {//    资质证书
            if (resultCode == RESULT_OK && data != null) {
                final List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                int[] count = {0};
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                    @Override
                    public void onStringClick(String str) {
                        // Each returned path replaces picUri, is uploaded by upimg and is shown in
                        // the certificate image, so only the most recent image is kept.
                        UtilBox.dismissDialog();
                        picUri = str;
                        upimg();
                        GlideUtil.ShowImage(mContext, str, mActivityReleaseResourcesClubPtitudes);

                    }
                });
            }
        }

    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Limits the yearly-value field to four digits after the decimal point and the area field
        // below to two. For "12.34567", posDot is 2 and 8-2-1 = 5 > 4, so delete(7, 8) leaves
        // "12.3456".
        mActivityReleaseResourcesClubYearsValuesText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str2 = s.toString();
                if (str2.contains(".")) {
                    int posDot = str2.indexOf(".");
                    if (str2.length() - posDot - 1 > 4) {
                        // Only one character is removed per call. Editing inside afterTextChanged
                        // fires the watcher again, so a longer paste is trimmed one character per
                        // pass until the limit holds.
                        s.delete(posDot + 5,
                                posDot + 6);
                    }
                    // The new filter affects later input: up to 10 characters once a dot is
                    // present, and 9 without one.
                    mActivityReleaseResourcesClubYearsValuesText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    mActivityReleaseResourcesClubYearsValuesText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }

            }
        });

        mActivityReleaseResourcesClubAreaText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str2 = s.toString();
                if (str2.contains(".")) {
                    int posDot = str2.indexOf(".");
                    // Same scheme with two decimals. For "3.145", posDot is 1 and 5-1-1 = 3 > 2,
                    // so delete(4, 5) leaves "3.14".
                    if (str2.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3,
                                posDot + 4);
                    }
                    mActivityReleaseResourcesClubAreaText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    mActivityReleaseResourcesClubAreaText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                }

            }
        });
    }

    /**
     * 初始化布局
     */
    private void initViewXCFlowLayout() {
        // Rebuilds the whole tag row from mList on every call, which happens on creation and after
        // each add or delete. The margins are in pixels.
        ViewGroup.MarginLayoutParams bs = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        bs.leftMargin = 30;
        bs.rightMargin = 0;
        bs.topMargin = 5;
        bs.bottomMargin = 5;
        // Ensures the add placeholder exists. Tags are inserted in front of it, so it stays last.
        if (!mList.contains("＋添加")) {
            mList.add("＋添加");
        }
        // Clearing first stops a rebuild from duplicating the rows already shown.
        mActivityDemandDetailsSkill.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            View views = LayoutInflater.from(mContext).inflate(R.layout.item_relesase_resources_club, null, false);
            TextView view = (TextView) views.findViewById(R.id.item_release_resources_club_text);
            ImageView viewClose = (ImageView) views.findViewById(R.id.item_release_resources_club_Iv);

            view.setText(mList.get(i));
            view.setTextColor(getResources().getColor(R.color.textColor66));
            view.setTextSize(15);
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_hui_border_50_p));
            mActivityDemandDetailsSkill.addView(views, bs);
            // The last row is the placeholder. It has no delete icon and works as the add button,
            // and it is hidden once mList holds five tags plus the placeholder (size 6).
            if (i == mList.size() - 1) {
                if (mList.size() > 5) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                viewClose.setVisibility(View.INVISIBLE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the five-tag limit on click, in case the button is tapped before
                        // a rebuild hides it.
                        if (mList.size() > 5) {
                            Toast.makeText(ReleaseResourcesOriginActivity.this, "最多添加五个", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        new AddMainWord(mContext, new AddMainWord.FindGroupPasswordCallBack() {
                            @Override
                            public void callBack(String str) {
                                // New tags go to the front so the placeholder stays last, then the
                                // rows are rebuilt.
                                mList.add(0, str);
                                initViewXCFlowLayout();
                            }
                        });
                    }
                });
            } else {
                viewClose.setVisibility(View.VISIBLE);
            }
            // Each row captures its index at build time. Every change triggers a rebuild, which
            // refreshes these indexes.
            final int position = i;
            viewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is removed only when the dialog is confirmed. If the list ends up
                    // empty, the placeholder is restored before rebuilding.
                    new Dialog(ReleaseResourcesOriginActivity.this, "确定", "", "温馨提示是否确认删除？", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            mList.remove(position);
                            if (mList.size() == 0) {
                                mList.add("＋添加");
                            }
                            initViewXCFlowLayout();
                        }
                    });

                }
            });

        }
    }


    /**   发布原产地资源
     */
    private void comitDate(String resourceName, String industryClasses, String department, String peopleNum, String productionValue, String area, String productName, String aptitudeCertificate, String remark, String pro, String city, String town, String skill, String enterprise, String linkman, String linkmanTel, String webAdress, String email) {
        // Posts the form fields. RegionCode is read from the field, not from a parameter, and
        // picUpHttp3 passes an empty department. On resultCode 0 it posts three refresh events,
        // closes this screen and opens SendSucceedActivity with the returned id. Any other code
        // shows the server message.
        UtilBox.showDialog(ReleaseResourcesOriginActivity.this, "加载中");
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("userId", SharedPreferenceUtil.getStringData("userId"));
        stringStringMap.put("resourceType", "2");
        stringStringMap.put("resourceName", resourceName);
        stringStringMap.put("industryClasses", industryClasses);
        stringStringMap.put("department", department);
        stringStringMap.put("peopleNum", peopleNum);
        stringStringMap.put("productionValue", productionValue);
        stringStringMap.put("area", area);
        stringStringMap.put("productName", productName);
        stringStringMap.put("aptitudeCertificate", aptitudeCertificate);
        stringStringMap.put("remark", remark);

        stringStringMap.put("pro", pro);
        stringStringMap.put("city", city);
        stringStringMap.put("town", town);
        stringStringMap.put("RegionCode", RegionCode);
        stringStringMap.put("skill", skill);
        stringStringMap.put("enterprise", enterprise);
        stringStringMap.put("linkman", linkman);
        stringStringMap.put("linkmanTel", linkmanTel);
        // FlockId is an optional extra from the launching intent and is sent only when non-empty.
        String FlockId = getIntent().getStringExtra("FlockId");

        if (!TextUtils.isEmpty(FlockId)) {
            stringStringMap.put("FlockId", FlockId);
        }

        stringStringMap.put("webAdress", webAdress);
        if (!TextUtils.isEmpty(email)) {
            stringStringMap.put("email", email);
        }


        UtilBox.Log("发布资源入参" + stringStringMap);

        OkHttpUtils.post().url(MyUrl.resourceRequirement).params(stringStringMap).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String s) {
                UtilBox.dismissDialog();
                Loggers.s("发布资源", s);
                ReleaseDemanBean bean = new Gson().fromJson(s, ReleaseDemanBean.class);
                if (bean.getResultCode() == 0) {
                    EventBus.getDefault().post(new ReleaseResourceEvent());
                    EventBus.getDefault().post(new DemandListEvent());
                    EventBus.getDefault().post(new GroupDemandEvent(1));
                    // finish is called before the success screen starts, so this form does not
                    // stay on the back stack.
                    finish();

                    startActivity(new Intent(ReleaseResourcesOriginActivity.this, SendSucceedActivity.class).putExtra("id", bean.getData()).putExtra("type", "1"));
                } else {
                    Toast.makeText(ReleaseResourcesOriginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //上传图布   单图片上传
    private void upimg() {
        // Uploads the certificate file under key "img" with a lowercase "userid" param. On success
        // the returned URL goes into aptitudeCertificate for picUpHttp3 to join. A failure only
        // shows a toast and keeps any earlier value.
        if (picUri != null) {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("userid", "" + SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post().url(MyUrl.upimg).params(stringStringMap).addFile("img", picUri, new File(picUri)).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String s) {
                    UtilBox.Log("上传图片" + s);
                    RootBean2 bean = new Gson().fromJson(s, RootBean2.class);
                    if (bean.getResultCode() == 0) {
                        aptitudeCertificate = bean.getData().getUrl();
                    } else {
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the remark field can scroll, the parent is told not to intercept the gesture, and
        // it is allowed again on ACTION_UP. Returning false lets the EditText handle the event as
        // usual.
        if (v.getId() == R.id.activity_release_resources_club_remark) {
            if (canVerticalScroll(mActivityReleaseResourcesClubRemark)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    private boolean canVerticalScroll(EditText editText) {

//滚动条距离顶部的高度

        int scrollY = editText.getScrollY();

//滚动条的总高度

        int scrollRange = editText.getLayout().getHeight();

//滚动条的可见高度

        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();

//滚动条距离底部的高度

        int scrollDifference = scrollRange - scrollExtent;

        // A difference of 0 means the text fits exactly. When it fits in less, the difference is
        // negative and the return below gives false for any scrollY of 0 or less.
        if (scrollDifference == 0) {
            return false;
        }

        // Scrolling is possible if the text is below the top or above the bottom. With a layout
        // height of 600 and a visible height of 400 the difference is 200, so scrollY 0 gives true
        // (0 < 199) and scrollY 199 gives true (199 > 0).
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 获取提示信息
     */
    private void getHintText() {
        // Fetches the hint text with type "2" and shows the returned data in the hint TextView. A
        // non-zero resultCode leaves the hint unchanged.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", SharedPreferenceUtil.getStringData("userId"));
        stringMap.put("type", "2");
        OkHttpUtils.post().url(MyUrl.fabutishi).params(stringMap).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(ReleaseResourcesOriginActivity.this);
            }

            @Override
            public void onResponse(String s) {
                Loggers.s("提示信息", s);
                ReleaseDemanBean1 bean = new Gson().fromJson(s, ReleaseDemanBean1.class);
                if (bean.getResultCode() == 0) {
                    mActivityReleaseResourcesClubHintText.setText(bean.getData());
                }
            }
        });
    }


    //异步方式提交参数
    public void picUpHttp3() {
        // Uploads every path in mList1 in one request under keys "file0", "file1" and so on,
        // together with userId. On success it joins the certificate URL ahead of the returned URL,
        // so "u1" and "u2" become "u1,u2", and calls comitDate. The loading dialog stays open
        // until comitDate's request ends.
        UtilBox.showDialog(this, "加载中");
        File[] files = new File[mList1.size()];
        String[] filesKey = new String[mList1.size()];
        for (int i = 0; i < mList1.size(); i++) {
            files[i] = new File(mList1.get(i));
            filesKey[i] = "file" + i;
        }
        OkHttpClientManager.Param userId = new OkHttpClientManager.Param("userId", SharedPreferenceUtil.getStringData("userId"));
        try {
            OkHttpClientManager.postAsyn(MyUrl.upimg, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(ReleaseResourcesOriginActivity.this, "网络连接失败，请重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String string) {
                    try {
                        Loggers.s("资质证书", string);
                        RootBean2 bean = new Gson().fromJson(string, RootBean2.class);
                        if (bean.getResultCode() == 0) {
                            String urls = TextUtils.isEmpty(aptitudeCertificate) ? bean.getData().getUrl() : aptitudeCertificate + "," + bean.getData().getUrl();
                            comitDate(resourceName, twoId, "", peopleNum, productionValue, area, productName, urls, remark, pro, city, town, skill, enterprise, linkman, linkmanTel, webAdress, email);
                        } else {
                            UtilBox.dismissDialog();
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        UtilBox.dismissDialog();
                    }
                }

                /**
                 * 如果返回不是json类型数据，请实现该方法
                 */
                @Override
                public void jsonError() {
                    UtilBox.dismissDialog();
                    Toast.makeText(ReleaseResourcesOriginActivity.this, "数据解析失败,请重新上传", Toast.LENGTH_SHORT).show();
                }

            }, files, filesKey, userId);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /* 后台处理图片缓存，读取和写入
  */
    private class GetImageCacheTask extends AsyncTask<List<String>, Void, List<File>> {

        /**
         * Used as the Glide context when the pictures are fetched on the background thread.
         */
        private final Context context;

        public GetImageCacheTask(Context context) {
            this.context = context;
        }

        @Override
        protected List<File> doInBackground(List<String>... params) {
            // The first argument is the picture list. Placeholder entries are skipped, so the
            // result holds only real pictures, in list order.
            List<String> imgUrl = params[0];// 获取图片链接
            List<File> list = new ArrayList<>();
            for (int i = 0; i < imgUrl.size(); i++) {
                if (imgUrl.get(i).equals(String.valueOf(R.mipmap.pic_add))) {
                    continue;
                }
                try {
                    // Integer.MIN_VALUE is Glide's original-size marker, so the full file is
                    // fetched. If any picture fails, an empty result is returned so nothing is
                    // uploaded.
                    list.add(Glide.with(context).load(imgUrl.get(i)).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
                } catch (Exception ex) {
                    return new ArrayList<>();
                }

            }
            return list;
        }

        @Override
        protected void onPostExecute(List<File> result) {
            // A null result skips the upload. An empty result falls through to the failure toast
            // below.
            if (result == null) {
                return;
            }
            // 只上传本次选中的图片
            mList1.clear();
            for (int i = 0; i < result.size(); i++) {
                String path = result.get(i).getPath();
                mList1.add(path);
            }
            // If no file was fetched, nothing is uploaded, no submit happens and a message is shown.
            if (mList1.size() != 0) {
                picUpHttp3();
            } else {
                Toast.makeText(ReleaseResourcesOriginActivity.this, "图片获取失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
