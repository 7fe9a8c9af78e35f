/*
 * Shows the profile screen: head image, name, VIP level, sign-in state, income, points, a set of
 * counters, a message badge, and a grid of fifteen shortcut tiles. onCreate registers with
 * EventBus, binds the views through ButterKnife, and fills the header either with a logged-out
 * placeholder or from the server through initData. It then builds the grid and requests message
 * counts through initRed. onResume, refresh and the updateMineFragment event rerun both requests
 * when the stored login flag is set. initData keeps some reply values in fields that the tap
 * handlers pass on or branch on, and many targets, including all but two grid tiles, open
 * LoginActivity instead when the login flag is false.
 */
package fenrebex.activity;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.MineBottomAdapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.FamilyMainActivityMessageBean;
import bean.MineBottomBean;
import bean.UserInfoBean;
import bean.callback.EventMessageBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.ComplaintActivity;
import com.belvoro.dajiabang.CooperationActivity;
import com.belvoro.dajiabang.DataSetActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateListActivity;
import com.belvoro.dajiabang.InComeDeatailsActivity;
import com.belvoro.dajiabang.InComeRankActivity;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.MatchActivity;
import com.belvoro.dajiabang.MemberCenterActivity;
import com.belvoro.dajiabang.MyCollectionActivity;
import com.belvoro.dajiabang.MyFansActivity;
import com.belvoro.dajiabang.MyProductActivity;
import com.belvoro.dajiabang.PaperActivity;
import com.belvoro.dajiabang.PersonalityActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SchoolActivity;
import com.belvoro.dajiabang.SetActivity;
import com.belvoro.dajiabang.SignActivity;
import com.belvoro.dajiabang.TravelHistoryActivity;
import com.belvoro.dajiabang.TravelVipActivity;
import com.belvoro.dajiabang.family.FamilyMainActivity;
import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.belvoro.dajiabang.family.mine.AuthenticationActivity;
import com.belvoro.dajiabang.family.mine.PersonalCenterActivity;
import com.belvoro.dajiabang.family.requirements.MessageCenterActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.mine.LeaseOrderActivity;
import fenrebex.activity.mine.MyOrderActivity;
import fenrebex.activity.shop.ReleaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BaseUtils;
import util.Loggers;
import util.MyUrl;

