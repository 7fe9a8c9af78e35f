/*
 * Shows the user's collected travel entries as a paged list with pull-to-refresh and load-more,
 * and acts on taps inside each row. onCreateView binds the views, initView wires the adapter and
 * the refresh listeners, and mycollect posts the request for the current page. Its callback
 * replaces or extends the shared list and toggles the empty-state image. The page field is shared
 * by these calls: refresh sets it to 1, load-more raises it, and a failed request lowers it again.
 * Row taps open a map, dial a number, fetch details through projectdetail, or confirm removal
 * through button, which edits the same list the adapter draws.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.CollectionTravelAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.BaseBean;
import bean.TravelCollectBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.LocationActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.TravelDetailActivity;
import com.belvoro.dajiabang.TravelVipActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class CollectionTravelFragment extends Fragment {
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so initView and
     * every request can use it; it is also the tag on each OkHttp request.
     */
    Context mContext;
    /**
     * Bound by the injector and nulled by ButterKnife.reset in onDestroyView, which is why the
     * network callbacks check the bound views before touching them.
     */
    RecyclerView rvCollectionTravel;
    TwinklingRefreshLayout refreshCollectionTravel;
    //页码
    int page=1;
    CollectionTravelAdapter adapter;
    /**
     * Created in initView and handed to the adapter. Later code changes it in place and then calls
     * notifyDataSetChanged, so assigning a new list here would leave the adapter drawing the old
     * one.
     */
    List<TravelCollectBean.DataBean.ListBean> list;
    //暂无数据
    ImageView ivCollectionTravelNoData;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_collection_travel, container, false);
        // Must come before initView, which dereferences the bound views straight away.
        ButterKnife.inject(this, view);
        initView();
        // The first load asks for page 1, so its response clears the list before filling it.
        mycollect();
        return view;
    }

    private void initView() {
        //刷新头
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        //刷新脚
        LoadingView bottomView = new LoadingView(mContext);
        //设置刷新头
        refreshCollectionTravel.setHeaderView(headerView);
        //设置刷新脚
        refreshCollectionTravel.setBottomView(bottomView);
        // A fresh list and adapter are built each time the view is created, so rows from an
        // earlier view are not carried over.
        list = new ArrayList<>();
        adapter = new CollectionTravelAdapter(mContext, list);
        rvCollectionTravel.setLayoutManager(new LinearLayoutManager(mContext));
        rvCollectionTravel.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // The adapter reports the clicked child view and the row position; the position
                // indexes the list.
                switch (v.getId()) {
                    //开始
                    case R.id.item_tv_collectionTravel_start:
                        // The start tap sends the origin coordinates (getOlong/getOlat) under
                        // "lon" and "lat". The end tap sends the destination pair under the same
                        // keys, so LocationActivity reads one pair either way.
                        startActivity(new Intent(mContext, LocationActivity.class)
                               .putExtra("lon",list.get(position).getOlong())
                               .putExtra("lat",list.get(position).getOlat()));
                        break;
                    //电话
                    case R.id.item_tv_collectionTravel_phone:
                        String tel = list.get(position).getTel();
                        // Dialling needs both a non-empty tel and a teltype equal to "公开";
                        // otherwise the tap does nothing.
                        if (!TextUtils.isEmpty(tel)) {
                            if ("公开".equals(list.get(position).getTeltype())) {
                               //拨打电话
                                UtilBox.callPhone(mContext,tel);
                            }
                        }
                        break;
                    //结束
                    case R.id.item_tv_collectionTravel_end:
                        startActivity(new Intent(mContext, LocationActivity.class)
                                .putExtra("lon",list.get(position).getDlong())
                                .putExtra("lat",list.get(position).getDlat()));
                        break;
                    //布局
                    case R.id.item_llayout_collectionTravel:
                        // Tapping the row does not open the detail screen directly; projectdetail
                        // decides from the server's resultCode.
                        projectdetail(list.get(position).getId());
                        break;
                    //取消收藏
                    case R.id.item_tv_collectionTravel_cancel:
                        // Removal waits for the confirm button. The final position from the tap is
                        // what button receives.
                        new Dialog(mContext,"确定","提示","是否取消收藏?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                button(position);
                            }
                        });
                        break;

                }
            }
        });
        refreshCollectionTravel.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes the response clear the list instead of appending
                // duplicates.
                page=1;
                mycollect();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request is sent; onError lowers it again if the
                // request fails.
                page++;
                mycollect();
            }
        });
    }

    private void mycollect() {
        HashMap<String, String> map = new HashMap<>();
        // Rows are fixed at 10 per page, and page is read from the field at the moment of the
        // call.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page+ "");
        map.put("rows", "10");
        UtilBox.Log("我的收藏"+map);
        OkHttpUtils .post()
                .url(MyUrl.mycollect)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both spinners are finished because the same callback serves refresh and
                        // load-more.
                        UtilBox.TER(mContext);
                        if (refreshCollectionTravel!=null){
                            refreshCollectionTravel.finishRefreshing();
                            refreshCollectionTravel.finishLoadmore();
                        }
                        // For example, if a load-more from page 2 to 3 fails, page goes back to 2,
                        // so the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("我的收藏"+response);
                        // The response can arrive after onDestroyView has nulled the bound views.
                        if (refreshCollectionTravel!=null){
                            refreshCollectionTravel.finishRefreshing();
                            refreshCollectionTravel.finishLoadmore();
                        }
                        // Only resultCode 0 touches the list; any other code leaves the rows as
                        // they were.
                        TravelCollectBean bean = new Gson().fromJson(response,TravelCollectBean.class);
                        if (bean.getResultCode()==0){
                            // Page 1 replaces the rows and later pages add to them. For example,
                            // page 3 adds up to 10 rows after the 20 already shown.
                            if (page==1){
                                list.clear();
                            }
                            list.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                            // The empty-state image follows the merged list: visible when it holds
                            // 0 rows, gone otherwise.
                            if (ivCollectionTravelNoData!=null){
                                if (list.size()==0) {
                                    ivCollectionTravelNoData.setVisibility(View.VISIBLE);
                                }else {
                                    ivCollectionTravelNoData.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Sends the collect/uncollect request for the entry at position. On resultCode 0 only that
     * entry is dropped locally, without reloading, wherever it stands by then.
     */
    private void button(final int position) {
        final TravelCollectBean.DataBean.ListBean entry = list.get(position);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The entry's id is sent as projectid, the same id that projectdetail uses.
        map.put("projectid", entry.getId());
        UtilBox.Log("收藏/取消收藏"+map);
        OkHttpUtils .post()
                .url(MyUrl.button)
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
                        UtilBox.Log("收藏/取消收藏"+response);
                        BaseBean bean = new Gson().fromJson(response,BaseBean.class);
                        if (bean.getResultCode()==0){
                            list.remove(entry);
                            adapter.notifyDataSetChanged();

                            // Same empty-state rule as mycollect, so removing the last row brings
                            // the no-data image back.
                            if (ivCollectionTravelNoData!=null){
                                if (list.size()==0){
                                    ivCollectionTravelNoData.setVisibility(View.VISIBLE);
                                }else {
                                    ivCollectionTravelNoData.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the user and project ids. On resultCode 0 it hands the raw JSON to
     * TravelDetailActivity; on any other code it offers membership through a dialog.
     */
    private void projectdetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectid", id);
        UtilBox.Log("详情"+map);
        OkHttpUtils .post()
                .url(MyUrl.projectdetail)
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
                        // startActivity and the Dialog need the fragment to be attached to an
                        // activity, and the response may arrive after it has left.
                        if (getActivity() == null) {
                            return;
                        }
                        UtilBox.Log("详情"+response);
                        BaseBean bean = new Gson().fromJson(response,BaseBean.class);
                        if (bean.getResultCode()==0){
                            // The whole JSON response string goes in the "response" extra, not
                            // parsed fields.
                            startActivity(new Intent(mContext, TravelDetailActivity.class)
                                  .putExtra("response",response));
                        }else {
                            // Any non-zero resultCode is treated as needing membership; the
                            // confirm button opens TravelVipActivity.
                            new Dialog(mContext,"开通","提示","开通沙发客会员可以查看", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                   startActivity(new Intent(mContext, TravelVipActivity.class));
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the null checks in the pending callbacks depend on this.
        ButterKnife.reset(this);
    }

}
