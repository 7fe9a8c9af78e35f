/*
 * Shows a paged list of evaluations for the user whose id comes in the intent extra "id", with
 * pull-to-refresh and load-more. page is the shared cursor: refresh sets it to 1, load-more
 * increments it, and GetAllCommenList posts the page with a fixed size of 10 rows. On success the
 * list is cleared for page 1, and later pages are appended to it. A failed request or a non-zero
 * result code steps page back, so the same page is requested again.
 */
package fenrebex.activity.shop;

import JalsaVo.UtilBox;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import bean.AllCommentBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.adapter.shop.AllEvaluateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 全部评价
 */

public class AllEvaluateActivity extends BaseActivity {
    RecyclerView rvAllEvaluate;
    TwinklingRefreshLayout refreshAllEvaluate;

    /**
     * This is the 1-based page number sent with each request.
     */
    int page = 1;

    /**
     * The adapter holds this same list, so the list is changed in place and then
     * notifyDataSetChanged is called, rather than the list being replaced.
     */
    List<AllCommentBean.DataBean> list;
    AllEvaluateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView uses them. initView creates list and adapter before
        // the first request is sent.
        ButterKnife.inject(this);

        initView();
        GetAllCommenList();
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView bottomView = new LoadingView(mContext);
        refreshAllEvaluate.setHeaderView(headerView);
        refreshAllEvaluate.setBottomView(bottomView);


        list = new ArrayList<>();
        adapter = new AllEvaluateAdapter(mContext, list);
        rvAllEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        rvAllEvaluate.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

        refreshAllEvaluate.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                GetAllCommenList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is incremented before the request, and the callbacks undo it if the page
                // does not load. For example, if loading page 3 fails, page returns to 2, and the
                // next load-more asks for 3 again.
                page++;
                GetAllCommenList();
            }
        });

    }

    private void GetAllCommenList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getIntent().getStringExtra("id"));
        map.put("page", page + "");
        map.put("rows", "10");
        UtilBox.Log("个人/商家-全部评价" + map);

        OkHttpUtils.post().url(MyUrl.GetAllCommenList).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // Both finish calls run because the same callback serves both refresh and
                // load-more.
                if (refreshAllEvaluate != null) {
                    refreshAllEvaluate.finishRefreshing();
                    refreshAllEvaluate.finishLoadmore();
                }
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("个人/商家-全部评价" + response);
                if (refreshAllEvaluate != null) {
                    refreshAllEvaluate.finishRefreshing();
                    refreshAllEvaluate.finishLoadmore();
                }

                Gson gson = new Gson();
                AllCommentBean bean = gson.fromJson(response, AllCommentBean.class);
                // Only resultCode 0 loads data. Page 1 replaces the list, so a refresh drops any
                // pages loaded before it.
                if (bean.getResultCode() == 0) {
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_all_evaluate;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "全部评价";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