public class MineActivity extends BaseActivity {
    @InjectView(R.id.mine_set)
    ImageView mineSet;
    @InjectView(R.id.mine_msg)
    ImageView mineMsg;
    //系统消息数量
    @InjectView(R.id.tv_demandManage_allNum)
    TextView tvDemandManageAllNum;
    @InjectView(R.id.mine_heard)
    ImageView mineHeard;
    @InjectView(R.id.mine_name)
    TextView mineName;
    /**
     * Shows the VIP text, with a star or diamond icon that initData draws at its left depending on
     * the VIP type.
     */
    @InjectView(R.id.mine_leave)
    TextView mineLeave;
    @InjectView(R.id.mine_ads)
    TextView mineAds;
    @InjectView(R.id.mine_sign)
    TextView mineSign;
    /**
     * Ends up showing the profit value: initData first writes the user money here and then
     * overwrites it.
     */
    @InjectView(R.id.mine_income)
    TextView mineIncome;
    /**
     * Shows the user money value from the profile reply.
     */
    @InjectView(R.id.mine_profit)
    TextView mineProfit;
    /**
     * Shows only the integer part of the user's points, or "0" when the points are empty.
     */
    @InjectView(R.id.mine_integral)
    TextView mineIntegral;
    /**
     * Shows the limit value, which initData also keeps in Limit and in the preferences.
     */
    @InjectView(R.id.mine_quota)
    TextView mineQuota;
    @InjectView(R.id.mine_fans)
    TextView mineFans;
    /**
     * Shows the user's fruit value. Tapping its row opens EvaluateListActivity.
     */
    @InjectView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @InjectView(R.id.llayout_mine_balance)
    LinearLayout llayoutMineBalance;
    @InjectView(R.id.tv_mine_joinGroup)
    TextView tvMineJoinGroup;
    @InjectView(R.id.llayout_mine_joinGroup)
    LinearLayout llayoutMineJoinGroup;
    @InjectView(R.id.tv_mine_createGroup)
    TextView tvMineCreateGroup;
    @InjectView(R.id.llayout_mine_createGroup)
    LinearLayout llayoutMineCreateGroup;
    @InjectView(R.id.tv_mine_release)
    TextView tvMineRelease;
    @InjectView(R.id.llayout_mine_release)
    LinearLayout llayoutMineRelease;
    @InjectView(R.id.tv_mine_extension)
    TextView tvMineExtension;
    @InjectView(R.id.llayout_mine_extension)
    LinearLayout llayoutMineExtension;
    @InjectView(R.id.tv_mine_demand)
    TextView tvMineDemand;
    @InjectView(R.id.llayout_mine_demand)
    LinearLayout llayoutMineDemand;
    @InjectView(R.id.tv_mine_order)
    TextView tvMineOrder;
    @InjectView(R.id.llayout_mine_order)
    LinearLayout llayoutMineOrder;
    @InjectView(R.id.tv_mine_leaseOrder)
    TextView tvMineLeaseOrder;
    @InjectView(R.id.llayout_mine_leaseOrder)
    LinearLayout llayoutMineLeaseOrder;
    @InjectView(R.id.mine_lookIncome)
    TextView mineLookIncome;
    @InjectView(R.id.mine_income_details)
    TextView mineIncomeDetails;
    @InjectView(R.id.llayout_income_details)
    LinearLayout llayoutIncomeDetails;
    @InjectView(R.id.mine_income_rank)
    TextView mineIncomeRank;
    @InjectView(R.id.llayout_income_rank)
    LinearLayout llayoutIncomeRank;
    @InjectView(R.id.mine_income_evaluate)
    TextView mineIncomeEvaluate;
    @InjectView(R.id.llayout_income_evaluate)
    LinearLayout llayoutIncomeEvaluate;
    @InjectView(R.id.llayout_income_help)
    LinearLayout llayoutIncomeHelp;
    /**
     * Four-column grid of the fifteen tiles built in initBottomView.
     */
    @InjectView(R.id.mine_RV)
    RecyclerView mineRV;
    /**
     * Shows the JiGouCount value taken from the profile reply.
     */
    @InjectView(R.id.tv_home_Authentication)
    TextView tvHomeAuthentication;

