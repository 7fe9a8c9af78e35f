/*
 * Lets the user view and edit a profile. The stored profile is fetched from the server and loaded
 * into the form; fields are changed through dialogs, wheel pickers or child activities, checked on
 * save and posted back in one request. Child-activity results arrive through onActivityResult,
 * while dialog picks are applied in their own listeners. Both kinds fill the visible labels and
 * also id fields such as sexId, engagedId, Province and twoId, and the save request sends those
 * ids rather than label text where an id exists. Four turnover figures travel as one "amount,unit"
 * string, split on load and joined on save. A successful save marks the profile done in shared
 * preferences, posts EventBus notices and closes the screen.
 */
package com.belvoro.dajiabang;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.CheckAgeAdpater;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CheckAgeBean;
import bean.DateBean;
import bean.Evaluate.GroupDemandEvent;
import bean.RootBean2;
import bean.callback.EventMessageBean;
import bean.tree.EducationalBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.belvoro.dajiabang.family.requirements.IndustryClassificationActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnStringClickListener;
import util.UtilBox1;

/**
 * Holds the bound views plus plain fields that carry ids and text between the load response, the
 * pickers and the save request.
 */
public class DataSetActivity extends BaseActivity {

    @InjectView(R.id.data_heard)
    ImageView dataHeard;
    @InjectView(R.id.data_name)
    EditText dataName;
    @InjectView(R.id.data_sex)
    TextView dataSex;
    @InjectView(R.id.data_ads)
    TextView dataAds;
    @InjectView(R.id.data_age)
    TextView dataAge;
    @InjectView(R.id.data_engaged)
    TextView dataEngaged;
    @InjectView(R.id.data_interest)
    TextView dataInterest;
    @InjectView(R.id.data_ok)
    TextView dataOk;
    /**
     * sexDialog is kept in a field so the choice listener in checkSex can dismiss the dialog it
     * belongs to.
     */
    AlertDialog checkCamDialog, sexDialog;

    /**
     * Only ageId starts as ""; engagedId, interestId and sexId start null and stay null until the
     * load response or a picker fills them, and saveData1 puts them into the request as they are.
     */
    String engagedId, interestId, sexId, ageId = "";
    /**
     * Starts true so a new profile can pick a location. invitData clears it once a stored location
     * or age section exists, and OnClick then refuses to open the location picker.
     */
    boolean locationEditable = true;

    /**
     * Local path of the chosen avatar image, set in the image callback of onActivityResult and
     * read by upimg.
     */
    String url;
    /**
     * These are location ids, not names. They are filled from the loaded profile or from the
     * AdsActivity result and sent as Province, City and Down on save.
     */
    String Province;
    String City;
    String Down;

