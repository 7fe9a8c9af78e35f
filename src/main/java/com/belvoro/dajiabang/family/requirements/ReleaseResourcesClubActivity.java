/*
 * Runs the form for publishing a club resource in one POST. The user fills text fields, picks an
 * industry class and a region in child screens, and builds a row of up to five skill chips.
 * onCreate binds the views, draws the chip row and asks the server for a hint text. The two
 * pickers return through onActivityResult into shared string fields (twoId, pro, city, town,
 * RegionCode), which onViewClicked validates and passes to comitDate. mList holds the chips with
 * the ＋添加 entry kept last, and initView redraws the whole chip row from it after every change.
 */
package com.belvoro.dajiabang.family.requirements;

import PopupWindow.AddMainWord;
import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.ReleaseResourcesClubAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import bean.family.mine.ReleaseDemanBean;
import bean.requirements.ReleaseDemanBean1;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.Ads2Activity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;
import util.UtilBox1;
import util.XCFlowLayout;

/**
 * 发布资源-社团资源
 */

public class ReleaseResourcesClubActivity extends BaseActivity implements View.OnTouchListener {
    TextView mActivityReleaseResourcesClubHintText;
    EditText mActivityReleaseResourcesClubTitle;
    TextView mActivityReleaseResourcesClubTypeText;
    RelativeLayout mActivityReleaseResourcesClubType;
    TextView mActivityReleaseResourcesClubAddressText;
    RelativeLayout mActivityReleaseResourcesClubAddress;
    EditText mActivityReleaseResourcesClubClubText;
    RelativeLayout mActivityReleaseResourcesClubClub;
    EditText mActivityReleaseResourcesClubDepartmentsText;
    RelativeLayout mActivityReleaseResourcesClubDepartments;
    EditText mActivityReleaseResourcesClubPersonText;
    RelativeLayout mActivityReleaseResourcesClubPerson;
    EditText mActivityReleaseResourcesClubPhoneText;
    RelativeLayout mActivityReleaseResourcesClubPhone;
    EditText mActivityReleaseResourcesClubEmailText;
    RelativeLayout mActivityReleaseResourcesClubEmail;
    EditText mActivityReleaseResourcesClubWwwText;
    EditText mActivityReleaseResourcesClubrackText;
    RelativeLayout mActivityReleaseResourcesClubWww;
    TextView mActivityReleaseResourcesClubComit;
    LinearLayout mActivityReleaseResourcesClub;
    XCFlowLayout mActivityDemandDetailsSkill;

    private ReleaseResourcesClubAdapter mAdapter;

    /**
     * onActivityResult writes this selection state and the commit reads it. All of it starts
     * empty, so twoId stays empty until an industry is picked, and until then the commit check for
     * it fails.
     */
    private String oneName = "", oneId = "", twoName = "", twoId = "", provinceName = "", cityName = "", countyName = "",
            adsId = "", pro = "", city = "", town = "";
    /**
     * The last entry is the ＋添加 button text, which initView and the commit code both rely on.
     */
    private List<String> mList = new ArrayList<>();//技能展示集合
    /**
     * onActivityResult sets this from the region result code, and comitDate sends it. It stays
     * empty until a region is chosen.
     */
    String RegionCode = ""; //0:全部，1：省，2，市，3，县

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which reads mActivityDemandDetailsSkill, and before
        // the touch listener line, which reads the remark field.
        ButterKnife.inject(this);
        initView();
        // Keeps the keyboard hidden on entry, and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mActivityReleaseResourcesClubrackText.setOnTouchListener(this);
        getHintText();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_release_resources_club;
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