    /**
     * Head image path exactly as the server returned it, so it may be relative and lacks the
     * MyUrl.baseUrl prefix added for display. It stays empty until initData succeeds and is passed
     * to SignActivity and MyFansActivity.
     */
    String heardImgUrl = "";
    /**
     * Copy of the profile's limit, also saved under the "Limit" preference key.
     */
    String Limit;
    MineBottomAdapter bottomAdapter;
    /**
     * Backing list for the grid. It is filled once in initBottomView, handed to the adapter, and
     * read by position in the item listener.
     */
    List<MineBottomBean> bottomList = new ArrayList<>();
    /**
     * Passed to DataSetActivity and SetActivity. It stays empty while logged out or until the
     * profile reply arrives.
     */
    String IsShop = "";
    /**
     * Passed to SetActivity from both the settings icon and grid tile 12.
     */
    String UserLikeMarry = "";
    /**
     * Saved under the "flag" preference key each time the profile loads.
     */
    String flag;
    /**
     * Decides where grid tile 13 leads. "0" opens PersonalityActivity; any other value, including
     * this initial empty string, opens MatchActivity.
     */
    String UserQuestion_Id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so refalash can receive events for the whole life of the
        // activity. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        SetTranslanteBar();
        // The views are bound here, so every field use below, including the placeholder text and
        // initBottomView, must come after this call.
        ButterKnife.inject(this);
        // When logged out, a placeholder name and the default head image are shown without a
        // profile request; initData would return early anyway.
        if (!SharedPreferenceUtil.getBooleanData("login")) {
            mineName.setText("未登录");
            mineHeard.setImageResource(R.mipmap.head);

        } else {
            initData();
        }
        // The grid is built and initRed is sent in both branches, so the message request goes out
        // whether or not the login flag is set.
        initBottomView();
        initRed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a logged-in start sends both requests twice.
        // Reloading here also picks up profile changes made on screens opened from this one, once
        // the user returns.
        if (SharedPreferenceUtil.getBooleanData("login")) {
            initData();
            initRed();
        }
    }


    /**
     * Requests message counts for the stored userId and shows their sum on the
     * tvDemandManageAllNum badge. The badge shows the total when any of the five counts is above
     * zero and is hidden otherwise. For example, leave 2, notification 1 and the rest 0 show "3".
     * A failed request or a non-zero result code leaves the badge as it was.
     */
    private void initRed() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.numberofmessage).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Loggers.s("消息数量", response);
                FamilyMainActivityMessageBean bean = new Gson().fromJson(response, FamilyMainActivityMessageBean.class);
                if (bean.getResultCode()==0){
                    // The check and the sum cover the same five counts in a different order. So,
                    // with non-negative counts, a visible badge always shows at least 1.
                    if (bean.getData().getLeaveNumber()>0||bean.getData().getNotificationNumber()>0||bean.getData().getLeaveNmberR()>0||bean.getData().getShopNumber()>0||bean.getData().getSyscount()>0){
                        tvDemandManageAllNum.setVisibility(View.VISIBLE);
                        // Appending "" turns the int sum into text. Passing the bare int to
                        // setText would make Android treat it as a string resource id.
                        tvDemandManageAllNum.setText((bean.getData().getLeaveNumber()+bean.getData().getNotificationNumber()+bean.getData().getShopNumber()+bean.getData().getSyscount()+bean.getData().getLeaveNmberR())+"");
                    }else      tvDemandManageAllNum.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the profile for the stored userId and writes it into the header, the counters, and the
     * fields the tap handlers use. It returns at once when the login flag is false, so callers
     * need not check it. The reply is first parsed as BaseBean only to read the result code, and
     * only when that code is 0 is it parsed again as UserInfoBean. A network failure shows a toast
     * and leaves every view unchanged.
     */
    private void initData() {
        if (!SharedPreferenceUtil.getBooleanData("login")) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.mineUserMsg).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                 Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("基本信息" + response);
                BaseBean baseBean= new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode()==0) {
                    UserInfoBean baseInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                    UserInfoBean.DataBean.UserDetailBean baseInfo = baseInfoBean.getData().getUserDetail();

                    // town is saved before the nested result-code check, so it is stored for any
                    // reply whose BaseBean code is 0.
                    SharedPreferenceUtil.SaveData("town", baseInfo.getTownName());
                    if (baseInfoBean.getResultCode() == 0) {
                        // A null head image keeps whatever the view already shows. A path
                        // containing "http" is loaded as it is. Anything else is prefixed with
                        // MyUrl.baseUrl, so "/img/a.png" becomes baseUrl followed by "/img/a.png".
                        if (baseInfo.getHeadimg() != null) {
                            if (baseInfo.getHeadimg().contains("http")) {
                                GlideUtil.ShowCircleImg(mContext, baseInfo.getHeadimg(), mineHeard, R.mipmap.head);
                            } else {
                                GlideUtil.ShowCircleImg(mContext, MyUrl.baseUrl + baseInfo.getHeadimg(), mineHeard, R.mipmap.head);
                            }
                        }
                        tvHomeAuthentication.setText(baseInfo.getJiGouCount());
                        mineName.setText(baseInfo.getNickname());
                        // An empty VIP text leaves mineLeave's earlier text in place rather than
                        // clearing it.
                        if (!baseInfo.getUserVIP().equals(""))
                            mineLeave.setText(baseInfo.getUserVIP());
                        // Type "3" gets the diamond icon; "2" and every other value get the star.
                        if (baseInfo.getVIPType().equals("2")) {
                            Drawable star = getResources().getDrawable(R.mipmap.h_star);
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set first, here to the drawable's minimum width and
                            // height.
                            star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
                            mineLeave.setCompoundDrawables(star, null, null, null);
                        } else if (baseInfo.getVIPType().equals("3")) {
                            Drawable star = getResources().getDrawable(R.mipmap.diamond);
                            star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
                            mineLeave.setCompoundDrawables(star, null, null, null);
                        } else {
                            Drawable star = getResources().getDrawable(R.mipmap.h_star);
                            star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
                            mineLeave.setCompoundDrawables(star, null, null, null);
                        }
                        // Stored raw, without the baseUrl prefix used for display above.
                        heardImgUrl = baseInfo.getHeadimg();
                        // Only "0" shows the 签到 prompt; every other value shows 已签到.
                        if (baseInfo.getIsSign().equals("0")) {
                            mineSign.setText("签到");
                        } else {
                            mineSign.setText("已签到");
                        }
                        Limit = baseInfo.getLimit();
                        SharedPreferenceUtil.SaveData("Limit", Limit);
                        // Sex "1" clears and "2" sets mineName's selected state. Any other
                        // non-null value removes the name's compound drawables, and a null value
                        // leaves them untouched.
                        if (baseInfo.getUserSex() != null) {
                            if (baseInfo.getUserSex().equals("1")) {
                                mineName.setSelected(false);
                            } else if (baseInfo.getUserSex().equals("2")) {
                                mineName.setSelected(true);
                            } else {
                                mineName.setCompoundDrawables(null, null, null, null);
                            }
                        }
                        mineName.setText(baseInfo.getNickname());
                        if (TextUtils.isEmpty(baseInfo.getLocation())) {
                            mineAds.setText("");
                        } else {
                            mineAds.setText(baseInfo.getLocation());
                        }
                        // This user money value is written again below into mineProfit, while
                        // mineIncome is overwritten with the profit.
                        mineIncome.setText(baseInfo.getUserMoney());
                        if (!TextUtils.isEmpty(baseInfo.getUserPoint())) {
                            // Keeps the integer part of the points: "12.50" splits into "12" and
                            // "50", and the view shows "12". Empty or null points show "0". The
                            // same value is computed again further down.
                            String[] str = baseInfo.getUserPoint().split("\\.");
                            mineIntegral.setText(str[0]);
                        } else {
                            mineIntegral.setText("0");
                        }
                        UserLikeMarry = baseInfo.getUserLikeMarry();
                        UserQuestion_Id = baseInfo.getUserQuestion_Id();
                        flag = baseInfo.getFlag();
                        SharedPreferenceUtil.SaveData("flag", flag);
                        // The phone number is saved for other screens under the "phone" key.
                        SharedPreferenceUtil.SaveData("phone", baseInfoBean.getData().getUserDetail().getTelphone());
                        IsShop = baseInfo.getIsShop();
                        // The counters are set straight from strings in the reply. Each pairs with
                        // a row whose tap OnClick handles.
                        tvMineBalance.setText(baseInfo.getUserFruit());
                        tvMineJoinGroup.setText(baseInfo.getJoinqun());
                        tvMineCreateGroup.setText(baseInfo.getCreatequn());
                        tvMineRelease.setText(baseInfo.getPublishproduct());
                        tvMineExtension.setText(baseInfo.getPublishtg());
                        tvMineDemand.setText(baseInfo.getDemandcount());
                        tvMineOrder.setText(baseInfo.getMyOrder());
                        tvMineLeaseOrder.setText(baseInfo.getZuCount());
                        mineIncome.setText(baseInfo.getProfit());
                        mineProfit.setText(baseInfo.getUserMoney());
                        // Same integer-part rule as above, written as a fallback to "0" followed
                        // by the split. "7" has no dot and shows "7".
                        String str = baseInfo.getUserPoint();
                        if (TextUtils.isEmpty(str)) {
                            str = "0";
                        }
                        mineIntegral.setText(str.split("\\.")[0]);
                        // The limit shown here is the same value saved under "Limit" earlier in
                        // this callback.
                        mineQuota.setText(baseInfo.getLimit());
                    }
                }
            }
        });

    }

    /**
     * Single tap handler for every view the injector wires; it switches on the tapped view's id.
     * The back icon finishes the activity and the rows open their screens. The profile, sign-in,
     * settings, income and evaluation targets first check the login flag and open LoginActivity
     * when it is false. Ids with no case here do nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine_back://退出
                finish();
                break;
            // The name and the head image share this case through fall-through. Both open
            // DataSetActivity with the current IsShop.
            case R.id.mine_name://编辑资料
            case R.id.mine_heard:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, DataSetActivity.class).putExtra("IsShop", IsShop));
                }
                break;
            case R.id.mine_sign: //签到
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Passes the raw head path kept by initData, which is empty before the profile
                    // loads.
                    startActivity(new Intent(mContext, SignActivity.class).putExtra("heardImgUrl", heardImgUrl));
                }
                break;
            case R.id.mine_set://设置
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Settings opens with IsShop and UserLikeMarry and request code 1. When it
                    // closes, onResume reloads the profile.
                    startActivityForResult(new Intent(mContext, SetActivity.class)
                            .putExtra("IsShop", IsShop).putExtra("UserLikeMarry", UserLikeMarry), 1);
                }
                break;
            case R.id.mine_msg://消息中心
                startActivity(new Intent(mContext, MessageCenterActivity.class));
                break;
            // This row opens EvaluateListActivity.
            case R.id.llayout_mine_balance:
                startActivity(new Intent(mContext, EvaluateListActivity.class));
                break;
            case R.id.llayout_mine_joinGroup://加入的群
                //我的加入
                startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", "1"));
                break;
            case R.id.llayout_mine_createGroup://创建的群
                //我的创建
                startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", "2"));
                break;
            case R.id.llayout_mine_release://我的发布
                startActivity(new Intent(mContext, MyProductActivity.class));
                break;
            case R.id.llayout_mine_extension://我的推广
                startActivity(new Intent(mContext, ReleaseActivity.class));
                break;
            case R.id.llayout_mine_demand://我的需求
                startActivity(new Intent(mContext, PersonalCenterActivity.class).putExtra("type", "1"));
                break;
            case R.id.llayout_mine_order://我的采购-买券
                startActivity(new Intent(mContext, MyOrderActivity.class));
                break;
            case R.id.llayout_mine_leaseOrder://我的租赁单
                startActivity(new Intent(mContext, LeaseOrderActivity.class));
                break;
            // Three rows share this case and open the same income details screen as grid tile 2.
            case R.id.llayout_mine_1:
            case R.id.llayout_mine_2:
            case R.id.llayout_mine_3:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, InComeDeatailsActivity.class));
                }
                break;
            // Opened without a login check.
            case R.id.llayout_mine_Authentication:
                startActivity(new Intent(mContext, AuthenticationActivity.class));
                break;
            case R.id.llayout_income_evaluate://收入评估
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, EvaluateActivity.class));
                }
                break;
            case R.id.llayout_income_help:
                startActivity(new Intent(mContext, FamilyMainActivity.class));
                break;
        }
    }

    /**
     * Builds the fifteen grid tiles and their tap routing. Each MineBottomBean carries a label
     * from 1 to 15, and the listener switches on that label rather than on the position, so moving
     * a tile in this list keeps its target. It must run after ButterKnife has bound mineRV, and
     * only once: a second call would append the fifteen tiles again.
     */
    private void initBottomView() {
        bottomList.add(new MineBottomBean(1, R.mipmap.icon_grzx_wdfs, "我的粉丝"));
        bottomList.add(new MineBottomBean(2, R.mipmap.detail, "我的收入"));
        bottomList.add(new MineBottomBean(3, R.mipmap.icon_sfk, "沙发客"));
        bottomList.add(new MineBottomBean(4, R.mipmap.icon_wdfb, "我的旅行"));
        bottomList.add(new MineBottomBean(5, R.mipmap.members, "会员中心"));
        bottomList.add(new MineBottomBean(6, R.mipmap.list, "收入排行"));
        bottomList.add(new MineBottomBean(7, R.mipmap.icon_jmhz, "加盟合作"));
        bottomList.add(new MineBottomBean(8, R.mipmap.collect2, "我的收藏"));
        bottomList.add(new MineBottomBean(9, R.mipmap.product, "我的调查"));
        bottomList.add(new MineBottomBean(10, R.mipmap.answer, "我的答卷"));
        bottomList.add(new MineBottomBean(11, R.mipmap.school, "互教课程"));
        bottomList.add(new MineBottomBean(12, R.mipmap.icon_shezhi, "我的设置"));
        bottomList.add(new MineBottomBean(13, R.mipmap.personal, "三观匹配"));
        bottomList.add(new MineBottomBean(14, R.mipmap.icon_grzx_yjts, "信息投诉"));
        bottomList.add(new MineBottomBean(15, R.mipmap.dianhua, "联系客服"));

        bottomAdapter = new MineBottomAdapter(mContext, bottomList, false);
        // Four columns: fifteen tiles fill three full rows and leave a last row of three.
        GridLayoutManager bottomManager = new GridLayoutManager(mContext, 4);
        bottomManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineRV.setFocusable(false);
        mineRV.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.linescolor));
        mineRV.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        mineRV.setLayoutManager(bottomManager);
        mineRV.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes bottomList, the same list the adapter was given, so the tapped
                // tile's label picks the case.
                switch (bottomList.get(position).getLable()) {
                    case 1://我的粉丝
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            // Passes mineName's current text and the raw head path.
                            startActivity(new Intent(mContext, MyFansActivity.class).putExtra("name",mineName.getText().toString()).putExtra("head",heardImgUrl));
                        }
                        break;
                    case 2://我的收入
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, InComeDeatailsActivity.class));
                        }

                        break;
                    case 3://沙发客
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, TravelVipActivity.class));
                        }
                        break;
                    case 4://我的旅行
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, TravelHistoryActivity.class));
                        }
                        break;
                    case 5://会员中心
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, MemberCenterActivity.class));
                        }
                        break;
                    case 6://收入排行
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, InComeRankActivity.class));
                        }
                        break;
                    case 7://加盟合作
                        // Tile 7 is one of the two tiles that skip the login check; tile 15 is the
                        // other.
                        startActivity(new Intent(mContext, CooperationActivity.class));
                        break;
                    case 8://我的收藏
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, MyCollectionActivity.class));
                        }
                        break;
                    case 9://调查
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, MyProductActivity.class));
                        }
                        break;
                    case 10://答卷
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, PaperActivity.class));
                        }
                        break;
                    case 11://互教课程
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, SchoolActivity.class));
                        }
                        break;
                    case 12://设置
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivityForResult(new Intent(mContext, SetActivity.class)
                                    .putExtra("IsShop", IsShop).putExtra("UserLikeMarry", UserLikeMarry), 1);
                        }
                        break;
                    // Before initData answers, UserQuestion_Id is still empty, so a logged-in tap
                    // opens MatchActivity.
                    case 13://三观匹配
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else if (UserQuestion_Id.equals("0")) {
                            //未做过
                            startActivity(new Intent(mContext, PersonalityActivity.class).putExtra("UserLikeMarry",UserQuestion_Id));
                        } else {
                            startActivity(new Intent(mContext, MatchActivity.class));
                        }
                        break;
                    case 14://信息投诉
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, ComplaintActivity.class));
                        }
                        break;
                    case 15://联系客服
                        // Hands a fixed number to UtilBox.callPhone without a login check.
                        UtilBox.callPhone(mContext,"13800000000");
                        break;
                }
            }
        });
    }

    /**
     * Repeats what onResume does: it reloads the profile and message count only when the login
     * flag is set.
     */
    public void refresh(){
        boolean isLogin = SharedPreferenceUtil.getBooleanData("login");
        if (isLogin) {
            initData();
            initRed();
        }
    }

    /**
     * Runs on the main thread, so it may touch views directly. "updateMineFragment" reloads the
     * same way refresh does, "finishMine" closes this screen, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refalash(EventMessageBean messge){
        switch (messge.getType()){
            case "updateMineFragment":
                boolean isLogin = SharedPreferenceUtil.getBooleanData("login");
                if (isLogin) {
                    initData();
                    initRed();
                }
                break;
            case "finishMine":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate. Without it, the bus would keep a reference to this
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Layout whose ids the injector looks up.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_mine;
    }

    /**
     * This hook and the two below turn off the title and the more option and supply no title text.
     */
    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
