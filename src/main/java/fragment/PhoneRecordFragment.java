/*
 * Shows the user's call records from the call server as a paged list with pull-to-refresh and
 * load-more. Nothing is fetched until an EventBus string of the form "phoneAccessToken,<token>"
 * arrives. That event stores the token, resets to page 1 and calls takelocationlist, which the
 * refresh and load-more listeners also call after resetting or incrementing page. The response
 * callback replaces the shared list on page 1 and appends to it otherwise, then toggles the empty
 * label. Tapping a row posts "CallPhone,<number>" back on the EventBus.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.PhoneRecordAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.PhoneRecordBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.OnItemClickListener;

public class PhoneRecordFragment extends Fragment{
    // The call server's address; the system property "voip.base" points it elsewhere.
    String baseUrl = System.getProperty("voip.base", "http://voip.example:2018/Voip/");

    /**
     * Empty until the token event arrives; it is sent both as a form parameter and as the
     * SDB-Authorization header.
     */
    String accesstoken="";
    Context mContext;
    RecyclerView rvPhoneRecord;
    TwinklingRefreshLayout refreshPhoneRecord;
    TextView tvPhoneRecord;
    /**
     * One-based page to request. Load-more raises it before the call, and a failed call lowers it
     * again, never below 1.
     */
    int page = 1;
    /**
     * The same list instance the adapter displays, so it is changed in place and never reassigned
     * after initView.
     */
    List<PhoneRecordBean.JsonBean> list;
    PhoneRecordAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_phone_record, container, false);
        // Must come before initView, which dereferences the injected views.
        ButterKnife.inject(this, rootView);
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if (!TextUtils.isEmpty(callBack)) {
            if (callBack.startsWith("phoneAccessToken")) {
                // For "phoneAccessToken,abc" the token becomes "abc"; any text after a second
                // comma is dropped.
                accesstoken = callBack.split(",")[1];
                page = 1;
                takelocationlist();
            }
        }
    }

    private void initView() {
        //下拉刷新样式设置
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshPhoneRecord.setHeaderView(headerView);
        refreshPhoneRecord.setBottomView(loadingView);
        list = new ArrayList<>();
        adapter = new PhoneRecordAdapter(mContext, list);
        rvPhoneRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvPhoneRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads the number from the list at tap time, so the position refers to the list
                // the adapter last rendered.
                EventBus.getDefault().post("CallPhone," + list.get(position).getCalle164());
            }
        });
        refreshPhoneRecord.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                takelocationlist();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request; onError undoes it so that a retry asks for the same
                // page.
                page++;
                takelocationlist();
            }
        });
    }

    private void takelocationlist() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("curPage", page + "");
        map.put("accesstoken", accesstoken);

        // the access token is left out of the log
        HashMap<String, String> logMap = new HashMap<>(map);
        logMap.remove("accesstoken");
        UtilBox.Log("获取通话记录" + logMap);

        // Sends the token as both a header and a parameter, and tags the request with the host
        // context.
        OkHttpUtils.post().url(baseUrl + "userInfo/getHD").addHeader("SDB-Authorization", accesstoken
        ).params(map).tag(mContext).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // Undoes the load-more increment: if page 3 fails, page returns to 2 and the next
                // load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                // The callback can arrive after onDestroyView has nulled the views. Both spinners
                // are stopped because either gesture may have started the call.
                if (refreshPhoneRecord != null) {
                    refreshPhoneRecord.finishRefreshing();
                    refreshPhoneRecord.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("获取通话记录" + response);
                if (refreshPhoneRecord != null) {
                    refreshPhoneRecord.finishRefreshing();
                    refreshPhoneRecord.finishLoadmore();
                }
                // Parsing happens after the spinners stop, so they stop even when the response
                // cannot be mapped.
                PhoneRecordBean bean = new Gson().fromJson(response, PhoneRecordBean.class);
                // Any other error code leaves the list and the label untouched.
                if (bean.getErrorCode() == 2000) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getJson());
                    adapter.notifyDataSetChanged();
                    // The label shows only when the combined list is empty, for example a first
                    // page with no records.
                    if (tvPhoneRecord != null) {
                        if (list.size() == 0) {
                            tvPhoneRecord.setVisibility(View.VISIBLE);
                        } else {
                            tvPhoneRecord.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views, so late callbacks see null and skip their UI work.
        ButterKnife.reset(this);
    }
}