    /**
     * One click handler serves the commit button, the type row and the address row, and it
     * dispatches on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_release_resources_club_comit:
                String title = mActivityReleaseResourcesClubTitle.getText().toString();
                String AddressText = mActivityReleaseResourcesClubAddressText.getText().toString();
                String ClubText = mActivityReleaseResourcesClubClubText.getText().toString();
                String DepartmentsText = mActivityReleaseResourcesClubDepartmentsText.getText().toString();
                String rackText = mActivityReleaseResourcesClubrackText.getText().toString();
                String PersonText = mActivityReleaseResourcesClubPersonText.getText().toString();
                String PhoneText = mActivityReleaseResourcesClubPhoneText.getText().toString();
                String EmailText = mActivityReleaseResourcesClubEmailText.getText().toString();
                String WwwText = mActivityReleaseResourcesClubWwwText.getText().toString();
                StringBuilder stringBuilder = new StringBuilder();
                String goodAt = "";
                // 最后一项是“＋添加”按钮，不计入专长
                if (mList.size() > 1) {
                    // Joins every chip except the last with commas, then trims the trailing comma.
                    // For mList [B, A, ＋添加] the loop builds "B,A," and goodAt becomes "B,A". When
                    // only ＋添加 is present, goodAt stays empty and the skill check below rejects
                    // the form.
                    for (int i = 0; i < mList.size() - 1; i++) {
                        stringBuilder.append(mList.get(i) + ",");

                    }
                    String substring = stringBuilder.toString();
                    goodAt = substring.substring(0, substring.length() - 1);
                }
                Loggers.s("技能专长", goodAt);
                // The checks run in form order and stop at the first failure, which shows a toast
                // and returns without sending a request. Email is optional, but when filled it
                // must pass isEmail.
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请填写资源标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(twoId)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请选择行业分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(AddressText)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请选择资源所在地", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(ClubText)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请填写社团渠道", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(DepartmentsText)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请填写部门", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(goodAt)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请添加个人特长或产品特性", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(PersonText)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请添写联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(PhoneText)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请添写联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!UtilBox1.isMobileNO(PhoneText)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请填写正确联系电话", Toast.LENGTH_SHORT).show();
                    return;

                }
                if (!TextUtils.isEmpty(EmailText) && !UtilBox1.isEmail(EmailText)) {
                    Toast.makeText(ReleaseResourcesClubActivity.this, "请填写正确Email", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The five empty strings fill peopleNum, productionValue, area, productName and
                // aptitudeCertificate, which this form does not collect. pro, city and town come
                // from the last region result.
                comitDate(title, twoId, DepartmentsText, "", "", "", "", "", rackText, pro, city, town, goodAt, ClubText, PersonText, PhoneText, WwwText, EmailText);
                break;
            case R.id.activity_release_resources_club_type:

                // Both pickers use request code 11001. onActivityResult tells them apart by result
                // code: 1100 comes from the industry screen, and 101, 102, 103 or 1 from the
                // region screen.
                startActivityForResult(new Intent(this, IndustryClassificationActivity.class), 11001);

                break;
            case R.id.activity_release_resources_club_address:
                startActivityForResult(new Intent(this, Ads2Activity.class), 11001);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An industry result must carry data. The row shows the first- and second-level names
        // joined, and twoId is the value comitDate sends as industryClasses.
        if (requestCode == 11001 && resultCode == 1100) {
            if (data == null) {
                return;
            }
            oneName = data.getStringExtra("oneName");
            oneId = data.getStringExtra("oneId");
            twoName = data.getStringExtra("twoName");
            twoId = data.getStringExtra("twoId");
            mActivityReleaseResourcesClubTypeText.setText(oneName + "丨" + twoName);


        }
        // This block is also entered after an industry result, because the request code is shared.
        // resultCode 1100 matches none of the branches, so only the address label is rewritten
        // from the stored names, which leaves it as it was.
        if (requestCode == 11001) {
            if (data == null) {
                return;
            }
            // Province only: pro, city and town get fixed placeholder values, and RegionCode
            // becomes 1.
            if (resultCode == 101) {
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
                // adsId is a comma-separated code list, and its first part becomes pro. A null
                // adsId throws at this split, and so does one with fewer parts than a branch
                // reads.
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
                // This branch needs at least two parts in adsId. For "a,b", pro is a and city is
                // b, town gets a fixed placeholder, and RegionCode is 3.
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
            // Empty city or county names from the coarser branches drop out of the label. This
            // label's text is what the commit checks to see that a region was chosen.
            mActivityReleaseResourcesClubAddressText.setText(provinceName + cityName + countyName);


        }
    }

    /**
     * Rebuilds the chip row from scratch: it clears the flow layout and inflates one item for each
     * entry of mList, using margins given in pixels. The last entry becomes the add button with
     * its close icon hidden, and every other entry shows a close icon. Each change to mList is
     * followed by a full rebuild, which keeps the index captured for each close icon in step with
     * the list as drawn.
     */
    private void initView() {
        final ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 30;
        lp.rightMargin = 0;
        lp.topMargin = 5;
        lp.bottomMargin = 5;
        // Makes sure the ＋添加 entry is present before drawing. New chips are inserted at index 0,
        // so it stays last.
        if (!mList.contains("＋添加")) {
            mList.add("＋添加");
        }
        mActivityDemandDetailsSkill.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {

            View views = LayoutInflater.from(mContext).inflate(R.layout.item_relesase_resources_club, null, false);
            final TextView view = (TextView) views.findViewById(R.id.item_release_resources_club_text);
            final ImageView viewClose = (ImageView) views.findViewById(R.id.item_release_resources_club_Iv);
            view.setText(mList.get(i));
            view.setTextColor(getResources().getColor(R.color.textColor66));
            view.setTextSize(15);
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_hui_border_50_p));

            mActivityDemandDetailsSkill.addView(views, lp);
            // For the add entry: once mList has more than five entries (five chips plus ＋添加), the
            // button is hidden; with one to five entries it shows.
            if (i == mList.size() - 1) {
                if (mList.size() > 5) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }

