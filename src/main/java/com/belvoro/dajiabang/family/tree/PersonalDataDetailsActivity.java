/*
 * Shows one group member's details fetched from the server and lets permitted users add
 * work-history entries. onCreate binds the views, reads memberid, qunid and Types from the intent,
 * sets up the work list, then posts the detail request. Its reply fills the texts, avatar, picture
 * and birthday row, shows the add row only when the server marks the user as the member or the
 * group owner, and appends the work entries to mList. The add button opens an AddWorksWord dialog;
 * its callback posts the new entry and, on success, appends it to the same list. Tapping the
 * picture opens a full-screen pager on the stored image path.
 */
package com.belvoro.dajiabang.family.tree;

import PopupWindow.AddWorksWord;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.MyRenZhengAdapter1;
import adapter.tree.PersonalDataDatailsActivityAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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

import bean.tree.PersonalDataDetailsActivityBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Glide.GlideUtil;
import util.Loggers;
import util.MyUrl;
import util.MyViewPagerAdapter2;
import util.NOsocllRecycleView;
import util.OnItemClickListener;
import util.UtilBox1;

public class PersonalDataDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * The adapter and the activity share this one list instance, so every change to mList below is
     * followed by notifyDataSetChanged to redraw.
     */
    PersonalDataDatailsActivityAdapter mAdapter;
    List<PersonalDataDetailsActivityBean.DataBean.WorkBean> mList = new ArrayList<>();

    ImageView mActivityPersonalDataDetailsHeadPic;
    TextView mActivityPersonalDataDetailsName;
    TextView mActivityPersonalDataDetailsSex;
    TextView mActivityPersonalDataDetailsMember;
    TextView mActivityPersonalDataDetailsExplain;
    ImageView mActivityPersonalDataDetailsPic;
    NOsocllRecycleView mRecycleView;

    LinearLayout mActivityPersonalDataDetails;

    TextView tvPersonalDataDetailsTime;
    TextView tvPersonalDataDetailsAddress;
    RelativeLayout rlayoutPersonalDataDetailsBirthday;

    RelativeLayout rlayoutPersonalDataDetailsAdd;
    TextView tvPersonalDataDetailsAdd;

    /**
     * These come straight from the intent extras and are null when an extra is absent. They are
     * sent as-is as parameters of both server requests.
     */
    private String memberid;
    private String qunid;
    private String IsFlockOwner;
    private String Types;
    /**
     * The raw image path from the detail response. It stays null until initDate succeeds, and it
     * is the only page showBigImg displays.
     */
    private String mIMg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every bound field is null until this call, so it must come before the setFocusable call
        // and initViews.
        ButterKnife.inject(this);

        mRecycleView.setFocusable(false);
        memberid = getIntent().getStringExtra("memberid");
        qunid = getIntent().getStringExtra("qunid");
        Types = getIntent().getStringExtra("Types");
        IsFlockOwner = getIntent().getStringExtra("IsFlockOwner");
        initViews();
        // The detail request runs once per onCreate, so mList is still empty when the reply's work
        // entries are appended to it.
        initDate();
    }

    /**
     * Only the add-text click is handled here; any other id falls through the switch and does
     * nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_personalDataDetails_add:
                new AddWorksWord(PersonalDataDetailsActivity.this, new AddWorksWord.FindGroupPasswordCallBack() {
                    @Override
                    public void callBack(String remark, String address, String time) {
                        // The dialog reports (remark, address, time), but addmemberwork takes
                        // (workDay, workAir, workAddress). So time becomes workDay, remark becomes
                        // workAir and address becomes workAddress.
                        addmemberwork(time, remark, address);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog hands over the view that was tapped. It must be a TextView,
                        // because the chosen year list entry is written into it.
                        showPopupWindow((TextView) view);
                    }
                });
                break;
        }
    }


    /**
     * Kept across calls to showPopupWindow so that the same window is reused, and read by the item
     * and background click handlers to dismiss it.
     */
    PopupWindow mPopWindow;

    /**
     * Hooks read by BaseActivity: the layout to show, a visible title with the text 个人详情, and no
     * "more" action.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_personal_data_details;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "个人详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    private void initViews() {
        mAdapter = new PersonalDataDatailsActivityAdapter(this, mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(mAdapter);

    }

    /**
     * Shows a full-screen list of year choices over a dimmed activity; picking one writes its text
     * into the given TextView and closes the window.
     */
    private void showPopupWindow(final TextView view) {
//1创建视图
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.item_dialog_renzheng2, null);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_item_dialog_renzheng_liebiao);
        // This local list shadows the field mList and only feeds the popup's adapter.
        final List<String> mList = new ArrayList<>();
        // i runs from 1 to 20, so the choices are "1年" through "20年", and position 0 maps to "1年".
        for (int i = 1; i < 21; i++) {
            mList.add(i + "年");
        }
        MyRenZhengAdapter1 mAdapter = new MyRenZhengAdapter1(mList, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                view.setText(mList.get(position));
                mPopWindow.dismiss();
            }
        });
        //2.创建PopupWindow
        if (mPopWindow == null) {
            // The window is built only on the first call. Later calls reuse it and swap in the new
            // content view below.
            mPopWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // A background drawable is set together with outside touch so that taps outside the
        // content can dismiss the window.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(contentView);
        // A tap anywhere on the content root dismisses the window; taps on list items are handled
        // by the item listener above.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        //3.控制显示位置
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //4.由于PopupWindow视图以外的区域是透明的 我们需要设置背景变成半透明状态
        Window window = ((Activity) mContext).getWindow();
        // Setting alpha to 0.5 dims the whole activity window while the popup is shown. The
        // dismiss listener below puts it back to 1 so the screen does not stay dimmed.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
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

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("memberid", memberid);
        map.put("qunid", qunid);
        map.put("type", Types);
        OkHttpUtils.post().url(MyUrl.familypersonageDetail).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("个人详情", response);
                PersonalDataDetailsActivityBean bean = new Gson().fromJson(response, PersonalDataDetailsActivityBean.class);

                // Only a result code of 0 updates the screen; any other code, like a network
                // error, leaves the views empty.
                if (bean.getResultCode() == 0) {
                    String img = bean.getData().getFlockMemberImage();
                    // Paths that already contain "http" are loaded as-is; empty or relative paths
                    // are prefixed with MyUrl.baseimg. For example, "a/b.jpg" becomes baseimg plus
                    // "a/b.jpg".
                    if (!TextUtils.isEmpty(img) && img.contains("http")) {
                        GlideUtil.ShowCircleImg(PersonalDataDetailsActivity.this, img, mActivityPersonalDataDetailsHeadPic);
                    } else {
                        GlideUtil.ShowCircleImg(PersonalDataDetailsActivity.this, MyUrl.baseimg + img, mActivityPersonalDataDetailsHeadPic);
                    }
                    mActivityPersonalDataDetailsName.setText(bean.getData().getFlockMemberName());
                    String string = bean.getData().getFlockMemberOtherName();
                    // Without an alias the label still ends with "别名：", so the line keeps the same
                    // shape. Sex code 1 shows 男, and every other value shows 女.
                    if (string == null) {
                        mActivityPersonalDataDetailsSex.setText("性别：" + (bean.getData().getFlocksex() == 1 ? "男" : "女") + "   别名：");
                    } else {
                        mActivityPersonalDataDetailsSex.setText("性别：" + (bean.getData().getFlocksex() == 1 ? "男" : "女") + "   别名：" + bean.getData().getFlockMemberOtherName());
                    }

                    // A null or empty nickname falls back to the fixed text 家业互帮.
                    if (bean.getData().getFlockMemberNickname() != null && !"".equals(bean.getData().getFlockMemberNickname())) {
                        mActivityPersonalDataDetailsMember.setText(bean.getData().getFlockMemberNickname());
                    } else {
                        mActivityPersonalDataDetailsMember.setText("家业互帮");
                    }
                    mActivityPersonalDataDetailsExplain.setText(bean.getData().getShuoming());
                    // Unlike the avatar, this path is always prefixed with MyUrl.baseimg, with
                    // no_picture as the placeholder.
                    GlideUtil.ShowImage(PersonalDataDetailsActivity.this, MyUrl.baseimg + bean.getData().getImg(), mActivityPersonalDataDetailsPic, R.mipmap.no_picture);
                    mIMg = bean.getData().getImg();

                    // The whole birthday row depends only on the birth address. An entry with a
                    // date but no address hides the date as well.
                    if (!TextUtils.isEmpty(bean.getData().getFlockMemberBirAddress())) {
                        rlayoutPersonalDataDetailsBirthday.setVisibility(View.VISIBLE);
                        tvPersonalDataDetailsTime.setText(bean.getData().getFlockMemberBir());
                        tvPersonalDataDetailsAddress.setText("出生 " + bean.getData().getFlockMemberBirAddress());
                    } else {
                        rlayoutPersonalDataDetailsBirthday.setVisibility(View.GONE);
                    }

                    //是否是群主或者本人，可以添加工作经历
                    if ("1".equals(bean.getData().getIsUser()) || "1".equals(bean.getData().getIsQunZhu())) {
                        rlayoutPersonalDataDetailsAdd.setVisibility(View.VISIBLE);
                    } else {
                        rlayoutPersonalDataDetailsAdd.setVisibility(View.GONE);
                    }

                    // Appends rather than replaces, relying on the single call from onCreate for
                    // an empty list.
                    mList.addAll(bean.getData().getWork());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 添加工作经历
     */
    private void addmemberwork(final String workDay, final String workAir, final String workAddress) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The parameter names here, including menberid, are the keys this endpoint receives.
        map.put("menberid", memberid);
        map.put("qunid", qunid);
        map.put("type", Types);
        map.put("workDay", workDay);
        map.put("workAir", workAir);
        map.put("workAddress", workAddress);
        OkHttpUtils.post().url(MyUrl.addmemberwork).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("添加工作经历", response);
                // The reply is parsed into the detail bean only to read its result code and
                // message.
                PersonalDataDetailsActivityBean bean = new Gson().fromJson(response, PersonalDataDetailsActivityBean.class);
                if (bean.getResultCode() == 0) {
                    // The new row is built from the values the user entered, not from the reply,
                    // and is appended at the end of mList.
                    PersonalDataDetailsActivityBean.DataBean.WorkBean workbean = new PersonalDataDetailsActivityBean.DataBean.WorkBean();
                    workbean.setWorkDay(workDay);
                    workbean.setWorkAir(workAir);
                    workbean.setWorkAddress(workAddress);
                    mList.add(mList.size(),workbean);
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(PersonalDataDetailsActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                } else {
                    // On failure the server's message is shown and the list is left unchanged.
                    Toast.makeText(PersonalDataDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    public void onViewClicked() {
        // The pager is asked to open at page 0, but showBigImg prefers an intent extra "position"
        // when one is present.
        showBigImg(0);
    }


    private void showBigImg(int p) {
        List<View> list = new ArrayList<View>();
        //对话框
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle4);
        //显示的视图
        View view = View.inflate(this, R.layout.dialog_show_big_img, null);

        ViewPager vp = (ViewPager) view.findViewById(R.id.show_big_img_VP);
        //动画
        getWindow().setWindowAnimations(R.style.pupopWindowAnimation);

        // The activity is the page listener, and all three of its callbacks are empty.
        vp.setOnPageChangeListener(this);

        List<String> bannerList = new ArrayList<>();
        // The pager always has exactly one page, holding mIMg, so the loop below inflates one page
        // view.
        bannerList.add(mIMg);

        for (int i = 0; i < bannerList.size(); i++) {
            View view1 = View.inflate(this, R.layout.adapter_big_img, null);
            list.add(view1);

        }
        final MyViewPagerAdapter2 viewPagerAdapter = new MyViewPagerAdapter2(this, list, bannerList);
        vp.setAdapter(viewPagerAdapter);

        // Uses the intent extra "position" if present, otherwise p. With a single page any value
        // other than 0 has no other page to show.
        vp.setCurrentItem(getIntent().getIntExtra("position", p));

        // Tapping the image closes the dialog.
        viewPagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                dialog.dismiss();
            }
        });
        viewPagerAdapter.notifyDataSetChanged();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        UtilBox1.setMatchWith(dialog);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
