/*
 * Shows the user's groups in two collapsible lists, the ones they created and the ones they
 * joined, under a banner image. onCreate binds views, registers on EventBus, reads the "type"
 * extra, builds both RecyclerViews over listCreate and listJoin, then sends two POST requests: one
 * refills the lists and their counts, the other loads the banner picture. The type value picks the
 * title and where a tapped item leads, and it is also sent to the server and to the create and
 * personal center screens. Any GroupListBean posted on EventBus makes the lists reload.
 */
package com.belvoro.dajiabang.family.group;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.group.CreateGroupListAdapter;
import adapter.family.group.JoinGroupListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.BaseSetBean;
import bean.callback.GroupListBean;
import bean.family.group.MyGroupBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.mine.PersonalCenterActivity;
import com.belvoro.dajiabang.family.tree.FamilyTreeActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 群列表
 */
public class GroupListActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.inject in onCreate and stay null until then.
     */
    @InjectView(R.id.rlayout_groupList_createGroup)
    RelativeLayout rlayoutGroupListCreateGroup;//创建群
    @InjectView(R.id.rlayout_groupList_center)
    RelativeLayout rlayoutGroupListCenter;//个人中心
    @InjectView(R.id.llayout_groupList_bottom)
    LinearLayout llayoutGroupListBottom;
    @InjectView(R.id.iv_groupList_noData)
    ImageView ivGroupListNoData;//无数据
    @InjectView(R.id.activity_group_list)
    RelativeLayout activityGroupList;
    @InjectView(R.id.iv_groupList_myCreate)//我创建的箭头
            ImageView ivGroupListMyCreate;
    @InjectView(R.id.tv_groupList_myCreate_num)//我创建的数量
            TextView tvGroupListMyCreateNum;
    @InjectView(R.id.llayout_groupList_myCreate)
    LinearLayout llayoutGroupListMyCreate;
    @InjectView(R.id.rv_groupList_myCreate)
    RecyclerView rvGroupListMyCreate;
    @InjectView(R.id.iv_groupList_myJoin)//我加入的箭头
            ImageView ivGroupListMyJoin;
    @InjectView(R.id.tv_groupList_myJoin_num)//我加入的数量
            TextView tvGroupListMyJoinNum;
    @InjectView(R.id.llayout_groupList_myJoin)
    LinearLayout llayoutGroupListMyJoin;
    @InjectView(R.id.rv_groupList_myJoin)
    RecyclerView rvGroupListMyJoin;

    /**群图*/
    @InjectView(R.id.iv_groupList_pic)
    ImageView ivGroupListPic;

    /**
     * Comes from the "type" intent extra. If the extra is absent it is null, "1".equals(type) is
     * false, and the screen behaves as the family-tree variant throughout.
     */
    private String type;
    CreateGroupListAdapter createGroupListAdapter;
    /**
     * myFlockList empties this list and refills it in place, then calls notifyDataSetChanged on
     * the adapter that was built with it. The click listener also reads the tapped group by
     * position from this list.
     */
    List<MyGroupBean.DataBean.MyEstablishFlockListBean> listCreate;
    JoinGroupListAdapter joinGroupListAdapter;
    List<MyGroupBean.DataBean.MyJoinFlockListBean> listJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initClick use the injected fields, so this must run before them.
        ButterKnife.inject(this);
        // Pairs with the unregister in onDestroy; while registered, refreshEventBus receives
        // GroupListBean events.
        EventBus.getDefault().register(this);
        // Read before initView, initClick and myFlockList, because item routing and the request
        // parameters depend on it.
        type = getIntent().getStringExtra("type");
        initView();
        // Only "1" gives the self-built group title; any other value, including null, gets the
        // family tree title.
        if("1".equals(type)){
            setTitletext1("行业自建群");
        }else{
            setTitletext1("家谱与族记");
        }
        initClick();
        // The two requests run independently, and their responses may arrive in either order; each
        // touches different views.
        myFlockList();
        GetBaseSet();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload starts from the UI thread. The event's contents
     * are ignored, and any GroupListBean post simply refetches both lists.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(GroupListBean callBack) {
        myFlockList();
    }

    private void initView() {
        setMoreText("找群");

        // The screen width in pixels, for example 1080 on a 1080-pixel-wide display, is the basis
        // UtilBox uses to size the banner's height.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        UtilBox.setViewHeight(mContext, ivGroupListPic, screenWidth);

        listCreate = new ArrayList<>();
        createGroupListAdapter = new CreateGroupListAdapter(mContext, listCreate);
        // Each RecyclerView gets its own LinearLayoutManager, since one manager cannot be attached
        // to two RecyclerViews.
        rvGroupListMyCreate.setLayoutManager(new LinearLayoutManager(this));
        rvGroupListMyCreate.setAdapter(createGroupListAdapter);

        listJoin = new ArrayList<>();
        joinGroupListAdapter = new JoinGroupListAdapter(mContext, listJoin);
        rvGroupListMyJoin.setLayoutManager(new LinearLayoutManager(this));
        rvGroupListMyJoin.setAdapter(joinGroupListAdapter);
    }

    private void initClick() {

        // position indexes listCreate, the same list backing createGroupListAdapter, so it stays
        // valid only while that list matches what is displayed.
        createGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type "1" opens group details with the flock id as a string; otherwise the family
                // tree opens with isCreat "1", marking a group the user created.
                if ("1".equals(type)) {
                    startActivity(new Intent(mContext, GroupInfoActivity.class)
                            .putExtra("FlockId", "" + listCreate.get(position).getFlockId())
                            .putExtra("type", "1"));
                } else {
                    startActivity(new Intent(mContext, FamilyTreeActivity.class)
                            .putExtra("isCreat", "1")
                            .putExtra("qunid", "" + listCreate.get(position).getFlockId()));
                }
            }
        });
        // Same routing as above, but isCreat is "0" because these are groups the user joined.
        joinGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("1".equals(type)) {
                    startActivity(new Intent(mContext, GroupInfoActivity.class)
                            .putExtra("FlockId", "" + listJoin.get(position).getFlockId())
                            .putExtra("type", "1"));
                } else {
                    startActivity(new Intent(mContext, FamilyTreeActivity.class)
                            .putExtra("isCreat", "0")
                            .putExtra("qunid", "" + listJoin.get(position).getFlockId()));
                }
            }
        });
    }

    /**
     * Click target for the four views wired in the injector; any other id matches no case and does
     * nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rlayout_groupList_createGroup://创建群
                startActivity(new Intent(mContext, CreateGroupActivity.class)
                        .putExtra("type", type));
                break;
            case R.id.rlayout_groupList_center://个人中心
                startActivity(new Intent(mContext, PersonalCenterActivity.class)
                        .putExtra("type", type));
                break;
            case R.id.llayout_groupList_myCreate://我创建的
                // The arrow's selected state records whether the list is expanded, and each tap
                // flips both the arrow and the list's visibility together.
                if (ivGroupListMyCreate.isSelected()) {
                    ivGroupListMyCreate.setSelected(false);
                    rvGroupListMyCreate.setVisibility(View.GONE);
                } else {
                    ivGroupListMyCreate.setSelected(true);
                    rvGroupListMyCreate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llayout_groupList_myJoin://我加入的
                if (ivGroupListMyJoin.isSelected()) {
                    ivGroupListMyJoin.setSelected(false);
                    rvGroupListMyJoin.setVisibility(View.GONE);
                } else {
                    ivGroupListMyJoin.setSelected(true);
                    rvGroupListMyJoin.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 我的群
     */
    private void myFlockList() {
        // The server receives the stored userId and this screen's type, so each variant fetches
        // its own groups.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        OkHttpUtils.post()
                .url(MyUrl.myFlockList)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network error the lists, counts and no-data image keep whatever
                        // they showed before.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("我的群组" + response);
                        // Only resultCode 0 changes the UI; any other code leaves every view as it
                        // was.
                        MyGroupBean bean = new Gson().fromJson(response, MyGroupBean.class);
                        if (bean.getResultCode() == 0) {
                            // The no-data image shows only when both lists are null or empty. For
                            // example, zero created groups and two joined groups hide it.
                            if ((bean.getData().getMyEstablishFlockList() == null || bean.getData().getMyEstablishFlockList().size() == 0)
                                    && (bean.getData().getMyJoinFlockList() == null || bean.getData().getMyJoinFlockList().size() == 0)) {
                                ivGroupListNoData.setVisibility(View.VISIBLE);
                            } else {
                                ivGroupListNoData.setVisibility(View.GONE);
                            }

                            // When the created list is null the section is hidden, but listCreate
                            // and its count text keep their previous contents.
                            if (bean.getData().getMyEstablishFlockList() != null) {
                                if (bean.getData().getMyEstablishFlockList().size() == 0) {
                                    llayoutGroupListMyCreate.setVisibility(View.GONE);
                                } else {
                                    llayoutGroupListMyCreate.setVisibility(View.VISIBLE);
                                }
                                // The list is cleared, then refilled, then the adapter is
                                // notified; the count shows the new size, so three groups display
                                // "3".
                                listCreate.clear();
                                listCreate.addAll(bean.getData().getMyEstablishFlockList());
                                createGroupListAdapter.notifyDataSetChanged();
                                tvGroupListMyCreateNum.setText(listCreate.size() + "");
                            } else {
                                llayoutGroupListMyCreate.setVisibility(View.GONE);
                            }

                            // Same handling for joined groups, with the same null and empty cases.
                            if (bean.getData().getMyJoinFlockList() != null) {
                                if (bean.getData().getMyJoinFlockList().size() == 0) {
                                    llayoutGroupListMyJoin.setVisibility(View.GONE);
                                } else {
                                    llayoutGroupListMyJoin.setVisibility(View.VISIBLE);
                                }
                                listJoin.clear();
                                listJoin.addAll(bean.getData().getMyJoinFlockList());
                                joinGroupListAdapter.notifyDataSetChanged();
                                tvGroupListMyJoinNum.setText(listJoin.size() + "");
                            } else {
                                llayoutGroupListMyJoin.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 获取基础设置
     */
    private void GetBaseSet() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("", "");
        UtilBox.Log("家谱族迹" + map);
        // The response supplies a relative picture path for the banner at the top of the list.
        OkHttpUtils.post()
                .url(MyUrl.GetBaseSet)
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
                        UtilBox.Log("家谱族迹" + response);
                        BaseSetBean bean = new Gson().fromJson(response, BaseSetBean.class);
                        if (bean.getResultCode() == 0) {
                        // The image URL is MyUrl.baseUrl with the returned relative path appended,
                        // and it is loaded into the banner only when resultCode is 0.
                        GlideUtil.ShowImage(mContext, MyUrl.baseUrl+bean.getData().getFamilyPic(), ivGroupListPic);
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        // Supplies the layout that the injected view ids are looked up in.
        return R.layout.activity_group_list;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        // Default title text; onCreate then sets the shown title from type through setTitletext1.
        return "行业自建群";
    }

    @Override
    public boolean showMore() {
        // Enables the "more" text that initView labels 找群 (find group) and that moretextListener
        // handles.
        return true;
    }

    @Override
    public void moretextListener() {
        // Opens the group search screen without passing type.
        startActivity(new Intent(mContext, FindGroupActivity.class));
    }

}
