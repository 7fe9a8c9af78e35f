/*
 * Drives the user's profile tab: name, avatar, membership level, sign-in state, income, points, an
 * unread-message badge and an eight-tile shortcut grid. onCreateView inflates and binds the views,
 * shows a logged-out placeholder or requests the profile, builds the grid, requests message counts
 * and registers with EventBus. Profile and counts are fetched again when the tab is shown, when
 * refresh is called, or when an "updateMineFragment" event arrives. Some profile values are kept
 * in fields for later click handlers, and some are written to shared preferences. Most taps check
 * the "login" flag and open LoginActivity when it is false.
 */
package fragment;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.MineBottomAdapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.FamilyMainActivityMessageBean;
import bean.MineBottomBean;
import bean.RootBean2;
import bean.UserDetailBean;
import bean.callback.EventMessageBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.DataSetActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateActivity;
import com.belvoro.dajiabang.InComeDeatailsActivity;
import com.belvoro.dajiabang.InComeRankActivity;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.MatchActivity;
import com.belvoro.dajiabang.MemberCenterActivity;
import com.belvoro.dajiabang.MyArticleActivity;
import com.belvoro.dajiabang.MyCollectionActivity;
import com.belvoro.dajiabang.MyFansActivity;
import com.belvoro.dajiabang.MyProductActivity;
import com.belvoro.dajiabang.MyQuestionActivity;
import com.belvoro.dajiabang.PaperActivity;
import com.belvoro.dajiabang.PersonalityActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SchoolActivity;
import com.belvoro.dajiabang.SetActivity;
import com.belvoro.dajiabang.SignActivity;
import com.belvoro.dajiabang.family.FamilyMainActivity;
import com.belvoro.dajiabang.family.requirements.MessageCenterActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BaseUtils;
import util.Loggers;
import util.MyUrl;

/**
 * The bound view fields stay package-visible so the generated injector can assign and clear them
 * directly.
 */
public class MineFragment extends Fragment {
    // Views are bound by MineFragment$$ViewInjector
    ImageView mineMsg;
    ImageView mineHeard;
    TextView mineName;
    TextView mineLeave;
    TextView mineAds;
    TextView mineSign;
    TextView mineIncome;
    TextView mineIntegral;
    TextView mineFinds;
    RecyclerView mineRV;
    TextView mineLookIncome;
    TextView mineIncomeDetails;
    TextView mineIncomeRank;
    ImageView mineSet;
    View thisView;
    /**
     * Holds the raw avatar value from the last profile response, which may be a relative path
     * because the baseUrl prefix is only added for display. It is empty until the first successful
     * response.
     */
    String heardImgUrl = "";
    /**
     * Grid items in display order. Item clicks are dispatched by position, so the order of entries
     * must match the switch in initBottomView.
     */
    List<MineBottomBean> bottomList = new ArrayList<>();
    MineBottomAdapter bottomAdapter;
    /**
     * Limit and flag are copied from the profile response and also saved to preferences under
     * "Limit" and "flag". Both stay null until a response arrives.
     */
    String Limit;
    /**
     * Sent to SetActivity, so it is empty there if settings are opened before the profile loads.
     */
    String UserLikeMarry = "";
    /**
     * Chooses the destination of grid tile 5. While it is still "" it does not equal "0", so
     * MatchActivity opens.
     */
    String UserQuestion_Id = "";
    String flag;
    TextView mTvDemandManageAllNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent. ButterKnife.inject must come next, because every bound field is
        // null until it runs.
        thisView = View.inflate(getActivity(), R.layout.fragment_mine, null);
        ButterKnife.inject(this, thisView);

