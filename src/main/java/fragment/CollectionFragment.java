/*
 * Shows the user's saved articles in a pull-to-refresh list, loaded by POST and parsed with Gson
 * into bean1, whose data is copied into list2, the list the adapter draws. The isok flag switches
 * between browse mode, where a tap opens the article, and select mode, where a tap toggles the
 * item's selected flag and refresh gestures are off; setgropView flips the mode from outside.
 * Deletion posts one or several ids, then reloads through invitDates or invitDates2, which differ
 * mainly in the type each item is marked with. Refresh gestures install a Handler that the load
 * callbacks message to stop the spinner.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.CollectionAdpaterview1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import bean.CollectionBean1;
import bean.ProductBean;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.NewAricleDetailsActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class CollectionFragment extends Fragment {


    private CollectionAdpaterview1 adpater;
    public List<ProductBean> list = new ArrayList<>();
    /**
     * Number of rows asked for in one request; every load asks for page 1, so this grows by 10 on
     * load-more and drops back to 10 on refresh.
     */
    private int rowCount = 10;
    RecyclerView collectionRecyclerview;

    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place and each change
     * is followed by notifyDataSetChanged.
     */
    List<CollectionBean1.DataBean> list2 = new ArrayList<>();
    /**
     * Set by the refresh listener; the load callbacks message it to stop the refresh or load-more
     * animation, and it stays set for later loads too.
     */
    private Handler handler;

    /**
     * True in browse mode, false in select mode; read by item clicks and onResume.
     */
    public boolean isok = true;
    TwinklingRefreshLayout twink;


    /**
     * Last parsed response; setgropView rebuilds list2 from it, so a response must have arrived
     * before that is called.
     */
    private CollectionBean1 bean1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are injected first because twink and the RecyclerView are null until then.
        View view = View.inflate(getActivity(), R.layout.fragment_collection, null);
        ButterKnife.inject(this, view);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        twink.setHeaderView(headerView);
        final LoadingView loadingView = new LoadingView(getActivity());
        twink.setBottomView(loadingView);
        invitDates();
        adpater = new CollectionAdpaterview1(getActivity(), list2, false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor);
        collectionRecyclerview.addItemDecoration(divider);
        collectionRecyclerview.setLayoutManager(manager);
        collectionRecyclerview.setAdapter(adpater);
        adpater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // In browse mode the tap opens the article detail screen with the item's exId as
                // "id"; otherwise it flips that item's select flag and redraws.
                if (isok)
                    startActivity(new Intent(getActivity(), NewAricleDetailsActivity.class).putExtra("id", list2.get(position).getExId()));
                else {
                    boolean isselect = list2.get(position).isSelect();
                    isselect = !list2.get(position).isSelect();
                    list2.get(position).setSelect(isselect);
                    adpater.notifyDataSetChanged();
                }


            }
        });
        adpater.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The confirm callback removes only this one item from the collection, by its
                // exId.
                Dialog dialog = new Dialog(getActivity(), "确定", "温馨提示", "是否确认取消收藏？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {

                        setdelect(list2.get(position).getExId());
                    }
                });


                return true;
            }
        });
        /**
         * 下拉刷新,上拉加载
         */
        twink.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh goes back to the first 10 rows; a fresh Handler finishes this gesture's
                // refresh once the load answers.
                rowCount = 10;
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        refreshLayout.finishRefreshing();
                    }
                };
                invitDates();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more refetches everything with 10 more rows, e.g. 10, then 20, then 30,
                // instead of fetching a next page.
                rowCount = rowCount + 10;
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        refreshLayout.finishLoadmore();
                    }
                };
                invitDates();
            }
        });
        return view;
    }

    private void invitDates() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("page", "1");
        map.put("rows", "" + rowCount);
        OkHttpUtils.post().url(MyUrl.Mycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                // The spinner is stopped on failure as well, so the gesture does not keep
                // spinning.
                if (handler != null)
                    handler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(String response) {
                if (handler != null)
                    handler.sendEmptyMessage(0);
                // Items are marked type 0 whatever the mode, which is why onResume uses
                // invitDates2 while selecting.
                list2.clear();
                bean1 = new Gson().fromJson(response, CollectionBean1.class);
                for (int i = 0; i < bean1.getData().size(); i++) {
                    bean1.getData().get(i).setType("0");
                }
                list2.addAll(bean1.getData());
                // mNoDate is null once ButterKnife.reset has run, so a response arriving after the
                // view is gone skips the empty-state image.
                if (mNoDate != null) {
                    if (list2.size() == 0) {
                        mNoDate.setVisibility(View.VISIBLE);
                    } else {
                        mNoDate.setVisibility(View.GONE);
                    }
                }
                adpater.notifyDataSetChanged();
            }
        });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    ImageView mNoDate;

    /**
     * 0 returns to browse mode, clears every select flag and re-enables refresh and load-more; any
     * other value enters select mode. The list is rebuilt from bean1 without a request.
     */
    public void setgropView(int i) {
        list2.clear();
        if (i == 0) {
            isok = true;
            twink.setEnableLoadmore(true);
            twink.setEnableRefresh(true);
            for (int j = 0; j < bean1.getData().size(); j++) {
                bean1.getData().get(j).setType("0");
                bean1.getData().get(j).setSelect(false);
            }
            list2.addAll(bean1.getData());
        } else {
            isok = false;
            twink.setEnableLoadmore(false);
            twink.setEnableRefresh(false);
            for (int j = 0; j < bean1.getData().size(); j++) {
                bean1.getData().get(j).setType("1");
            }
            list2.addAll(bean1.getData());
        }
        adpater.notifyDataSetChanged();
    }

    /**
     * Builds a comma list of the selected items' exIds, e.g. selecting 5 and 8 gives "5,8," and
     * then "5,8" once the trailing comma is cut; with nothing selected it shows a toast and sends
     * nothing.
     */
    public void setdelect() {
        String s = "";
        for (int i = 0; i < list2.size(); i++) {
            boolean isselect = list2.get(i).isSelect();
            if (isselect) {
                String id = list2.get(i).getExId();
                s = s + id + ",";
            }
        }
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(getActivity(), "请选择文章", Toast.LENGTH_SHORT).show();
            return;
        }
        String substring = s.substring(0, s.length() - 1);
        // The progress dialog stays up until either callback dismisses it.
        UtilBox.showDialog(getActivity(), "删除中");
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("questionId", substring + "");
        OkHttpUtils.post().url(MyUrl.bianMycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                // A resultCode of 0 counts as success; in both cases the server's message is
                // shown.
                if (bean.getResultCode() == 0) {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Reloads with invitDates2 so the list stays in select mode after the
                    // deletion.
                    invitDates2();
                    adpater.notifyDataSetChanged();
                } else
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }
        });


    }

    /**
     * Removes one collected item by id, as the long-press dialog does; on success it reloads in
     * browse mode through invitDates.
     */
    public void setdelect(String s) {

        UtilBox.showDialog(getActivity(), "删除中");
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("questionId", s + "");
        OkHttpUtils.post().url(MyUrl.bianMycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    invitDates();

                    adpater.notifyDataSetChanged();
                } else
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }
        });


    }

    /**
     * Sends the same request as invitDates but marks items type 1 for select mode and leaves the
     * empty-state image untouched.
     */
    private void invitDates2() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("page", "1");
        map.put("rows", "" + rowCount);
        OkHttpUtils.post().url(MyUrl.Mycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                if (handler != null)
                    handler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(String response) {
                if (handler != null)
                    handler.sendEmptyMessage(0);
                list2.clear();
                bean1 = new Gson().fromJson(response, CollectionBean1.class);
                for (int i = 0; i < bean1.getData().size(); i++) {
                    bean1.getData().get(i).setType("1");
                }
                list2.addAll(bean1.getData());
                adpater.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a result comes back with data and code 212.
        if (data != null)
            if (resultCode == 212) {
                invitDates();
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so changes made elsewhere show up on return.
        // The reload keeps the current mode.
        if (isok)
            invitDates();
        else
            invitDates2();
    }
}
