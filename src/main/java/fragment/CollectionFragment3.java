/*
 * Lists the user's collected entries in a RecyclerView with pull-to-refresh and load-more, and
 * removes entries either one at a time after a confirmed long press or in bulk from a selection
 * mode. Every load asks for page 1 with rowCount rows and replaces list2, so load-more widens the
 * request instead of fetching the next page. bean1 keeps the last parsed response, and setgropView
 * reuses it to switch between normal mode, where a tap opens SurveyActivity2, and editing mode,
 * where a tap toggles a row's selection. Each refresh or load-more gesture installs a Handler, and
 * the load callbacks signal it to stop the matching spinner.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.CollectionAdpaterview3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import bean.CollectionBean1;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SurveyActivity2;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class CollectionFragment3 extends Fragment {
    /**
     * Set by CollectionFragment3$$ViewInjector in onCreateView and set back to null in
     * onDestroyView; a response that arrives later can find mNoDate null, which is why onResponse
     * checks it.
     */
    RecyclerView collectionRecyclerview;
    ImageView mNoDate;
    TwinklingRefreshLayout twink;
    private CollectionAdpaterview3 adpater;
    /**
     * Rows requested, always from page 1: it starts at 10, refresh resets it to 10 and each
     * load-more adds 10, so after two load-mores the request asks for 30 rows.
     */
    private int rowCount = 10;

    //    实体类
    private CollectionBean1 bean1;
    /**
     * Passed to the adapter when it is created and afterwards changed only in place with clear and
     * addAll, each time followed by notifyDataSetChanged.
     */
    List<CollectionBean1.DataBean> list2 = new ArrayList<>();
    /**
     * Replaced on each refresh or load-more gesture and never set back to null, so any later load,
     * such as the reload after a deletion, also sends it a message.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_collection, null);
        ButterKnife.inject(this, view);
        // The callback of this first load uses adpater, which is assigned below, so it relies on
        // the response arriving after onCreateView has finished.
        invitDates();
//        设置上拉下拉的头箭
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        twink.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getActivity());
        twink.setBottomView(loadingView);

//        adapter初始化
        adpater = new CollectionAdpaterview3(getActivity(), list2, false);
//        RecyclerView初始化
//        创建LinearLayoutManager对象
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
//        把布局格式传递给布局管理器，该参数有两个值，VERTICAL(表示竖直显示)和HORIZONTAL(表示水平显示)，
//        方法形参不传默认是竖直显示
        manager.setOrientation(RecyclerView.VERTICAL);
//        给RecyclerView设置布局管理器
        collectionRecyclerview.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        collectionRecyclerview.setLayoutManager(manager);
//        调用recyclerview设置适配器的方法
        collectionRecyclerview.setAdapter(adpater);
        // With isok true, a tap first asks the server (type 2) whether the entry can be opened and
        // starts SurveyActivity2 with its exId only when resultCode is 0; with isok false, a tap
        // flips the row's select flag, which setdelect() reads later.
        adpater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (isok) {
//                    判断问卷是否存在
                    Map<String, String> map = new HashMap<>();
                    map.put("productId", list2.get(position).getExId());
                    map.put("type", "2");
                    OkHttpUtils.post().url(MyUrl.isOver).params(map).tag(this).build().execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            RootBean2 bean1 = new Gson().fromJson(response, RootBean2.class);
                            if (bean1.getResultCode() == 0) {
                                startActivity(new Intent(getActivity(), SurveyActivity2.class).putExtra("Ex_Id", list2.get(position).getExId()));
                            } else {
                                Toast.makeText(getActivity(), bean1.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    list2.get(position).isSelect();
                    boolean b = !list2.get(position).isSelect();
                    list2.get(position).setSelect(b);
                    adpater.notifyDataSetChanged();
                }

            }
        });
        // After confirmation only this row's exId is removed, through setdelect(String); returning
        // true reports the long press as handled.
        adpater.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new Dialog(getActivity(), "确定", "温馨提示", "是否确认取消收藏？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        setdelect(list2.get(position).getExId());
                    }
                });
                return true;
            }
        });
//        刷新
        twink.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh goes back to the first 10 rows, dropping any rows added by load-more.
                rowCount = 10;
                // Created inside the gesture so that its message finishes this refreshLayout's
                // animation once the callback of invitDates fires.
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
                // Load-more requests page 1 again with 10 more rows; for example, rowCount 10
                // becomes 20, and the response replaces the whole list.
                rowCount += 10;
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

    /**
     * Posts the user id, type 3, page 1 and rowCount. It replaces list2 with the returned rows,
     * marked type "0", and shows the empty image only when no rows came back. Both the error and
     * the success callbacks message handler, so a pending spinner stops either way.
     */
    private void invitDates() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "3");
        map.put("page", "1");
        map.put("rows", "" + rowCount);
        OkHttpUtils.post().url(MyUrl.Mycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The fragment may be detached by the time the request fails, so the toast is
                // shown only when an activity is still attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                }
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onResponse(String response) {
                Log.i("eee", "" + response);
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                // Cleared rather than appended to, because each response already holds rows 1 to
                // rowCount.
                list2.clear();
                bean1 = new Gson().fromJson(response, CollectionBean1.class);
                for (int i = 0; i < bean1.getData().size(); i++) {
                    // "0" is the same type setgropView(0) assigns, so rows loaded here display as
                    // in normal mode.
                    bean1.getData().get(i).setType("0");

                }
                list2.addAll(bean1.getData());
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

    /**
     * Same request as invitDates, but it marks rows type "1", the value setgropView uses for
     * editing mode, and leaves the empty image as it is; the bulk removal reloads through it so
     * the list stays in editing mode.
     */
    private void invitDates2() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "3");
        map.put("page", "1");
        map.put("rows", "" + rowCount);
        OkHttpUtils.post().url(MyUrl.Mycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                }
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onResponse(String response) {
                Log.i("eee", "" + response);
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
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
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound views, which is why the list callback checks mNoDate before using
        // it.
        ButterKnife.reset(this);
    }

    /**
     * 0 means normal mode: pulling is enabled and selections are cleared. Any other value means
     * editing mode: pulling is disabled so the list cannot reload mid-selection. Without bean1
     * from an earlier response the list is left empty.
     */
    public void setgropView(int i) {
        // Rebuilds list2 from bean1, the last parsed response, instead of requesting again, so
        // switching modes makes no network call.
        list2.clear();
        if (i == 0) {
            isok = true;
            twink.setEnableLoadmore(true);
            twink.setEnableRefresh(true);
            if (bean1 != null) {
                for (int j = 0; j < bean1.getData().size(); j++) {
                    bean1.getData().get(j).setType("0");
                    // Leaving editing mode clears every selection, so entering it again starts
                    // with nothing selected.
                    bean1.getData().get(j).setSelect(false);
                }
                list2.addAll(bean1.getData());
            }
        } else {
            isok = false;
            twink.setEnableLoadmore(false);
            twink.setEnableRefresh(false);
            if (bean1 != null) {
                for (int j = 0; j < bean1.getData().size(); j++) {
                    // Entering editing mode changes only the type and keeps any existing select
                    // flags.
                    bean1.getData().get(j).setType("1");
                }
                list2.addAll(bean1.getData());
            }
        }
        adpater.notifyDataSetChanged();
    }

    /**
     * True in normal mode and false in editing mode; the click listener reads it, and only
     * setgropView changes it.
     */
    public boolean isok = true;

    /**
     * Bulk removal joins the exId of every selected row with commas; for example, selected ids 7
     * and 9 give "7,9," and then "7,9". With nothing selected it shows a toast and sends no
     * request.
     */
    public void setdelect() {
        String b = "";

        for (int j = 0; j < list2.size(); j++) {
            if (list2.get(j).isSelect()) {
                String exId = list2.get(j).getExId();
                b += exId + ",";
            }
        }
        if (TextUtils.isEmpty(b)) {
            Toast.makeText(getActivity(), "请选择问卷", Toast.LENGTH_SHORT).show();
            return;
        }
        // Past the check above, b is non-empty and ends with the comma appended last, so this
        // drops exactly that comma.
        String substring = b.substring(0, b.length() - 1);

        // The progress dialog is dismissed in both the error and the response callbacks.
        UtilBox.showDialog(getActivity(), "删除中");
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "3");
        map.put("questionId", "" + substring);
        OkHttpUtils.post().url(MyUrl.bianMycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean2 = new Gson().fromJson(response, RootBean2.class);
                if (bean2.getResultCode() == 0) {
                    Toast.makeText(getActivity(), bean2.getMsg(), Toast.LENGTH_SHORT).show();
                    // Reloads through invitDates2 so the remaining rows keep the editing-mode type
                    // "1".
                    invitDates2();
                } else {
                    Toast.makeText(getActivity(), bean2.getMsg(), Toast.LENGTH_SHORT).show();
                }
                UtilBox.dismissDialog();
            }
        });
    }

    /**
     * Single removal started by the long press: it sends one exId as questionId to the same
     * endpoint as the bulk version, then reloads with invitDates, which marks rows type "0".
     */
    public void setdelect(String id) {
        UtilBox.showDialog(getActivity(), "删除中");
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "3");
        map.put("questionId", "" + id);
        OkHttpUtils.post().url(MyUrl.bianMycollyion).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean2 = new Gson().fromJson(response, RootBean2.class);
                if (bean2.getResultCode() == 0) {
                    Toast.makeText(getActivity(), bean2.getMsg(), Toast.LENGTH_SHORT).show();
                    invitDates();
                } else {
                    Toast.makeText(getActivity(), bean2.getMsg(), Toast.LENGTH_SHORT).show();
                }
                UtilBox.dismissDialog();
            }
        });
    }

    /**
     * Repeats invitDates with the current rowCount, so the reload keeps as many rows as have been
     * loaded.
     */
    public void refresh() {
        invitDates();
    }
}
