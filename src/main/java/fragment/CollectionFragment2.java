/*
 * Shows the user's collected questionnaires in a pull-to-refresh list and lets the user open,
 * select or uncollect them. invitDates posts the user id with type 2 to the collection endpoint,
 * stores the parsed reply in bean1 and copies its items into list2, which the adapter renders.
 * setgropView switches between browsing and editing by flipping isok, which the item click
 * listener reads, and rebuilds list2 from bean1 without a request. Deletes go to a second endpoint
 * and then reload the list. Refresh and load-more learn that a reload finished through the shared
 * handler.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.CollectionAdpaterview2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import bean.ProductBean;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SurveyActivity3;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * 收藏的 调查问卷
 */

public class CollectionFragment2 extends Fragment {
    public List<ProductBean> list = new ArrayList<>();
    private CollectionAdpaterview2 adpater;
    @InjectView(R.id.collection_recyclerview)
    RecyclerView collectionRecyclerview;
    @InjectView(R.id.twink)
    TwinklingRefreshLayout twink;
    @InjectView(R.id.no_date)
    ImageView mNoDate;
    /**
     * Set by the refresh or load-more listener; each list request callback sends it an empty
     * message so the matching spinner stops. It stays null until the first pull, so the initial
     * load signals nothing.
     */
    private Handler handler;
    public int type = 0;
    /**
     * Last parsed list reply, kept so setgropView can rebuild list2 when switching modes without
     * another request.
     */
    private CollectionBean1 bean1;
    /**
     * Number of rows requested on page 1; load-more grows it by 10 instead of asking for page 2,
     * so each reload returns the whole list so far.
     */
    private int rowCount = 10;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list object.
     */
    List<CollectionBean1.DataBean> list2 = new ArrayList<>();
    /**
     * True in browsing mode and false in editing mode; decides what a tap on an item does.
     */
    public boolean isok = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View  view = View.inflate(getActivity(), R.layout.fragment_collection, null);
        // Binding must come first because everything below uses twink and collectionRecyclerview.
        ButterKnife.inject(this, view);
        // First load; handler is still null here, so no spinner is stopped when it answers.
        invitDates();
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        twink.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getActivity());
        twink.setBottomView(loadingView);
        // Because the adapter holds list2, the clear, addAll and notifyDataSetChanged calls in the
        // callbacks are what update the screen.
        adpater = new CollectionAdpaterview2(getActivity(), list2,false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        collectionRecyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        collectionRecyclerview.setLayoutManager(manager);
        collectionRecyclerview.setAdapter(adpater);
        adpater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Browsing mode asks the server about this survey (productId is the item's ExId,
                // type 1) and opens SurveyActivity3 only when resultCode is 0; any other code
                // shows the server's message instead.
                if (isok) {
                    Map<String, String> map = new HashMap<>();
                    map.put("productId", list2.get(i).getExId());
                    map.put("type", "1");
                    OkHttpUtils
                            .post()
                            .url(MyUrl.isOver)
                            .params(map)
                            .tag(this)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response) {
                                    RootBean2 bean1 = new Gson().fromJson(response, RootBean2.class);
                                    if (bean1.getResultCode() == 0) {
                                        // The survey id travels as the Ex_Id extra; i is the
                                        // tapped position captured when the click happened.
                                        startActivity(new Intent(getActivity(), SurveyActivity3.class).putExtra("Ex_Id", list2.get(i).getExId()));
                                    } else {
                                        Toast.makeText(getActivity(), bean1.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                } else {
                    if (!list2.get(i).isSelect()){
                    }
                    // Editing mode toggles the item's selection flag, which setdelect() later
                    // reads to build its id list.
                    boolean is = !list2.get(i).isSelect();
                    list2.get(i).setSelect(is);
                    adpater.notifyDataSetChanged();
                }
            }
        });
        adpater.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // On confirm, the single-item delete runs with this item's ExId.
                new Dialog(getActivity(), "确定", "温馨提示", "是否确认取消收藏？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        setdelect(list2.get(i).getExId());
                    }
                });
                // Returning true consumes the long press so it is not also handled as a tap.
                return true;
            }
        });
        twink.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down starts over at 10 rows; the new handler stops the header spinner when
                // the reload answers, on success or on error.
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
                // From 10 rows, one load-more requests page 1 with 20 rows and a second with 30,
                // so the list is refetched whole rather than appended.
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

    /**
     * Reloads the collection in browsing form: every item gets type 0, list2 is replaced by the
     * reply's data, and the empty-state image shows only when the reply has no items.
     */
    private void invitDates() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");

        map.put("page", "1");
        map.put("rows", "" + rowCount);
        OkHttpUtils
                .post()
                .url(MyUrl.Mycollyion)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        // Errors also send the message, so a failed pull does not leave the
                        // spinner running.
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
                        // list2 is cleared only once a reply arrives, so after a network error the
                        // old items stay on screen.
                        list2.clear();
                        bean1 = new Gson().fromJson(response, CollectionBean1.class);
                        for (int i = 0; i < bean1.getData().size(); i++) {
                            bean1.getData().get(i).setType("0");
                        }
                        list2.addAll(bean1.getData());
                        // mNoDate is null after onDestroyView has reset the bound views, so a
                        // reply arriving later skips the empty-state toggle.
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
     * Sends the same request as invitDates but marks each item type 1, so the list stays in
     * editing form after a batch delete. This path leaves the empty-state image as it was.
     */
    private void invitDates2() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");

        map.put("page", "1");
        map.put("rows", "" + rowCount);
        OkHttpUtils
                .post()
                .url(MyUrl.Mycollyion)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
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
        // Nulls the bound view fields once the layout is gone; the list callback's mNoDate check
        // relies on this.
        ButterKnife.reset(this);
    }

    /*
    *  设置视图
    * */
    public void setgropView(int type) {
        // list2 is emptied first, so with no reply yet (bean1 null) either mode shows an empty
        // list. Type 0 clears every selection and re-enables refresh and load-more. Any other
        // value keeps existing selections, marks items type 1 and disables both gestures, so no
        // pull reloads the list during editing.
        list2.clear();
        if (type == 0) {
            isok = true;
            twink.setEnableLoadmore(true);
            twink.setEnableRefresh(true);
            if (bean1 != null) {
                for (int i = 0; i < bean1.getData().size(); i++) {
                    bean1.getData().get(i).setType("0");
                    bean1.getData().get(i).setSelect(false);
                }
                list2.addAll(bean1.getData());
            }
            //布局
        } else {
            isok = false;
            twink.setEnableLoadmore(false);
            twink.setEnableRefresh(false);
            //编辑
            if (bean1 != null) {
                for (int i = 0; i < bean1.getData().size(); i++) {
                    bean1.getData().get(i).setType("1");
                }
                list2.addAll(bean1.getData());
            }
        }
        adpater.notifyDataSetChanged();
    }

    /*
  *  取消收藏
  * */
    public void setdelect() {
        // Joins the ExIds of all selected items with commas; with ids 7 and 9 selected, b becomes
        // "7,9," and the substring below trims it to "7,9".
        String b = "";
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).isSelect()) {
                String exId = list2.get(i).getExId();
                b += exId + ",";
            }
        }
        // With nothing selected b stays empty, so no request is sent and the user is prompted to
        // choose instead.
        if (TextUtils.isEmpty(b)) {
            Toast.makeText(getActivity(), "请选择产品", Toast.LENGTH_SHORT).show();
            return;
        }
        String substring = b.substring(0, b.length() - 1);
        // The progress dialog is dismissed in both callbacks, on success and on error.
        UtilBox.showDialog(getActivity(), "删除中");
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("questionId", "" + substring);
        OkHttpUtils
                .post()
                .url(MyUrl.bianMycollyion)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean1 = new Gson().fromJson(response, RootBean2.class);
                        if (bean1.getResultCode() == 0) {
                            Toast.makeText(getActivity(), bean1.getMsg(), Toast.LENGTH_SHORT).show();
                            // After a batch delete the list reloads through invitDates2, so it
                            // stays in editing form.
                            invitDates2();
                        } else {
                            Toast.makeText(getActivity(), bean1.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        UtilBox.dismissDialog();
                    }
                });
    }

    /*
      *  单个取消收藏
      * */
    public void setdelect(String id) {
        // Removes one collection entry by sending its id in the same questionId field the batch
        // form uses, then reloads with invitDates so the list returns in browsing form.
        UtilBox.showDialog(getActivity(), "删除中");
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("questionId", "" + id);
        OkHttpUtils
                .post()
                .url(MyUrl.bianMycollyion)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean1 = new Gson().fromJson(response, RootBean2.class);
                        if (bean1.getResultCode() == 0) {
                            Toast.makeText(getActivity(), bean1.getMsg(), Toast.LENGTH_SHORT).show();
                            invitDates();
                        } else {
                            Toast.makeText(getActivity(), bean1.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        UtilBox.dismissDialog();
                    }
                });
    }

    /**
     * Reload entry for callers outside the fragment; it keeps the current rowCount, so the list
     * does not shrink back to 10 rows.
     */
    public void refresh() {
        invitDates();
    }
}
