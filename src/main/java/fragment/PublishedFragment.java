/*
 * Shows the current user's published articles in a paged list with pull-to-refresh and load-more,
 * opens an article on tap, and deletes one after a long-press choice dialog. onCreateView binds
 * the views, then initData starts the first page request and initView builds the adapter over the
 * shared list. Each network response edits that list in place and notifies the adapter. The page
 * field is shared by the refresh listener and the request callbacks: refresh resets it to 1,
 * load-more raises it, and a failed load rolls it back.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.PublishAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class PublishedFragment extends Fragment {
    @InjectView(R.id.product_RV)
    RecyclerView productRV;
    @InjectView(R.id.product_RF)
    TwinklingRefreshLayout productRF;
    PublishAdapter adapter;
    View thisView;
    /**
     * The adapter is built over this list, so responses clear and append to it in place and then
     * notify the adapter.
     */
    List<DataBean> list = new ArrayList<>();
    /**
     * This is the 1-based page number sent with each request. Page 1 replaces the list, and higher
     * pages append to it.
     */
    int page=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView= View.inflate(getActivity(),R.layout.fragment_product,null);
        // Binding has to come before initData and initView, since both use productRV and
        // productRF.
        ButterKnife.inject(this,thisView);
        // initData only starts an asynchronous request. The adapter its response notifies is
        // created by initView on the next line.
        initData();
        initView();

        return thisView;
    }

    private void initData() {
        Map<String,String> map=new HashMap<>();
        // The request sends the stored user id, fixed state and row values, and the current page
        // number.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("state","1");
        map.put("row","10");
        map.put("page",page+"");

        OkHttpUtils
                .post()
                .url(MyUrl.mineArtice)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // This undoes the page++ of a failed load-more, so the next attempt asks
                        // for the same page (for example 3 goes back to 2). Page 1 is never
                        // lowered.
                        if (page>1){
                            page--;
                        }
                        // The fragment may already be detached when the request fails, so the
                        // toast needs an activity.
                        if (getActivity()!=null){
                            Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                        // The fields are null after onDestroyView resets them. Both spinners are
                        // stopped because this request may have come from either refresh or
                        // load-more.
                        if (productRF!=null){
                            productRF.finishRefreshing();
                            productRF.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean rootBean=new Gson().fromJson(response,RootBean.class);
                        // Only result code 0 changes the list. For any other code, the list and
                        // page stay as they are, but the spinners are still stopped below.
                        if (rootBean.getResultCode()==0){
                            // Page 1 covers the first load and pull-to-refresh, so it replaces the
                            // contents; any other page appends.
                            if (page==1){
                                list.clear();
                            }
                            list.addAll(rootBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                        if (productRF!=null){
                            productRF.finishRefreshing();
                            productRF.finishLoadmore();
                        }
                    }
                });
    }

    private void initView() {
        adapter = new PublishAdapter(getActivity(),list, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productRV.setLayoutManager(linearLayoutManager);
        productRV.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL));

        productRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped article's id to the details screen under the key "id".
                startActivity(new Intent(getActivity(), NewAricleDetailsActivity.class).
                        putExtra("id",list.get(position).getArId()));
            }
        });
        adapter.setOnItemLongClcikListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The dialog lists delete at index 0, preselected, and cancel at index 1. Tapping
                // an entry fires the listener at once, without a confirm button.
                new AlertDialog.Builder(getActivity()).setSingleChoiceItems(new String[]{"删除", "取消"}, 0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int i) {
                                if (i==0){
                                    Map<String,String> map=new HashMap<>();
                                    map.put("userid",SharedPreferenceUtil.getStringData("userId"));
                                    // The item at the long-pressed position gives the id sent and
                                    // is the row removed on success.
                                    final DataBean item = list.get(position);
                                    map.put("Ar_Id",item.getArId());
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
                                                    RootBean2 rootBean2=new Gson().fromJson(response,RootBean2.class);
                                                    Toast.makeText(getActivity(),rootBean2.getMsg(),Toast.LENGTH_SHORT).show();
                                                    // The captured item is removed, not the original
                                                    // index. On a non-zero code, the server message is
                                                    // shown and the dialog stays open.
                                                    if (rootBean2.getResultCode()==0){
                                                        list.remove(item);
                                                        adapter.notifyDataSetChanged();
                                                        dialogInterface.dismiss();
                                                    }
                                                }
                                            });
                                }else {
                                    dialogInterface.dismiss();
                                }
                            }
                        }).show();

                return true;
            }
        });

        // The header view appears during pull-down refresh, and the loading view at the bottom
        // during load-more.
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        productRF.setHeaderView(headerView);

        LoadingView sinaView = new LoadingView(getActivity());
        productRF.setBottomView(sinaView);

        productRF.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that the response replaces the list.
                page=1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page; onError rolls this back if the request fails.
                page++;
                initData();
            }
        });



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the request callbacks check before stopping the spinners.
        ButterKnife.reset(this);
    }
}
