/*
 * Shows the stored user's detail records in a paged list with pull-to-refresh and load-more.
 * onCreateView binds the views, builds the adapter and refresh listeners in initView, then starts
 * the first request in initData. Refresh resets page to 1 and replaces the list, load-more raises
 * page and appends, and a failed request rolls page back. All three paths share the list and the
 * page field.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.SingDetailsAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bean.DetailBean;
import bean.RootBean2;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

public class SingDetailsFragment extends Fragment {
    @InjectView(R.id.product_RV)
    RecyclerView productRV;
    @InjectView(R.id.refresh_income)
    TwinklingRefreshLayout refreshIncome;
    View thisView;
    SingDetailsAdapter adapter;
    /**
     * The adapter is built over this list; responses clear and append to it in place and then
     * notify the adapter.
     */
    List<DetailBean> list = new ArrayList<>();
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready for the header and footer
     * views in initView.
     */
    Context mContext;
    int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        thisView = View.inflate(getActivity(), R.layout.income, null);
        ButterKnife.inject(this, thisView);

        // initView runs first so the adapter already exists when the response to initData notifies
        // it.
        initView();
        initData();
        return thisView;
    }

    private void initView() {
        adapter = new SingDetailsAdapter(getActivity(), list, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        productRV.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        productRV.setLayoutManager(linearLayoutManager);
        productRV.setAdapter(adapter);

        SinaRefreshView headerView = new SinaRefreshView(mContext);
        refreshIncome.setHeaderView(headerView);

        LoadingView sinaView = new LoadingView(mContext);
        refreshIncome.setBottomView(sinaView);

        refreshIncome.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response replace the whole list.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for the next page; onError lowers page again if the request fails.
                page++;
                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        // page is the current 1-based page, while type and rows are fixed values.
        map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils
                .post()
                .url(MyUrl.mineInComeDetails)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Stops whichever spinner started this request. The null check covers a
                        // view that onDestroyView has already reset.
                        if (refreshIncome != null) {
                            refreshIncome.finishLoadmore();
                            refreshIncome.finishRefreshing();
                        }
                        // Rolls back a failed load-more, for example page 4 back to 3, so the next
                        // pull asks for the same page again. Page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The spinners are stopped before parsing, so they stop even when the
                        // result code is non-zero.
                        if (refreshIncome != null) {
                            refreshIncome.finishLoadmore();
                            refreshIncome.finishRefreshing();
                        }
                        RootBean2 rootBean2 = new Gson().fromJson(response, RootBean2.class);
                        // Only result code 0 updates the list, and its rows come from
                        // getData().getDetail().
                        if (rootBean2.getResultCode() == 0) {
                            // Page 1 replaces the list; later pages, such as page 2 after one
                            // load-more, append to it.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(rootBean2.getData().getDetail());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both bound views, which the request callbacks check before touching the refresh
        // layout.
        ButterKnife.reset(this);
    }
}
