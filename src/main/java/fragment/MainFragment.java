/*
 * Shows article categories as tabs, each page an ArticleFragment for one category, under a header
 * with search, message and channel buttons and an unread badge. onCreateView binds the views,
 * picks the user id from the login flag and builds the adapter over two lists. It then starts the
 * category request and the message-count request and wires the pager. When the replies arrive, the
 * category reply refills the title and page lists together and notifies the adapter, while the
 * count reply shows or hides the badge. refresh repeats this loading after a possible login
 * change, and OnClick handles the header buttons.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.MyViewPager2Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.DataBean;
import bean.FamilyMainActivityMessageBean;
import bean.RootBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.ArticleClassActivity;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SearchActivity;
import com.belvoro.dajiabang.family.requirements.MessageCenterActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;

public class MainFragment extends Fragment {
    TextView mainSearch;
    ImageView mainMsg;
    TextView mTvDemandManageAllNum;
    TabLayout mainTab;
    ViewPager mainVp;
    ImageView mainChannel;
    View thisview;
    /**
     * Sent as the user id whenever the login flag is false.
     */
    String userId = "0";
    FragmentManager manager;
    ArticleFragment fragment_2;
    /**
     * Kept index-aligned with mViewList: entry i is the category shown by page i.
     */
    private List<DataBean> mTitleList = new ArrayList<DataBean>();
    private List<Fragment> mViewList = new ArrayList<Fragment>();
    MyViewPager2Adapter mAdapter;
    /**
     * Index of the selected page; the pager listener updates it and search reads it.
     */
    private int currentPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisview = View.inflate(getActivity(), R.layout.fragment_main, null);
        ButterKnife.inject(this, thisview);
        // A false login flag gives "0"; true gives the stored userId.
        boolean aBoolean = SharedPreferenceUtil.getBooleanData("login");
        if (!aBoolean) {
            userId = "0";
        } else {
            userId = SharedPreferenceUtil.getStringData("userId");
        }
        //初始化viewpage
        mAdapter = new MyViewPager2Adapter(getFragmentManager(), mViewList, mTitleList);
        // The request is asynchronous, so initView below runs before the reply and wires the pager
        // to whatever the lists hold at that moment.
        initData(userId);
        initView();
        initRed();

        return thisview;
    }

    /**
     * 获取通知消息
     */
    private void initRed() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        OkHttpUtils.post().url(MyUrl.numberofmessage)
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure only UtilBox.TER is called, and the badge keeps its current
                        // state.
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("消息数量", response);
                        // getView returns null once the view is destroyed, so late replies are
                        // ignored.
                        if (getView() == null) {
                            return;
                        }
                        FamilyMainActivityMessageBean bean1 = new Gson().fromJson(response, FamilyMainActivityMessageBean.class);
                        if (bean1.getResultCode() == 0) {

                            // The badge is hidden only when all three counts are zero or less;
                            // otherwise it shows their sum. The ints are added before "" is
                            // appended, so counts 2, 0 and 3 show "5", not "203".
                            if (bean1.getData().getLeaveNumber() <= 0 && bean1.getData().getNotificationNumber() <= 0
                                    && bean1.getData().getLeaveNmberR() <= 0) {
                                mTvDemandManageAllNum.setVisibility(View.GONE);
                            } else {
                                mTvDemandManageAllNum.setVisibility(View.VISIBLE);
                                mTvDemandManageAllNum.setText(bean1.getData().getLeaveNumber() + bean1.getData().getNotificationNumber() +
                                        bean1.getData().getLeaveNmberR() + "");
                            }

                        }
                    }
                });
    }

    private void initData(String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        OkHttpUtils.post().url(MyUrl.homeClass)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getActivity(), "数据解析失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (getView() == null) {
                            return;
                        }
                        RootBean bean1 = new Gson().fromJson(response, RootBean.class);
                        // Both lists are cleared before the result code is checked, so a non-zero
                        // code leaves them empty, and the adapter is notified only on code 0.
                        mTitleList.clear();
                        mViewList.clear();
                        if (bean1.getResultCode() == 0) {
                            mTitleList.addAll(bean1.getData());
                            mAdapter.setTitle(mTitleList);
                            // Creates one ArticleFragment per category, with arguments "id" (the
                            // category id) and "i" (its index as text); for example, the third
                            // category gets "2".
                            for (int i = 0; i < mTitleList.size(); i++) {
                                fragment_2 = new ArticleFragment();

                                Bundle bundle = new Bundle();
                                bundle.putString("id", mTitleList.get(i).getId());
                                bundle.putString("i", i + "");
                                fragment_2.setArguments(bundle);
                                mViewList.add(fragment_2);

                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void initView() {
        manager = getFragmentManager();
        mainTab.setTabsFromPagerAdapter(mAdapter);
        mainVp.setAdapter(mAdapter);
        mainTab.setupWithViewPager(mainVp);
        mAdapter.notifyDataSetChanged();
        // Uses the list size at this moment, which is 0 on first creation; ViewPager raises any
        // limit below 1 to 1.
        mainVp.setOffscreenPageLimit(mTitleList.size());
        mainVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracked so that search opens for the category currently on screen.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id
                    .iv_main_back:
                getActivity().finish();
                break;
            case R.id.main_channel:
                boolean login = SharedPreferenceUtil.getBooleanData("login");
                if (login) {
                    // Request code 1 is the one matched in onActivityResult.
                    startActivityForResult(new Intent(getActivity(), ArticleClassActivity.class), 1);
                } else {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.main_msg:
                boolean login1 = SharedPreferenceUtil.getBooleanData("login");
                if (login1) {
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                } else {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.main_search:
                // Needs at least one loaded category; with none, the tap does nothing.
                if (mTitleList.size() != 0) {

                    // type is the page index plus one as text, so the second tab sends "2", along
                    // with that tab's category id and th "0".
                    String id = mTitleList.get(currentPage).getId();
                    startActivity(new Intent(getActivity(), SearchActivity.class)
                            .putExtra("type", (currentPage + 1) + "")
                            .putExtra("id", id)
                            .putExtra("th", "0"));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes the host activity only for request 1 with RESULT_OK and non-null data; any
        // other result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Re-reads the login state and reloads both requests; it must be called after onCreateView,
     * because mAdapter and the bound views are set there.
     */
    public void refresh() {
        boolean aBoolean = SharedPreferenceUtil.getBooleanData("login");
        if (!aBoolean) {
            userId = "0";
        } else {
            userId = SharedPreferenceUtil.getStringData("userId");
        }
        mTitleList.clear();
        mViewList.clear();
        // Notifying right after clearing empties the pager at once, before the new categories
        // arrive.
        mAdapter.notifyDataSetChanged();
        initData(userId);
        initRed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the reply handlers guard with getView, which is null by then.
        ButterKnife.reset(this);
    }
}