        // When logged out, the tab shows a placeholder name and the default head image without any
        // network call.
        if (!SharedPreferenceUtil.getBooleanData("login")) {
            mineName.setText("未登录");
            mineHeard.setImageResource(R.mipmap.head);
        } else {
            initData();
        }
        // The grid and the message-count request run whether or not the user is logged in. initRed
        // sends whatever userId is stored.
        initBottomView();
        initRed();
        // Registers after the views are bound, so event handlers can safely touch them.
        // onDestroyView unregisters to match.
        EventBus.getDefault().register(this);
        return thisView;
    }

    /**
     * Called on show and hide transitions, not on first creation. b is true when the fragment
     * becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean b) {
        super.onHiddenChanged(b);

        // Reloads profile and badge when the tab is shown again (b is false).
        if (!b) {
            initData();
            initRed();
        }
    }

    /**
     * Posts the stored userId to the message-count endpoint, with the request tagged by the host
     * activity. On success the badge shows the sum of three counters. For example, 2 + 0 + 1
     * displays "3", and when all three are zero or below the badge is hidden.
     */
    private void initRed() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.numberofmessage).params(map).tag(getActivity()).build()
                .execute(new StringCallback() {
                    // Errors are ignored, so the badge keeps whatever state it had before.
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // The response can arrive after the view is destroyed and the fields are
                        // reset. Returning early avoids touching the cleared views.
                        if (getView() == null) {
                            return;
                        }
                        Loggers.s("消息数量", response);

                        FamilyMainActivityMessageBean bean = new Gson().fromJson(response, FamilyMainActivityMessageBean.class);
                        // Any resultCode other than 0 leaves the badge unchanged.
                        if (bean.getResultCode() == 0) {
                            if (bean.getData().getLeaveNumber() <= 0 && bean.getData().getNotificationNumber() <=
                                    0 && bean.getData().getLeaveNmberR() <= 0) {
                                mTvDemandManageAllNum.setVisibility(View.GONE);
                            } else {
                                mTvDemandManageAllNum.setVisibility(View.VISIBLE);
                                // The numbers are added first and only then turned into text,
                                // because the expression evaluates left to right before the + ""
                                // concatenation.
                                mTvDemandManageAllNum.setText(bean.getData().getLeaveNumber() + bean.getData().getNotificationNumber() + bean.getData().getLeaveNmberR() + "");
                            }
                        }
                    }
                });
    }

    /**
     * Returns at once when logged out, so callers that skip the login check are covered too. The
     * request is tagged with the fragment itself.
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
                // A failure that arrives after the fragment is detached has no context for a
                // toast, so it is dropped.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                if (getView() == null) {
                    return;
                }
                BaseUtils.Log("基本信息" + response);
                // The response is parsed twice: first as BaseBean to read resultCode, and only on
                // 0 as the full RootBean2.
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode() == 0) {
                    RootBean2 bean2 = new Gson().fromJson(response, RootBean2.class);
                    UserDetailBean bean = bean2.getData().getUserDetail();
                    // The town is saved before the second resultCode check and before any view is
                    // updated.
                    SharedPreferenceUtil.SaveData("town", bean.getTownName());
                    if (bean2.getResultCode() == 0) {
                        if (bean.getHeadimg() != null) {
                            // A value containing "http" is used as it is. Any other value is
                            // treated as a server path and prefixed with MyUrl.baseUrl before the
                            // image is loaded as a circle.
                            if (bean.getHeadimg().contains("http")) {
                                //头像
                                GlideUtil.ShowCircleImg(getActivity(), bean.getHeadimg(), mineHeard);
                            } else {
                                //头像
                                GlideUtil.ShowCircleImg(getActivity(), MyUrl.baseUrl + bean.getHeadimg(),
                                        mineHeard);
                            }

                        }
                        //姓名
                        mineName.setText(bean.getNickname());
                        // An empty VIP label leaves the previous text in place.
                        if (!bean.getUserVIP().equals("")) {
                            mineLeave.setText(bean.getUserVIP());
                        }

                        //获取会员等级
                        if (bean.getVIPType().equals("2")) {
                            // Type "3" gets the diamond icon, while "2" and every other value get
                            // h_star. setBounds is required because setCompoundDrawables draws
                            // using the drawable's existing bounds and does not measure it.
                            Drawable drawable = getResources().getDrawable(R.mipmap.h_star);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mineLeave.setCompoundDrawables(drawable, null, null, null);
                        } else if (bean.getVIPType().equals("3")) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.diamond);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mineLeave.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.h_star);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mineLeave.setCompoundDrawables(drawable, null, null, null);
                        }

                        // Stores the unprefixed value, which is later passed to SignActivity.
                        heardImgUrl = bean.getHeadimg();
                        //签到
                        if (bean.getIsSign().equals("0")) {
                            // Only "0" counts as not yet signed in. Any other value shows the
                            // signed-in label.
                            mineSign.setText("签到");
                        } else {
                            mineSign.setText("已签到");
                        }
                        Limit = bean.getLimit();
                        SharedPreferenceUtil.SaveData("Limit", Limit);
                        if (bean.getUserSex() != null) {
                            // "1" clears the selected state of the name and "2" sets it. Any other
                            // non-null value removes the left drawable, and a null value leaves
                            // the view unchanged.
                            if (bean.getUserSex().equals("1")) {
                                mineName.setSelected(false);
                            } else if (bean.getUserSex().equals("2")) {
                                mineName.setSelected(true);
                            } else {
                                Drawable drawable = null;
                                mineName.setCompoundDrawables(drawable, null, null, null);
                            }
                        }

                        mineName.setText(bean.getNickname());


                        if (TextUtils.isEmpty(bean.getLocation())) {
                            mineAds.setText("");
                        } else {
                            mineAds.setText(bean.getLocation());
                        }
                        // The money value is shown exactly as the server returns it, after a fixed
                        // prefix.
                        mineIncome.setText("收入  ￥" + bean.getUserMoney());

                        if (!TextUtils.isEmpty(bean.getUserPoint())) {
                            // Splits on a literal dot (escaped for the regex) to drop the
                            // decimals, so "120.50" shows as "120". A null or empty value shows 0.
                            String[] str = bean.getUserPoint().split("\\.");
                            mineIntegral.setText("积分  " + str[0]);
                        } else {
                            mineIntegral.setText("积分  0");
                        }

                        // These values are cached for the settings screen and for grid tile 5, and
                        // flag is also persisted.
                        UserLikeMarry = bean.getUserLikeMarry();
                        UserQuestion_Id = bean.getUserQuestion_Id();
                        flag = bean.getFlag();
                        SharedPreferenceUtil.SaveData("flag", flag);


                    }


                }

            }
        });


    }

    /**
     * Receives every click wired by the injector and switches on the view id, so each bound
     * clickable id needs a case here. The help row and the message icon open without a login
     * check.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_income_help:
                startActivity(new Intent(getActivity(), FamilyMainActivity.class));
                break;
            case R.id.llayout_income_evaluate:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), EvaluateActivity.class));
                }

                break;
            // Two ids fall through to one case, so both the details row and the look-income text
            // open the income details.
            case R.id.llayout_income_details:
            case R.id.mine_lookIncome:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), InComeDeatailsActivity.class));
                }
                break;
            case R.id.llayout_income_rank:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    // Returning early here has the same effect as the if/else used in the other
                    // cases.
                    return;
                }
                startActivity(new Intent(getActivity(), InComeRankActivity.class));
                break;
            case R.id.mine_fans:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyFansActivity.class));
                }


                break;
            case R.id.mine_msg:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.mine_heard:
            case R.id.mine_name:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DataSetActivity.class));
                }


                break;
            case R.id.mine_sign:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Passes the cached avatar value, which is "" if the profile has not loaded
                    // yet.
                    startActivity(new Intent(getActivity(), SignActivity.class).putExtra("heardImgUrl", heardImgUrl));
                }
                break;
            case R.id.mine_set:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Opens settings for a result with request code 1 and passes the cached
                    // UserLikeMarry.
                    startActivityForResult(new Intent(getActivity(), SetActivity.class)
                            .putExtra("UserLikeMarry", UserLikeMarry), 1);
                }


                break;

        }
    }

    /**
     * Builds the eight shortcut tiles in a four-column grid, which gives two rows of four. Each
     * bean carries an id from 1 to 8, but clicks are handled by position from 0 to 7.
     */
    private void initBottomView() {
        bottomList.add(new MineBottomBean(1, R.mipmap.answer, "我的答卷"));
        bottomList.add(new MineBottomBean(2, R.mipmap.article, "我的文章"));
        bottomList.add(new MineBottomBean(3, R.mipmap.product, "我的调查"));
        bottomList.add(new MineBottomBean(4, R.mipmap.release, "我的问题"));
        bottomList.add(new MineBottomBean(5, R.mipmap.collect2, "我的收藏"));
        bottomList.add(new MineBottomBean(6, R.mipmap.personal, "三观匹配"));
        bottomList.add(new MineBottomBean(7, R.mipmap.members, "会员中心"));
        bottomList.add(new MineBottomBean(8, R.mipmap.school, "互帮教程"));
        bottomAdapter = new MineBottomAdapter(getActivity(), bottomList, false);

        GridLayoutManager bottomManager = new GridLayoutManager(getActivity(), 4);
        bottomManager.setOrientation(GridLayoutManager.VERTICAL);
        // Two dividers are added, one vertical and one horizontal, so the tiles have lines in both
        // directions.
        mineRV.addItemDecoration(new RecycleViewDivider(getActivity(), GridLayoutManager.VERTICAL,
                1, R.color.linescolor));
        mineRV.addItemDecoration(new RecycleViewDivider(getActivity(), GridLayoutManager.HORIZONTAL,
                1, R.color.linescolor));
        mineRV.setLayoutManager(bottomManager);
        mineRV.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps to the add order above. Inserting or reordering a tile shifts
                // every later case.
                switch (position) {
                    case 0:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PaperActivity.class));
                        }
                        break;
                    case 1:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MyArticleActivity.class));
                        }
                        break;
                    case 2:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MyProductActivity.class));
                        }
                        break;
                    case 3:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MyQuestionActivity.class));
                        }
                        break;
                    case 4:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                        }
                        break;
                    case 5:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            // A UserQuestion_Id of "0" opens PersonalityActivity and passes that
                            // id under the key "UserLikeMarry". Any other value opens
                            // MatchActivity.
                            if (UserQuestion_Id.equals("0")) {
                                startActivity(new Intent(getActivity(), PersonalityActivity.class).putExtra
                                        ("UserLikeMarry", UserQuestion_Id));
                            } else {
                                startActivity(new Intent(getActivity(), MatchActivity.class));
                            }
                        }
                        break;

                    case 6:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                        }
                        break;
                    case 7:
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), SchoolActivity.class));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Public entry point that reloads the profile and the message counts. It does nothing when the
     * user is logged out.
     */
    public void refresh() {
        if (SharedPreferenceUtil.getBooleanData("login")) {
            initData();
            initRed();
        }
    }

    /**
     * Runs on the main thread so it can update the views. Event types other than
     * "updateMineFragment" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refalash(EventMessageBean messge) {
        switch (messge.getType()) {
            case "updateMineFragment":
                if (SharedPreferenceUtil.getBooleanData("login")) {
                    initData();
                    initRed();
                }
                break;
        }
    }

    /**
     * Clears the bound fields and stops event delivery. Network callbacks still in flight check
     * getView() before they touch any view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
