/*
 * Shows the user's collected swap-centre items in a pull-to-refresh list and lets a long press
 * remove one. onCreateView binds the views, sets up the refresh header and footer, attaches
 * ZhiHuanAdapter to the shared list field and starts the first load through invitDates. invitDates
 * posts the user id, replaces the list contents on success and toggles the empty-state image.
 * collect posts a removal and, on success, calls invitDates again so the list matches the server.
 * Both request callbacks may run after the view is destroyed, so they check the view fields for
 * null before touching them.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;

import adapter.tree.ZhiHuanAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import bean.CollectionFragment52Bean;
import bean.CollectionFragment5Bean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.activity.share.ShareGoodsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.OnItemLongClickListener;

/**
 * 置换中心
 * A simple {@link Fragment} subclass.
 */
public class CollectionFragment5 extends Fragment {


    @InjectView(R.id.collection_recyclerview)
    RecyclerView collectionRecyclerview;
    @InjectView(R.id.no_date)
    ImageView mNoDate;

    @InjectView(R.id.twink)
    TwinklingRefreshLayout twink;

    /**
     * The adapter is given this same list instance, so the list must be changed in place with
     * clear and addAll, followed by notifyDataSetChanged. Assigning a new list would leave the
     * adapter drawing the old one.
     */
    List<CollectionFragment5Bean.ValueBean.DateBean> list = new ArrayList<>();

    private ZhiHuanAdapter adpater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without a parent. ButterKnife.inject must run right after, because
        // every later line dereferences the injected fields.
        View view = View.inflate(getActivity(), R.layout.fragment_collection, null);

        ButterKnife.inject(this, view);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        twink.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getActivity());
        twink.setBottomView(loadingView);


        adpater = new ZhiHuanAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        collectionRecyclerview.setLayoutManager(manager);
        collectionRecyclerview.setAdapter(adpater);

        twink.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                invitDates();
            }


            // Load-more requests nothing further, because invitDates sends no paging parameter. It
            // only closes both indicators so the footer does not stay spinning.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (twink != null) {
                    twink.finishRefreshing();
                    twink.finishLoadmore();
                }
            }
        });

        adpater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens ShareGoodsActivity for the tapped row, passing its RType as "type" and its
                // RgoodId as "id". position indexes the same list the adapter draws from.
                startActivity(new Intent(getActivity(), ShareGoodsActivity.class).putExtra("type", list.get(position).getRType()).putExtra("id", list.get(position).getRgoodId()));
            }
        });
        adpater.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                // Only the dialog's confirm callback calls collect. position is captured at the
                // long press, so it refers to the row as it stood when pressed.
                new Dialog(getActivity(), "确定", "温馨提示", "是否确认取消收藏？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        collect("" + list.get(position).getRgoodId(), position);
                    }
                });

            }
        });

        // The initial load runs on every onCreateView, including each time the fragment's view is
        // recreated.
        invitDates();

        return view;
    }


    /**
     * Posts userId, the item id as zlProId and type "2" to MyUrl.CollectionOrCancel. The list is
     * not edited locally. A success value of 0 triggers invitDates, which reloads the full list,
     * so the removed row disappears only after that second response. The position argument is not
     * read.
     */
    private void collect(String id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("zlProId", id);
        map.put("type", "2");
        Loggers.s("map", map.toString());
        OkHttpUtils
                .post()
                .url(MyUrl.CollectionOrCancel)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                        // twink becomes null once onDestroyView resets the bindings, so a callback
                        // that arrives late must not touch it.
                        if (twink != null) {
                            twink.finishRefreshing();
                            twink.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (twink != null) {
                            twink.finishRefreshing();
                            twink.finishLoadmore();
                        }
                        CollectionFragment52Bean bean = new Gson().fromJson(response, CollectionFragment52Bean.class);
                        if (bean.getSuccess() == 0) {
                            invitDates();
                        }
                    }
                });
    }

    /**
     * 数据加载
     */
    private void invitDates() {
        // Requests the whole collection for the stored userId in one call; no page parameter is
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        Loggers.s("map", map.toString());
        OkHttpUtils
                .post()
                .url(MyUrl.MyZlCollectsl)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                        if (twink != null) {
                            twink.finishRefreshing();
                            twink.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("置换中心", response);
                        if (twink != null) {
                            twink.finishRefreshing();
                            twink.finishLoadmore();
                        }
                        CollectionFragment5Bean all = new Gson().fromJson(response, CollectionFragment5Bean.class);
                        // On success the list is replaced, not appended. For example, 5 cached
                        // rows and 3 returned leaves exactly 3, and 0 returned shows the no-data
                        // image. Any other success value shows the server's message and keeps the
                        // old rows.
                        if (all.getSuccess() == 0) {
                            list.clear();
                            list.addAll(all.getValue().getDate());
                            if (mNoDate != null) {
                                if (list.size() == 0) {
                                    mNoDate.setVisibility(View.VISIBLE);
                                } else {
                                    mNoDate.setVisibility(View.GONE);
                                }
                            }
                            adpater.notifyDataSetChanged();
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), all.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views through the generated injector. The list and adapter remain,
        // which is why the callbacks guard only the view fields.
        ButterKnife.reset(this);
    }

    /**
     * Public entry point that lets a caller outside the fragment reload the list through the same
     * path as pull-to-refresh.
     */
    public void refresh() {
        invitDates();
    }
}
