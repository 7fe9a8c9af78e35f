/*
 * Collects the details of a relative to add to a family tree, checks them and posts them to the
 * server. onCreate reads the group, node, type and sex extras and builds one date picker. Taps
 * arrive at onViewClicked, which either opens a picker screen, popup or dialog or, on submit,
 * copies every field into the Flock* fields and validates them. Pickers report back through
 * onActivityResult, where photos go to UtilBox1.LuBan and then to upimg, which stores the returned
 * server path in headImage or FlockImage. addPersonage turns the form into a POST and, on result
 * code 0, posts three EventBus events and closes the activity.
 */
package com.belvoro.dajiabang.family.tree;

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

import butterknife.ButterKnife;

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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BitmapFileSetting;
import util.DateUtil;
import util.Glide.GlideUtil;
import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.OnStringClickListener;
import util.UtilBox1;

public class AddPersonSpouseActivity extends BaseActivity {
    /**
     * Sex code sent as FlockMemberSex: "1" for 男 and "2" for 女. It comes from the launching
     * intent, and checkSex overwrites it together with the visible label, so the two stay in step.
     */
    String sexId;
    ImageView mActivityAddPersonSpouseHeadpic;
    TextView mActivityAddPersonSpouseJoins;
    LinearLayout mActivityAddPersonSpouseJoinsLl;
    EditText mActivityAddPersonSpouseFirstName;
    EditText mActivityAddPersonSpouseName;
    EditText mActivityAddPersonSpouseSecondName;
    TextView mActivityAddPersonSpouseSex;
    LinearLayout mActivityAddPersonSpouseSexLl;
    TextView mActivityAddPersonSpouseRanking;
    LinearLayout mActivityAddPersonSpouseRankingLl;
    EditText mActivityAddPersonSpousePersonRanking;
    LinearLayout mActivityAddPersonSpousePersonRankingLl;
    EditText mActivityAddPersonSpousePersonPhone;
    LinearLayout mActivityAddPersonSpousePersonPhoneLl;
    TextView mActivityAddPersonSpouseBirthday;
    LinearLayout mActivityAddPersonSpouseBirthdayLl;
    TextView mActivityAddPersonSpouseBirthplace;
    LinearLayout mActivityAddPersonSpouseBirthplaceLl;
    ImageView mIvGroupManageDispark;
    LinearLayout mIvGroupManageDisparkLl;
    TextView mActivityAddPersonSpouseDeathday;
    LinearLayout mActivityAddPersonSpouseDeathdayLl;
    EditText mActivityAddPersonSpouseAddress;
    EditText mActivityAddPersonSpouseDeclare;
    ImageView mActivityAddPersonSpousePic;
    ImageView mActivityAddPersonSpousePicClose;
    LinearLayout mActivityAddPersonSpouse;
    LinearLayout mActivityAddPersonDeathAddress;
    /**
     * Local path of the latest image handed back by UtilBox1.LuBan. The head photo and the family
     * photo share it, so each upload reads whatever was set just before upimg runs.
     */
    private String picUri = "";
    /**
     * Server path of the uploaded head photo. It stays empty until an upload succeeds and is sent
     * as is in FlockMemberImage; only the display prepends MyUrl.baseimg.
     */
    private String headImage = "";
    /**
     * Server path of the uploaded family photo, kept the same way and sent as FlockImg.
     */
    private String FlockImage = "";
    /**
     * Filled from the region picker result. The names build the birthplace label, and the ids are
     * kept alongside them.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String adsId = "";
    private String pro = "";
    private String city = "";
    private String town = "";


    private String qunid;
    /**
     * Id of the group member linked through the join row, sent as FlockMemberId. It stays "0" when
     * no member is picked.
     */
    private String studentId = "0";
    AlertDialog sexDialog;
    PopupWindow mPopWindow;
    /**
     * Starts as false, so FlockMemberIsDie is "0" unless the deceased row is tapped an odd number
     * of times.
     */
    private boolean isDeceased;