    @InjectView(R.id.data_engaged_teday)
    TextView mDataEngagedTeday;
    @InjectView(R.id.data_educational_level)
    TextView mDataEducationalLevel;
    @InjectView(R.id.data_engaged_oldday)
    TextView mDataEngagedOldday;
    @InjectView(R.id.data_work_time)
    EditText mDataWorkTime;
    @InjectView(R.id.data_best_industry)
    EditText mDataBestIndustry;
    @InjectView(R.id.data_best_relationship)
    EditText mDataBestRelationship;
    @InjectView(R.id.data_best_person)
    EditText mDataBestPerson;
    @InjectView(R.id.data_solve_Resources)
    EditText mDataSolveResources;
    @InjectView(R.id.data_email)
    EditText mDataEmail;
    @InjectView(R.id.data_qq)
    EditText mDataQq;
    @InjectView(R.id.data_weixin)
    EditText mDataWeixin;
    @InjectView(R.id.data_explain_products)
    EditText mDataExplainProducts;
    @InjectView(R.id.data_main_products)
    EditText mDataMainProducts;
    @InjectView(R.id.data_rl_year)
    RelativeLayout mDataRlYear;
    /**
     * Industry picked for the current-job field under request 11101. Only twoId is sent, as
     * ingIndustry. It is also seeded from the loaded profile, so saving again without a new pick
     * keeps the stored id.
     */
    private String oneName = "";
    private String oneId = "";
    private String twoName = "";
    private String twoId = "";
    /**
     * These fields hold form text copied out of the views when the save button is pressed, and
     * saveData1 reads them; they are only current right after that copy.
     */
    private String ingIndustry;
    private String EducationalLevelId;
    private String LongIndustry;
    private String LongIndustryTime;
    private String StrongIndustry;
    private String RelationBest;
    private String Specialty;
    private String SolveResources;
    private String email;
    private String qqtext;
    private String weixintext;
    private String Staple;
    private String ProductDescription;
    private String EnterpriseMaximum;
    private String EnterpriseMaximumwei;
    private String LastYearTurnover;
    private String LastYearTurnoverwei;
    private String YearBeforeLastTurnover;
    private String YearBeforeLastTurnoverwei;
    private String ThreeYearsAgoTurnover;
    private String ThreeYearsAgoTurnoverwei;
    /**
     * Rebuilt by each setData or setData2 call, and tied to whichever TextView it was last built
     * for.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Option list shared by every picker build. It is cleared and refilled before each build and
     * read again when a choice is made, to turn the chosen index into text.
     */
    private ArrayList<EducationalBean> cardItem = new ArrayList<>();
    @InjectView(R.id.data_max_year_output)
    EditText mDataMaxYearOutput;
    @InjectView(R.id.data_max_unit)
    TextView mDataMaxUnit;
    @InjectView(R.id.data_one_year_output)
    EditText mDataOneYearOutput;
    @InjectView(R.id.data_one_unit)
    TextView mDataOneUnit;
    @InjectView(R.id.data_rl_year_one)
    RelativeLayout mDataRlYearOne;
    @InjectView(R.id.data_one_year_output2)
    EditText mDataOneYearOutput2;
    @InjectView(R.id.data_one_unit2)
    TextView mDataOneUnit2;
    @InjectView(R.id.data_rl_year_one2)
    RelativeLayout mDataRlYearOne2;
    @InjectView(R.id.data_one_year_output3)
    EditText mDataOneYearOutput3;
    @InjectView(R.id.data_year_3)
    TextView mDataYear3;
    @InjectView(R.id.data_year_2)
    TextView mDataYear2;
    @InjectView(R.id.data_year_1)
    TextView mDataYear1;
    @InjectView(R.id.data_one_unit3)
    TextView mDataOneUnit3;
    @InjectView(R.id.data_rl_year_one3)
    RelativeLayout mDataRlYearOne3;
    /**
     * Works like oneName and its siblings, but for the longest-held industry under request 11102;
     * twoId1 is sent as LongIndustry.
     */
    private String oneName1 = "";
    private String oneId1 = "";
    private String twoName1 = "";
    private String twoId1 = "";
    @InjectView(R.id.tv_dataset_shopType)
    TextView tvDatasetShopType;
    @InjectView(R.id.llayout_dataset_shopType)
    LinearLayout llayoutDatasetShopType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View fields are null until ButterKnife binds them, so the year labels can only be
        // written after this call.
        ButterKnife.inject(this);
        // Labels the three turnover rows with the three years before the current one: for current
        // year Y, mDataYear1 shows Y-3, mDataYear2 Y-2 and mDataYear3 Y-1, each followed by the
        // year suffix.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        mDataYear1.setText((year - 3) + "年");
        mDataYear2.setText((year - 2) + "年");
        mDataYear3.setText((year - 1) + "年");

