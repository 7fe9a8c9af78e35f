/*
 * Lists the current user's articles sent with state "0" from MyUrl.mineArtice, ten per page, with
 * pull refresh, load more, tap to open and long press to delete. onCreateView starts the first
 * request before initView creates the adapter. The answer handler therefore depends on adapter
 * being set by the time the asynchronous reply arrives. page is shared between the refresh
 * listener and the callbacks: 1 replaces the list, and higher pages append to it. Deleting sends
 * the row's Ar_Id to MyUrl.mineArticeDel and removes the row locally only after the server
 * accepts.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.AuditingAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

/**
 * 审核中
 */
public class AuditingFragment extends Fragment {
    View thisView;
    @InjectView(R.id.product_RV)
    RecyclerView productRV;
    @InjectView(R.id.product_RF)
    TwinklingRefreshLayout productRF;
    /**
     * Backing list of the adapter. It is changed in place and never reassigned.
     */
    List<DataBean> list = new ArrayList<DataBean>();
    AuditingAdapter adapter;
    /**
     * This value is lowered again when a later page fails or returns a nonzero resultCode, and it
     * never drops below 1.
     */
    int page=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisView=View.inflate(getActivity(),R.layout.fragment_product,null);
        ButterKnife.inject(this,thisView);
        initData();
        initView();
        return thisView;
    }

    /**
     * Posts the stored userid with state "0", row 10 and the current page.
     */
    private void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("state","0");
        map.put("row", "10");
        map.put("page", page + "");
        OkHttpUtils
                .post()
                .url(MyUrl.mineArtice)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Example: load more raises page to 3 and the request fails, so page goes
                        // back to 2 and the next load more asks for 3 again.
                        if (page>1){
                            page--;
                        }
                        // The fragment may be detached by the time the answer arrives, and then
                        // getActivity is null.
                        if (getActivity()!=null){
                            Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                        if (productRF!=null){
                            productRF.finishRefreshing();
                            productRF.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean root = gson.fromJson(response, RootBean.class);
                        int resultCode = root.getResultCode();
                        // Example: page 1 clears the list and fills it with up to ten rows, and
                        // page 2 adds its rows after them.
                        if (resultCode==0){
                            if (page==1){
                                list.clear();
                            }
                            list.addAll(root.getData());
                            adapter.notifyDataSetChanged();
                        } else if (page>1){
                            page--;
                        }
                        // Both are stopped because the same callback serves refresh and load more.
                        if (productRF!=null){
                            productRF.finishRefreshing();
                            productRF.finishLoadmore();
                        }
                    }
                });
    }

    private void initView() {
        adapter = new AuditingAdapter(getActivity(),list,false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productRV.setLayoutManager(manager);
        productRV.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        productRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets getArId of the row, and no login is checked here.
                startActivity(new Intent(getActivity(),NewAricleDetailsActivity.class)
                        .putExtra("id",list.get(position).getArId()));
            }
        });
        adapter.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Offers "删除" and "取消". Only the first choice (which == 0) sends the delete.
                new AlertDialog.Builder(getActivity()).setSingleChoiceItems(new String[]{ "删除", "取消" }, 0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int which) {
                                if (which == 0) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("userid", SharedPreferenceUtil.getStringData("userId"));
                                    // position is captured at the long press and later used to
                                    // remove the row, so the list must not shift before the answer
                                    // arrives.
                                    map.put("Ar_Id", list.get(position).getArId());
                                    OkHttpUtils
                                            .post()
                                            .url(MyUrl.mineArticeDel)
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
                                                    Gson gson = new Gson();
                                                    RootBean2 bean2 = gson.fromJson(response, RootBean2.class);
                                                    // The server message is shown whatever the outcome,
                                                    // and the row is removed only when resultCode is 0.
                                                    Toast.makeText(getActivity(),bean2.getMsg(),Toast.LENGTH_SHORT).show();
                                                    if (bean2.getResultCode()==0){
                                                        list.remove(position);
                                                        adapter.notifyDataSetChanged();
                                                        // On failure the dialog stays open, so the user can
                                                        // retry or cancel.
                                                        dialogInterface.dismiss();
                                                    }
                                                }
                                            });
                                } else {
                                    dialogInterface.dismiss();
                                }

                            }
                        }).show();
                // Returning true consumes the long press.
                return true;
            }
        });
        // The header and footer views give pull refresh and load more their indicators.
        SinaRefreshView SinaRefreshView = new SinaRefreshView(getActivity());
        productRF.setHeaderView(SinaRefreshView);
        LoadingView LoadingView = new LoadingView(getActivity());
        productRF.setBottomView(LoadingView);
         /* 设置刷新控件的监听*/
        productRF.setOnRefreshListener(new RefreshListenerAdapter() {
            //刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page=1;
                initData();
            }

            //加载
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both views, which the answer handlers check for null before they use them.
        ButterKnife.reset(this);
    }
}