    // 时间选择器
    private TimePickerView pvTime;
    /**
     * These fields are filled from the widgets on each submit tap, before validation, and
     * addPersonage reads them.
     */
    private String FlockMemberBir;
    private String FlockMemberBirAddress;
    private String FlockMemberDieDate = "";
    private String FlockMemberDieAdd = "";
    private String Flockshuoming = "";
    private String FlockMemberName;
    private String types;
    private String FlockMemberSex;
    private String FlockMemberRanking;
    private String FlockMemberTextRanking;
    private String FlockMemberTel;
    private String FlockMemberOtherName;
    private String FlockMemberXing;
    private String student;
    private String nodeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields stay null until inject runs, and the sex switch below reads one of them, so
        // this call must come first.
        ButterKnife.inject(this);
        qunid = getIntent().getStringExtra("qunid");
        types = getIntent().getStringExtra("type");
        nodeId = getIntent().getStringExtra("nodeId");
        // A switch on a null String throws NullPointerException, so the launching intent must
        // carry sexId. Values other than "1" or "2" leave the label as the layout set it, and
        // submit then asks for a choice through checkSex if that label is empty.
        sexId = getIntent().getStringExtra("sexId");
        // The title joins the name and Relations extras. The relation value sent to the server
        // comes from a separate, lower-case key read in addPersonage.
        setTitletext1("添加" + getIntent().getStringExtra("name") + "的" + getIntent().getStringExtra("Relations"));
        // Keeps the keyboard hidden on entry, and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before any date row is tapped; the rows check pvTime for null before showing
        // it.
        initTimePicker();
        switch (sexId) {
            case "1":
                mActivityAddPersonSpouseSex.setText("男");
                break;
            case "2":
                mActivityAddPersonSpouseSex.setText("女");
                break;
        }
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_add_person_spouse;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * One dispatcher serves every listener set in the view injector, and the keyboard is hidden
     * before any branch runs. The request codes used here (101, 15, 1111 and 102) must match the
     * checks in onActivityResult.
     */
    public void onViewClicked(View view) {
        UtilBox.hideSoftInputFromWindow(this);
        switch (view.getId()) {
            case R.id.activity_add_person_spouse_headpic://头像
                // Request 101 routes the picked images to upimg(1), the head photo.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), 101);
                break;
            case R.id.activity_add_person_spouse_joins_ll://加入
                // Request 15 expects resultCode 100 with a serialized member bean, and passes the
                // current group id as FlockId.
                startActivityForResult(new Intent(this, GroupMemberActivity.class).putExtra("IsFlockOwner", "1").putExtra("FlockId", qunid).putExtra("type", "2"), 15);
                break;
            case R.id.activity_add_person_spouse_sex_ll://性别
                checkSex();
                break;
            case R.id.activity_add_person_spouse_Ranking_ll://排行
                showPopupWindow();
                break;
            case R.id.activity_add_person_spouse_Birthday_ll://生日
                if (pvTime != null) {
                    // The label passed here comes back as v in onTimeSelect, so the same picker
                    // fills the birthday label or the death-day label, depending on which row was
                    // tapped.
                    pvTime.show(mActivityAddPersonSpouseBirthday);
                }
                break;
            case R.id.activity_add_person_spouse_Birthplace_ll://出生地
                // Request 1111 expects resultCode 1, carrying region names and ids.
                startActivityForResult(new Intent(this, AdsActivity.class), 1111);
                break;
            case R.id.iv_groupManage_dispark_ll://是否在世
                // Each tap flips isDeceased and the icon. While it is true, the death-day and
                // death-address rows are shown, they must be filled in on submit, and
                // FlockMemberIsDie is sent as "1".
                if (isDeceased) {
                    isDeceased = !isDeceased;
                    // Back to living: the yes icon returns and both death rows are hidden.
                    mIvGroupManageDispark.setImageResource(R.mipmap.yes);
                    mActivityAddPersonSpouseDeathdayLl.setVisibility(View.GONE);
                    mActivityAddPersonDeathAddress.setVisibility(View.GONE);

                } else {
                    isDeceased = !isDeceased;
                    mIvGroupManageDispark.setImageResource(R.mipmap.no);
                    mActivityAddPersonSpouseDeathdayLl.setVisibility(View.VISIBLE);
                    mActivityAddPersonDeathAddress.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_add_person_spouse_deathday_ll://忌日
                if (pvTime != null) {
                    pvTime.show(mActivityAddPersonSpouseDeathday);
                }
                break;

            case R.id.activity_add_person_spouse_pic://族相图
                // Request 102 routes the picked images to upimg(2), the family photo.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), 102);
                break;
            case R.id.activity_release_demand_comit://提交
                // Every value is read before any check. The death fields are read even when
                // isDeceased is false, so addPersonage sends whatever those rows still hold.
                student = mActivityAddPersonSpouseJoins.getText().toString();
                FlockMemberXing = mActivityAddPersonSpouseFirstName.getText().toString();
                FlockMemberName = mActivityAddPersonSpouseName.getText().toString();
                FlockMemberOtherName = mActivityAddPersonSpouseSecondName.getText().toString();
                // The check below looks at the label text, but the value sent is sexId; onCreate
                // and checkSex always set both together.
                FlockMemberSex = mActivityAddPersonSpouseSex.getText().toString();
                FlockMemberRanking = mActivityAddPersonSpouseRanking.getText().toString();
                FlockMemberTextRanking = mActivityAddPersonSpousePersonRanking.getText().toString();
                FlockMemberTel = mActivityAddPersonSpousePersonPhone.getText().toString();
                FlockMemberBir = mActivityAddPersonSpouseBirthday.getText().toString();
                FlockMemberBirAddress = mActivityAddPersonSpouseBirthplace.getText().toString();
                FlockMemberDieDate = mActivityAddPersonSpouseDeathday.getText().toString();
                FlockMemberDieAdd = mActivityAddPersonSpouseAddress.getText().toString();
                Flockshuoming = mActivityAddPersonSpouseDeclare.getText().toString();

                //数据校验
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
                // The ranking must be one of the popup labels for addPersonage to map it to a
                // number.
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

                if (isDeceased) {
                    if (TextUtils.isEmpty(FlockMemberDieDate)) {
                        Toast.makeText(this, "请选择忌日", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(FlockMemberDieAdd)) {
                        Toast.makeText(this, "请填写地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Reached only when every required value is present.
                addPersonage();

                break;
            default:
                break;
        }
    }

    /**
     * Uploads the image at picUri and stores the returned path by type: 1 for the head photo, 2
     * for the family photo; any other type uploads but stores nothing. A progress dialog opens
     * here, and every later exit (processing failure, network error, response) dismisses it.
     */
    private void upimg(final int type) {
        if (picUri == null) {
            return;//判空不可少
        }
        UtilBox.showDialog(mContext, "上传中...");
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId") + "");

        File picFile = null;
        try {
            // If BitmapFileSetting.samsungPhoneSetting throws IOException, the upload is abandoned
            // with a toast and nothing is sent.
            picFile = BitmapFileSetting.samsungPhoneSetting(picUri);
        } catch (IOException e) {
            e.printStackTrace();
            UtilBox.dismissDialog();
            Toast.makeText(mContext, "图片处理失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The map carries the user id under the lower-case key userid. The file goes in the img
        // part, with picUri as its file name.
        OkHttpUtils.post().url(MyUrl.upimg).params(map)
                .addFile("img", picUri,
                        picFile)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传图片" + response);
                        // resultCode 0 means success. Any other code shows the server's msg and
                        // leaves the stored path unchanged.
                        RootBean2 bean2 = new Gson().fromJson(response, RootBean2.class);
                        if (bean2.getResultCode() == 0) {
                            if (type == 1) {
                                // Only the relative url is kept. MyUrl.baseimg is prepended just
                                // for display, and addPersonage sends the relative form.
                                headImage = bean2.getData().getUrl();

                                GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + headImage, mActivityAddPersonSpouseHeadpic);
                            } else if (type == 2) {
                                FlockImage = bean2.getData().getUrl();
                                GlideUtil.ShowImage(mContext, MyUrl.baseimg + FlockImage, mActivityAddPersonSpousePic);
                                // The close icon over the family photo is made invisible once a
                                // photo is shown.
                                mActivityAddPersonSpousePicClose.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            Toast.makeText(mContext, bean2.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before any branch when no Intent comes back, so a picker closed without a result
        // changes nothing.
        if (data == null) {
            return;
        }
        // The join picker must return resultCode 100 with a member bean under "bean". The bean's
        // id replaces studentId and its name fills the label.
        if (requestCode == 15 && resultCode == 100) {
            GroupMemberBean.DataBean.FlockMemberListBean bean1 = (GroupMemberBean.DataBean.FlockMemberListBean) data.getSerializableExtra("bean");
            String name = bean1.getFlockMemberName();
            studentId = bean1.getFlockMemberId() + "";
            mActivityAddPersonSpouseJoins.setText(bean1.getFlockMemberName());
        }


        // The label joins the names with no separator, so 甲省, 乙市 and 丙县 show as 甲省乙市丙县. That label
        // text is what submit validates and sends as the birthplace.
        if (requestCode == 1111 && resultCode == 1) {

            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            countyName = data.getStringExtra("countyName");
            adsId = data.getStringExtra("adsId");

            pro = data.getStringExtra("provinceId");
            city = data.getStringExtra("cityId");
            town = data.getStringExtra("countyId");

            mActivityAddPersonSpouseBirthplace.setText(provinceName + cityName + countyName);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                int[] flag = new int[1];
                flag[0] = 0;
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {

                    @Override
                    public void onStringClick(String result) {
                        UtilBox.dismissDialog();

                        picUri = result;
                        upimg(1);

                    }
                });
            }
        }else  if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> resultList = (List<String>) data.getSerializableExtra("resultList");
                int[] flag = new int[1];
                flag[0] = 0;
                UtilBox.showDialog(mContext, "");
                UtilBox1.LuBan(mContext, resultList, new OnStringClickListener() {

                    @Override
                    public void onStringClick(String result) {
                        UtilBox.dismissDialog();

                        picUri = result;
                        upimg(2);

                    }
                });
            }
        }
    }

    //选择性别
    private void checkSex() {
        // The dialog always preselects 男 (index 0). The result of show() is kept in sexDialog so
        // that the click listener, which runs later, can dismiss it. Each choice sets the label
        // and sexId together.
        sexDialog = new AlertDialog.Builder(this).setSingleChoiceItems(new String[]{"男", "女"}, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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
     * 选择时间
     */
    private void initTimePicker() {
        // Today's year, month and day bound the selectable range.
        int Year = Calendar.getInstance().get(Calendar.YEAR);
        int Month = Calendar.getInstance().get(Calendar.MONTH);
        int Day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int min = Calendar.getInstance().get(Calendar.MINUTE);
        int second = Calendar.getInstance().get(Calendar.SECOND);

        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Day 0 of January is read leniently as the last day of December of the year before, so
        // the earliest selectable date is the end of year Year-151.
        startDate.set(Year - 150, 0, 0);
        Calendar endDate = Calendar.getInstance();
        // Month is Calendar's 0-based value, which matches set, so the range ends today.
        endDate.set(Year, Month, Day);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView btn = (TextView) v;
                btn.setText(DateUtil.getDate(date));
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * 选择排行弹框
     */
    private void showPopupWindow() {
        // A fresh content view, list and adapter are built on every call, while mPopWindow is
        // created once and given the new content each time.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_renzheng, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_item_dialog_renzheng_liebiao);
        // The labels run from 老大 to 老十 in order. addPersonage maps exactly these strings to "1"
        // through "10", so editing one here needs the same change there.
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
        final MyRenZhengAdapter1 mAdapter = new MyRenZhengAdapter1(mList, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Writes the chosen label (position 2 gives 老三), then dismisses the popup, which
                // restores full window brightness through the dismiss listener.
                mActivityAddPersonSpouseRanking.setText(mList.get(position));
                mPopWindow.dismiss();
            }
        });

        if (mPopWindow == null) {
            // The popup is full-screen and focusable, so taps on the dimmed area land on
            // contentView, whose listener below dismisses it.
            mPopWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(contentView);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // 显示PopupWindow
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // The activity window is dimmed to alpha 0.5 while the popup shows; this cast needs
        // mContext to be an Activity.
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        // Each dismissal, whether by an item or by a background tap, runs this listener and sets
        // alpha back to 1.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = ((Activity) mContext).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
    }

    /**
     * Sends the values captured at submit as form fields in one POST. Ranking labels become
     * numbers, so 老三 gives "3"; a label outside the list leaves num empty.
     */
    private void addPersonage() {
        String num = "";
        switch (FlockMemberRanking) {
            case "老大":
                num = "1";
                break;
            case "老二":
                num = "2";
                break;
            case "老三":
                num = "3";
                break;
            case "老四":
                num = "4";
                break;
            case "老五":
                num = "5";
                break;
            case "老六":
                num = "6";
                break;
            case "老七":
                num = "7";
                break;
            case "老八":
                num = "8";
                break;
            case "老九":
                num = "9";
                break;
            case "老十":
                num = "10";
                break;
        }
        // The user id comes from shared preferences. FlockMemberId is studentId, which is "0" when
        // no member was joined.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockMemberId", studentId);//家庭成员id
        map.put("FlockId", qunid);
        // The relation value is passed on unchanged from the launching intent.
        map.put("relation", getIntent().getStringExtra("relation"));//关系

        map.put("FlockMemberImage", headImage);
        map.put("FlockMemberName", FlockMemberName);
        map.put("type", types);
        map.put("FlockMemberXing", FlockMemberXing);
        // The sex sent is the code in sexId, not the label text.
        map.put("FlockMemberSex", sexId);
        map.put("nodeId", nodeId);
        map.put("FlockMemberOtherName", FlockMemberOtherName);
        map.put("FlockMemberRanking", num);
        map.put("FlockMemberTextRanking", FlockMemberTextRanking);
        map.put("FlockMemberTel", FlockMemberTel);
        map.put("FlockMemberBir", FlockMemberBir);
        map.put("FlockMemberBirAddress", FlockMemberBirAddress);
        String is = "";
        // Reduces isDeceased to "1" or "0" for FlockMemberIsDie.
        if (isDeceased) {
            is = "1";
        } else {
            is = "0";
        }
        map.put("FlockMemberIsDie", is);
        map.put("FlockMemberDieDate", FlockMemberDieDate);
        map.put("FlockMemberDieAdd", FlockMemberDieAdd);
        map.put("Flockshuoming", Flockshuoming);
        // headImage and FlockImage are still empty strings if no upload succeeded, and are sent
        // that way.
        map.put("FlockImg", FlockImage);
        UtilBox.Log("添加亲人" + map);

        OkHttpUtils.post().url(MyUrl.addPersonage).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("添加亲人", response);
                // The server's msg is shown for any result code. Only code 0 posts the three
                // refresh events and closes the activity, so on failure the form stays filled for
                // another try.
                AddPersonSpouseActivityBean bean = new Gson().fromJson(response, AddPersonSpouseActivityBean.class);
                Toast.makeText(AddPersonSpouseActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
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
