/*
 * Lets the user edit one relative of a family tree: it loads the stored details into a form and
 * posts the edited form back. onCreate reads the group id, node id and a type extra; type "1"
 * loads through bianji and type "2" through Qbianji, and both fill the views and shared String
 * fields. Picker screens, a sex dialog, a ranking popup and one shared date picker change the
 * form. Picked images pass through UtilBox1.LuBan and upimg, which keeps the returned server path
 * in headImage or FlockImage. Submitting copies the form into the fields, validates them and calls
 * addPersonage, which posts everything and finishes on success.
 */
package com.belvoro.dajiabang.family.tree;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.MyRenZhengAdapter1;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean2;
import bean.callback.AddRelativeEvent;
import bean.callback.FamilyTreeAtlasEvent;
import bean.callback.FamilyTreeListEvent;
import bean.family.group.GroupMemberBean;
import bean.tree.AddPersonSpouseActivityBean;
import bean.tree.EditRelativeBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.belvoro.dajiabang.AdsActivity;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.UpLoadPicActivity;
import com.belvoro.dajiabang.family.group.GroupMemberActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DateUtil;
import util.MyUrl;
import util.OnItemClickListener;
import util.OnStringClickListener;
import util.UtilBox1;

/**
 * 编辑成员
 */
public class EditPersonSpouseActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_add_person_spouse;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    /**
     * Returns no title text; onCreate sets the visible title itself through setTitletext1.
     */
    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * These fields are filled by ButterKnife.inject in onCreate and are null until then. Most
     * fields ending in Ll are the tappable rows around the value view declared just above them.
     */
    @InjectView(R.id.activity_add_person_spouse_headpic)
    ImageView mActivityAddPersonSpouseHeadpic;
    @InjectView(R.id.activity_add_person_spouse_joins)
    TextView mActivityAddPersonSpouseJoins;
    @InjectView(R.id.activity_add_person_spouse_joins_ll)
    LinearLayout mActivityAddPersonSpouseJoinsLl;
    @InjectView(R.id.activity_add_person_spouse_first_name)
    EditText mActivityAddPersonSpouseFirstName;
    @InjectView(R.id.activity_add_person_spouse_name)
    EditText mActivityAddPersonSpouseName;
    @InjectView(R.id.activity_add_person_spouse_second_name)
    EditText mActivityAddPersonSpouseSecondName;
    @InjectView(R.id.activity_add_person_spouse_sex)
    TextView mActivityAddPersonSpouseSex;
    @InjectView(R.id.activity_add_person_spouse_sex_ll)
    LinearLayout mActivityAddPersonSpouseSexLl;
    @InjectView(R.id.activity_add_person_spouse_Ranking)
    TextView mActivityAddPersonSpouseRanking;
    @InjectView(R.id.activity_add_person_spouse_Ranking_ll)
    LinearLayout mActivityAddPersonSpouseRankingLl;
    @InjectView(R.id.activity_add_person_spouse_person_Ranking)
    EditText mActivityAddPersonSpousePersonRanking;
    @InjectView(R.id.activity_add_person_spouse_person_Ranking_ll)
    LinearLayout mActivityAddPersonSpousePersonRankingLl;
    @InjectView(R.id.activity_add_person_spouse_person_phone)
    EditText mActivityAddPersonSpousePersonPhone;
    @InjectView(R.id.activity_add_person_spouse_person_phone_ll)
    LinearLayout mActivityAddPersonSpousePersonPhoneLl;
    @InjectView(R.id.activity_add_person_spouse_Birthday)
    TextView mActivityAddPersonSpouseBirthday;
    @InjectView(R.id.activity_add_person_spouse_Birthday_ll)
    LinearLayout mActivityAddPersonSpouseBirthdayLl;
    @InjectView(R.id.activity_add_person_spouse_Birthplace)
    TextView mActivityAddPersonSpouseBirthplace;
    @InjectView(R.id.activity_add_person_spouse_Birthplace_ll)
    LinearLayout mActivityAddPersonSpouseBirthplaceLl;
    @InjectView(R.id.iv_groupManage_dispark)
    ImageView mIvGroupManageDispark;
    @InjectView(R.id.iv_groupManage_dispark_ll)
    LinearLayout mIvGroupManageDisparkLl;
    @InjectView(R.id.activity_add_person_spouse_deathday)
    TextView mActivityAddPersonSpouseDeathday;
    @InjectView(R.id.activity_add_person_spouse_deathday_ll)
    LinearLayout mActivityAddPersonSpouseDeathdayLl;
    @InjectView(R.id.activity_add_person_spouse_address)
    EditText mActivityAddPersonSpouseAddress;
    @InjectView(R.id.activity_add_person_spouse_declare)
    EditText mActivityAddPersonSpouseDeclare;
    @InjectView(R.id.activity_add_person_spouse_pic)
    ImageView mActivityAddPersonSpousePic;
    @InjectView(R.id.activity_add_person_spouse_pic_close)
    ImageView mActivityAddPersonSpousePicClose;
    @InjectView(R.id.activity_add_person_spouse)
    LinearLayout mActivityAddPersonSpouse;
    /**
     * Despite its name, this is the row holding the death-address input. It is shown and hidden
     * together with the deathday row whenever isDeceased changes.
     */
    @InjectView(R.id.activity_add_person_address_death_ll)
    LinearLayout mActivityAddPersonDeathAddress;

    /**
     * Holds the path of the image last handed back by UtilBox1.LuBan; upimg uploads the file at
     * this path.
     */
    private String picUri = "";
    /**
     * Avatar path, set from the load response or from upload type 1. It may be a full http URL or
     * a path relative to MyUrl.baseimg, and submit refuses to continue while it is empty.
     */
    private String headImage = "";
    /**
     * Extra picture path, set from the load response or from upload type 2. It is always shown
     * with MyUrl.baseimg in front and is sent as FlockImg.
     */
    private String FlockImage = "";
    /**
     * These are filled from the address picker result (request 1111). Only the three names reach
     * the screen, joined into the birthplace text.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String adsId = "";
    private String pro = "";
    private String city = "";
    private String town = "";
    private String student;
    /**
     * Member id sent as FlockMemberId. The load response sets it, and picking a group member
     * (request 15) replaces it.
     */
    private String studentId = "";
    /**
     * The FlockMember fields mirror the form. The load callbacks set them from the response, and
     * submit overwrites each one from the views before validation, so addPersonage sends what the
     * form shows.
     */
    private String FlockMemberXing;
    private String FlockMemberOtherName = "";
    private String FlockMemberName;
    private String FlockMemberSex;
    private String FlockMemberRanking;
    private String FlockMemberTextRanking;
    private String FlockMemberTel;
    private String FlockMemberBir;
    private String FlockMemberBirAddress;
    private String FlockMemberDieDate = "";
    private String FlockMemberDieAdd = "";
    private String Flockshuoming = "";
    /**
     * Sex code sent as FlockMemberSex. checkSex stores "1" for 男 and "2" for 女, while the load
     * callbacks copy the server value unchanged; a code other than "1" therefore shows 女 but is
     * sent back exactly as it was received.
     */
    String sexId;
    /**
     * One picker serves both birthday and deathday. The TextView passed to show() is the one
     * onTimeSelect writes to.
     */
    private TimePickerView pvTime;
    /**
     * True while the member is marked deceased. It decides whether the death rows are shown,
     * whether death date and address are required, and which FlockMemberIsDie value is sent.
     */
    private boolean isDeceased;
    private String types;
    /**
     * nodeId and qunid come from the launching intent and are sent back as nodeId and FlockId.
     * qunid also tells the group picker which group to list.
     */
    private String nodeId;
    private String qunid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // The loaders read these same extras again from the intent rather than from these fields.
        qunid = getIntent().getStringExtra("qunid");
        nodeId = getIntent().getStringExtra("nodeId");
        setTitletext1("编辑");
        // Keeps the keyboard closed when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The picker is built here, before any tap can reach onViewClicked; the click cases still
        // check pvTime for null before showing it.
        initTimePicker();
        // A type other than "1" or "2" loads nothing. Submit then still validates but sends no
        // request, because addPersonage is called only for those two values.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            bianji();
        } else if ("2".equals(getIntent().getStringExtra("type"))) {
            //配偶编辑
            Qbianji();
        }
    }

    /**
     * Kept in a field so the choice listener in checkSex can dismiss the dialog it belongs to.
     */
    AlertDialog sexDialog;
    /**
     * Created on the first showPopupWindow call and reused by every later call.
     */
    PopupWindow mPopWindow;

    /**
     * One handler serves every bound tap, and the cases are told apart by view id. The injector
     * wires each id in this annotation to this method.
     */
    @OnClick({R.id.activity_add_person_spouse_headpic, R.id.activity_add_person_spouse_joins_ll, R.id.activity_add_person_spouse_sex_ll, R.id.activity_add_person_spouse_Ranking_ll, R.id.activity_add_person_spouse_Birthday_ll, R.id.activity_add_person_spouse_deathday_ll, R.id.activity_add_person_spouse_Birthplace_ll, R.id.activity_add_person_spouse_pic, R.id.activity_add_person_spouse_pic_close, R.id.iv_groupManage_dispark_ll, R.id.activity_release_demand_comit})
    public void onViewClicked(View view) {
        // Closes the keyboard before each action, so it does not stay up over the dialogs, popups
        // and screens opened below.
        UtilBox.hideSoftInputFromWindow(this);
        switch (view.getId()) {
            // Request 101 returns the picked images to onActivityResult, which compresses and
            // uploads the result as the avatar.
            case R.id.activity_add_person_spouse_headpic:
                //上传头像
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), 101);
                break;
            // Request 15 is handled only when the group screen answers with result code 100. The
            // chosen member then replaces studentId and the joins text.
            case R.id.activity_add_person_spouse_joins_ll://加入群组
                //选择加入群组
                startActivityForResult(new Intent(EditPersonSpouseActivity.this, GroupMemberActivity.class).putExtra("IsFlockOwner", "1").putExtra("FlockId", qunid).putExtra("type", "2"), 15);
                break;
            case R.id.activity_add_person_spouse_sex_ll://选择性别
                checkSex();
                break;
            case R.id.activity_add_person_spouse_Ranking_ll://选择排行
                showPopupWindow();
                break;
            case R.id.activity_add_person_spouse_Birthday_ll://选择出生日期
                if (pvTime != null) {
                    // The row's TextView is handed to the picker so the selected date lands in
                    // that view; the deathday case below uses the same picker with its own view.
                    pvTime.show(mActivityAddPersonSpouseBirthday);
                }
                break;
            case R.id.activity_add_person_spouse_deathday_ll://选择忌日 即死亡日期
                if (pvTime != null) {
                    pvTime.show(mActivityAddPersonSpouseDeathday);
                }
                break;
            case R.id.activity_add_person_spouse_Birthplace_ll:
                //选择出生地
                Intent intent2 = new Intent(this, AdsActivity.class);
                // The address screen must answer with result code 1 for the birthplace to be
                // taken.
                startActivityForResult(intent2, 1111);
                break;
            case R.id.iv_groupManage_dispark_ll://控制关于生死
                // Flips isDeceased and updates the screen to match. Going from deceased to living
                // shows the yes icon and hides both death rows; going from living to deceased
                // shows the no icon and reveals them.
                if (isDeceased) {
                    this.isDeceased = !isDeceased;
                    mIvGroupManageDispark.setImageResource(R.mipmap.yes);
                    mActivityAddPersonSpouseDeathdayLl.setVisibility(View.GONE);
                    mActivityAddPersonDeathAddress.setVisibility(View.GONE);
                } else {
                    this.isDeceased = !isDeceased;
                    mIvGroupManageDispark.setImageResource(R.mipmap.no);
                    mActivityAddPersonSpouseDeathdayLl.setVisibility(View.VISIBLE);
                    mActivityAddPersonDeathAddress.setVisibility(View.VISIBLE);
                }
                break;
            // Request 102 follows the same flow as 101, but the upload fills the extra picture
            // instead of the avatar.
            case R.id.activity_add_person_spouse_pic:
                //上传图片
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), 102);
                break;
            case R.id.activity_release_demand_comit://提交 赋值获取信息
                // Every form value is read here, after any earlier load, so edits override the
                // loaded values. The death fields are read and sent even while their rows are
                // hidden.
                student = mActivityAddPersonSpouseJoins.getText().toString();
                FlockMemberXing = mActivityAddPersonSpouseFirstName.getText().toString();
                FlockMemberName = mActivityAddPersonSpouseName.getText().toString();
                FlockMemberOtherName = mActivityAddPersonSpouseSecondName.getText().toString();
                FlockMemberSex = mActivityAddPersonSpouseSex.getText().toString();
                FlockMemberRanking = mActivityAddPersonSpouseRanking.getText().toString();
                FlockMemberTextRanking = mActivityAddPersonSpousePersonRanking.getText().toString();
                FlockMemberTel = mActivityAddPersonSpousePersonPhone.getText().toString();
                FlockMemberBir = mActivityAddPersonSpouseBirthday.getText().toString();
                FlockMemberBirAddress = mActivityAddPersonSpouseBirthplace.getText().toString();
                FlockMemberDieDate = mActivityAddPersonSpouseDeathday.getText().toString();
                FlockMemberDieAdd = mActivityAddPersonSpouseAddress.getText().toString();
                Flockshuoming = mActivityAddPersonSpouseDeclare.getText().toString();
                // Checks run in this order, and the first failure shows a toast and returns before
                // any request. Other name, generation ranking, phone, description and the extra
                // picture may stay empty.
                if (TextUtils.isEmpty(headImage)) {
                    Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(FlockMemberXing)) {
                    Toast.makeText(this, "请填写姓氏", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(FlockMemberName)) {
                    Toast.makeText(this, "请填写名字", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(FlockMemberSex)) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(FlockMemberRanking)) {
                    Toast.makeText(this, "请选择排行", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(FlockMemberBir)) {
                    Toast.makeText(this, "请选择生日", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(FlockMemberBirAddress)) {
                    Toast.makeText(this, "请选择出生地", Toast.LENGTH_SHORT).show();
                    return;
                }
                //如果已故
                if (isDeceased) {
                    // Death date and address are required only while the member is marked
                    // deceased.
                    if (TextUtils.isEmpty(FlockMemberDieDate)) {
                        Toast.makeText(this, "请选择忌日", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(FlockMemberDieAdd)) {
                        Toast.makeText(this, "请填写地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // type "1" sends relation "0" and type "2" sends relation "1", matching the loader
                // chosen in onCreate.
                if ("1".equals(getIntent().getStringExtra("type"))) {
                    addPersonage("0");
                } else if ("2".equals(getIntent().getStringExtra("type"))) {
                    addPersonage("1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 编辑 查询
     */
    private void bianji() {
        // Asks the server for the member named by the nodeId extra within the qunid group, on
        // behalf of the user id stored in SharedPreferenceUtil.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("memberid", getIntent().getStringExtra("nodeId"));
        map.put("qunid", getIntent().getStringExtra("qunid"));
        OkHttpUtils
                .post()
                .url(MyUrl.bianji)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("获取亲人信息" + response);
                        // Only resultCode 0 fills the form; any other code leaves the views and
                        // fields as they were.
                        EditRelativeBean bean = new Gson().fromJson(response, EditRelativeBean.class);
                        if (bean.getResultCode() == 0) {
                            headImage = bean.getData().getFlockMemberImage();
                            // An avatar value containing "http" is loaded as it is, and anything
                            // else gets MyUrl.baseimg in front. For example, "a.jpg" becomes
                            // MyUrl.baseimg + "a.jpg", and an empty value becomes MyUrl.baseimg
                            // alone.
                            if (!TextUtils.isEmpty(headImage) && headImage.contains("http")) {
                                GlideUtil.ShowCircleImg(mContext, headImage, mActivityAddPersonSpouseHeadpic, R.mipmap.head);
                            } else {
                                GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + headImage, mActivityAddPersonSpouseHeadpic, R.mipmap.head);
                            }
                            studentId = bean.getData().getFlockMemberId();
                            mActivityAddPersonSpouseJoins.setText(bean.getData().getFlockMemberNickname());
                            FlockMemberXing = bean.getData().getFlockMemberXing();
                            mActivityAddPersonSpouseFirstName.setText(FlockMemberXing);
                            FlockMemberName = bean.getData().getFlockMemberName();
                            mActivityAddPersonSpouseName.setText(FlockMemberName);
                            FlockMemberOtherName = bean.getData().getFlockMemberOtherName();
                            mActivityAddPersonSpouseSecondName.setText(FlockMemberOtherName);
                            sexId = bean.getData().getFlockMemberSex();
                            // Only "1" shows 男; "2", null or any other value shows 女.
                            if ("1".equals(sexId)) {
                                mActivityAddPersonSpouseSex.setText("男");
                            } else {
                                mActivityAddPersonSpouseSex.setText("女");
                            }

                            // Codes "1" to "10" map to 老大…老十, the same list showPopupWindow offers
                            // and addPersonage maps back; for example "3" becomes 老三 and returns
                            // as "3". Any other code, null included, leaves the ranking text as it
                            // was.
                            switch (String.valueOf(bean.getData().getFlockMemberRanking())) {
                                case "1":
                                    mActivityAddPersonSpouseRanking.setText("老大");
                                    break;
                                case "2":
                                    mActivityAddPersonSpouseRanking.setText("老二");
                                    break;
                                case "3":
                                    mActivityAddPersonSpouseRanking.setText("老三");
                                    break;
                                case "4":
                                    mActivityAddPersonSpouseRanking.setText("老四");
                                    break;
                                case "5":
                                    mActivityAddPersonSpouseRanking.setText("老五");
                                    break;
                                case "6":
                                    mActivityAddPersonSpouseRanking.setText("老六");
                                    break;
                                case "7":
                                    mActivityAddPersonSpouseRanking.setText("老七");
                                    break;
                                case "8":
                                    mActivityAddPersonSpouseRanking.setText("老八");
                                    break;
                                case "9":
                                    mActivityAddPersonSpouseRanking.setText("老九");
                                    break;
                                case "10":
                                    mActivityAddPersonSpouseRanking.setText("老十");
                                    break;
                            }
                            FlockMemberTextRanking = bean.getData().getFlockMemberTextRanking();//辈分
                            mActivityAddPersonSpousePersonRanking.setText(FlockMemberTextRanking);
                            FlockMemberTel = bean.getData().getFlockMemberTel();
                            mActivityAddPersonSpousePersonPhone.setText(FlockMemberTel);
                            FlockMemberBir = bean.getData().getFlockMemberBir();
                            mActivityAddPersonSpouseBirthday.setText(FlockMemberBir);
                            FlockMemberBirAddress = bean.getData().getFlockMemberBirAddress();
                            mActivityAddPersonSpouseBirthplace.setText(FlockMemberBirAddress);
                            Flockshuoming = bean.getData().getFlockshuoming();
                            mActivityAddPersonSpouseDeclare.setText(Flockshuoming);
                            String IsDie = bean.getData().getFlockMemberIsDie();
                            // "0" and "-1" both count as living and leave the death fields
                            // untouched. Any other value, null included, marks the member deceased
                            // and loads the death date and address; for example, "1" shows the no
                            // icon and both death rows.
                            if ("0".equals(IsDie) || "-1".equals(IsDie)) {
                                isDeceased = false;
                                mIvGroupManageDispark.setImageResource(R.mipmap.yes);
                                mActivityAddPersonSpouseDeathdayLl.setVisibility(View.GONE);
                                mActivityAddPersonDeathAddress.setVisibility(View.GONE);
                            } else {
                                isDeceased = true;
                                mIvGroupManageDispark.setImageResource(R.mipmap.no);
                                mActivityAddPersonSpouseDeathdayLl.setVisibility(View.VISIBLE);
                                mActivityAddPersonDeathAddress.setVisibility(View.VISIBLE);
                                FlockMemberDieDate = bean.getData().getFlockMemberDieDate();
                                mActivityAddPersonSpouseDeathday.setText(FlockMemberDieDate);
                                FlockMemberDieAdd = bean.getData().getFlockMemberDieAdd();
                                mActivityAddPersonSpouseAddress.setText(FlockMemberDieAdd);
                            }
                            FlockImage = bean.getData().getFlockImg();
                            // The extra picture always gets MyUrl.baseimg in front, unlike the
                            // avatar above, and R.mipmap.add_picture is passed as the placeholder.
                            GlideUtil.ShowImage(mContext, MyUrl.baseimg + FlockImage, mActivityAddPersonSpousePic, R.mipmap.add_picture);
                            // With no picture the close icon is removed from the layout. With a
                            // picture it is kept invisible but still holds its space.
                            if (TextUtils.isEmpty(FlockImage)) {
                                mActivityAddPersonSpousePicClose.setVisibility(View.GONE);
                            } else {
                                mActivityAddPersonSpousePicClose.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 配偶 编辑
     */
    private void Qbianji() {
        // Makes the same request and fills the form the same way as bianji, but posts to
        // MyUrl.Pbianji. Both callbacks must be changed together whenever the form changes.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("memberid", getIntent().getStringExtra("nodeId"));
        map.put("qunid", getIntent().getStringExtra("qunid"));
        OkHttpUtils
                .post()
                .url(MyUrl.Pbianji)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("获取亲人信息-配偶" + response);
                        EditRelativeBean bean = new Gson().fromJson(response, EditRelativeBean.class);
                        if (bean.getResultCode() == 0) {
                            headImage = bean.getData().getFlockMemberImage();
                            if (!TextUtils.isEmpty(headImage) && headImage.contains("http")) {
                                GlideUtil.ShowCircleImg(mContext, headImage, mActivityAddPersonSpouseHeadpic, R.mipmap.head);
                            } else {
                                GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + headImage, mActivityAddPersonSpouseHeadpic, R.mipmap.head);
                            }
                            studentId = bean.getData().getFlockMemberId();
                            mActivityAddPersonSpouseJoins.setText(bean.getData().getFlockMemberNickname());
                            FlockMemberXing = bean.getData().getFlockMemberXing();
                            mActivityAddPersonSpouseFirstName.setText(FlockMemberXing);
                            FlockMemberName = bean.getData().getFlockMemberName();
                            mActivityAddPersonSpouseName.setText(FlockMemberName);
                            FlockMemberOtherName = bean.getData().getFlockMemberOtherName();
                            mActivityAddPersonSpouseSecondName.setText(FlockMemberOtherName);
                            sexId = bean.getData().getFlockMemberSex();
                            if ("1".equals(sexId)) {
                                mActivityAddPersonSpouseSex.setText("男");
                            } else {
                                mActivityAddPersonSpouseSex.setText("女");
                            }

                            // Uses the same ranking-code mapping as bianji.
                            switch (String.valueOf(bean.getData().getFlockMemberRanking())) {
                                case "1":
                                    mActivityAddPersonSpouseRanking.setText("老大");
                                    break;
                                case "2":
                                    mActivityAddPersonSpouseRanking.setText("老二");
                                    break;
                                case "3":
                                    mActivityAddPersonSpouseRanking.setText("老三");
                                    break;
                                case "4":
                                    mActivityAddPersonSpouseRanking.setText("老四");
                                    break;
                                case "5":
                                    mActivityAddPersonSpouseRanking.setText("老五");
                                    break;
                                case "6":
                                    mActivityAddPersonSpouseRanking.setText("老六");
                                    break;
                                case "7":
                                    mActivityAddPersonSpouseRanking.setText("老七");
                                    break;
                                case "8":
                                    mActivityAddPersonSpouseRanking.setText("老八");
                                    break;
                                case "9":
                                    mActivityAddPersonSpouseRanking.setText("老九");
                                    break;
                                case "10":
                                    mActivityAddPersonSpouseRanking.setText("老十");
                                    break;
                            }
                            FlockMemberTextRanking = bean.getData().getFlockMemberTextRanking();
                            mActivityAddPersonSpousePersonRanking.setText(FlockMemberTextRanking);
                            FlockMemberTel = bean.getData().getFlockMemberTel();
                            mActivityAddPersonSpousePersonPhone.setText(FlockMemberTel);
                            FlockMemberBir = bean.getData().getFlockMemberBir();
                            mActivityAddPersonSpouseBirthday.setText(FlockMemberBir);
                            FlockMemberBirAddress = bean.getData().getFlockMemberBirAddress();
                            mActivityAddPersonSpouseBirthplace.setText(FlockMemberBirAddress);
                            Flockshuoming = bean.getData().getFlockshuoming();
                            mActivityAddPersonSpouseDeclare.setText(Flockshuoming);
                            String IsDie = bean.getData().getFlockMemberIsDie();
                            if ("0".equals(IsDie) || "-1".equals(IsDie)) {
                                isDeceased = false;
                                mIvGroupManageDispark.setImageResource(R.mipmap.yes);
                                mActivityAddPersonSpouseDeathdayLl.setVisibility(View.GONE);
                                mActivityAddPersonDeathAddress.setVisibility(View.GONE);
                            } else {
                                isDeceased = true;
                                mIvGroupManageDispark.setImageResource(R.mipmap.no);
                                mActivityAddPersonSpouseDeathdayLl.setVisibility(View.VISIBLE);
                                mActivityAddPersonDeathAddress.setVisibility(View.VISIBLE);
                                FlockMemberDieDate = bean.getData().getFlockMemberDieDate();
                                mActivityAddPersonSpouseDeathday.setText(FlockMemberDieDate);
                                FlockMemberDieAdd = bean.getData().getFlockMemberDieAdd();
                                mActivityAddPersonSpouseAddress.setText(FlockMemberDieAdd);
                            }
                            FlockImage = bean.getData().getFlockImg();
                            GlideUtil.ShowImage(mContext, MyUrl.baseimg + FlockImage, mActivityAddPersonSpousePic, R.mipmap.add_picture);
                            if (TextUtils.isEmpty(FlockImage)) {
                                mActivityAddPersonSpousePicClose.setVisibility(View.GONE);
                            } else {
                                mActivityAddPersonSpousePicClose.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 上传头像
     */
    private void upimg(final int type) {
        // type 1 stores the returned path as the avatar and type 2 as the extra picture; any other
        // type uploads but keeps nothing. The progress dialog is dismissed on both error and
        // response.
        if (picUri != null) {
            UtilBox.showDialog(mContext, "上传中...");
            Map<String, String> map = new HashMap<>();
            map.put("userid", SharedPreferenceUtil.getStringData("userId") + "");
            // The file at picUri is sent as the "img" part, with the path itself as its file name,
            // together with the user id.
            OkHttpUtils
                    .post()
                    .url(MyUrl.upimg)
                    .params(map)
                    .addFile("img", picUri, new File(picUri))
                    .tag(this)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.dismissDialog();
                    UtilBox.Log("上传图片" + response);
                    // A resultCode other than 0 shows the server message and keeps the previous
                    // image path.
                    RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                    if (bean.getResultCode() == 0) {
                        if (type == 1) {
                            headImage = bean.getData().getUrl();
                            // The uploaded avatar is shown with MyUrl.baseimg in front, through
                            // the util.Glide helper rather than the JalsaVo one the loaders use.
                            util.Glide.GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + headImage, mActivityAddPersonSpouseHeadpic);
                        } else if (type == 2) {
                            FlockImage = bean.getData().getUrl();
                            //显示上传后的图片
                            util.Glide.GlideUtil.ShowImage(mContext, MyUrl.baseimg + FlockImage, mActivityAddPersonSpousePic);
                            // After a successful picture upload, the close icon is set to the same
                            // invisible state the loaders use when a picture exists.
                            mActivityAddPersonSpousePicClose.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent changes nothing, whatever its codes.
        if (data == null) {
            return;
        }
        // This check runs ahead of the switch below. Result code 100 matches none of the switch's
        // cases, so the group pick is handled only here.
        if (requestCode == 15 && resultCode == 100) {
            GroupMemberBean.DataBean.FlockMemberListBean bean = (GroupMemberBean.DataBean.FlockMemberListBean) data.getSerializableExtra("bean");
            bean.getFlockMemberName();
            // Appending "" turns the id into a String for the request map.
            studentId = bean.getFlockMemberId() + "";
            mActivityAddPersonSpouseJoins.setText(bean.getFlockMemberName());
        }

        // The result code picks the branch: 1 for the address screen, RESULT_OK for the image
        // picker. The request code then names the field to fill.
        switch (resultCode) {
            case 1:
                switch (requestCode) {
                    case 1111:
                        provinceName = data.getStringExtra("provinceName");
                        cityName = data.getStringExtra("cityName");
                        countyName = data.getStringExtra("countyName");
                        adsId = data.getStringExtra("adsId");
                        pro = data.getStringExtra("provinceId");
                        city = data.getStringExtra("cityId");
                        town = data.getStringExtra("countyId"); // 选择出生地 地址
                        // The three names are joined without separators; for example, "A", "B" and
                        // "C" show as "ABC". An absent extra shows as the text "null".
                        mActivityAddPersonSpouseBirthplace.setText(provinceName + cityName + countyName);
                        break;
                }
                break;
            case RESULT_OK:
                switch (requestCode) {
                    case 101://上传头像选择的图片
                        if (null != data) {
                            //返回已选择图片数据
                            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                            int[] flag = new int[1];
                            UtilBox.showDialog(mContext, "");
                            // The picked list goes to UtilBox1.LuBan, whose callback returns one
                            // path. That path becomes picUri, the wait dialog closes, and upimg(1)
                            // uploads it as the avatar.
                            UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                                @Override
                                public void onStringClick(String result) {
                                    UtilBox.dismissDialog();
                                    picUri = result;
                                    upimg(1);
                                }
                            });
                        }
                        break;
                    case 102://上传图片选择的图片
                        if (null != data) {
                            //返回已选择图片数据
                            List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                            int[] flag = new int[1];
                            UtilBox.showDialog(mContext, "");
                            // Follows the same path as the avatar case, but upimg(2) stores the
                            // result as the extra picture.
                            UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {
                                @Override
                                public void onStringClick(String result) {
                                    UtilBox.dismissDialog();
                                    picUri = result;
                                    upimg(2);
                                }
                            });
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 选择性别
     */
    private void checkSex() {
        // The list always opens with 男 checked, whatever is shown. Tapping 男 stores "1" and the
        // other item stores "2", and the dialog closes on the first tap.
        sexDialog = new AlertDialog.Builder(this).setSingleChoiceItems(new String[]{
                "男", "女"}, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (which == 0) {
                            mActivityAddPersonSpouseSex.setText("男");
                            sexId = "1";
                            sexDialog.dismiss();
                        } else {
                            sexId = "2";
                            mActivityAddPersonSpouseSex.setText("女");
                            sexDialog.dismiss();
                        }
                    }
                }).show();
    }

    /**
     * 选择日期控件
     */
    private void initTimePicker() {
        // Builds the date picker once, opening on today and limited to the span from about 150
        // years ago up to today.
        Calendar selectedDate = Calendar.getInstance();
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        int curMonth = Calendar.getInstance().get(Calendar.MONTH);
        int curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int curMinute = Calendar.getInstance().get(Calendar.MINUTE);
        int carSecond = Calendar.getInstance().get(Calendar.SECOND);
        //时间选择器
        selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Month 0 with day 0 is rolled back by the lenient Calendar to the last day of the
        // previous December. For a current year Y, the range therefore starts on 31 December of
        // Y-151.
        startDate.set(curYear - 150, 0, 0);//从150年前开始
        Calendar endDate = Calendar.getInstance();
        // The range ends on today, so future birthdays and deathdays cannot be picked.
        endDate.set(curYear, curMonth, curDay);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view given to pvTime.show, so this writes to whichever of the birthday
                // or deathday views opened the picker.
                TextView btn = (TextView) v;
                btn.setText(DateUtil.getDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * 选择排行开始
     */
    private void showPopupWindow() {
        // 利用layoutInflater获得View
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_renzheng, null);

        //初始化排行列表
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_item_dialog_renzheng_liebiao);
        // Labels are in ranking order, so list position p stands for ranking code p + 1, the same
        // codes the loaders read and addPersonage sends. For example, position 2 is 老三, which is
        // code "3".
        final List<String> mList = new ArrayList<>();
        mList.add("老大");
        mList.add("老二");
        mList.add("老三");
        mList.add("老四");
        mList.add("老五");
        mList.add("老六");
        mList.add("老七");
        mList.add("老八");
        mList.add("老九");
        mList.add("老十");


        // The adapter and its list are rebuilt on every call.
        MyRenZhengAdapter1 mAdapter = new MyRenZhengAdapter1(mList, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The chosen label becomes the ranking text; addPersonage turns it back into a
                // number at submit.
                mActivityAddPersonSpouseRanking.setText(mList.get(position));
                mPopWindow.dismiss();
            }
        });

        // The window is created once, focusable, with the first content view. setContentView below
        // then swaps in the new view built by each later call.
        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        // An empty background drawable combined with outside-touchable lets a touch outside the
        // popup dismiss it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(contentView);
        // A tap on the popup background, outside the list items, dismisses it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //用于控制背景透明度
        Window window = ((Activity) mContext).getWindow();
        // Dims the activity window to half opacity while the popup shows. The dismiss listener
        // restores full opacity, so every way of closing the popup (item tap, background tap,
        // outside touch) undoes the dimming.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = ((Activity) mContext).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });
    }


    /**
     * 添加亲人
     *
     * @param relation 关系类型，配偶为1
     */
    private void addPersonage(String relation) {
        // FlockMemberRanking was read from the form and checked non-empty before this call, so it
        // is never null here. Text outside 老大…老十 leaves rankingNumber as "", and that empty value
        // is sent; for example, 老七 sends "7".
        String rankingNumber = "";
        switch (FlockMemberRanking) {
            case "老大":
                rankingNumber = "1";
                break;
            case "老二":
                rankingNumber = "2";
                break;
            case "老三":
                rankingNumber = "3";
                break;
            case "老四":
                rankingNumber = "4";
                break;
            case "老五":
                rankingNumber = "5";
                break;
            case "老六":
                rankingNumber = "6";
                break;
            case "老七":
                rankingNumber = "7";
                break;
            case "老八":
                rankingNumber = "8";
                break;
            case "老九":
                rankingNumber = "9";
                break;
            case "老十":
                rankingNumber = "10";
                break;
        }
        // Every form field is sent, including the death values and the extra picture even when
        // empty. type "2" and isBianji "1" are sent unchanged on each call.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockMemberId", studentId);
        map.put("FlockId", qunid);
        map.put("relation", relation);
        map.put("FlockMemberImage", headImage);
        map.put("FlockMemberName", FlockMemberName);
        map.put("type", "2");
        map.put("FlockMemberXing", FlockMemberXing);
        map.put("FlockMemberSex", sexId);
        map.put("nodeId", nodeId);
        map.put("FlockMemberOtherName", FlockMemberOtherName);
        map.put("FlockMemberRanking", rankingNumber);
        map.put("FlockMemberTextRanking", FlockMemberTextRanking);
        map.put("FlockMemberTel", FlockMemberTel);
        map.put("FlockMemberBir", FlockMemberBir);
        map.put("FlockMemberBirAddress", FlockMemberBirAddress);
        map.put("FlockMemberIsDie", isDeceased ? "1" : "0");// 0健在 1已故
        map.put("FlockMemberDieDate", FlockMemberDieDate);
        map.put("FlockMemberDieAdd", FlockMemberDieAdd);
        map.put("Flockshuoming", Flockshuoming);
        map.put("FlockImg", FlockImage);//个人添加图片字段
        map.put("isBianji", "1");
        UtilBox.Log("添加亲人" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.addPersonage)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("编辑亲人" + response);
                        // The server message is shown whether the save succeeds or fails. Only
                        // resultCode 0 posts the three EventBus events and then finishes, so a
                        // failed save keeps the form open for another try.
                        AddPersonSpouseActivityBean bean = new Gson().fromJson(response, AddPersonSpouseActivityBean.class);
                        Toast.makeText(EditPersonSpouseActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post(new FamilyTreeAtlasEvent());
                            EventBus.getDefault().post(new FamilyTreeListEvent());
                            EventBus.getDefault().post(new AddRelativeEvent());
                            finish();
                        }
                    }
                });
    }
}
