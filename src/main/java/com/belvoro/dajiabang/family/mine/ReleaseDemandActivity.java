/*
 * Lets a user fill in and submit a demand (title, industry class, start and end dates, content,
 * destination region and contact details) and posts it to the server. onCreate binds the views,
 * builds one shared date picker and requests the hint text. Clicks go through onViewClicked, which
 * opens the industry and region pickers for a result, shows the date picker, or checks the fields
 * on submit in a fixed order. onActivityResult stores the picked industry id and region codes in
 * fields that comitDate later reads, and the isClick flag blocks a second request until the first
 * one answers. On success the screen posts two EventBus events, closes itself and opens the
 * success screen.
 */
package com.belvoro.dajiabang.family.mine;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.Evaluate.DemandListEvent;
import bean.Evaluate.GroupDemandEvent;
import bean.family.mine.ReleaseDemanBean;
import bean.requirements.ReleaseDemanBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.belvoro.dajiabang.Ads2Activity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.requirements.IndustryClassificationActivity;
import com.belvoro.dajiabang.family.requirements.SendSucceedActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import util.DateUtil;
import util.Loggers;
import util.MyUrl;
import util.UtilBox1;

/**
 * 发布需求界面
 */

public class ReleaseDemandActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Each view field below is filled by ButterKnife.inject in onCreate and stays null before that
     * call.
     */
    @InjectView(R.id.activity_release_demand_title)
    EditText mActivityReleaseDemandTitle;
    @InjectView(R.id.activity_release_demand_type_text)
    TextView mActivityReleaseDemandTypeText;
    @InjectView(R.id.activity_release_demand_type)
    RelativeLayout mActivityReleaseDemandType;
    @InjectView(R.id.activity_release_demand_time_text)
    TextView mActivityReleaseDemandTimeText;
    @InjectView(R.id.activity_release_demand_time)
    RelativeLayout mActivityReleaseDemandTime;
    @InjectView(R.id.activity_release_demand_endtime_text)
    TextView mActivityReleaseDemandEndtimeText;
    @InjectView(R.id.activity_release_demand_endtime)
    RelativeLayout mActivityReleaseDemandEndtime;
    @InjectView(R.id.activity_release_demand_content)
    EditText mActivityReleaseDemandContent;
    @InjectView(R.id.activity_release_demand_address_text)
    TextView mActivityReleaseDemandAddressText;
    @InjectView(R.id.activity_release_demand_address)
    RelativeLayout mActivityReleaseDemandAddress;
    @InjectView(R.id.activity_release_demand_person_text)
    EditText mActivityReleaseDemandPersonText;
    @InjectView(R.id.activity_release_demand_person)
    RelativeLayout mActivityReleaseDemandPerson;
    @InjectView(R.id.activity_release_demand_phone_text)
    EditText mActivityReleaseDemandPhoneText;
    @InjectView(R.id.activity_release_demand_phone)
    RelativeLayout mActivityReleaseDemandPhone;
    @InjectView(R.id.activity_release_demand_email_text)
    EditText mActivityReleaseDemandEmailText;
    @InjectView(R.id.activity_release_demand_email)
    RelativeLayout mActivityReleaseDemandEmail;
    @InjectView(R.id.activity_release_demand_comit)
    TextView mActivityReleaseDemandComit;
    @InjectView(R.id.activity_release_demand)
    LinearLayout mActivityReleaseDemand;
    @InjectView(R.id.activity_release_demand_hint_text1)
    TextView mActivityReleaseDemandHintText1;
    @InjectView(R.id.activity_release_demand_hint_text2)
    TextView mActivityReleaseDemandHintText2;
    /**
     * One picker serves both date rows. show is called with the target text view, and the select
     * callback writes into whichever view it receives.
     */
    private TimePickerView pvTime;
    // 行业分类
    private String oneName = "";
    /**
     * The one and two values come from the industry picker. Only twoId is checked and sent, as
     * industryClasses; the names are used only for the label.
     */
    private String oneId = "";
    private String twoName = "";
    private String twoId = "";
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";  // 省市区的名称
    /**
     * pro, city and town below are derived from this comma-separated string in onActivityResult
     * and sent with the request.
     */
    private String adsId = "";  // 接口返回的省市区id
    private String pro = "";
    private String city = "";
    private String town = "";
    /**
     * Guards submission. It is cleared just before comitDate sends and set back in both network
     * callbacks, so repeated taps while a request is pending send nothing.
     */
    boolean isClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the steps below touch any view field, since those fields are null until
        // injection.
        ButterKnife.inject(this);
        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initTimePicker();
        // Lets the multi-line content box scroll inside its scrolling parent; see onTouch.
        mActivityReleaseDemandContent.setOnTouchListener(this);
        getHintText();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_release_demand;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布需求";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Set together with pro, city and town for each region result and sent as RegionCode. It stays
     * empty until a region result arrives.
     */
    String RegionCode = "";

    @OnClick({R.id.activity_release_demand_type, R.id.activity_release_demand_time, R.id.activity_release_demand_endtime, R.id.activity_release_demand_address, R.id.activity_release_demand_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_release_demand_type:
                // Both pickers use request code 11000, so onActivityResult tells their replies
                // apart only by result code.
                startActivityForResult(new Intent(ReleaseDemandActivity.this, IndustryClassificationActivity.class), 11000);
                break;
            case R.id.activity_release_demand_time:
                // The null check covers a click that arrives before initTimePicker has built the
                // picker.
                if (pvTime != null) {
                    pvTime.show(mActivityReleaseDemandTimeText);
                }
                break;
            case R.id.activity_release_demand_endtime:
                if (pvTime != null) {
                    pvTime.show(mActivityReleaseDemandEndtimeText);
                }
                break;
            case R.id.activity_release_demand_address:
                startActivityForResult(new Intent(ReleaseDemandActivity.this, Ads2Activity.class), 11000);
                break;
            case R.id.activity_release_demand_comit:
                String issueName = mActivityReleaseDemandTitle.getText().toString();
                String saveTime = mActivityReleaseDemandTimeText.getText().toString();
                String endTime = mActivityReleaseDemandEndtimeText.getText().toString();
                String issueContent = mActivityReleaseDemandContent.getText().toString();
                String address = mActivityReleaseDemandAddressText.getText().toString();
                String linkman = mActivityReleaseDemandPersonText.getText().toString();
                String linkmanTel = mActivityReleaseDemandPhoneText.getText().toString();
                String email = mActivityReleaseDemandEmailText.getText().toString();
                // The checks run in screen order and stop at the first failure, so one tap shows
                // at most one toast.
                if (TextUtils.isEmpty(issueName)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请填写需求标题",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(twoId)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请选择行业分类",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(saveTime)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请选择开始时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请选择结束时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dates are compared as parsed day values, so an equal start and end passes and
                // only an end a day or more before the start is refused. If either text fails to
                // parse, the exception is printed and validation continues without the comparison.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date d = null;
                Date d1 = null;
                try {
                    d = sdf.parse(saveTime);
                    long l = d.getTime();
                    d1 = sdf.parse(endTime);
                    long l1 = d1.getTime();
                    if (l1 < l) {
                        Toast.makeText(ReleaseDemandActivity.this,"结束时间不能小于开始时间",Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(issueContent)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请填写需求内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请选择目的地",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(linkman)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请填写联系人",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(linkmanTel)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请填写联系电话",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone is checked for emptiness first and then passed to UtilBox1.isMobileNO.
                // Email is optional and is passed to UtilBox1.isEmail only when something was
                // entered.
                if (!UtilBox1.isMobileNO(linkmanTel)) {
                    Toast.makeText(ReleaseDemandActivity.this,"请填写正确联系电话",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(email)) {
                    if (!UtilBox1.isEmail(email)) {
                        Toast.makeText(ReleaseDemandActivity.this,"请填写正确Email",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // pro, city and town here are the fields set by the region result, not locals.
                if (isClick){
                    isClick = false;
                    comitDate(issueName, twoId, saveTime, endTime, issueContent, pro, city, town, linkman, linkmanTel, email);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11000 && resultCode == 1100) { // 行业分类返回
            if (data == null) {
                return;
            }
            oneName = data.getStringExtra("oneName");
            oneId = data.getStringExtra("oneId");
            twoName = data.getStringExtra("twoName");
            twoId = data.getStringExtra("twoId");
            mActivityReleaseDemandTypeText.setText(oneName+"丨"+twoName);
        }
        if (requestCode == 11000) {
            if (data == null) {
                return;
            }
            // Each region level resets the parts below it. A province-only result clears the city
            // and county names and assigns fixed codes, without reading adsId.
            if (resultCode == 101) { // 省级数据返回
                provinceName = data.getStringExtra("provinceName");
                cityName = "";
                countyName = "";
                adsId = "00";
                pro = "00";
                city = "0";
                town = "0";
                RegionCode = "1";
            } else if(resultCode == 102) {  // 市级数据返回
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = "";
                adsId = data.getStringExtra("adsId");
                // For a city result only the first comma-separated part is used. For example,
                // parts A,B give pro A, and a value with no comma gives pro the whole string.
                String[] adsIds = adsId.split(",");
                pro = adsIds[0];
                city = "0000";
                town = "0";
                RegionCode = "2";
            }else if (resultCode == 103) {  // 区级数据返回
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                adsId = data.getStringExtra("adsId");
                // A county result needs at least two parts, or adsIds[1] throws. Parts A,B give
                // pro A and city B, with town fixed.
                String[] adsIds = adsId.split(",");
                pro = adsIds[0];
                city = adsIds[1];
                town = "000000";
                RegionCode = "3";
            } else if (resultCode == 1) {  // 省市区完整数据返回
                provinceName = data.getStringExtra("provinceName");
                cityName = data.getStringExtra("cityName");
                countyName = data.getStringExtra("countyName");
                adsId = data.getStringExtra("adsId");
                // A full result needs three parts: A,B,C maps to pro A, city B and town C, in that
                // order.
                String[] adsIds = adsId.split(",");
                pro = adsIds[0];
                city = adsIds[1];
                town = adsIds[2];
                RegionCode = "0";
            }
            // The names cleared for the chosen level are empty strings, so the label shows only
            // the levels picked, such as province plus city for a city result.
            mActivityReleaseDemandAddressText.setText(provinceName+cityName+countyName);
        }
    }

    private void initTimePicker() {
        // Each value reads a fresh Calendar instance. The picker opens on the current moment and
        // allows dates from today onward.
        int newYear = (Calendar.getInstance().get(Calendar.YEAR));
        int newMonth = (Calendar.getInstance().get(Calendar.MONTH));
        int newDay = (Calendar.getInstance().get(Calendar.DATE));
        int newHour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        int newMinute = (Calendar.getInstance().get(Calendar.MINUTE));
        int newSecond = (Calendar.getInstance().get(Calendar.SECOND));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // set changes only the year, month and day, so the lower bound keeps the current time of
        // day instead of midnight.
        startDate.set(newYear, newMonth, newDay);
        Calendar endDate = Calendar.getInstance();
        // The lenient Calendar normalizes month 0 with day 0 to the last day of the previous
        // month. For a current year Y, the upper bound is therefore 31 December of Y+24.
        endDate.set((newYear+25), 0, 0);
        pvTime = new TimePickerView.Builder(ReleaseDemandActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view passed to pvTime.show, which here is always one of the two date
                // text views, so the cast holds.
                TextView btn = (TextView) v;
                // The formatted text must parse with the yyyy-MM-dd pattern used on submit, or the
                // end-before-start check is skipped.
                btn.setText(DateUtil.getDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Builds the form-encoded POST parameters. twoId, pro, city and town arrive as parameters and
     * shadow the fields of the same names, while RegionCode is read from its field.
     */
    private void comitDate(String issueName, String twoId, String saveTime, String endTime, String issueContent, String pro, String city, String town, String linkman, String linkmanTel, String email) {
        Map<String, String> map = new HashMap<>();
        // The sender is identified by the userId read from shared preferences.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("issueName", issueName);
        map.put("industryClasses", twoId);
        map.put("saveTime", saveTime);
        map.put("endTime", endTime);
        map.put("issueContent", issueContent);
        map.put("pro", pro);
        map.put("city", city);
        map.put("town", town);
        map.put("RegionCode", RegionCode);
        map.put("linkman", linkman);
        map.put("linkmanTel", linkmanTel);
        // Optional keys are left out entirely when empty instead of being sent blank.
        if (!TextUtils.isEmpty(email)){
            map.put("email", email);
        }
        // When the launching intent carries a FlockId, it is forwarded as a parameter unchanged.
        String FlockId = getIntent().getStringExtra("FlockId");
        if (!TextUtils.isEmpty(FlockId)){
            map.put("FlockId", FlockId);
        }
        OkHttpUtils
                .post()
                .url(MyUrl.issueRequirement)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Re-enables submission so the user can try again after a failed request.
                        isClick = true;
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        isClick = true;
                        Loggers.s("发布需求", response);
                        // The reply is parsed as ReleaseDemanBean. Result code 0 counts as
                        // success; any other code shows the server's msg.
                        ReleaseDemanBean bean = new Gson().fromJson(response, ReleaseDemanBean.class);
                        if (bean.getResultCode() == 0) {
                            // Both events are posted before finish. The success screen receives
                            // the returned data as id and the type 0.
                            EventBus.getDefault().post(new GroupDemandEvent(1));
                            EventBus.getDefault().post(new DemandListEvent());
                            finish();
                            startActivity(new Intent(ReleaseDemandActivity.this, SendSucceedActivity.class).putExtra("id",bean.getData()).putExtra("type","0"));
                        } else {
                            Toast.makeText(ReleaseDemandActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the content box registers this listener, so other views never reach this branch.
        if (view.getId() == R.id.activity_release_demand_content) {
            //触摸的是EditText而且当前EditText可以滚动则将事件交给EditText处理；否则将事件交由其父类处理
            if (canVerticalScroll(mActivityReleaseDemandContent)) {
                // While the box can scroll, the parent is asked not to intercept the gesture. On
                // ACTION_UP that request is lifted so the parent can scroll normally afterward.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event to the EditText's own handling as well.
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     * @param editText  需要判断的EditText
     * @return  true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int visibleHeight = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = (editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom());
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = visibleHeight - scrollExtent;

        // Example: a text layout 500 px tall in a 300 px area gives a difference of 200, so
        // scrollY 0 returns true through 0 < 199. Equal heights give 0 and return false. Shorter
        // text gives a negative difference, and scrollY 0 then fails both tests.
        if(scrollDifference == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }

    /**
     * 提示语
     */
    private void getHintText() {
        // The request sends the user id with type 1. On result code 0 the returned data becomes
        // the first hint's text; any other code leaves the hint text unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        OkHttpUtils
                .post()
                .url(MyUrl.fabutishi)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request leaves the hint text unchanged.
                        UtilBox.TER(ReleaseDemandActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("提示信息",response);
                        ReleaseDemanBean1 bean = new Gson().fromJson(response,ReleaseDemanBean1.class);
                        if (bean.getResultCode() == 0){
                            mActivityReleaseDemandHintText1.setText(bean.getData());
                        }
                    }
                });
    }
}