        // The load runs asynchronously; the form keeps its layout defaults until the response
        // arrives.
        invitData();
        // IsShop "0" hides the shop-type row, and "1", "2" or "3" show it with the matching label.
        // Any other value, a missing extra included, leaves the row visible with its text
        // unchanged, since "0".equals(null) is false.
        String isShop = getIntent().getStringExtra("IsShop");
        if ("0".equals(isShop)) {
            llayoutDatasetShopType.setVisibility(View.GONE);
        } else {
            llayoutDatasetShopType.setVisibility(View.VISIBLE);
            if ("1".equals(isShop)) {
                tvDatasetShopType.setText("置换中心");
            } else if ("2".equals(isShop)) {
                tvDatasetShopType.setText("合作商家");
            } else if ("3".equals(isShop)) {
                tvDatasetShopType.setText("置换中心、合作商家");
            }

        }

    }

    /**
     * Fetches the saved profile for the stored userId and fills the form. A network error only
     * shows a toast, and a result code other than "0" leaves the form unchanged with no message.
     * Besides filling labels, it seeds the id fields that saveData1 sends, so an untouched form
     * sends the stored ids back.
     */
    private void invitData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().params(map)
                .url(MyUrl.data)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(DataSetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("个人资料", response);
                DateBean dateBean = new Gson().fromJson(response, DateBean.class);
                // Only result code "0" counts as success. Here it is compared as a string, while
                // both save responses compare an int.
                if (dateBean.getResultCode().equals("0")) {
                    // The ids are copied before any label is set, so they are kept even when the
                    // matching label stays blank, for example a sex code other than "1" or "2".
                    sexId = dateBean.getData().getUserDetail().getUserSex();
                    ageId = dateBean.getData().getUserDetail().getAgeSection();
                    Province = dateBean.getData().getUserDetail().getProvince();
                    City = dateBean.getData().getUserDetail().getCity();
                    Down = dateBean.getData().getUserDetail().getDown();
                    engagedId = dateBean.getData().getUserDetail().getUserIndustry();
                    interestId = dateBean.getData().getUserDetail().getLikeIndustry();
                    // An avatar value containing "http" is used as a full URL. Anything else is
                    // treated as a server path and prefixed with MyUrl.baseUrl, so "/up/a.jpg"
                    // becomes MyUrl.baseUrl + "/up/a.jpg".
                    if (dateBean.getData().getUserDetail().getHeadimg() != null) {
                        if (dateBean.getData().getUserDetail().getHeadimg().contains("http")) {
                            GlideUtil.ShowCircleImg(DataSetActivity.this, dateBean.getData().getUserDetail().getHeadimg(), dataHeard);
                        } else {
                            GlideUtil.ShowCircleImg(DataSetActivity.this, MyUrl.baseUrl + dateBean.getData().getUserDetail().getHeadimg(), dataHeard);
                        }
                    }
                    if (!TextUtils.isEmpty(dateBean.getData().getUserDetail().getNickname())) {
                        dataName.setText(dateBean.getData().getUserDetail().getNickname());
                    }
                    if (dateBean.getData().getUserDetail().getUserSex() != null) {
                        if (dateBean.getData().getUserDetail().getUserSex().equals("1")) {
                            dataSex.setText("男");
                        } else if (dateBean.getData().getUserDetail().getUserSex().equals("2")) {
                            dataSex.setText("女");
                        }
                    }
                    // A stored location both fills the label and locks the row against further
                    // edits.
                    if (!TextUtils.isEmpty(dateBean.getData().getUserDetail().getLocation())) {
                        locationEditable = false;
                        dataAds.setText(dateBean.getData().getUserDetail().getLocation());
                    }
                    if (!TextUtils.isEmpty(dateBean.getData().getUserDetail().getAgeSection())) {
                        ageId = dateBean.getData().getUserDetail().getAgeSection();

                        if (!TextUtils.isEmpty(ageId)) {
                            // Codes "1" to "6" match the ids offered by checkAge, and "7" to "10"
                            // show an unknown label. Any other code leaves the age label empty,
                            // and the save check for age then fails.
                            if (ageId.equals("1")) {
                                dataAge.setText("22岁以下");
                            }
                            if (ageId.equals("2")) {
                                dataAge.setText("23~32岁");
                            }
                            if (ageId.equals("3")) {
                                dataAge.setText("33~42岁");
                            }
                            if (ageId.equals("4")) {
                                dataAge.setText("43~52岁");
                            }
                            if (ageId.equals("5")) {
                                dataAge.setText("53~65岁");
                            }
                            if (ageId.equals("6")) {
                                dataAge.setText("66岁以上");
                            }
                            if (ageId.equals("7") || ageId.equals("8") || ageId.equals("9") || ageId.equals("10")) {
                                dataAge.setText("未知");
                            }
                        }
                        // A stored age section also clears locationEditable, so either stored value
                        // locks the location row.
                        locationEditable = false;
                    }
                    if (!TextUtils.isEmpty(dateBean.getData().getUserDetail().getUserindustry1())) {
                        dataEngaged.setText(dateBean.getData().getUserDetail().getUserindustry1());
                    }
                    if (!TextUtils.isEmpty(dateBean.getData().getUserDetail().getLikeIndustry1())) {
                        dataInterest.setText(dateBean.getData().getUserDetail().getLikeIndustry1());
                    }
                    // These setText calls have no empty check, so a null from the server shows as
                    // empty text.
                    mDataEngagedTeday.setText(dateBean.getData().getUserDetail().getIngIndustryname());
                    // The education view shows the stored value as text, and on save that same
                    // text is sent back as EducationalLevelId, so the value round-trips as a label
                    // from setData such as 本科.
                    mDataEducationalLevel.setText(dateBean.getData().getUserDetail().getEducationalLevelId());
                    mDataEngagedOldday.setText(dateBean.getData().getUserDetail().getLongIndustryname());
                    mDataWorkTime.setText(dateBean.getData().getUserDetail().getLongIndustryTime());
                    mDataBestIndustry.setText(dateBean.getData().getUserDetail().getStrongIndustry());
                    mDataBestRelationship.setText(dateBean.getData().getUserDetail().getRelationBest());
                    mDataBestPerson.setText(dateBean.getData().getUserDetail().getSpecialty());
                    mDataSolveResources.setText(dateBean.getData().getUserDetail().getSolveResources());
                    mDataEmail.setText(dateBean.getData().getUserDetail().getEmail());
                    mDataQq.setText(dateBean.getData().getUserDetail().getQq());
                    mDataWeixin.setText(dateBean.getData().getUserDetail().getWeixin());
                    // The fields cross over: mDataExplainProducts shows Staple and
                    // mDataMainProducts shows ProductDescription. OnClick reads them back under
                    // the same two keys, so each value returns to the key it came from.
                    mDataExplainProducts.setText(dateBean.getData().getUserDetail().getStaple());
                    mDataMainProducts.setText(dateBean.getData().getUserDetail().getProductDescription());


                    // Each figure is stored as "amount,unit": "500,万元" splits into "500" for the
                    // amount input and "万元" for the unit label. strings[1] is read, so a stored
                    // value needs text after its comma.
                    String enterpriseMaximum = dateBean.getData().getUserDetail().getEnterpriseMaximum();
                    if (enterpriseMaximum != null && !"".equals(enterpriseMaximum)) {
                        String[] strings = enterpriseMaximum.split(",");
                        mDataMaxYearOutput.setText(strings[0]);
                        mDataMaxUnit.setText(strings[1]);
                    }


                    String lastYearTurnover = dateBean.getData().getUserDetail().getLastYearTurnover();
                    if (lastYearTurnover != null && !"".equals(lastYearTurnover)) {
                        String[] strings = lastYearTurnover.split(",");
                        mDataOneYearOutput.setText(strings[0]);
                        mDataOneUnit.setText(strings[1]);

                    }


                    String yearBeforeLastTurnover = dateBean.getData().getUserDetail().getYearBeforeLastTurnover();
                    if (yearBeforeLastTurnover != null && !"".equals(yearBeforeLastTurnover)) {
                        String[] strings = yearBeforeLastTurnover.split(",");
                        mDataOneYearOutput2.setText(strings[0]);
                        mDataOneUnit2.setText(strings[1]);

                    }


                    String threeYearsAgoTurnover = dateBean.getData().getUserDetail().getThreeYearsAgoTurnover();
                    if (threeYearsAgoTurnover != null && !"".equals(threeYearsAgoTurnover)) {
                        String[] strings = threeYearsAgoTurnover.split(",");
                        mDataOneYearOutput3.setText(strings[0]);
                        mDataOneUnit3.setText(strings[1]);

                    }

                    // Seeds the ids sent as ingIndustry and LongIndustry, so a save without
                    // reopening either industry picker keeps the stored ones.
                    twoId = dateBean.getData().getUserDetail().getIngIndustry();
                    twoId1 = dateBean.getData().getUserDetail().getLongIndustry();

                }
            }
        });
    }

    /**
     * Layout for this screen. Every id bound in DataSetActivity$$ViewInjector must exist in it, or
     * binding fails in onCreate.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_dataset2;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "资料设置";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Handles the views bound to OnClick, chosen by view id. Avatar, location, engaged and
     * interest open child activities, whose results return to onActivityResult; sex and age open
     * dialogs that write their result directly.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.data_heard:

                // The picked paths come back under request 101 and are used only when the result
                // is RESULT_OK.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("total", 0), 101);

                break;
            case R.id.data_sex:
                checkSex();
                break;
            case R.id.data_age:
                checkAge();
                break;
            case R.id.data_ads:

                // Once a location or age section is stored, the row stays read-only for the rest
                // of this screen.
                if (locationEditable) {
                    startActivityForResult(new Intent(this, AdsActivity.class), 1);
                } else {
                    Toast.makeText(this, "所在地不能修改", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.data_interest:
                // The current id goes along with the intent so the child activity receives the
                // existing choice. Its reply is matched by result code 3 for interest and 2 for
                // engaged.
                startActivityForResult(new Intent(this, InterestActivity.class)
                        .putExtra("interestId", interestId), 3);
                break;
            case R.id.data_engaged:
                startActivityForResult(new Intent(this, EngagedActivity.class)
                        .putExtra("engagedId", engagedId), 2);
                break;
            case R.id.data_ok:
                // Copies every form value into the fields saveData1 reads. This must come before
                // the checks, because several checks test these copies.
                ingIndustry = mDataEngagedTeday.getText().toString();
                EducationalLevelId = mDataEducationalLevel.getText().toString();
                LongIndustry = mDataEngagedOldday.getText().toString();
                LongIndustryTime = mDataWorkTime.getText().toString();
                StrongIndustry = mDataBestIndustry.getText().toString();
                RelationBest = mDataBestRelationship.getText().toString();
                Specialty = mDataBestPerson.getText().toString();
                SolveResources = mDataSolveResources.getText().toString();
                email = mDataEmail.getText().toString();
                qqtext = mDataQq.getText().toString();
                weixintext = mDataWeixin.getText().toString();
                Staple = mDataExplainProducts.getText().toString();
                ProductDescription = mDataMainProducts.getText().toString();
                EnterpriseMaximum = mDataMaxYearOutput.getText().toString();
                EnterpriseMaximumwei = mDataMaxUnit.getText().toString();
                LastYearTurnover = mDataOneYearOutput.getText().toString();
                LastYearTurnoverwei = mDataOneUnit.getText().toString();
                YearBeforeLastTurnover = mDataOneYearOutput2.getText().toString();
                YearBeforeLastTurnoverwei = mDataOneUnit2.getText().toString();
                ThreeYearsAgoTurnover = mDataOneYearOutput3.getText().toString();
                ThreeYearsAgoTurnoverwei = mDataOneUnit3.getText().toString();

                // Checks run in a fixed order and stop at the first failure, showing one toast.
                // Only nickname, sex, location, age and the seven detail fields up to the
                // specialty are required; contacts, products and turnover may stay empty. The
                // engaged and interest labels are not checked here.
                if (dataName.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else if (dataSex.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                } else if (dataAds.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择所在地", Toast.LENGTH_SHORT).show();
                } else if (dataAge.getText().toString().length() == 0) {
                    Toast.makeText(this, "请选择年龄段", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(ingIndustry)) {
                    Toast.makeText(this, "请选择目前所从事的部门或行业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(EducationalLevelId)) {
                    Toast.makeText(this, "请选择文化程度", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(LongIndustry)) {
                    Toast.makeText(this, "请选择曾经从事最长的行业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(LongIndustryTime)) {
                    Toast.makeText(this, "请填写从业时间", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(StrongIndustry)) {
                    Toast.makeText(this, "请填写最为擅长的行业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(RelationBest)) {
                    Toast.makeText(this, "请填写关系最好的行业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(Specialty)) {
                    Toast.makeText(this, "请填写个人特长特技", Toast.LENGTH_SHORT).show();
                } else {
                    // saveData1 sends the ids held in fields such as twoId, not the industry label
                    // text just checked.
                    saveData1();
                }

                break;
        }
    }

    private void saveData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("Nickname", dataName.getText().toString());
        map.put("UserSex", sexId);
        map.put("ageSection", ageId);
        map.put("Province", Province);
        map.put("City", City);
        map.put("Down", Down);
        map.put("UserIndustry", engagedId);
        map.put("LikeIndustry", interestId);

        OkHttpUtils.post().url(MyUrl.mineDataSet).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(DataSetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {

                RootBean2 rootBean = new Gson().fromJson(response, RootBean2.class);
                Toast.makeText(DataSetActivity.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (rootBean.getResultCode() == 0) {

                    SharedPreferenceUtil.SaveData("dataSet", true);
                    EventBus.getDefault().post(new EventMessageBean("updateRequirementsAndResourcesActivityiswanshan"));
                    finish();
                }
            }
        });
    }

    /**
     * Posts the full profile, the engaged and interest picks included.
     */
    private void saveData1() {
        // Builds the request body from the id fields set by the load or the pickers, plus the text
        // copied in OnClick. The keys "userid" and "nickname" differ in case from the "userId" key
        // of the load request.
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("nickname", dataName.getText().toString());
        map.put("UserSex", sexId);
        map.put("ageSection", ageId);
        map.put("Province", Province);
        map.put("City", City);
        map.put("Down", Down);
        map.put("UserIndustry", engagedId);
        map.put("LikeIndustry", interestId);
        // The current-job and longest-held industries are sent by id (twoId, twoId1). The label
        // text copied in OnClick is used only for the required-field check.
        map.put("ingIndustry", twoId);
        map.put("EducationalLevelId", EducationalLevelId);
        map.put("LongIndustryTime", LongIndustryTime);
        map.put("LongIndustry", twoId1);
        map.put("StrongIndustry", StrongIndustry);
        map.put("RelationBest", RelationBest);
        map.put("Specialty", Specialty);
        map.put("qq", qqtext);
        map.put("weixin", weixintext);
        map.put("email", email);
        map.put("SolveResources", SolveResources);
        map.put("Staple", Staple);
        map.put("ProductDescription", ProductDescription);
        // Joins amount and unit back into the "amount,unit" form that invitData splits: "500" and
        // "万元" give "500,万元". An empty amount sends "" whatever unit is shown.
        String enterpri = "";
        if (!"".equals(EnterpriseMaximum)) {
            enterpri = EnterpriseMaximum + "," + EnterpriseMaximumwei;
        }
        map.put("EnterpriseMaximum", enterpri);
        String year = "";
        if (!"".equals(LastYearTurnover)) {
            year = LastYearTurnover + "," + LastYearTurnoverwei;
        }
        map.put("LastYearTurnover", year);
        String year2 = "";
        if (!"".equals(YearBeforeLastTurnover)) {
            year2 = YearBeforeLastTurnover + "," + YearBeforeLastTurnoverwei;
        }
        map.put("YearBeforeLastTurnover", year2);
        String year3 = "";
        if (!"".equals(ThreeYearsAgoTurnover)) {
            year3 = ThreeYearsAgoTurnover + "," + ThreeYearsAgoTurnoverwei;
        }
        map.put("ThreeYearsAgoTurnover", year3);

        // Every response shows the server message. Only result code 0 marks the profile done,
        // sends a string event and GroupDemandEvent 1 through EventBus, and closes the screen;
        // otherwise the form stays open with the user's input intact.
        OkHttpUtils.post().url(MyUrl.comparmyziliao).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(DataSetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {

                RootBean2 rootBean = new Gson().fromJson(response, RootBean2.class);
                Toast.makeText(DataSetActivity.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (rootBean.getResultCode() == 0) {

                    SharedPreferenceUtil.SaveData("dataSet", true);
                    EventBus.getDefault().post(new EventMessageBean("updateRequirementsAndResourcesActivityiswanshan"));
                    EventBus.getDefault().post(new GroupDemandEvent(1));
                    finish();
                }
            }
        });
    }


    /**
     * Results are matched by result code first: codes 1, 2 and 3 are taken whatever the request
     * code. The industry pickers then need both their request code and 1100, and the avatar path
     * needs request 101 with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child activity closed without result data returns null here, and nothing changes.
        if (data == null) {
            return;
        }
        if (resultCode == 1) {
            Bundle bundle = data.getExtras();
            // The location label joins the three names with two spaces, as in "A  B  C", while the
            // ids go into the fields sent on save.
            dataAds.setText(bundle.getString("provinceName") + "  " +
                    bundle.getString("cityName") + "  " +
                    bundle.getString("countyName"));
            Province = bundle.getString("provinceId");
            City = bundle.getString("cityId");
            Down = bundle.getString("countyId");

        } else if (resultCode == 2) {
            dataEngaged.setText(data.getStringExtra("classstr"));
            engagedId = data.getStringExtra("classId");
        } else if (resultCode == 3) {
            dataInterest.setText(data.getStringExtra("classstr"));
            interestId = data.getStringExtra("classId");
        } else if (requestCode == 11101 && resultCode == 1100) {
            //行业分类
            oneName = data.getStringExtra("oneName");
            oneId = data.getStringExtra("oneId");
            twoName = data.getStringExtra("twoName");
            twoId = data.getStringExtra("twoId");
            // The label joins both levels with 丨, so oneName A and twoName B show "A丨B"; only
            // twoId is sent on save.
            mDataEngagedTeday.setText(oneName + "丨" + twoName);
        } else if (requestCode == 11102 && resultCode == 1100) {
            //行业分类
            oneName1 = data.getStringExtra("oneName");
            oneId1 = data.getStringExtra("oneId");
            twoName1 = data.getStringExtra("twoName");
            twoId1 = data.getStringExtra("twoId");
            mDataEngagedOldday.setText(oneName1 + "丨" + twoName1);
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // resultList holds the picked image paths. A loading dialog stays up until
                    // UtilBox1.LuBan calls back with a single path string.
                    List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                    int total = 0;
                    UtilBox.showDialog(mContext, "");
                    UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                        @Override
                        public void onStringClick(String ss) {
                            // The callback closes the dialog, stores the path in url, shows the
                            // image in the avatar view at once and then uploads it, so the preview
                            // does not wait for the upload.
                            UtilBox.dismissDialog();
                            url = ss;
                            GlideUtil.ShowCircleImg(DataSetActivity.this, url, dataHeard);
                            upimg();
                        }
                    });
                }
            }
        }
    }

    /**
     * Uploads the file at url as part "img" together with the userid, and does nothing while url
     * is null, that is before any image callback. The wait dialog is closed in both callbacks. On
     * success only EventBus notices go out, because the avatar already shows the local image.
     */
    private void upimg() {
        if (url != null) {
            UtilBox1.showDialog(mContext, "请稍后");
            Map<String, String> map = new HashMap<>();
            // The "" + prefix turns a null userId into the text "null" rather than a null map
            // value.
            map.put("userid", "" + SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post().url(MyUrl.upheard).params(map).addFile("img", url, new File(url)).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox1.dismissDialog();
                    Toast.makeText(DataSetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    UtilBox1.dismissDialog();
                    UtilBox.Log("头像" + response);
                    RootBean2 rootBean2 = new Gson().fromJson(response, RootBean2.class);
                    if (rootBean2.getResultCode() == 0) {
                        EventBus.getDefault().post(new EventMessageBean("updateMineFragment"));
                        EventBus.getDefault().post("refreshHome");
                        String data = rootBean2.getData().getHeadImg();
                    } else {
                        Toast.makeText(DataSetActivity.this, rootBean2.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Shows a single-choice dialog with index 0 preselected. Nothing is stored until an item is
     * tapped, so closing the dialog leaves sexId and the label unchanged. Index 0 maps to "1" and
     * any other index to "2", the codes invitData decodes.
     */
    private void checkSex() {
        // sexDialog is assigned from the return value of show(), which happens before any tap can
        // reach the listener, so the listener finds it set.
        sexDialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{"男", "女"}, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            dataSex.setText("男");
                            sexId = "1";
                            sexDialog.dismiss();
                        } else {
                            sexId = "2";
                            dataSex.setText("女");
                            sexDialog.dismiss();
                        }
                    }
                })
                .show();

    }

    /**
     * Builds the age list with ids "1" to "6", the same codes invitData maps to labels, and shows
     * it in a plain Dialog.
     */
    private void checkAge() {
        final List<CheckAgeBean> ageList = new ArrayList<>();
        ageList.add(new CheckAgeBean("1", "22岁以下"));
        ageList.add(new CheckAgeBean("2", "23~32岁"));
        ageList.add(new CheckAgeBean("3", "33~42岁"));
        ageList.add(new CheckAgeBean("4", "43~52岁"));
        ageList.add(new CheckAgeBean("5", "53~65岁"));
        ageList.add(new CheckAgeBean("6", "66岁以上"));
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = View.inflate(this, R.layout.view_checkage, null);
        RecyclerView ageRv = (RecyclerView) view.findViewById(R.id.checkAge_rv);
        CheckAgeAdpater adapter = new CheckAgeAdpater(this, ageList, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ageRv.setLayoutManager(layoutManager);
        ageRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        ageRv.setAdapter(adapter);
        // A tap commits at once: label, ageId and dismissal happen together, which is why the OK
        // and cancel buttons are hidden below.
        adapter.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dataAge.setText(ageList.get(position).getName());
                ageId = ageList.get(position).getId();
                dialog.dismiss();
            }
        });

        TextView okTv = (TextView) view.findViewById(R.id.checkAge_ok);
        TextView noTv = (TextView) view.findViewById(R.id.checkAge_no);
        okTv.setVisibility(View.GONE);
        noTv.setVisibility(View.GONE);
        dialog.setContentView(view);
        // Width is two thirds of the window width, so 1080 gives 720; height wraps the list.
        view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Runs whenever the screen comes back to the front, for example after a child picker activity.
     * It recomputes the dataSet flag from the six basic labels and writes false if any of them is
     * empty. Only label text is checked, not the ids.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (dataName.getText().toString().length() != 0 &&
                dataSex.getText().toString().length() != 0 &&
                dataAds.getText().toString().length() != 0 &&
                dataAge.getText().toString().length() != 0 &&
                dataEngaged.getText().toString().length() != 0 &&
                dataInterest.getText().toString().length() != 0) {
            SharedPreferenceUtil.SaveData("dataSet", true);
        } else {
            SharedPreferenceUtil.SaveData("dataSet", false);
        }
    }

    /**
     * Handles the views bound to onViewClicked. The unit and education cases rebuild the shared
     * picker for the TextView that should receive the choice, then show it. The two industry rows
     * open the same activity with different request codes, so onActivityResult knows which field
     * the result belongs to.
     */
    @OnClick({R.id.data_one_unit2, R.id.data_one_unit3, R.id.data_engaged_teday, R.id.data_educational_level, R.id.data_engaged_oldday,
            R.id.data_rl_year, R.id.data_rl_year_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_rl_year:
                // data_rl_year writes into mDataMaxUnit and data_rl_year_one into mDataOneUnit;
                // the two later years use their unit labels directly.
                setData2(mDataMaxUnit);
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.data_rl_year_one:
                setData2(mDataOneUnit);
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.data_one_unit2:
                setData2(mDataOneUnit2);
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.data_one_unit3:
                setData2(mDataOneUnit3);
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
                break;
            case R.id.data_engaged_teday:
                startActivityForResult(new Intent(this, IndustryClassificationActivity.class), 11101);
                break;
            case R.id.data_engaged_oldday:
                startActivityForResult(new Intent(this, IndustryClassificationActivity.class), 11102);
                break;
            case R.id.data_educational_level:
                setData(mDataEducationalLevel);
                if (pvCustomOptions != null) {
                    pvCustomOptions.show();
                }
                break;
        }
    }

    /**
     * Builds a new one-column picker over cardItem that writes the chosen text into view. The
     * selection reads cardItem only when it fires, so the list must still hold the items the
     * picker was built with; setData and setData2 refill it right before each build.
     */
    private void initCustomOptionPicker(final TextView view) {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerView.Builder(DataSetActivity.this, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String tx = cardItem.get(options1).getPickerViewText();
                view.setText(tx);
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the select
                                // listener above, which writes the text. Cancel only dismisses,
                                // leaving the label as it was.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .build();

        // Only one list is set, so option2 and options3 in the listener carry no meaning here.
        pvCustomOptions.setPicker(cardItem);
    }

    /**
     * Clears the list before filling it so repeated opens do not pile up entries; the chosen label
     * text is what the save sends as EducationalLevelId.
     */
    private void setData(TextView textView) {
        cardItem.clear();
        cardItem.add(new EducationalBean("小学"));
        cardItem.add(new EducationalBean("初中"));
        cardItem.add(new EducationalBean("高中"));
        cardItem.add(new EducationalBean("中专"));
        cardItem.add(new EducationalBean("大专"));
        cardItem.add(new EducationalBean("本科"));
        cardItem.add(new EducationalBean("硕士"));
        cardItem.add(new EducationalBean("博士"));
        initCustomOptionPicker(textView);

    }

    /**
     * Units for the four turnover figures; the chosen one becomes the part after the comma in the
     * "amount,unit" value built by saveData1.
     */
    private void setData2(TextView textView) {
        cardItem.clear();
        cardItem.add(new EducationalBean("元"));
        cardItem.add(new EducationalBean("万元"));
        cardItem.add(new EducationalBean("千万"));
        cardItem.add(new EducationalBean("亿"));
        initCustomOptionPicker(textView);

    }
}