                viewClose.setVisibility(View.INVISIBLE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Repeats the limit check at click time. With five chips mList.size() is
                        // 6, so the toast appears instead of the input popup.
                        if (mList.size() > 5) {
                            Toast.makeText(ReleaseResourcesClubActivity.this, "最多添加五个", Toast.LENGTH_SHORT).show();
                        } else {

                            new AddMainWord(mContext, new AddMainWord.FindGroupPasswordCallBack() {
                                @Override
                                public void callBack(String remark) {
                                    // Inserting at index 0 keeps ＋添加 last, and the full redraw
                                    // then shows the new chip first.
                                    mList.add(0, remark);
                                    //添加新的数据到集合
                                    initView();
                                }
                            });
                        }
                    }
                });

            } else {
                viewClose.setVisibility(View.VISIBLE);
            }

            final int finalI = i;
            viewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Dialog(ReleaseResourcesClubActivity.this, "确定", "", "温馨提示是否确认删除？", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finalI is the position the row had when it was drawn, and it stays
                            // valid because initView redraws after every change. The empty-list
                            // check puts ＋添加 back if the list runs out.
                            mList.remove(finalI);
                            if (mList.size() == 0) {
                                mList.add("＋添加");
                            }
                            initView();
                        }
                    });

                }
            });

        }


    }

    /**
     * Builds the form parameters for one POST to MyUrl.resourceRequirement. resourceType is always
     * 1, and RegionCode is read from the field rather than from a parameter. FlockId is added only
     * when the launching intent carries a non-empty one, and email only when filled; webAdress is
     * always sent, even when empty. On resultCode 0 the method posts three refresh events, closes
     * this screen and opens SendSucceedActivity with the returned id and type 1. Any other code
     * shows the server's message.
     */
    private void comitDate(String title, String twoId, String departmentsText, String peopleNum, String productionValue, String area, String productName, String aptitudeCertificate, String rackText, String pro, String city, String town, String goodAt,
                           String clubText, String personText, String phoneText, String wwwText, String emailText) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("resourceType", "1");//:资源 类型（1 社团资源）
        map.put("resourceName", title);//资源 名称
        map.put("industryClasses", twoId);//:资源 二级行业分类 Id
        map.put("department", departmentsText);//:资源 所属部门
        map.put("peopleNum", peopleNum);//:资源 社团人数
        map.put("productionValue", productionValue);//: 社团 所属 产值
        map.put("area", area);//: 社团 单位占地面积
        map.put("productName", productName);//: 资源 产品 名称
        map.put("aptitudeCertificate", aptitudeCertificate);//: 资源 资质证书
        map.put("remark", rackText);//: 资源 备注

        map.put("pro", pro);//：省
        map.put("city", city);//：市
        map.put("town", town);//：村/镇
        map.put("RegionCode", RegionCode);//:地区 等级（ 0：全部， 1：省， 2；市，3；县）
        map.put("skill", goodAt);//: 个人 特长
        map.put("enterprise", clubText);//: 社团 名称
        map.put("linkman", personText);//:资源 联系人
        map.put("linkmanTel", phoneText);//:联系人电话

        String FlockId = getIntent().getStringExtra("FlockId");
        if (!TextUtils.isEmpty(FlockId)) {
            map.put("FlockId", FlockId);//：社团id
        }
        map.put("webAdress", wwwText);//:社团 官网
        if (!TextUtils.isEmpty(emailText)) {
            map.put("email", emailText);
        }

        UtilBox.Log("发布资源入参" + map);
        OkHttpUtils.post().url(MyUrl.resourceRequirement).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("发布资源", response);
                ReleaseDemanBean bean = new Gson().fromJson(response, ReleaseDemanBean.class);
                if (bean.getResultCode() == 0) {
                    EventBus.getDefault().post(new ReleaseResourceEvent());
                    EventBus.getDefault().post(new DemandListEvent());
                    EventBus.getDefault().post(new GroupDemandEvent(1));//刷新资源列表
                    // finish only schedules the close, so the startActivity call after it still
                    // runs.
                    finish();
                    startActivity(new Intent(ReleaseResourcesClubActivity.this, SendSucceedActivity.class).putExtra("id", bean.getData()).putExtra("type", "1"));
                } else {
                    Toast.makeText(ReleaseResourcesClubActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //EditText在子控件中的时候多行文本滑动还是与父类控件的ScrollView冲突，所以让ScrollView将事件交给EditText处理。
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the remark field registers this listener. While that field can scroll, the parent
        // is told not to intercept the gesture, and ACTION_UP hands interception back. Returning
        // false lets the EditText still handle the event itself.
        switch (v.getId()) {
            case R.id.activity_release_resources_club_remark:
                if (canVerticalScroll(mActivityReleaseResourcesClubrackText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * 判断EditText是否可以滑动
     *
     * @param editText
     * @return true：说明可以滑动 false：说明不可以滑动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // Example: a 300px text layout in a 120px view with 10px top and bottom padding gives an
        // extent of 100 and a difference of 200, and any scrollY then counts as scrollable. With a
        // shorter text, such as a layout of 80 in an extent of 100, the difference is -20, so
        // scrollY 0 fails both tests and the result is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Asks the server for this screen's hint text with type 2. On resultCode 0 the top label shows
     * the returned data; otherwise the label is left unchanged.
     */
    private void getHintText() {

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        OkHttpUtils.post().url(MyUrl.fabutishi).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(ReleaseResourcesClubActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("提示信息", response);
                ReleaseDemanBean1 bean = new Gson().fromJson(response, ReleaseDemanBean1.class);
                if (bean.getResultCode() == 0) {
                    mActivityReleaseResourcesClubHintText.setText(bean.getData());
                }
            }
        });
    }
}
