/*
 * Shows a paged list of the user's answered papers from MyUrl.minePaper, 10 rows per page, with
 * pull-to-refresh and load-more. Refresh resets page to 1 and replaces the list, while load-more
 * moves to the next page and appends to it. A failed or rejected request steps page back so the
 * same page is asked for again. A subclass supplies its own survey activity, type and adapter
 * through the package-private constructor and newAdapter.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;

import RecycleViewUtil.SunStartBaseAdapter;

import adapter.PaperProductAdapyer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import bean.ListBean;
import bean.RootBean2;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SurveyActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * 我的答卷: the market surveys (市场调查) the user answered (minePaper, type "1"); a row opens
 * the survey. PaperProjectFragment is the same list of another type.
 */
public class PaperProductFragment extends Fragment {

    TwinklingRefreshLayout refresh;
    /**
     * Shared between the adapter and the click handler, so a row position indexes straight into
     * it.
     */
    List<ListBean> list = new ArrayList<>();
    SunStartBaseAdapter adapter;
    int page = 1;
    private final Class<?> survey;
    private final String type;

    /**
     * A public no-argument constructor lets Android re-create the fragment. It selects
     * SurveyActivity and type "1".
     */
    public PaperProductFragment() {
        this(SurveyActivity.class, "1");
    }

    PaperProductFragment(Class<?> survey, String type) {
        this.survey = survey;
        this.type = type;
    }

    /**
     * Called once per onCreateView; PaperProjectFragment overrides it.
     */
    SunStartBaseAdapter newAdapter() {
        return new PaperProductAdapyer(getActivity(), list, false, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paper, container, false);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh_paper);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_paper);
        refresh.setHeaderView(new SinaRefreshView(getActivity()));
        refresh.setBottomView(new LoadingView(getActivity()));
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = newAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's getPr_Id value is passed to the survey as "Ex_Id".
                startActivity(new Intent(getActivity(), survey).putExtra("Ex_Id", list.get(position).getPr_Id()));
            }
        });
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request and rolled back on failure.
                page++;
                initData();
            }
        });
        // The first page loads on every view creation, using whatever page value the fragment
        // holds.
        initData();
        return view;
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The user id is read from SharedPreferences at each request, not cached.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        map.put("row", "10");
        map.put("page", page + "");
        OkHttpUtils.post().url(MyUrl.minePaper).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The failed page is undone so the next load-more asks for it again. For example,
                // if page 3 fails, page drops to 2 and the next load-more requests 3. Page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                // getActivity is null once the fragment is detached, so the toast is skipped then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                }
                // Both spinners are stopped, since either a refresh or a load-more may be in
                // progress.
                refresh.finishRefreshing();
                refresh.finishLoadmore();
            }

            @Override
            public void onResponse(String response) {
                refresh.finishRefreshing();
                refresh.finishLoadmore();
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    // Page 1 comes from a refresh or the first load, so it replaces the rows;
                    // later pages append.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }
}
